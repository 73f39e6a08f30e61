/*
 * Drives a full PhotoEditor1 activity under Robolectric to check the sticker and text dialogs it
 * opens. Each test clicks an editor button and takes the dialog it opened from ShadowDialog. It
 * then switches grids with the dialog's tab views and taps cells through the grid adapters.
 * Finally it checks the StickerView's stickers list, what that view draws, or the styling of the
 * dialog's text. setUp builds a fresh activity for every test, so no sticker carries over between
 * them.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.PhotoEditor1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The sticker and text dialogs as PhotoEditor1 opens them. */
@RunWith(RobolectricTestRunner.class)
public class StickerTextDialogTest {

    private ActivityController<PhotoEditor1> controller;
    private PhotoEditor1 editor;
    private StickerView stickerView;

    @Before
    public void setUp() {
        // The save tasks run at once, so none finishes in a later test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and its buttons can be clicked.
        controller = Robolectric.buildActivity(PhotoEditor1.class).setup();
        editor = controller.get();
        stickerView = editor.findViewById(R.id.imgestickerview);
    }

    /** Whether a picture of the StickerView shows the red of the delete icon. */
    private boolean showsDeleteIcon() {
        // Draws the view at its laid-out size; a zero width or height would make createBitmap
        // throw, so the activity must already be set up.
        Bitmap picture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(picture));
        // Only an exact opaque match counts, and a single such pixel is enough.
        for (int x = 0; x < picture.getWidth(); x++)
            for (int y = 0; y < picture.getHeight(); y++)
                if (picture.getPixel(x, y) == 0xFFD32F2F)
                    return true;
        return false;
    }

    /** Taps the cell at the position of a dialog grid, as a finger on the cell view would; the grid must be shown. */
    private void tapCell(Dialog dialog, int gridId, int position) {
        GridView grid = dialog.findViewById(gridId);
        // An adapter builds cells for a hidden grid too, so this check is what shows that the last
        // tab click brought this grid up.
        assertEquals(View.VISIBLE, grid.getVisibility());
        ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
    }

    @Test
    public void categoryThumbnailSwapsGridAndTapAddsSticker() {
        editor.findViewById(R.id.buttonstiker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // The dialog opens on the first category, whose grid has one cell per entry of
        // FontResources.drawableIds.
        assertEquals(FontResources.drawableIds.length, grid.getAdapter().getCount());
        // The second category thumbnail swaps the grid's contents, so its first cell now carries
        // R.drawable.sticker_2_1 as its id.
        dialog.findViewById(R.id.imgstcka2).performClick();
        View cell = ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0);
        assertEquals(R.drawable.sticker_2_1, cell.getId());

        // Adding the sticker also closes the dialog and leaves the new sticker selected, which is
        // why its delete icon shows.
        cell.performClick();
        assertEquals(1, stickerView.stickers.size());
        assertFalse(dialog.isShowing());
        assertTrue(showsDeleteIcon());

        // Saving locks the view so the picture has no frame or icons; coming back unlocks it.
        editor.findViewById(R.id.buttonsaves).performClick();
        assertFalse(showsDeleteIcon());
        // Runs pause, stop, restart, start and resume in that order, the full path of an activity
        // coming back from the background.
        controller.pause().stop().restart().start().resume();
        assertTrue(showsDeleteIcon());
    }

    /** A sticker lies over the pasted cut-outs: a drag that starts on it moves it, not the cut-out below. */
    @Test
    public void dragOnAStickerOverACutOutMovesTheSticker() {
        // The red cut-out is as large as the sticker view, so any drag point on the sticker also
        // lies on the cut-out.
        Bitmap cut = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.RED);
        editor.addBorderedSticker(cut);
        editor.findViewById(R.id.buttonstiker).performClick();
        tapCell(ShadowDialog.getLatestDialog(), R.id.gristickers, 0);
        // Runs what the tap posted to the main looper before the sticker's position is read.
        shadowOf(Looper.getMainLooper()).idle();
        StickerItem sticker = stickerView.stickers.get(0);
        PointF start = sticker.getMappedCenter();
        // Touches go to the parent that holds both layers, so the test covers which layer claims
        // the drag.
        View canvas = editor.findViewById(R.id.relativeviews);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, start.x, start.y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, start.x + 30, start.y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, start.x + 30, start.y, 0));
        // A 30 px drag moves the sticker's centre by 30, while child 0 of the cut-out layer keeps
        // translationX 0.
        assertEquals(start.x + 30, sticker.getMappedCenter().x, 0.5f);
        assertEquals(0f, ((ViewGroup) editor.findViewById(R.id.stikrelativesd)).getChildAt(0).getTranslationX(), 0.01f);
    }

    /** S5: each tab of the text dialog opens its own grid, whose cells style the text. */
    @Test
    public void textDialogStylesTextAndAddsItAsSticker() {
        editor.findViewById(R.id.buttonfonts).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowTextView text = dialog.findViewById(R.id.shoeditr);
        // With no text yet, OK only shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("Hi");

        Typeface before = text.getTypeface();
        dialog.findViewById(R.id.stylersds).performClick();
        assertEquals(39, ((GridView) dialog.findViewById(R.id.gritxtsd)).getAdapter().getCount());
        // Cell 38 is the last of the 39 style cells. assertNotSame compares object identity, so
        // any new Typeface object passes.
        tapCell(dialog, R.id.gritxtsd, 38);
        assertNotSame(before, text.getTypeface());

        dialog.findViewById(R.id.colotxts).performClick();
        tapCell(dialog, R.id.colotgrids, 5);
        assertEquals(FontResources.colors[5], text.getCurrentTextColor());

        dialog.findViewById(R.id.backcoltxts).performClick();
        tapCell(dialog, R.id.gricolors, 6);
        ((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        // The seek bar sets only the alpha: with progress 128, the background is colour 6's red,
        // green and blue at alpha 128.
        int color = FontResources.colors[6];
        assertEquals(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)),
                ((ColorDrawable) text.getBackground()).getColor());

        dialog.findViewById(R.id.shodicolors).performClick();
        tapCell(dialog, R.id.gridoldf, 7);
        ((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
        color = FontResources.colors[7];
        // The shadow follows the same rule, giving colour 7 at alpha 100.
        assertEquals(Color.argb(100, Color.red(color), Color.green(color), Color.blue(color)), text.getShadowColor());
        tapCell(dialog, R.id.gridoldf, 1);
        // Cell 1 of this grid opens a further dialog instead of setting a colour.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());

        dialog.findViewById(R.id.txtliersd).performClick();
        // Masking keeps just the horizontal bits, so the vertical gravity doesn't affect the
        // check.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(R.id.colookays).performClick();
        // Once text is set, OK adds one sticker to the view and closes the dialog.
        assertEquals(1, stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }
}
