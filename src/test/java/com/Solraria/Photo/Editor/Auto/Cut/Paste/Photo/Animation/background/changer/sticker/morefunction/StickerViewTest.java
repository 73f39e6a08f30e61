/*
 * Tests StickerView's touch handling and drawing with one sticker. A 400 x 400 FrameLayout holds a
 * plain view that records touches, with the StickerView above it. Every event goes through the
 * parent, so a touch the StickerView declines falls through to the view below. The sticker spans
 * 100..300 on both axes, and the icons the tests use sit at its corners: delete at top-left, flip
 * at top-right, zoom at bottom-right. Positions are read back through the sticker's mapped centre
 * and corners.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private StickerView view;
    private StickerItem sticker;
    private FrameLayout parent;
    /**
     * Set by the lower view's listener; within a test it only ever turns true.
     */
    private boolean belowTouched;

    /** A 400x400 view with a blue 100x100 sticker; addSticker centres it at double size: 100..300. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        View below = new View(context);
        below.setOnTouchListener((v, e) -> belowTouched = true);
        view = new StickerView(context, null);
        // Constrained mode is what keeps the dragged sticker's centre inside the view.
        view.setConstrained(true);
        parent.addView(below);
        parent.addView(view);
        layout();
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Targeting the bitmap's own density makes the drawable's intrinsic size its 100 x 100
        // pixels, not a size scaled for the screen.
        drawable.setTargetDensity(bitmap.getDensity());
        sticker = new DrawableItem(drawable);
        view.addSticker(sticker);
    }

    private void layout() {
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // Called again after a child is added, so the new child gets a size.
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 400, 400);
    }

    private boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return parent.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    private float[] corners() {
        return sticker.getMappedCorners();
    }

    @Test
    public void touchHitsStickerOrPassesToViewBelow() {
        // A one-element array lets the anonymous listener record the item, since a local it
        // captures must be effectively final.
        StickerItem[] clicked = new StickerItem[1];
        view.setOnStickerOperationListener(new ItemGestureListener() {
            public void onStickerClicked(StickerItem item) { clicked[0] = item; }
            public void onStickerDeleted(StickerItem item) {}
            public void onStickerDragFinished(StickerItem item) {}
            public void onStickerZoomFinished(StickerItem item) {}
            public void onStickerFlipped(StickerItem item) {}
            public void onDoubleTapped(StickerItem item) {}
        });
        // A down on the sticker's centre returns true, so the parent doesn't pass it on.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 200, 200));
        touch(MotionEvent.ACTION_UP, 200, 200);
        assertEquals(sticker, clicked[0]);
        assertFalse(belowTouched);

        // (30, 370) lies outside the sticker and all its icons.
        touch(MotionEvent.ACTION_DOWN, 30, 370);
        assertTrue(belowTouched);
        assertNull(view.handlingSticker);
    }

    @Test
    public void dragMovesStickerAndStaysInsideWhenConstrained() {
        // Dragging from the centre by (50, 20) moves the centre from (200, 200) to (250, 220).
        drag(200, 200, 250, 220);
        assertEquals(250, sticker.getMappedCenter().x, 0.5f);
        assertEquals(220, sticker.getMappedCenter().y, 0.5f);
        // (200, 200) is still on the moved sticker. The 1800 px drag is clamped, so the centre
        // stops at the right edge, x = 400.
        drag(200, 200, 2000, 220);
        assertEquals(400, sticker.getMappedCenter().x, 0.5f);
    }

    @Test
    public void zoomIconScalesAndRotatesAroundCentre() {
        // From the bottom-right corner to twice the distance, a quarter turn clockwise.
        drag(300, 300, 0, 400);
        // The corner (300, 300) is about 141 from the centre, while (0, 400) is about 283 away and
        // a 90 degree turn from it, so the top edge grows from 200 to 400.
        float[] c = corners();
        assertEquals(400, Math.hypot(c[2] - c[0], c[3] - c[1]), 1);
        assertEquals(90, sticker.getRotation(), 0.5f);
        assertEquals(200, sticker.getMappedCenter().x, 0.5f);
    }

    /** Two fingers on the line y = 200, at x0 and x1. */
    private void twoFingers(int action, float x0, float x1, int count) {
        // props[0].id stays at its default 0, so the two fingers are pointers 0 and 1.
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        props[1].id = 1;
        MotionEvent.PointerCoords[] xy = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        xy[0].x = x0;
        xy[1].x = x1;
        xy[0].y = xy[1].y = 200;
        long t = SystemClock.uptimeMillis();
        // The arguments after the coordinates are meta state 0, button state 0, precision 1 on
        // both axes, then device, edge flags, source and flags, all 0. With a count of 1, only the
        // first finger is sent.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, action, count, props, xy, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void pinchZoomsWithTwoFingers() {
        twoFingers(MotionEvent.ACTION_DOWN, 150, 0, 1);
        // The second finger's index, 1, is packed into the action above
        // ACTION_POINTER_INDEX_SHIFT.
        twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 250, 2);
        // The fingers go from 100 apart to 200 apart about the same midpoint, x = 200. So the
        // sticker's width doubles from 200 to 400 and its centre stays put.
        twoFingers(MotionEvent.ACTION_MOVE, 100, 300, 2);
        float[] c = corners();
        assertEquals(400, c[2] - c[0], 1);
        assertEquals(200, sticker.getMappedCenter().x, 0.5f);
    }

    @Test
    public void flipIconMirrorsAndDeleteIconRemoves() {
        // A down and up on (300, 100), the top-right corner, taps the flip icon.
        drag(300, 100, 300, 100);
        assertTrue(sticker.isFlipped());
        // After the flip, the sticker's local origin maps to the right edge, x = 300, while the
        // first mapped corner is still the left one at 100.
        float[] origin = sticker.mapPoints(new float[] { 0, 0 });
        assertEquals(300, origin[0], 0.5f);
        assertEquals(100, corners()[0], 0.5f);

        // A tap on the top-left corner hits the delete icon, which removes the sticker and clears
        // the selection.
        drag(100, 100, 100, 100);
        assertTrue(view.stickers.isEmpty());
        assertNull(view.handlingSticker);
    }

    @Test
    public void lockedCaptureHoldsChildAndStickersWithoutFrameOrIcons() {
        // The collages keep their picture as a child and save a capture of the view alone.
        View picture = new View(view.getContext());
        picture.setBackgroundColor(Color.GREEN);
        view.addView(picture);
        layout();
        // (80, 100) lies inside the delete icon, just left of the sticker.
        int icon = pixel(80, 100);
        // A red-dominant pixel here shows the icon is drawn while the view is unlocked.
        assertTrue(Color.red(icon) > 150 && Color.green(icon) < 100);
        view.setLocked(true);
        // Once locked, the same point shows the green child, so neither icon nor frame is drawn,
        // and the blue sticker still covers the child at the centre.
        assertEquals(Color.GREEN, pixel(80, 100));
        assertEquals(Color.BLUE, pixel(200, 200));
        // A locked view also declines touches, which then reach the view below.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        assertTrue(belowTouched);
    }

    @Test
    public void textItemDrawsItsTextOverItsBackground() {
        Bitmap yellow = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        yellow.eraseColor(Color.YELLOW);
        BitmapDrawable background = new BitmapDrawable(view.getResources(), yellow);
        background.setTargetDensity(yellow.getDensity());
        TextPaint paint = new TextPaint();
        paint.setTextSize(50);
        StaticLayout text = new StaticLayout("WW", paint, 100, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        TextItem item = new TextItem(background, text, new Rect(0, 0, 100, 60));
        // The centre is half the given Rect: (50, 30) for 100 x 60.
        assertEquals(50, item.getCenter().x, 0);
        assertEquals(30, item.getCenter().y, 0);

        Bitmap out = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(out));
        // (1, 1) is clear of the glyphs, so it shows the background.
        assertEquals(Color.YELLOW, out.getPixel(1, 1));
        int dark = 0;
        // Yellow has red 255, so any pixel on the middle row with red under 100 comes from the
        // text. More than 5 of them shows the text is drawn after the background, and over it.
        for (int x = 0; x < 100; x++) {
            if (Color.red(out.getPixel(x, 30)) < 100) dark++;
        }
        assertTrue(dark > 5);
    }

    private int pixel(int x, int y) {
        // Draws the StickerView alone, so the view below never shows in these pixels.
        Bitmap out = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out.getPixel(x, y);
    }
}
