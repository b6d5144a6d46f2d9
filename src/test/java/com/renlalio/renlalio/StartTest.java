/*
 * A single Robolectric test that follows the launch path and renders the resulting window to a
 * bitmap.
 */
package com.renlalio.renlalio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/** The start: the launcher opens the login screen, whose picture is saved under target/. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensLogin() throws Exception {
        Sub_Splash_Screen splash = start(Sub_Splash_Screen.class, null);
        final Login_Activity login = next(splash, Login_Activity.class);
        waitFor(() -> login.findViewById(R.id.txt_login).isShown());
        waitFor(() -> true);
        View screen = login.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height, and createBitmap throws if
        // either of them is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so it ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + login.getClass().getSimpleName() + "; picture: " + png.getAbsolutePath());
        // The test checks only that something was written to the file.
        assertTrue(png.length() > 0);
    }
}
