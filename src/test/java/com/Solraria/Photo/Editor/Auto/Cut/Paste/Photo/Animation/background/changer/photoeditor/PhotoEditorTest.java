/*
 * Robolectric tests that drive PhotoEditor1 and the Polaitosdosiu1 crop screen through clicks,
 * activity results, dialogs and touch events, then check the canvas, the sticker layout and the
 * stored "tut" walkthrough step. Each test seeds "tut" through start() before the activity is
 * built, acts on the activity, then drains the main looper with idle() so posted UI work has run
 * before the asserts. Input images are written as PNG files under external storage or handed over
 * through static fields such as AppState.sourceBitmap. NoPathProvider's static fields are shared
 * by the test and the provider instance that Robolectric creates.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Xpqetrasajd1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    /**
     * The preference is written with commit(), which is synchronous, before the activity is built,
     * so its creation already sees the chosen walkthrough step. Tests pass 9 where the walkthrough
     * is not under test, the same value tut() returns when the key is missing.
     */
    private static PhotoEditor1 start(int tut) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", tut).commit();
        PhotoEditor1 a = Robolectric.buildActivity(PhotoEditor1.class).setup().get();
        // Runs whatever the activity posted while starting, so views and the walkthrough state are
        // settled before the test touches them.
        idle();
        return a;
    }

    private static void idle() {
        // Runs every task queued on the main looper. Tests call this after each action because
        // clicks and results can post follow-up work that would otherwise not run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int tut() {
        // Reads back the walkthrough step the activity stored. A missing key gives 9.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("tut", 9);
    }

    private static Bitmap bitmap(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * mkdirs lets callers write into folders that do not exist yet, such as PhotoEditorCutouts.
     * PNG is lossless, so the quality argument of 100 has no effect.
     */
    private static File png(File f, Bitmap b) throws Exception {
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    private static File png(String name, int w, int h, int color) throws Exception {
        return png(new File(Environment.getExternalStorageDirectory(), name), bitmap(w, h, color));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static IntentForResult started(Activity a, int requestCode) {
        // Returns null if nothing was started for a result, in which case the next line throws a
        // NullPointerException and the test fails.
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, r.requestCode);
        return r;
    }

    private static int pixel(android.widget.ImageView v) {
        // The test images are solid colours, so one pixel is enough to identify them. A drawable
        // that is not a BitmapDrawable throws ClassCastException here.
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static MotionEvent touch(int action, float... xy) {
        // The values are x,y pairs, and pointer i takes ids i and xy[2i], xy[2i+1]. An odd
        // trailing value is dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are the same. The trailing arguments of obtain set meta state
        // 0, button state 0, precision 1 by 1, device 0, edge flags 0, source 0 and flags 0.
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A media provider whose rows give no file path: no row at all, or a row without the DATA column. */
    public static class NoPathProvider extends ContentProvider {
        static final List<MatrixCursor> cursors = new ArrayList<>();
        static boolean noRow;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // With noRow the cursor has a "_data" column but no rows. Otherwise it has one row
            // whose only column is "_id". Either way no file path can be read.
            MatrixCursor c = new MatrixCursor(new String[] {noRow ? "_data" : "_id"});
            if (!noRow) c.addRow(new Object[] {1});
            cursors.add(c);
            return c;
        }
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static final Uri NO_PATH = Uri.parse("content://nopath/images/1");

    @Test
    public void loaderGivesNullForAnItemWithoutAFilePath() {
        // Registering under the authority "nopath" routes NO_PATH queries to this provider. Both
        // cursor shapes must make the loader give null and not throw.
        Robolectric.setupContentProvider(NoPathProvider.class, "nopath");
        for (boolean noRow : new boolean[] {true, false}) {
            NoPathProvider.noRow = noRow;
            assertNull(BitmapLoader.loadScaledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true, NO_PATH, null));
        }
    }

    @Test
    public void pickedItemWithoutAFilePathAddsNothingAndClosesItsCursors() {
        Robolectric.setupContentProvider(NoPathProvider.class, "nopath");
        PhotoEditor1 a = start(9);
        for (boolean noRow : new boolean[] {true, false}) {
            NoPathProvider.noRow = noRow;
            // The same path-less Uri is fed to request codes 7000 and 3. Each call queries the
            // provider, and none of them may add a view or leave a cursor open.
            a.onActivityResult(7000, Activity.RESULT_OK, new Intent().setData(NO_PATH));
            a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(NO_PATH));
        }
        assertEquals(0, a.stickerLayout.getChildCount());
        for (MatrixCursor c : NoPathProvider.cursors) assertTrue(c.isClosed());
    }

    @Test
    public void backgroundButtonTogglesThePanel() {
        PhotoEditor1 a = start(9);
        View panel = a.findViewById(R.id.backrounrelatives);
        assertEquals(View.GONE, panel.getVisibility());
        click(a, R.id.backchnagers);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(a, R.id.backchnagers);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void eachBundledBackgroundIsShown() {
        PhotoEditor1 a = start(9);
        // Resolves view and drawable ids by name. With %02d, i = 7 looks up backgroundbig07, while
        // the view is backroundfoto7.
        for (int i = 1; i <= 20; i++) {
            click(a, a.getResources().getIdentifier("backroundfoto" + i, "id", a.getPackageName()));
            int art = a.getResources().getIdentifier(String.format("backgroundbig%02d", i), "drawable", a.getPackageName());
            assertEquals(pixel(a.centerImageView), BitmapFactory.decodeResource(a.getResources(), art).getPixel(1, 1));
        }
    }

    /** S4: the camera's photo is read back through the Uri that request 4 uses. */
    @Test
    public void cameraPhotoBecomesTheBackground() throws Exception {
        // Walkthrough step 0 is the starting point. The camera intent's "output" Uri names the
        // file the activity later reads, so the test writes a 200 x 100 red PNG there before
        // delivering RESULT_OK.
        PhotoEditor1 a = start(0);
        click(a, R.id.camerabutton);
        IntentForResult r = started(a, 4);
        assertEquals("android.media.action.IMAGE_CAPTURE", r.intent.getAction());
        png(new File(((Uri) r.intent.getParcelableExtra("output")).getPath()), bitmap(200, 100, Color.RED));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        assertEquals(Color.RED, pixel(a.centerImageView));
        // The canvas takes the photo's width of 200, and the step advances from 0 to 1.
        assertEquals(200, a.canvasLayout.getLayoutParams().width);
        assertEquals(View.GONE, a.findViewById(R.id.backrounrelatives).getVisibility());
        assertEquals(1, tut());
    }

    /** S1: a picked background no longer crashes for want of the screen size. */
    @Test
    public void pickedPhotoBecomesTheBackground() throws Exception {
        PhotoEditor1 a = start(9);
        click(a, R.id.gallerybutton);
        IntentForResult r = started(a, 300);
        assertEquals(Xpqetrasajd1.class.getName(), r.intent.getComponent().getClassName());
        File f = png("bg.png", 60, 90, Color.BLUE);
        // The picker result carries the chosen file in the "path" extra and not as a Uri.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("path", f.getPath()));
        assertEquals(Color.BLUE, pixel(a.centerImageView));
    }

    /** S2 and S3: the colour goes to the canvas, and the walkthrough leaves cut-outs and stickers usable. */
    @Test
    public void pickedColourFillsTheCanvas() {
        PhotoEditor1 a = start(0);
        click(a, R.id.bakcroungcolors);
        // The positive button accepts the colour dialog's initial colour, which the next assert
        // expects to be white.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.WHITE, ((ColorDrawable) a.canvasLayout.getBackground()).getColor());
        assertEquals(1, tut());
        // After the colour is set at step 0, the photo, cut-out and sticker buttons are enabled,
        // while remove and save stay disabled.
        assertTrue(a.findViewById(R.id.camleragallerys).isEnabled());
        assertTrue(a.findViewById(R.id.phtoocrop).isEnabled() && a.findViewById(R.id.buttonstiker).isEnabled());
        assertFalse(a.findViewById(R.id.buttonremove).isEnabled() || a.findViewById(R.id.buttonsaves).isEnabled());
    }

    @Test
    public void photoFromCameraOrPickerGoesThroughTheCropScreenOntoTheCanvas() throws Exception {
        // Step 1: the positive button of the source dialog opens the camera under request 2 and
        // the negative button opens Xpqetrasajd1 under request 1. Both results go on to the crop
        // screen under request 5.
        PhotoEditor1 a = start(1);
        click(a, R.id.camleragallerys);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        IntentForResult cam = started(a, 2);
        png(new File(((Uri) cam.intent.getParcelableExtra("output")).getPath()), bitmap(900, 300, Color.GREEN));
        shadowOf(a).receiveResult(cam.intent, Activity.RESULT_OK, null);
        IntentForResult crop = started(a, 5);
        assertEquals(Polaitosdosiu1.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen gets a file path in "uri". Its width equals the screen width, so the 900
        // px camera photo was resized first.
        Bitmap resized = BitmapFactory.decodeFile(crop.intent.getStringExtra("uri"));
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, resized.getWidth());
        // The activity takes the crop's result from AppState.sourceBitmap, so the test sets it
        // before delivering RESULT_OK for request 5. It is then added as one sticker and the step
        // moves to 2.
        AppState.sourceBitmap = bitmap(30, 30, Color.GREEN);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(1, a.stickerLayout.getChildCount());
        assertEquals(2, tut());

        click(a, R.id.camleragallerys);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        IntentForResult pick = started(a, 1);
        assertEquals(Xpqetrasajd1.class.getName(), pick.intent.getComponent().getClassName());
        File f = png("pick.png", 40, 40, Color.BLUE);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", f.getPath()));
        // The picked blue file reaches the crop screen the same way.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(started(a, 5).intent.getStringExtra("uri")).getPixel(1, 1));
    }

    @Test
    public void cropScreenFlipsAndReturnsTheCrop() throws Exception {
        Bitmap b = bitmap(100, 50, Color.BLUE);
        // Only the top-left quarter (x < 50, y < 25) is red. A horizontal flip followed by a
        // vertical flip moves it to the bottom-right corner.
        for (int x = 0; x < 50; x++) for (int y = 0; y < 25; y++) b.setPixel(x, y, Color.RED);
        File f = png(new File(Environment.getExternalStorageDirectory(), "crop.png"), b);
        Polaitosdosiu1 c = Robolectric.buildActivity(Polaitosdosiu1.class,
                new Intent(RuntimeEnvironment.getApplication(), Polaitosdosiu1.class).putExtra("uri", f.getPath())).setup().get();
        idle();
        click(c, R.id.photohorizontalfli);
        click(c, R.id.photoverticalflip);
        int w = c.photo.getWidth(), h = c.photo.getHeight();
        assertEquals(Color.RED, c.photo.getPixel(w - 1, h - 1));
        assertEquals(Color.BLUE, c.photo.getPixel(0, 0));
        // Saving publishes the crop in AppState.sourceBitmap, sets RESULT_OK and finishes, so the
        // flips must carry over into the returned bitmap.
        click(c, R.id.buttonsaves);
        Bitmap crop = AppState.sourceBitmap;
        assertEquals(Color.RED, crop.getPixel(crop.getWidth() - 1, crop.getHeight() - 1));
        assertEquals(Color.BLUE, crop.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());
    }

    /** S3 as well: pasting a cut-out at walkthrough step 1 leaves the other tools as they were. */
    @Test
    public void myCutOutsListsNewestFirstAndPastesTheTappedOne() throws Exception {
        // Modification times of 1,000,000 ms and 2,000,000 ms decide the order, so new.png must
        // come first in creationItems whatever order the files are listed in.
        File dir = new File(Environment.getExternalStorageDirectory(), "PhotoEditorCutouts");
        png(new File(dir, "old.png"), bitmap(20, 20, Color.RED)).setLastModified(1000000L);
        File newest = png(new File(dir, "new.png"), bitmap(20, 20, Color.BLUE));
        newest.setLastModified(2000000L);
        PhotoEditor1 a = start(1);
        click(a, R.id.phtoocrop);
        Dialog d = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) d.findViewById(R.id.creaiongridviews);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newest.getPath(), ((ImageItem) a.creationItems.get(0)).getPath());
        // Tapping position 0 pastes the newest cut-out, closes the dialog and advances the step
        // from 1 to 2.
        grid.performItemClick(null, 0, 0);
        assertFalse(d.isShowing());
        assertEquals(1, a.stickerLayout.getChildCount());
        assertEquals(2, tut());
        assertTrue(a.findViewById(R.id.phtoocrop).isEnabled() && a.findViewById(R.id.buttonstiker).isEnabled());
    }

    @Test
    public void cutOutMovesZoomsAndRotatesWithinItsLimits() {
        // Step 2 is used, so the first drag moves the walkthrough on to 3.
        PhotoEditor1 a = start(2);
        a.addBorderedSticker(bitmap(40, 40, Color.RED));
        View cut = a.stickerLayout.getChildAt(0);
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // A one-finger drag from x 10 to x 30 moves the sticker by 20 and shows the phtoopoctiys
        // panel.
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 10));
        assertEquals(20f, cut.getTranslationX(), 0.01f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.phtoopoctiys).getVisibility());
        assertEquals(3, tut());
        // Second finger: span (10,0) becomes (0,20): twice as long, turned by 90 degrees.
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 20, 10));
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 30));
        assertEquals(2f, cut.getScaleX(), 0.01f);
        assertEquals(90f, cut.getRotation(), 0.01f);
        // The span goes from length 10 to 390, far above the upper limit, so the scale stays at
        // 10.
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 400));
        assertEquals(10f, cut.getScaleY(), 0.01f);
        // A span of 0.1 against the starting 10 asks for a scale of 0.01, which is clamped up to
        // 0.5.
        cut.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 10.1f));
        assertEquals(0.5f, cut.getScaleX(), 0.01f);
    }

    @Test
    public void removeClearsEveryCutOutAndTheSelection() {
        PhotoEditor1 a = start(9);
        a.addBorderedSticker(bitmap(40, 40, Color.RED));
        a.addBorderedSticker(bitmap(40, 40, Color.BLUE));
        // Touching the second sticker makes it the static selectedImageView, and remove must clear
        // that selection together with the views.
        a.stickerLayout.getChildAt(1).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        click(a, R.id.buttonremove);
        assertEquals(0, a.stickerLayout.getChildCount());
        assertNull(PhotoEditor1.selectedImageView);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.phtoopoctiys).getVisibility());
    }

    /** S2 as well: start over clears the canvas colour. */
    @Test
    public void startOverClearsTheCanvasAfterConfirmation() {
        PhotoEditor1 a = start(9);
        click(a, R.id.bakcroungcolors);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Choosing a bundled background after the colour keeps the canvas colour at white.
        click(a, R.id.backroundfoto3);
        assertEquals(Color.WHITE, ((ColorDrawable) a.canvasLayout.getBackground()).getColor());
        a.addBorderedSticker(bitmap(40, 40, Color.RED));
        click(a, R.id.buttonstrover);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.overstmegs), ((TextView) d.findViewById(R.id.detailinfoalert)).getText().toString());
        // Confirming clears the stickers, sets the image's bitmap to null and resets the canvas
        // colour to 0, which is fully transparent.
        d.findViewById(R.id.okayalert).performClick();
        assertEquals(0, a.stickerLayout.getChildCount());
        assertNull(((BitmapDrawable) a.centerImageView.getDrawable()).getBitmap());
        assertEquals(0, ((ColorDrawable) a.canvasLayout.getBackground()).getColor());
        assertFalse(d.isShowing());
    }

    @Test
    public void saveWritesTheTrimmedCanvasAndOpensTheResult() throws Exception {
        PhotoEditor1 a = start(9);
        a.addBorderedSticker(bitmap(40, 40, Color.RED));
        idle();
        // Saving finishes later, so the loop polls for up to 500 rounds of 10 ms, about 5 s, and
        // idles the looper each round so the posted start of the result screen can run.
        click(a, R.id.buttonsaves);
        Intent result = null;
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            idle();
            result = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Polaitosdosii1.class.getName(), result.getComponent().getClassName());
        String path = result.getData().toString();
        // The file path starts with external storage plus save_name. Sides under 41 px show that
        // the output was cut down to the 40 x 40 sticker and not to the whole canvas.
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + a.getString(R.string.save_name)));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(saved.getWidth() < 41 && saved.getHeight() < 41);
        assertEquals(Color.RED, saved.getPixel(5, 5));
    }

    @Test
    public void sidePanelRowsOpenTheStoreAndThePromotions() {
        PhotoEditor1 a = start(9);
        click(a, R.id.liourateaps);
        // The rate row opens the store's details Uri for this app's own package.
        assertEquals(Uri.parse("market://details?id=" + a.getPackageName()), shadowOf(a).getNextStartedActivity().getData());
        click(a, R.id.iconone);
        Dialog d = ShadowDialog.getLatestDialog();
        // The promotion dialog shows CollageApp.missYouTitle, and its install button opens a Uri
        // containing missYouPackage.
        assertEquals(CollageApp.missYouTitle, ((TextView) d.findViewById(R.id.namtextnames)).getText().toString());
        d.findViewById(R.id.installnames).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains(CollageApp.missYouPackage));
    }

    @Test
    public void backAsksBeforeLeaving() {
        PhotoEditor1 a = start(9);
        // Back only opens a confirmation dialog. Cancel keeps the activity running, and okay
        // finishes it.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.canslealert).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(a.isFinishing());
    }
}
