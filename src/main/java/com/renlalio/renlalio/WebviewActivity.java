/*
 * Shows the URL from the WEB_DATA extra in a WebView, with the TITLE extra as the window title.
 */
package com.renlalio.renlalio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page at WEB_DATA under the title TITLE. */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_fragment);
        setTitle(getIntent().getStringExtra("TITLE"));
        WebView webView = (WebView) findViewById(R.id.webview_contact_us);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("WEB_DATA"));
    }
}
