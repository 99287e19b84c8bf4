package com.cylafen.haircolorchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: not a test, and run by name only (see README). It does
 * what the device would: starts MainActivity, answers its picker with the photo file named by
 * -Dphoto, brings up the Gallery_camera that MainActivity started, and writes that screen to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        File photo = new File(System.getProperty("photo"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity picker = shadowOf(main);
        picker.receiveResult(picker.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Intent editor = picker.getNextStartedActivity();
        View screen = Robolectric.buildActivity(Gallery_camera.class, editor).setup().get()
                .getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File out = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream png = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to " + out);
    }
}
