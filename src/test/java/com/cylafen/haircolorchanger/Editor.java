package com.cylafen.haircolorchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test helper: opens the editor as a user does, through MainActivity's picker, and acts on its
 * PaintView with real touch events.
 */
final class Editor {
    final Gallery_camera activity;
    final PaintView paintView;
    /** The Intent that MainActivity started the editor with. */
    final Intent started;

    private Editor(Gallery_camera activity, Intent started) {
        this.activity = activity;
        this.started = started;
        ViewGroup layout = activity.findViewById(R.id.paintlayout);
        paintView = (PaintView) layout.getChildAt(layout.getChildCount() - 1);
        render();
    }

    /** A photo of the given size: a 30 px blue band on the left, grey elsewhere. */
    static File photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(0, 0, 30, height, blue);
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks the photo in MainActivity and opens the Gallery_camera that it starts. */
    static Editor open(File photo) {
        Intent started = pick(photo);
        return new Editor(Robolectric.buildActivity(Gallery_camera.class, started).setup().get(), started);
    }

    /** Picks the photo in MainActivity and returns the Intent that it starts the editor with. */
    static Intent pick(File photo) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        Intent picker = shadow.getNextStartedActivity();
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return shadow.getNextStartedActivity();
    }

    static Editor open() throws IOException {
        return open(photo(1200, 800));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Draws the PaintView as the screen would, and returns what it shows. */
    Bitmap render() {
        Bitmap shown = Bitmap.createBitmap(paintView.getWidth(), paintView.getHeight(), Bitmap.Config.ARGB_8888);
        paintView.draw(new Canvas(shown));
        return shown;
    }

    /** A one-finger drag in view coordinates, in steps of 10 px, then a redraw. */
    void drag(float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touch(down, MotionEvent.ACTION_UP, x1, y1);
        render();
    }

    private void touch(long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        paintView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A pinch on row y: one finger stays at x, the other moves from span0 to span1 px right of it. */
    void pinch(float x, float y, float span0, float span1) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        pinchEvent(down, MotionEvent.ACTION_DOWN, ids, 1, x, y, span0);
        pinchEvent(down, MotionEvent.ACTION_POINTER_DOWN | second, ids, 2, x, y, span0);
        for (int i = 1; i <= 10; i++) {
            pinchEvent(down, MotionEvent.ACTION_MOVE, ids, 2, x, y, span0 + (span1 - span0) * i / 10);
        }
        pinchEvent(down, MotionEvent.ACTION_POINTER_UP | second, ids, 2, x, y, span1);
        pinchEvent(down, MotionEvent.ACTION_UP, ids, 1, x, y, span1);
        render();
    }

    private void pinchEvent(long down, int action, MotionEvent.PointerProperties[] ids, int count, float x, float y, float span) {
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[1].x = x + span;
        at[0].y = at[1].y = y;
        at[0].pressure = at[1].pressure = at[0].size = at[1].size = 1;
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, ids, at,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        paintView.dispatchTouchEvent(event);
        event.recycle();
        SystemClock.sleep(20);
    }

    /** How many blue columns of the photo's band row y shows, from its left edge. */
    static int blueBand(Bitmap shown, int y) {
        int x = leftEdge(shown, y), band = 0;
        while (x + band < shown.getWidth() && shown.getPixel(x + band, y) == Color.BLUE) {
            band++;
        }
        return band;
    }

    /** The first column of row y, from the left, that the view draws anything on; -1 if none. */
    static int leftEdge(Bitmap shown, int y) {
        for (int x = 0; x < shown.getWidth(); x++) {
            if (Color.alpha(shown.getPixel(x, y)) != 0) {
                return x;
            }
        }
        return -1;
    }
}
