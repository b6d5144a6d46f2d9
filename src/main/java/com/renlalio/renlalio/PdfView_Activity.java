/*
 * Builds a scrolling vertical column in code and opens the file named by
 * Dynamic_New.LAST_PDF_NAME_NEW from the app's private files. Each page is rendered into a bitmap
 * as wide as the screen and added as an ImageView. Any failure shows a toast and keeps the pages
 * added before it.
 */
package com.renlalio.renlalio;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import Fragments.Dynamic_New;

/** Shows the pages of the last downloaded PDF. */
public class PdfView_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);
        setContentView(scrollView);
        try {
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW),
                    ParcelFileDescriptor.MODE_READ_ONLY));
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // The height keeps the page's aspect ratio: a 612 by 792 page on a 1080 pixel
                // screen gives 1080*792/612 = 1397, and multiplying first avoids losing precision.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // render only draws the page content, so the bitmap is filled white first.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next is opened.
                page.close();
                ImageView image = new ImageView(this);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
            renderer.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to open the PDF.", Toast.LENGTH_SHORT).show();
        }
    }
}
