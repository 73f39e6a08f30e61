/*
 * Robolectric tests of the cut-out flow: CropPhotoActivity flips and crops a picture,
 * EraserActivity removes its background with the brush, restore, lasso and auto tools, and
 * FeatherActivity smooths the edge, picks a backdrop colour and saves a PNG. Bitmaps move between
 * the screens through static fields (AppState.tempBitmap, CropPhotoActivity.sharedBitmap,
 * EraserActivity.resultBitmap, FeatherActivity.eraserBitmap), so each test sets the incoming one
 * before building the activity. The helpers convert photo coordinates into the eraser's bitmap and
 * then, through the view's image matrix, into touch coordinates. Work that finishes later is
 * polled with await() while the main looper is drained.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EraserFlowTest {
    private static final int RED = Color.RED;

    /** 200 x 200: white, with a red square from 60 to 140. */
    static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        // Bounds are exclusive, so the square covers 80 x 80 pixels, x and y 60 to 139.
        for (int y = 60; y < 140; y++) for (int x = 60; x < 140; x++) b.setPixel(x, y, RED);
        return b;
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with a 10 ms sleep, about 3 s, and drains the main looper each
        // round so results posted from other threads get applied. The final check is returned, so
        // the caller's assert fails on a timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private static EraserActivity openEraser() throws InterruptedException {
        // Must be set before the activity is built, because the eraser reads it when it starts.
        CropPhotoActivity.sharedBitmap = photo();
        EraserActivity a = Robolectric.buildActivity(EraserActivity.class).setup().get();
        // eraserView is not yet set when setup() returns, so the helper waits for it before any
        // touch is sent.
        assertTrue(await(() -> a.eraserView != null));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Picks a tool and sets its offset bar to 0, so the cursor is under the finger. */
    private static void tool(EraserActivity a, int button, int offsetBar) {
        a.findViewById(button).performClick();
        ((SeekBar) a.findViewById(offsetBar)).setProgress(300);
    }

    /** Photo pixel to eraser bitmap pixel: fitted into the canvas, then inside the 42 dp margin. */
    private static float[] bitmapPoint(EraserActivity a, float px, float py) {
        // Fits the 200 x 200 photo into the canvas with scale s and centres it, then squeezes the
        // canvas plus a margin e on each side back into the canvas size. With cw = ch = 400 and e
        // = 42, s = 2, so photo x 100 gives sx = 200 and (200 + 42) * 400 / 484 = 200, while photo
        // x 0 gives 42 * 400 / 484, about 34.7.
        int cw = EraserActivity.canvasWidth, ch = EraserActivity.canvasHeight, e = ImageUtils.dpToPx(a, 42);
        float s = Math.min(cw / 200f, ch / 200f);
        float sx = (cw - 200 * s) / 2 + px * s, sy = (ch - 200 * s) / 2 + py * s;
        return new float[]{(sx + e) * cw / (cw + 2f * e), (sy + e) * ch / (ch + 2f * e)};
    }

    private static int pixel(EraserActivity a, float px, float py) {
        float[] p = bitmapPoint(a, px, py);
        // Coordinates are truncated to ints, which is why the asserts stay well inside or outside
        // the edited areas.
        return a.eraserView.getFinalBitmap().getPixel((int) p[0], (int) p[1]);
    }

    /** Sends one touch event at the view point of each photo point. */
    private static void touch(EraserActivity a, int action, float... photoPoints) {
        // Only the first point uses the given action and the rest are sent as ACTION_MOVE, so a
        // DOWN with several points draws a path, while an UP with one point just lifts the finger.
        for (int i = 0; i < photoPoints.length; i += 2) {
            float[] p = bitmapPoint(a, photoPoints[i], photoPoints[i + 1]);
            // Turns bitmap coordinates into view coordinates, which is what the view's touch
            // handling expects.
            a.eraserView.getImageMatrix().mapPoints(p);
            MotionEvent e = MotionEvent.obtain(0, 0, i == 0 ? action : MotionEvent.ACTION_MOVE, p[0], p[1], 0);
            a.eraserView.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static void stroke(EraserActivity a, float x1, float y1, float x2, float y2) {
        touch(a, MotionEvent.ACTION_DOWN, x1, y1, x2, y2);
        touch(a, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void lasso(EraserActivity a, float l, float t, float r, float b) {
        // Traces the rectangle's corners clockwise from top-left and lifts at the bottom-left
        // corner.
        touch(a, MotionEvent.ACTION_DOWN, l, t, r, t, r, b, l, b);
        touch(a, MotionEvent.ACTION_UP, l, b);
    }

    @Test
    public void cropFlipsAndHandsTheCropToTheEraser() {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Top half red, bottom half blue. A horizontal flip leaves this unchanged, so only the
        // number of vertical flips decides the colour at (0,0).
        for (int y = 0; y < 50; y++) for (int x = 0; x < 100; x++) picture.setPixel(x, y, RED);
        AppState.tempBitmap = picture;
        CropPhotoActivity a = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        a.findViewById(R.id.vertiflips).performClick();
        assertEquals(Color.BLUE, a.resizedBitmap.getPixel(0, 0));
        a.findViewById(R.id.horidflips).performClick();
        a.findViewById(R.id.vertiflips).performClick();
        assertEquals(RED, a.resizedBitmap.getPixel(0, 0));
        a.findViewById(R.id.buttondones).performClick();
        Bitmap crop = CropPhotoActivity.sharedBitmap;
        // The crop is checked by size and colour only. Its top-left must be red and its
        // bottom-left blue, so the orientation after the flips carries over.
        assertTrue(crop.getWidth() > 0 && crop.getWidth() <= a.resizedBitmap.getWidth());
        assertEquals(RED, crop.getPixel(0, 0));
        assertEquals(Color.BLUE, crop.getPixel(0, crop.getHeight() - 1));
        assertEquals(EraserActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eraserWithoutAPictureSaysSoAndCloses() throws InterruptedException {
        // With no picture handed over, the eraser shows the imprtimgview toast and finishes
        // without any touch from the test.
        CropPhotoActivity.sharedBitmap = null;
        EraserActivity a = Robolectric.buildActivity(EraserActivity.class).setup().get();
        assertTrue(await(a::isFinishing));
        assertEquals(a.getString(R.string.imprtimgview), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void strokeErasesAndUndoRedoWalkTheHistory() throws InterruptedException {
        EraserActivity a = openEraser();
        // The default cursor offset is -75, and undo is disabled while the history is empty.
        assertEquals(-75, a.eraserView.getOffset());
        assertFalse(a.undoButton.isEnabled());
        tool(a, R.id.maula_imgutton, R.id.skbar_offset);
        // A line along y = 100 must clear both the red square and the white area it crosses, but
        // nothing 30 px or more away from it.
        stroke(a, 10, 100, 190, 100);
        assertEquals(0, Color.alpha(pixel(a, 100, 100)));
        assertEquals(0, Color.alpha(pixel(a, 20, 100)));
        assertEquals(RED, pixel(a, 100, 130));
        assertEquals(Color.WHITE, pixel(a, 20, 40));
        assertTrue(a.undoButton.isEnabled());

        // Undo and redo take effect later, hence the await. With a single step, undo disables
        // itself and redo disables itself once it is used.
        a.undoButton.performClick();
        assertTrue(await(() -> pixel(a, 100, 100) == RED));
        assertFalse(a.undoButton.isEnabled());
        assertTrue(a.redoButton.isEnabled());
        a.redoButton.performClick();
        assertTrue(await(() -> Color.alpha(pixel(a, 100, 100)) == 0));
        assertFalse(a.redoButton.isEnabled());
    }

    @Test
    public void restoreBrushesTheOriginalBack() throws InterruptedException {
        EraserActivity a = openEraser();
        tool(a, R.id.maula_imgutton, R.id.skbar_offset);
        stroke(a, 10, 100, 190, 100);
        tool(a, R.id.btn_resote, R.id.skbar_offset);
        // Restore along 90 to 110 brings the original red back at the centre only, so x 30 on the
        // same line stays cleared.
        stroke(a, 90, 100, 110, 100);
        assertEquals(RED, pixel(a, 100, 100));
        assertEquals(0, Color.alpha(pixel(a, 30, 100)));
    }

    @Test
    public void lassoCutsInsideThenOutside() throws InterruptedException {
        EraserActivity a = openEraser();
        a.findViewById(R.id.lassoo_button).performClick();
        // The offset bar stays hidden after choosing lasso until a cut mode is picked.
        assertEquals(View.GONE, a.offsetLayout.getVisibility());
        a.findViewById(R.id.cut_insidetxtview).performClick();
        assertEquals(View.VISIBLE, a.offsetLayout.getVisibility());
        ((SeekBar) a.findViewById(R.id.skabr_ofset_three)).setProgress(300);
        lasso(a, 80, 80, 120, 120);
        assertEquals(0, Color.alpha(pixel(a, 100, 100)));
        assertEquals(RED, pixel(a, 70, 70));

        a.findViewById(R.id.cut_outsidelinyer).performClick();
        // The outside cut clears everything beyond 40 to 160 but keeps the white ring inside it.
        // The centre, cleared by the earlier inside cut, stays transparent, so cuts add up.
        lasso(a, 40, 40, 160, 160);
        assertEquals(0, Color.alpha(pixel(a, 20, 20)));
        assertEquals(Color.WHITE, pixel(a, 50, 50));
        assertEquals(0, Color.alpha(pixel(a, 100, 100)));
    }

    @Test
    public void zoomScalesWithoutRotatingAndTheBrushKeepsItsScreenSize() throws InterruptedException {
        EraserActivity a = openEraser();
        a.findViewById(R.id.zoom_imgbuttond).performClick();
        View layout = a.findViewById(R.id.imgrelatiview);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        // The second finger goes down 100 px to the right and then moves to 200 px below the
        // first: twice the span, turned 90 degrees. Zoom mode must apply the scale of 2 and ignore
        // the turn.
        float[][] moves = {{50, 50, 50, 50}, {50, 50, 150, 50}, {50, 50, 50, 250}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            c[0].x = moves[i][0]; c[0].y = moves[i][1]; c[1].x = moves[i][2]; c[1].y = moves[i][3];
            // The first event reports one pointer, so obtain only reads the first entry of each
            // array.
            MotionEvent e = MotionEvent.obtain(0, 0, actions[i], i == 0 ? 1 : 2, ids, c, 0, 0, 1, 1, 0, 0, 0, 0);
            layout.dispatchTouchEvent(e);
        }
        assertEquals(2.0f, layout.getScaleX(), 0.01f);
        assertEquals(0.0f, layout.getRotation(), 0.0f);

        // Manual now halves the brush in view pixels: 18 dp radius becomes 9.
        tool(a, R.id.maula_imgutton, R.id.skbar_offset);
        float[] center = bitmapPoint(a, 100, 100);
        a.eraserView.getImageMatrix().mapPoints(center);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.eraserView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center[0], center[1], 0));
        }
        // Offsets of 6 and 13 view pixels sit inside and outside the halved radius of 9, while
        // both are within 18. A brush that did not shrink with the zoom would also clear the
        // second point.
        float[] near = {center[0] + 6, center[1], center[0] + 13, center[1]};
        android.graphics.Matrix inverse = new android.graphics.Matrix();
        // The inverse of the image matrix takes the view points back to bitmap pixels for reading.
        a.eraserView.getImageMatrix().invert(inverse);
        inverse.mapPoints(near);
        Bitmap b = a.eraserView.getFinalBitmap();
        assertEquals(0, Color.alpha(b.getPixel((int) near[0], (int) near[1])));
        assertEquals(RED, b.getPixel((int) near[2], (int) near[3]));
    }

    @Test
    public void toolBarHidesAndShows() throws InterruptedException {
        EraserActivity a = openEraser();
        a.findViewById(R.id.rel_down).performClick();
        // Idling for one second lets the hide and show transitions finish before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, a.upButtonsLayout.getVisibility());
        assertEquals(View.VISIBLE, a.upDownLayout.getVisibility());
        a.findViewById(R.id.button_hide_arrow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.upButtonsLayout.getVisibility());
        assertEquals(View.GONE, a.upDownLayout.getVisibility());

        // Shown during a stroke, the bar stays (going, it would move the picture) and goes after it.
        tool(a, R.id.maula_imgutton, R.id.skbar_offset);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.button_hide_arrow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bar was hidden beforehand, so it becomes visible during the stroke and must only go
        // once the finger is up.
        touch(a, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(View.VISIBLE, a.upButtonsLayout.getVisibility());
        touch(a, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.GONE, a.upButtonsLayout.getVisibility());
    }

    @Test
    public void autoClearsTheConnectedBackgroundThenFeatherSmoothColourAndSave() throws Exception {
        EraserActivity a = openEraser();
        tool(a, R.id.auto_img_button, R.id.ofsetskbarsecond);
        // One tap at (20,20) with the auto tool clears the white background, including (180,180)
        // on the far side of the square, because it is all one connected area. The red square is
        // kept.
        touch(a, MotionEvent.ACTION_DOWN, 20, 20);
        touch(a, MotionEvent.ACTION_UP, 20, 20);
        assertEquals(0, Color.alpha(pixel(a, 20, 20)));
        assertEquals(0, Color.alpha(pixel(a, 180, 180)));
        assertEquals(RED, pixel(a, 100, 100));
        a.findViewById(R.id.savephotoeditors).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FeatherActivity.class.getName(), next.getComponent().getClassName());
        Bitmap cut = EraserActivity.resultBitmap;
        // The saved cut-out is canvasWidth wide, so the centre pixel of the cut-out is inside the
        // red square and x 5 is in the cleared margin.
        assertEquals(EraserActivity.canvasWidth, cut.getWidth());
        int cx = cut.getWidth() / 2, cy = cut.getHeight() / 2;
        assertEquals(RED, cut.getPixel(cx, cy));
        assertEquals(0, Color.alpha(cut.getPixel(5, cy)));

        FeatherActivity f = Robolectric.buildActivity(FeatherActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cut, FeatherActivity.eraserBitmap);
        // Two pixels inside the red square's left edge of the cut-out.
        int edge = 0;
        while (Color.alpha(cut.getPixel(edge, cy)) < 255) edge++;
        edge += 2;
        SeekBar smooth = (SeekBar) f.findViewById(R.id.featherSmoothBar);
        smooth.setProgress(6);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself.
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        // Smoothing replaces eraserBitmap with a new bitmap, and the test waits until that
        // happens. The edge pixel turns partly transparent, while the centre stays solid red.
        assertTrue(await(() -> FeatherActivity.eraserBitmap != cut));
        int soft = Color.alpha(FeatherActivity.eraserBitmap.getPixel(edge, cy));
        assertTrue(soft > 0 && soft < 255);
        assertEquals(RED, FeatherActivity.eraserBitmap.getPixel(cx, cy));
        smooth.setProgress(0);
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        // A smoothing level of 0 puts back the very same cut-out object and not a copy.
        assertSame(cut, FeatherActivity.eraserBitmap);

        f.findViewById(R.id.featherColor).performClick();
        f.findViewById(R.id.featherPickColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(f.selectedColor, ((ColorDrawable) f.canvasLayout.getBackground()).getColor());
        assertEquals(255, Color.alpha(f.selectedColor));
        // A panel opened after a Done shows, and the tool bar goes.
        f.findViewById(R.id.featherColorDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, f.toolsLayout.getVisibility());
        f.findViewById(R.id.featherSmooth).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, f.smoothLayout.getVisibility());
        assertEquals(View.GONE, f.toolsLayout.getVisibility());

        f.findViewById(R.id.featherSave).performClick();
        assertTrue(await(f::isFinishing));
        Intent result = shadowOf(f).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getData().getPath());
        // The PNG is written to a folder named by app_name_crop under external storage. Decoding
        // it shows the red centre and the transparent margin survived the save.
        assertEquals(new File(Environment.getExternalStorageDirectory(), f.getString(R.string.app_name_crop)), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved));
        assertEquals(RED, png.getPixel(cx, cy));
        assertEquals(0, Color.alpha(png.getPixel(5, cy)));
    }
}
