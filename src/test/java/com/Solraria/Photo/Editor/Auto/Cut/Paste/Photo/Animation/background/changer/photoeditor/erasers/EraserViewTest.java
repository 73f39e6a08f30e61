/*
 * Checks EraserView's editing modes on small grey bitmaps under Robolectric. Each test builds a
 * view whose size equals its bitmap, feeds it MotionEvents through dispatchTouchEvent, and reads
 * the result back with getFinalBitmap. Mode 2 is driven as a colour fill from a tap, mode 1 as
 * strokes with undo and redo, and mode 3 as a lasso. Mode 0, or erasing switched off, is checked
 * as touches the view refuses.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EraserViewTest {
    private static final int GREY = Color.rgb(100, 100, 100);

    /** 60 x 20 view on a same-size bitmap, so view and bitmap pixels are the same. */
    private static EraserView view(Bitmap bitmap, int mode) {
        EraserView v = new EraserView(RuntimeEnvironment.getApplication());
        v.setImageBitmap(bitmap);
        v.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 60, 20);
        // The stroke tests depend on offset 0 and radius 3: with them, a stroke from x = 5 to 15
        // on y = 10 clears pixel (10, 10).
        v.setOffset(0);
        v.setRadius(3);
        v.setEraseEnabled(true);
        v.setMODE(mode);
        return v;
    }

    private static boolean touch(EraserView v, int action, float x, float y) {
        // Down time and event time are both 0. The return value says whether the view took the
        // touch, which the pass-through test checks.
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void stroke(EraserView v, float x1, float x2) {
        touch(v, MotionEvent.ACTION_DOWN, x1, 10);
        touch(v, MotionEvent.ACTION_MOVE, x2, 10);
        touch(v, MotionEvent.ACTION_UP, x2, 10);
    }

    private static Bitmap plain() {
        Bitmap b = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(GREY);
        return b;
    }

    @Test
    public void autoClearsOnlyConnectedColoursWithinTheThreshold() {
        Bitmap b = plain();
        // Both columns run the full height, so the fill can't go around them: x = 10 tests the
        // colour bound and x = 20 splits the bitmap in two.
        for (int y = 0; y < 20; y++) {
            b.setPixel(10, y, Color.rgb(130, 130, 130));   // 30 away: within the default 30
            b.setPixel(20, y, Color.rgb(131, 100, 100));   // 31 away: a wall
        }
        EraserView v = view(b, 2);
        // A tap at (2, 2) fills from grey through the x = 10 column, whose channels are each 30
        // off. It stops at x = 20, whose red is 31 off, so x = 30 keeps its grey.
        touch(v, MotionEvent.ACTION_DOWN, 2, 2);
        touch(v, MotionEvent.ACTION_UP, 2, 2);
        Bitmap out = v.getFinalBitmap();
        assertEquals(0, Color.alpha(out.getPixel(10, 5)));
        assertEquals(0, Color.alpha(out.getPixel(15, 5)));
        assertEquals(Color.rgb(131, 100, 100), out.getPixel(20, 5));
        assertEquals(GREY, out.getPixel(30, 5));

        // With the threshold raised to 31, a tap right of the wall lets the fill reach the x = 20
        // column from the other side.
        v.setThreshold(31);
        touch(v, MotionEvent.ACTION_DOWN, 30, 2);
        touch(v, MotionEvent.ACTION_UP, 30, 2);
        assertEquals(0, Color.alpha(v.getFinalBitmap().getPixel(20, 5)));
    }

    @Test
    public void undoReplaysTheOtherEditsAndANewEditDropsTheRedo() {
        EraserView v = view(plain(), 1);
        stroke(v, 5, 15);
        stroke(v, 40, 50);
        // Undo drops only the second stroke; the first one, around x = 10, stays cleared.
        v.undo();
        assertEquals(0, Color.alpha(v.getFinalBitmap().getPixel(10, 10)));
        assertEquals(GREY, v.getFinalBitmap().getPixel(45, 10));
        // A new stroke after an undo ends the redo chain, so redo gives back nothing and x = 45
        // stays grey.
        stroke(v, 25, 30);
        v.redo();
        assertEquals(GREY, v.getFinalBitmap().getPixel(45, 10));
        // The two undos take back the 25..30 stroke and then the 5..15 one.
        v.undo();
        v.undo();
        assertEquals(GREY, v.getFinalBitmap().getPixel(10, 10));
        assertEquals(GREY, v.getFinalBitmap().getPixel(27, 10));
    }

    @Test
    public void touchesPassThroughWhenEditingIsOffAndACancelledLassoCutsNothing() {
        EraserView v = view(plain(), 1);
        v.setEraseEnabled(false);
        // False means the view left the touch unhandled, so it goes on to whatever lies below.
        assertFalse(touch(v, MotionEvent.ACTION_DOWN, 10, 10));
        v.setEraseEnabled(true);
        v.setMODE(0);
        assertFalse(touch(v, MotionEvent.ACTION_DOWN, 10, 10));
        v.setMODE(3);
        // The outline from (5, 5) round to (5, 15) would enclose (10, 10). Ending it with
        // ACTION_CANCEL rather than UP leaves every pixel grey.
        touch(v, MotionEvent.ACTION_DOWN, 5, 5);
        touch(v, MotionEvent.ACTION_MOVE, 15, 5);
        touch(v, MotionEvent.ACTION_MOVE, 15, 15);
        touch(v, MotionEvent.ACTION_CANCEL, 5, 15);
        Bitmap out = v.getFinalBitmap();
        assertEquals(GREY, out.getPixel(10, 10));
        assertEquals(GREY, out.getPixel(40, 10));
    }
}
