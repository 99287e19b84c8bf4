package com.cylafen.haircolorchanger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: not a test, and run by name only (see README). It does
 * what the device would, through Editor.pick: starts MainActivity, answers its picker with the
 * photo file named by -Dphoto, brings up the Gallery_camera that MainActivity started, and writes
 * that screen to a PNG, or prints why the editor closed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Gallery_camera editor = Robolectric.buildActivity(Gallery_camera.class, Editor.pick(new File(System.getProperty("photo")))).setup().get();
        if (editor.isFinishing()) {
            System.out.println("The editor closed: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        View screen = editor.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File out = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream png = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to " + out);
    }
}
