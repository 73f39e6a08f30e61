/*
 * Robolectric tests of the collage screens: the insta square, scrapbook, cascade and photo sticker
 * screens. Each screen starts with a fixed photo in AppState.tempBitmap and is driven through
 * clicks, seek bar releases, picker results and touch events. Results are checked through the
 * bitmaps its image views show or the PNG it saves. Shared helpers build photos and files, answer
 * pickers, walk the sticker and text dialogs, and wait for the background save to start the result
 * screen. AppState is static, so each start overwrites tempBitmap before its screen is created,
 * and later assertions compare against whatever it then holds.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.Axtoralud1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.BitmapLoader;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /** A photo black on its left half and white on its right, so its sides tell apart in a picture. */
    static Bitmap photo(int w, int h) {
        // The whole bitmap goes white first, then the clip limits the black fill to x below w/2.
        // For 100x80 that makes x 0..49 black and 50..99 white.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(b);
        canvas.clipRect(0, 0, w / 2, h);
        canvas.drawColor(Color.BLACK);
        return b;
    }

    static File photoFile(String name, int color) throws Exception {
        // Writes a 60x40 solid-colour PNG to the external storage root, used as a picked photo or
        // as an effect's saved file.
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // Set before the activity is built, since the tests compare the screen's shown bitmaps
        // with this object by identity.
        AppState.tempBitmap = photo(100, 80);
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Bitmap shown(Activity a, int id) {
        // Throws ClassCastException if the view holds any drawable other than a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Clicks the swatch-th child of a row of swatches, such as the shape or colour rows.
     */
    static void tap(Activity a, int rowId, int swatch) {
        ((ViewGroup) a.findViewById(rowId)).getChildAt(swatch).performClick();
    }

    static void release(Activity a, int seekId, int progress) {
        SeekBar bar = a.findViewById(seekId);
        // setProgress alone never calls onStopTrackingTouch, so the registered listener is invoked
        // directly through the shadow to act as a finger lifting.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Idles the main looper until the save task has started the next screen. */
    static Intent awaitStarted(Activity a) throws InterruptedException {
        Intent next = null;
        // Runs at most 500 rounds of 10 ms, about 5 s. The sleep lets the save task run and idle()
        // runs what it posted to the main looper. Returns null on timeout, and the caller's
        // getComponent() then throws a NullPointerException.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /** Save leads to the result screen with the PNG of the collage. */
    static Bitmap saveAndOpenResult(Activity a) throws InterruptedException {
        a.findViewById(R.id.savephototouch).performClick();
        Intent result = awaitStarted(a);
        assertEquals(Polaitosdosii1.class.getName(), result.getComponent().getClassName());
        // The result screen receives the saved file as the intent's data URI, whose path is
        // decoded directly.
        Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
        assertNotNull(saved);
        return saved;
    }

    /** A sticker from the sticker dialog, then typed text from the text dialog, land on the StickerView. */
    static void addStickerAndText(Activity a, int[] secondTabSet) {
        a.findViewById(R.id.stickertouch).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // Switches to the dialog's second sticker tab before its grid is read.
        stickers.findViewById(R.id.imgstcka2).performClick();
        GridView grid = stickers.findViewById(R.id.gristickers);
        // Builds the grid's first cell straight from the adapter. The cell's first child carries
        // the resource id of the sticker it shows, so each caller passes the array its screen's
        // second tab must use.
        ViewGroup cell = (ViewGroup) grid.getAdapter().getView(0, null, grid);
        assertEquals(secondTabSet[0], cell.getChildAt(0).getId());
        cell.getChildAt(0).performClick();
        // Picking a sticker must close the sticker dialog.
        assertFalse(stickers.isShowing());
        a.findViewById(R.id.textimgviewtouch).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        int[][] tabShows = { { R.id.stylersds, R.id.gritxtsd }, { R.id.colotxts, R.id.colotgrids },
                { R.id.backcoltxts, R.id.gricolors }, { R.id.shodicolors, R.id.gridoldf } };
        // Each tab button must show its own grid and hide the other three.
        for (int[] tab : tabShows) {
            text.findViewById(tab[0]).performClick();
            for (int[] other : tabShows) {
                assertEquals(other == tab, text.findViewById(other[1]).getVisibility() == View.VISIBLE);
            }
        }
        text.findViewById(R.id.txtliersd).performClick();
        // Only the horizontal gravity bits are compared, so any vertical gravity on the editor is
        // ignored.
        assertEquals(Gravity.LEFT, ((TextView) text.findViewById(R.id.shoeditr)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // OK with empty text must show the toast and keep the dialog open. After typing, the same
        // button must close it.
        text.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        ((TextView) text.findViewById(R.id.shoeditr)).setText("Hi");
        text.findViewById(R.id.colookays).performClick();
        assertFalse(text.isShowing());
    }

    @Test
    public void instaSquareShapeOutlineAndBlur() {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        // The background view starts 40 px wide, not the photo's 100, so it shows a reduced copy
        // until the blur slider is released at 0.
        assertEquals(40, shown(a, R.id.Cascadingimgnumber1).getWidth());
        assertSame(AppState.tempBitmap, shown(a, R.id.Cascadingimgnumber7));
        // Index 1 of the second row picks a shape. The framed result is transparent at its corner
        // and opaque at (120, 120).
        tap(a, R.id.secondlinoouterfrmas, 1);
        Bitmap framed = shown(a, R.id.cassimgviewinsqre);
        assertEquals(0, Color.alpha(framed.getPixel(2, 2)));
        assertEquals(255, Color.alpha(framed.getPixel(120, 120)));
        int halo = framed.getPixel(120, 0);
        // Colour swatch 2 must change the outline pixel at (120, 0) to a red-dominant one.
        tap(a, R.id.liouterfrmas, 2);
        int red = shown(a, R.id.cassimgviewinsqre).getPixel(120, 0);
        assertNotEquals(halo, red);
        assertTrue(Color.red(red) > Color.green(red));
        // Releasing the blur at 0 shows the photo itself again, the very object held in
        // AppState.tempBitmap.
        release(a, R.id.secondskbarcadcading, 0);
        assertSame(AppState.tempBitmap, shown(a, R.id.Cascadingimgnumber1));
    }

    @Test
    public void instaSquareColourBeforeAnyShapeOutlinesTheDefaultShape() {
        // A 5x5 foreground is set before start so its width can be told apart from the default
        // shape's.
        AppState.foregroundBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        tap(a, R.id.liouterfrmas, 2);
        Bitmap framed = shown(a, R.id.cassimgviewinsqre);
        // Picking a colour before any shape outlines the whitenone drawable, so the framed bitmap
        // has that drawable's width.
        assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.whitenone).getWidth(), framed.getWidth());
    }

    @Test
    public void instaSquarePanelsToggleAndBackClosesThemFirst() {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        View colours = a.findViewById(R.id.textureinclude), shapes = a.findViewById(R.id.styleincluder);
        a.findViewById(R.id.teturetouch).performClick();
        assertEquals(View.VISIBLE, colours.getVisibility());
        // Opening the shape panel closes the colour panel, so only one panel shows at a time.
        a.findViewById(R.id.imgclickshape).performClick();
        assertEquals(View.GONE, colours.getVisibility());
        assertEquals(View.VISIBLE, shapes.getVisibility());
        // The first back press only hides the open panel; the second one finishes the screen.
        a.onBackPressed();
        assertEquals(View.GONE, shapes.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Answers the picker the screen opened with a photo file. */
    static void pick(Activity a, int button, int requestCode, File photo) {
        // Storage is marked mounted before the click that opens the picker.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.findViewById(button).performClick();
        // The screen must have started its picker for a result with this request code. The reply
        // carries the file's URI as data.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void instaSquareChangePhoto() throws Exception {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        // Request code 300 is the change-photo picker. The blue file must replace both the
        // foreground view and the background view.
        pick(a, R.id.cloclickimgvw, 300, photoFile("new.png", Color.BLUE));
        assertEquals(Color.BLUE, shown(a, R.id.Cascadingimgnumber7).getPixel(1, 1));
        assertEquals(Color.BLUE, shown(a, R.id.Cascadingimgnumber1).getPixel(1, 1));
        assertFalse(a.isFinishing());
    }

    /** A pick whose media-store row is gone gives no file: the insta square and the scrapbook keep their photos. */
    @Test
    public void instaSquareAndScrapbookKeepTheirPhotosWhenAPickGivesNoFile() {
        // Registers phone.MediaStoreStandIn as the provider for the media authority. Item 0 has no
        // row there, so the pick resolves to no file.
        Robolectric.setupContentProvider(phone.MediaStoreStandIn.class, "media");
        Uri gone = Uri.parse("content://media/external/images/media/0");
        Pceinstacolgnames insta = start(Pceinstacolgnames.class);
        Bitmap photo = AppState.tempBitmap;
        pick(insta, R.id.cloclickimgvw, 300, gone);
        assertSame(photo, shown(insta, R.id.Cascadingimgnumber7));
        Pcescrapbokcollagenams scrapbook = start(Pcescrapbokcollagenams.class);
        Bitmap back = shown(scrapbook, R.id.Cascadingimgnumber1);
        // Both scrapbook pickers, 300 for the background and 600 for an added photo, must leave
        // the background object unchanged.
        pick(scrapbook, R.id.cloclickimgvw, 300, gone);
        pick(scrapbook, R.id.effecttouch, 600, gone);
        assertSame(back, shown(scrapbook, R.id.Cascadingimgnumber1));
        assertFalse(insta.isFinishing() || scrapbook.isFinishing());
    }

    /**
     * Works like the File overload but replies with any URI, including one that no file backs.
     */
    static void pick(Activity a, int button, int requestCode, Uri picked) {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.findViewById(button).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void instaSquareEffectTheFirstTimeFiltersTheShownPhoto() throws Exception {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        // The effect tap starts the effect screen for a result, and that screen is built from the
        // started intent.
        a.findViewById(R.id.effecttouch).performClick();
        IntentForResult effect = shadowOf(a).getNextStartedActivityForResult();
        Xpoetrasajp1 screen = Robolectric.buildActivity(Xpoetrasajp1.class, effect.intent).setup().get();
        // The apply runs in the background, so the loop sleeps and idles the main looper until the
        // screen finishes, for up to about 5 s.
        screen.findViewById(R.id.effectapply).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The effect screen's result intent is handed back as if the system had delivered it.
        shadowOf(a).receiveResult(effect.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Bitmap filtered = shown(a, R.id.Cascadingimgnumber7);
        // The right side of the filtered photo must match the source's white x=90, and its left
        // side the black x=5, so the sides are not swapped.
        assertEquals(AppState.tempBitmap.getPixel(90, 5), filtered.getPixel(filtered.getWidth() - 10, 5));
        assertEquals(AppState.tempBitmap.getPixel(5, 5), filtered.getPixel(5, 5));
    }

    /** After an effect, the effect screen opens the applied result, or the photo of a new insta square or a changed photo. */
    @Test
    public void instaSquareEffectOpensThePhotoShownAfterAnEarlierEffect() throws Exception {
        String gray = photoFile("gray.png", Color.GRAY).getPath();
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        // The first screen's effect result is the gray file, so the next effect tap must open
        // gray.
        applyEffect(a, gray);
        assertEquals(Color.GRAY, effectPhotoPixel(a));
        // A fresh screen starts from tempBitmap again, whose pixel (3, 3) is black, rather than
        // from the earlier gray result.
        a = start(Pceinstacolgnames.class);
        assertEquals(Color.BLACK, effectPhotoPixel(a));
        applyEffect(a, gray);
        // A photo changed after an effect takes precedence over the effect's saved file, so the
        // next effect tap must open blue.
        pick(a, R.id.cloclickimgvw, 300, photoFile("new.png", Color.BLUE));
        assertEquals(Color.BLUE, effectPhotoPixel(a));
    }

    /** Taps Effect and answers the effect screen with the file it saved. */
    static void applyEffect(Activity a, String savepath) {
        a.findViewById(R.id.effecttouch).performClick();
        // The reply carries only a savepath extra and no data URI.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("savepath", savepath));
    }

    /** Taps Effect and opens the effect screen it starts; returns the pixel (3, 3) of the photo it shows. */
    static int effectPhotoPixel(Activity a) {
        a.findViewById(R.id.effecttouch).performClick();
        Intent effect = shadowOf(a).getNextStartedActivityForResult().intent;
        Xpoetrasajp1 screen = Robolectric.buildActivity(Xpoetrasajp1.class, effect).setup().get();
        // Reads pixel (3, 3) of the preview's result bitmap, which lies on the black side of
        // photo(100, 80).
        return ((Axtoralud1) screen.findViewById(R.id.effectpreview)).getResultBitmap().getPixel(3, 3);
    }

    @Test
    public void instaSquareStickersTextAndSave() throws Exception {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        // Passes thirdColors, the set this screen's second sticker tab must show.
        addStickerAndText(a, FontResources.thirdColors);
        View stage = a.findViewById(R.id.imgestickerview);
        Bitmap saved = saveAndOpenResult(a);
        // The saved PNG is exactly as wide as the StickerView, so the save captures that view.
        assertEquals(stage.getWidth(), saved.getWidth());
    }

    @Test
    public void scrapbookTextureAndColourBackgrounds() {
        Pcescrapbokcollagenams a = start(Pcescrapbokcollagenams.class);
        SeekBar blur = a.findViewById(R.id.secondskbarcadcading);
        // Texture swatch 0 shows the first texture resource as the background and resets the blur
        // slider to 0.
        tap(a, R.id.secondlinoouterfrmas, 0);
        assertEquals(BitmapFactory.decodeResource(a.getResources(), AppState.textureBackgroundIds[0]).getPixel(0, 0),
                shown(a, R.id.Cascadingimgnumber1).getPixel(0, 0));
        assertEquals(0, blur.getProgress());
        // Colour swatch 2 fills the background with pure red.
        tap(a, R.id.liouterfrmas, 2);
        assertEquals(Color.RED, shown(a, R.id.Cascadingimgnumber1).getPixel(0, 0));
    }

    @Test
    public void scrapbookBlurSliderBlursTheBackground() {
        Pcescrapbokcollagenams a = start(Pcescrapbokcollagenams.class);
        // Releasing at 10 gives a 40 px wide background, the same width the insta square starts
        // with. Releasing at 0 restores the photo object itself.
        release(a, R.id.secondskbarcadcading, 10);
        assertEquals(40, shown(a, R.id.Cascadingimgnumber1).getWidth());
        release(a, R.id.secondskbarcadcading, 0);
        assertSame(AppState.tempBitmap, shown(a, R.id.Cascadingimgnumber1));
    }

    /** Each blur, as the slider is released, frees the RenderScript script and allocations it made. */
    @Test
    public void blurSliderReleasesWhatEachBlurMade() {
        Pcescrapbokcollagenams a = start(Pcescrapbokcollagenams.class);
        // Clears errors left over from setup, so only the two releases below are checked.
        // CloseGuard reports objects collected without being closed.
        ShadowCloseGuard.reset();
        release(a, R.id.secondskbarcadcading, 10);
        release(a, R.id.secondskbarcadcading, 20);
        assertEquals(0, ShadowCloseGuard.getErrors().size());
    }

    /** A picked content item the media store gives no path for loads as no bitmap. */
    @Test
    public void loaderGivesNoBitmapForAContentItemWithoutAPath() {
        Robolectric.setupContentProvider(phone.MediaStoreStandIn.class, "media");
        // The media store gives no path for item 999, so the loader must return null.
        assertNull(BitmapLoader.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true,
                Uri.parse("content://media/external/images/media/999"), null));
    }

    @Test
    public void scrapbookAddFramedPhotoAndChangeBackground() throws Exception {
        Pcescrapbokcollagenams a = start(Pcescrapbokcollagenams.class);
        View stage = a.findViewById(R.id.imgestickerview);
        // Request code 600 on the effect button adds the picked photo to the stage. Drawing the
        // stage into a bitmap must show blue at its centre.
        pick(a, R.id.effecttouch, 600, photoFile("piece.png", Color.BLUE));
        Bitmap drawn = Bitmap.createBitmap(stage.getWidth(), stage.getHeight(), Bitmap.Config.ARGB_8888);
        stage.draw(new Canvas(drawn));
        assertEquals(Color.BLUE, drawn.getPixel(stage.getWidth() / 2, stage.getHeight() / 2));
        // Code 300 afterwards must replace only the background view.
        pick(a, R.id.cloclickimgvw, 300, photoFile("back.png", Color.GREEN));
        assertEquals(Color.GREEN, shown(a, R.id.Cascadingimgnumber1).getPixel(1, 1));
    }

    /** Whether the picture has a pixel of the colour. */
    static boolean shows(Bitmap picture, int colour) {
        // Whole ARGB ints are compared, so a matching colour with a different alpha does not
        // count.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return IntStream.of(pixels).anyMatch(p -> p == colour);
    }

    /** The scrapbook saves a picture of the StickerView alone: its photo under the stickers, and no icons. */
    @Test
    public void scrapbookStickersTextAndSave() throws Exception {
        Pcescrapbokcollagenams a = start(Pcescrapbokcollagenams.class);
        addStickerAndText(a, FontResources.secondStyleItems);
        Bitmap saved = saveAndOpenResult(a);
        // Black near the left and white near the right show the photo is saved under the stickers
        // with its sides unswapped.
        assertEquals(Color.BLACK, saved.getPixel(2, 2));
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 3, 2));
        Bitmap sticker = BitmapFactory.decodeResource(a.getResources(), FontResources.secondStyleItems[0]);
        // The sticker's centre pixel must appear somewhere in the saved picture.
        assertTrue(shows(saved, sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2)));
        assertFalse(shows(saved, 0xFFD32F2F)); // the red of the delete icon
    }

    /** The cascade as it starts: its own picker first, answered with this photo. */
    static Pcecadnameacts cascadeWith(File photo) {
        // The cascade starts its own picker while it is being created.
        Pcecadnameacts a = start(Pcecadnameacts.class);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Drains the plain started-activity queue, so later reads of it, such as the effect launch
        // or the result screen, see only activities started after this point.
        shadowOf(a).getNextStartedActivity();
        assertEquals(Xpqetrasajd1.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(300, pick.requestCode);
        // The reply passes the file through a path extra rather than a data URI. A null photo
        // sends no intent at all.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, photo == null ? null : new Intent().putExtra("path", photo.getPath()));
        return a;
    }

    @Test
    public void cascadeClosesWhenItsFirstPickIsCancelled() {
        Pcecadnameacts a = start(Pcecadnameacts.class);
        // Cancelling the very first pick must finish the screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cascadePhotoShapeColourBlurSizeAndEffect() throws Exception {
        File photo = photoFile("c.png", Color.BLUE);
        Pcecadnameacts a = cascadeWith(photo);
        // The picked file must appear in both view 7 and view 5.
        assertEquals(Color.BLUE, shown(a, R.id.Cascadingimgnumber7).getPixel(1, 1));
        assertEquals(Color.BLUE, shown(a, R.id.Cascadingimgnumber5).getPixel(1, 1));
        tap(a, R.id.secondlinoouterfrmas, 1);
        assertEquals(0, Color.alpha(shown(a, R.id.cassimgviewinsqre).getPixel(2, 2)));
        tap(a, R.id.liouterfrmas, 2);
        int red = shown(a, R.id.cassimgviewinsqre).getPixel(120, 0);
        assertTrue(Color.red(red) > Color.green(red));
        // In the cascade, the blur release is checked through view 3 against tempBitmap.
        release(a, R.id.secondskbarcadcading, 0);
        assertSame(AppState.tempBitmap, shown(a, R.id.Cascadingimgnumber3));
        // Size progress 8 must set view 2's width to 82% and view 7's height to 10% of view 1's
        // width. For a 200 px width that is 164 and 20.
        int width = a.findViewById(R.id.Cascadingimgnumber1).getLayoutParams().width;
        ((SeekBar) a.findViewById(R.id.firstcascadingskbar)).setProgress(8);
        assertEquals(width * 82 / 100, a.findViewById(R.id.Cascadingimgnumber2).getLayoutParams().width);
        assertEquals(width * 10 / 100, a.findViewById(R.id.Cascadingimgnumber7).getLayoutParams().height);
        a.findViewById(R.id.effecttouch).performClick();
        // The cascade's effect screen is started without a result, and it receives the picked
        // file's path as inputpath.
        assertEquals(photo.getPath(), shadowOf(a).getNextStartedActivity().getStringExtra("inputpath"));
    }

    @Test
    public void cascadeStickersTextAndSave() throws Exception {
        Pcecadnameacts a = cascadeWith(photoFile("c.png", Color.BLUE));
        addStickerAndText(a, FontResources.toolTwoItems);
        // The saved cascade must keep the blue picked photo at its corner.
        assertEquals(Color.BLUE, saveAndOpenResult(a).getPixel(1, 1));
    }

    @Test
    public void photoStickerStickersTextAndSave() throws Exception {
        Pcephotoeditornameca a = start(Pcephotoeditornameca.class);
        addStickerAndText(a, FontResources.firstColors);
        Bitmap saved = saveAndOpenResult(a);
        // Height must be 80% of width, the same 5:4 shape as the 100x80 photo. A 500 px wide save,
        // for example, must be 400 px high.
        assertEquals(saved.getWidth() * 80 / 100, saved.getHeight());
        assertEquals(Color.BLACK, saved.getPixel(2, 2));
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 3, 2));
    }

    static MotionEvent touch(int action, float... xy) {
        // xy holds x, y pairs, so n pairs give n pointers with ids 0..n-1. An odd trailing value
        // is dropped by the integer halving.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Times, meta state, button state, device, edge flags, source and flags are all 0, and
        // precision is 1 on both axes.
        return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void instaSquarePhotoMovesZoomsAndRotatesWithinItsLimits() {
        Pceinstacolgnames a = start(Pceinstacolgnames.class);
        View photo = a.findViewById(R.id.Cascadingimgnumber7);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // A one-finger drag of 30 px to the right must translate the photo by exactly 30.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 10));
        assertEquals(30, photo.getTranslationX(), 0.01);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The second finger goes down at (20, 10), 10 px right of the first, with pointer index 1
        // packed into the action bits.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 20, 10));
        // Moving that finger to (10, 30) doubles the finger distance to 20 and turns the line
        // between fingers from 0 to 90 degrees. That gives scale 2 and rotation 90.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 30));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
        // A distance of 490 would mean a 49x scale, but the photo must stop at 10.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 500));
        assertEquals(10, photo.getScaleX(), 0.01);
    }
}
