/*
 * Shows a web page inside a WebView, using the page address passed in the launching intent under
 * RSS_URL_DATA. onCreate secures the window and reads the address. Only when a network is reported
 * does it show a cancelable progress dialog, load the page and attach a client that keeps link
 * taps in the view and closes the dialog when a page finishes. Without a network, only a toast is
 * shown. The home arrow goes back through onBackPressed.
 */
package com.renlalio.renlalio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class SearchRssWebActivity extends AppCompatActivity {


    WebView webView;
    /**
     * Stays empty when the intent carries no extras, because that failure is caught and printed.
     */
    String url_rss_data = "";

    private ProgressDialog dialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_fragment);

        try
        {
            // Any failure in this block, such as a null support action bar, is printed and the
            // screen still loads.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (getActionBar() != null) {
                getActionBar().setDisplayHomeAsUpEnabled(true);
            }

            getSupportActionBar().setTitle("RSS Feed");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // FLAG_SECURE blocks screenshots and keeps the content off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            url_rss_data = getIntent().getExtras().getString("RSS_URL_DATA");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (isNetworkAvailable()){

            // The dialog is created only on this path, and so is the client whose onPageFinished
            // dismisses it.
            dialogs = new ProgressDialog(this);
            dialogs.setMessage("Loading Data....");
            dialogs.setCancelable(true);
            dialogs.show();

            webView = (WebView) findViewById(R.id.webview_contact_us);

            webView.loadUrl(url_rss_data);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);

            webView.setWebViewClient(new WebViewClient() {

                // If you will not use this method url links are opeen in new brower not in webview
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);

                    if (url.endsWith(".pdf")){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }else{
                        return true;
                    }

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dialogs.dismiss();
                }
            });
        }
        else
        {
            Toast.makeText(this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when there is no active network or when the lookup throws. A SecurityException
     * is swallowed silently and other errors are printed.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo net = null;
        try {
            ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            net = conn.getActiveNetworkInfo();

        } catch (SecurityException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }

        return net != null && net.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home only triggers back navigation; the returned value still comes from the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
