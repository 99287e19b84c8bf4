/*
 * Checks the detailed rules the editing jobs depend on: the hue and shade colour table, how
 * strokes and erasing combine on the layer, how photos are sized, the zoom limit, the stroke list
 * with undo and resetCanvas, and how the mask is built and scaled. The tests reuse Editor and
 * JobsTest's helpers, calling PaintView methods directly where no button reaches them.
 */
package com.cylafen.haircolorchanger;

import static com.cylafen.haircolorchanger.JobsTest.WIDE;
import static com.cylafen.haircolorchanger.JobsTest.assertColor;
import static com.cylafen.haircolorchanger.JobsTest.openWithRedShade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules that the jobs rest on: the colour table, painting modes, sizes, zoom and the stroke list. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void lightGreenShadesPaintGreen() throws Exception {
        Editor editor = Editor.open();
        editor.click(R.id.color);
        editor.click(R.id.color11);
        editor.click(R.id.Subcolor4);
        // Hue 11 with shade 4 gives this colour at the usual alpha of 70.
        assertColor(Color.argb(70, 139, 195, 74), editor.paintView.paint.getColor());
    }

    @Test
    public void colourTableGivesEachHueAndShadeAndPinkForAnythingElse() throws Exception {
        PaintView view = Editor.open().paintView;
        view.ColorsValue(19, 100, 7);
        // The middle argument is the alpha, so each result carries 100.
        assertEquals(Color.argb(100, 55, 71, 79), view.paint.getColor());
        view.ColorsValue(14, 100, 4);
        assertEquals(Color.argb(100, 255, 193, 7), view.paint.getColor());
        view.ColorsValue(20, 100, 3);
        // The last two pairs expect the same value, which the test's name calls the colour for
        // anything else.
        assertEquals(Color.argb(100, 239, 154, 154), view.paint.getColor());
        view.ColorsValue(6, 100, 8);
        assertEquals(Color.argb(100, 239, 154, 154), view.paint.getColor());
    }

    @Test
    public void overlappingStrokesKeepTheirOpacityAndErasingStopsWhenColourIsChosenAgain() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        editor.drag(100, 50, 100, 150);
        // A second pass over the same pixel does not add up: source-over of 70 onto 70 would give
        // 70 + 70*185/255 ≈ 121, yet 70 is expected.
        assertEquals(70, Color.alpha(editor.paintView.Transparent.getPixel(100, 100)));
        editor.click(R.id.zoom);
        editor.drag(50, 100, 150, 100);
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
        // Choosing colour again ends erasing, so the next drag paints.
        editor.click(R.id.color);
        editor.drag(50, 100, 150, 100);
        assertColor(Color.argb(70, 244, 67, 54), editor.paintView.Transparent.getPixel(100, 100));
    }

    @Test
    @Config(qualifiers = WIDE)
    public void photosAreResizedTo400WideWhateverTheirShape() throws Exception {
        PaintView wide = Editor.open(Editor.photo(1200, 800)).paintView;
        assertEquals(400, wide.originalBitmap.getWidth());
        // 800 * 400 / 1200 = 266.67, truncated to 266.
        assertEquals(266, wide.originalBitmap.getHeight());
        PaintView tall = Editor.open(Editor.photo(800, 1200)).paintView;
        assertEquals(400, tall.originalBitmap.getWidth());
        // A tall photo is also scaled to 400 wide: 1200 * 400 / 800 = 600.
        assertEquals(600, tall.originalBitmap.getHeight());
    }

    @Test
    @Config(qualifiers = WIDE)
    public void zoomStopsAtFive() throws Exception {
        Editor editor = Editor.open();
        for (int i = 0; i < 4; i++) {
            // Four pinches of 400/180 ≈ 2.2 each would zoom about 24 times.
            editor.pinch(20, 100, 180, 400);
        }
        // At 400 wide the band is 30 * 400 / 1200 = 10 px, so a 50 px band means the zoom stopped
        // at 5.
        assertEquals(50, Editor.blueBand(editor.render(), 400), 1);
    }

    @Test
    public void finishedStrokesAreListedAndUndoneOneByOne() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        editor.drag(50, 150, 150, 150);
        // Two drags give three entries; the list is static, so it is read through the class.
        assertEquals(3, PaintView.drawPathList.size());
        editor.paintView.reDrawUndo();
        assertEquals("undo 2", ShadowToast.getTextOfLatestToast());
        // The layer is read only after a render, where the undo is expected to show.
        editor.render();
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 150));
        assertEquals(70, Color.alpha(editor.paintView.Transparent.getPixel(100, 100)));
        editor.paintView.reDrawUndo();
        editor.paintView.reDrawUndo();
        editor.paintView.reDrawUndo();
        // Undoing past the list's start shows "Not undo" instead of failing.
        assertEquals("Not undo", ShadowToast.getTextOfLatestToast());
        editor.render();
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
    }

    @Test
    public void resetCanvasDropsTheLastEntryThenRebuildsTheLayerFromTheMask() throws Exception {
        Editor editor = openWithRedShade();
        editor.drag(50, 100, 150, 100);
        // Each call drops one entry and rebuilds the layer, unlike the Clear dialog, which leaves
        // no mask.
        editor.paintView.resetCanvas();
        assertEquals(1, PaintView.drawPathList.size());
        editor.render();
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
        // The mask is redrawn with alpha 48 where it covers, while the stroke is gone.
        assertEquals(48, Color.alpha(editor.paintView.Transparent.getPixel(10, 10)));
        editor.paintView.resetCanvas();
        // A second call empties the list, and the layer again shows only the mask.
        assertEquals(0, PaintView.drawPathList.size());
        assertEquals(0, editor.paintView.Transparent.getPixel(100, 100));
        assertEquals(48, Color.alpha(editor.paintView.Transparent.getPixel(10, 10)));
    }

    @Test
    public void paintViewFromALayoutStartsOnTheMask() {
        PaintView view = new PaintView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        // The view is laid out at 100 x 100 without an editor or photo.
        view.layout(0, 0, 100, 100);
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertTrue(Color.alpha(shown.getPixel(10, 10)) > 0);
        // The mask covers the top-left but not the bottom-right corner.
        assertEquals(0, shown.getPixel(90, 90));
    }

    @Test
    public void maskIsScaledToTheBackgroundSize() throws Exception {
        PaintView view = Editor.open().paintView;
        Bitmap mask = view.resize(view.originalBitmap, view.maskedBitmap);
        assertEquals(view.originalBitmap.getWidth(), mask.getWidth());
        assertEquals(view.originalBitmap.getHeight(), mask.getHeight());
        // The scaled mask keeps its alpha of 48 at this point.
        assertEquals(48, Color.alpha(mask.getPixel(200, 150)));
    }
}
