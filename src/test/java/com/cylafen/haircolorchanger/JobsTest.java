/*
 * Checks each job of the app end to end in Robolectric, driving the real screens through Editor:
 * picking a photo, choosing a colour, painting, erasing, zooming, resetting, saving, sharing and
 * the ad calls. Most tests start from Editor.open or openWithRedShade, act through clicks, drags
 * and pinches, and then read the PaintView's layer bitmap, a render of the view, files on external
 * storage or the latest toast and dialog. Pixel checks on the translucent layer go through
 * assertColor. The static helpers here are shared with RulesTest.
 */
package com.cylafen.haircolorchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** One test a job of the app, through its screens as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Resource qualifiers for a screen 480 dp wide and 800 dp high, wide enough that the 400 px
     * photo is not shrunk, as the wide-screen tests expect.
     */
    static final String WIDE = "w480dp-h800dp";

    /** Compares alpha exactly and each colour within the rounding of a premultiplied pixel. */
    static void assertColor(int expected, int actual) {
        // The hex form of both values makes a failure readable.
        String message = Integer.toHexString(expected) + " != " + Integer.toHexString(actual);
        assertEquals(message, Color.alpha(expected), Color.alpha(actual));
        // At alpha 70 a channel of 41 is stored as 41*70/255 ≈ 11 and reads back as 11*255/70 ≈
        // 40, so an exact match would fail where a tolerance of 3 passes.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 3
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3);
    }

    /** Reads an image file (BitmapFactory.decodeFile fails in the host on Java 17). */
    static Bitmap decode(File file, BitmapFactory.Options options) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // Options may be null; when given, decodeStream also fills outMimeType, which the save
            // test reads.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * The hue panel must be opened before a hue, and a hue chosen before a shade; this sequence
     * gives the brush argb(70, 244, 67, 54).
     */
    static Editor openWithRedShade() throws Exception {
        Editor editor = Editor.open();
        editor.click(R.id.color);
        editor.click(R.id.color1);
        editor.click(R.id.Subcolor4);
        return editor;
    }

    @Test
    public void pickedPhotoOpensInTheEditorShrunkToTheDefaultScreen() throws Exception {
        File photo = Editor.photo(1200, 800);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity must have asked the gallery for a picture rather than opening the editor
        // directly.
        assertEquals(Intent.ACTION_PICK, shadowOf(main).peekNextStartedActivityForResult().intent.getAction());
        Editor editor = Editor.open(photo);
        assertEquals(Uri.fromFile(photo), MainActivity.picUri);
        assertEquals(Gallery_camera.class.getName(), editor.started.getComponent().getClassName());
        // 400 x 266 shrinks by tenths until it fits 320 px.
        assertEquals(291, editor.paintView.originalBitmap.getWidth());
        // The height takes the same three steps: 266, 239, 215, 193.
        assertEquals(193, editor.paintView.originalBitmap.getHeight());
        Bitmap shown = editor.render();
        // The 30 px blue band shrinks to about 7 px (30 * 400 / 1200 * 0.9³), so column 2 is
        // inside it and column 200 is grey.
        assertEquals(Color.BLUE, shown.getPixel(2, 100));
        assertEquals(Color.GRAY, shown.getPixel(200, 100));
    }

    @Test
    public void cancelledPickClosesTheStart() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent picker = shadowOf(main).getNextStartedActivity();
        // A cancelled picker returns no data Intent, which MainActivity must tolerate.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
        // The picker Intent was already taken off the queue above, so null means the editor was
        // never started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pictureThatCannotBeReadClosesTheEditor() throws Exception {
        File text = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(text.toPath(), "not a picture".getBytes());
        // Two failures: bytes that are not an image, and a path that does not exist.
        for (File photo : new File[]{text, new File(text.getPath() + ".gone")}) {
            // Built from the Intent directly instead of through Editor.open, so the test can
            // inspect an editor that closes during setup.
            Activity editor = Robolectric.buildActivity(Gallery_camera.class, Editor.pick(photo)).setup().get();
            assertTrue(editor.isFinishing());
            assertEquals("The picture could not be read", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void colourGoesFromHuesToShadesToTheBrushAndBack() throws Exception {
        Editor editor = Editor.open();
        View hues = editor.activity.findViewById(R.id.TransparentColors);
        View shades = editor.activity.findViewById(R.id.TransparentSubColors);
        editor.click(R.id.color);
        assertEquals(View.VISIBLE, hues.getVisibility());
        editor.click(R.id.color7);
        assertEquals(View.INVISIBLE, hues.getVisibility());
        assertEquals(View.VISIBLE, shades.getVisibility());
        editor.click(R.id.Subcolor3);
        // The brush takes the shade's colour at alpha 70.
        assertColor(Color.argb(70, 41, 182, 246), editor.paintView.paint.getColor());
        editor.click(R.id.ScrollClose);
        assertEquals(View.VISIBLE, hues.getVisibility());
        assertEquals(View.INVISIBLE, shades.getVisibility());
    }

    static void dragPaintsATranslucentStroke(Editor editor) {
        editor.drag(50, 100, 150, 100);
        // Row 140, 40 px off the line, must stay empty, so the stroke stays narrow.
        assertColor(Color.argb(70, 244, 67, 54), editor.paintView.Transparent.getPixel(100, 100));
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 140));
        int shown = editor.render().getPixel(100, 100);
        // Over Color.GRAY (136 in each channel) at alpha 70, red is about 244*0.27 + 136*0.73 ≈
        // 166 and green about 118, so a margin of 30 shows the red shade over the photo.
        assertTrue(Integer.toHexString(shown), Color.red(shown) > Color.green(shown) + 30);
    }

    @Test
    public void dragPaintsOnTheDefaultScreen() throws Exception {
        dragPaintsATranslucentStroke(openWithRedShade());
    }

    @Test
    @Config(qualifiers = WIDE)
    public void dragPaintsOnAScreenWiderThanThePhoto() throws Exception {
        Editor editor = openWithRedShade();
        assertEquals(400, editor.paintView.originalBitmap.getWidth());
        // The same layer coordinates must hold when the view is wider than the photo.
        dragPaintsATranslucentStroke(editor);
    }

    @Test
    public void eraserClearsTheLayerUnderTheDrag() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        // Once a colour is set, the zoom button switches the brush to erasing.
        editor.click(R.id.zoom);
        editor.drag(50, 100, 150, 100);
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
        // With the layer cleared, the photo shows through unchanged.
        assertColor(Color.GRAY, editor.render().getPixel(100, 100));
    }

    @Test
    public void pinchZoomsAndADragThenMovesThePhotoByItsLengthOnScreen() throws Exception {
        Editor editor = Editor.open();
        // Row 100 crosses the blue band, whose width gives the zoom factor.
        int band = Editor.blueBand(editor.render(), 100);
        // A span of 180 growing to 300 is a factor of about 1.67; the check below allows 1.3 to
        // leave room for the gesture's smoothing.
        editor.pinch(20, 100, 180, 300);
        Bitmap zoomed = editor.render();
        assertTrue(Editor.blueBand(zoomed, 100) > band * 1.3);
        // After the zoom the photo still covers the view's left column.
        assertEquals(0, Editor.leftEdge(zoomed, 100));
        editor.drag(100, 150, 140, 150);
        // A 40 px drag moves the photo's left edge to 40 (±1), so panning follows the finger in
        // screen pixels even when zoomed.
        assertEquals(40, Editor.leftEdge(editor.render(), 100), 1);
    }

    @Test
    public void brushSlidersSetStrokeWidthAndOpacity() throws Exception {
        Editor editor = openWithRedShade();
        editor.click(R.id.brush);
        assertEquals(View.VISIBLE, editor.activity.findViewById(R.id.erasesize).getVisibility());
        assertEquals(View.VISIBLE, editor.activity.findViewById(R.id.coloralphasize).getVisibility());
        ((SeekBar) editor.activity.findViewById(R.id.seek)).setProgress(30);
        // Opacity is progress + 20, so an empty bar still paints.
        ((SeekBar) editor.activity.findViewById(R.id.seek_Alpha)).setProgress(0);
        editor.drag(50, 100, 150, 100);
        // Rows 10 and 20 px off the line bracket half of the width set by progress 30: 15 reaches
        // row 110 but not row 120.
        assertEquals(20, Color.alpha(editor.paintView.Transparent.getPixel(100, 110)));
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 120));
    }

    @Test
    public void resetAsksAndOnlyClearWipesTheLayer() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        editor.click(R.id.reset);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear Color", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons deliver their click through a Handler message, so the main looper
        // must run before the layer is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling leaves the stroke at its alpha of 70.
        assertEquals(70, Color.alpha(editor.paintView.Transparent.getPixel(100, 100)));
        editor.click(R.id.reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
        // Confirming clears the whole layer, away from the stroke too.
        assertEquals(0, editor.paintView.Transparent.getPixel(10, 10));
    }

    static void clickSave(Editor editor) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains "Save", ignoring case, across the
        // whole window; the first match is clicked.
        editor.activity.getWindow().getDecorView().findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static File saveFolder() {
        // The folder name keeps its trailing space, matching the path the app writes to.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Hair Color Changer ");
    }

    @Test
    public void saveWithoutPermissionAsksForItAndWritesNothing() throws Exception {
        Editor editor = Editor.open();
        clickSave(editor);
        // Robolectric grants no permission by default, so saving must request write access.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(editor.activity).getLastRequestedPermission().requestedPermissions);
        // Nothing may be written before permission is given.
        assertFalse(saveFolder().exists());
    }

    @Test
    public void saveWithPermissionWritesAJpegOfTheEditor() throws Exception {
        Editor editor = Editor.open();
        shadowOf(editor.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickSave(editor);
        File[] saved = saveFolder().listFiles();
        // Exactly one image must appear.
        assertEquals(1, saved.length);
        // The name is "Image-" with one to four digits.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Image-\\d{1,4}\\.jpg"));
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        Bitmap image = decode(saved[0], jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        View layout = editor.activity.findViewById(R.id.paintlayout);
        // The image has the size of the whole paint layout, not of the photo alone.
        assertEquals(layout.getWidth(), image.getWidth());
        assertEquals(layout.getHeight(), image.getHeight());
        // JPEG is lossy, so the band is checked only for a strong blue channel.
        assertTrue(Color.blue(image.getPixel(2, 100)) > 200);
        assertEquals("Image Path " + saveFolder() + ":", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWhereTheFolderCannotBeMadeWritesNothing() throws Exception {
        Editor editor = Editor.open();
        shadowOf(editor.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        saveFolder().getParentFile().mkdirs();
        // A plain file at the folder's path means the folder cannot be created.
        assertTrue(saveFolder().createNewFile());
        clickSave(editor);
        // Saving must leave the file in place and not throw.
        assertTrue(saveFolder().isFile());
    }

    @Test
    public void shareWritesTheEditorAndSendsItAsAJpeg() throws Exception {
        Editor editor = Editor.open();
        editor.click(R.id.share);
        Intent sent = shadowOf(editor.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/jpeg", sent.getType());
        // The stream is a file Uri to image_frame.jpg at the external storage root.
        assertEquals(Uri.parse("file:///sdcard/image_frame.jpg"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap image = decode(new File(Environment.getExternalStorageDirectory(), "image_frame.jpg"), null);
        assertEquals(editor.activity.findViewById(R.id.paintlayout).getWidth(), image.getWidth());
    }

    @Test
    public void paintViewCapturesItsPhotoAndLayerToSignPng() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        // The captured bitmap is returned and also written as sign.png.
        Bitmap captured = editor.paintView.changeScalefactorTranslate();
        Bitmap written = decode(new File(Environment.getExternalStorageDirectory(), "sign.png"), null);
        // sign.png has the photo's size on the default screen, 291 x 193, not the view's.
        assertEquals(291, written.getWidth());
        assertEquals(193, written.getHeight());
        // PNG is lossless, so the file and the returned bitmap agree exactly.
        assertEquals(captured.getPixel(100, 100), written.getPixel(100, 100));
        assertEquals(Color.BLUE, written.getPixel(2, 150));
        int stroke = written.getPixel(100, 100);
        assertTrue(Color.red(stroke) > Color.green(stroke) + 30);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialRequestsReachBothAdManagers() throws Exception {
        Editor editor = Editor.open();
        editor.click(R.id.color);
        // Choosing a colour must both load and show an interstitial through each manager.
        assertNotNull(logged("GoogleAdManager", "loadInterstitial"));
        assertNotNull(logged("GoogleAdManager", "showInterstitial"));
        assertNotNull(logged("FbAdsManager", "loadInterstitialAd"));
        assertNotNull(logged("FbAdsManager", "showInterstitialAd"));
    }

    static ShadowLog.LogItem logged(String tag, String call) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The colon makes the match a whole method name, not a prefix of a longer one.
            if (item.msg.startsWith(call + ":")) {
                return item;
            }
        }
        // Null makes the assertNotNull in the ad test fail with the missing call.
        return null;
    }
}
