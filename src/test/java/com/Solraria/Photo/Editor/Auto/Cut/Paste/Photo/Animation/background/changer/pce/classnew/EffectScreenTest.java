/*
 * Robolectric tests of the effect screen Xpoetrasajp1, which is started either with an "inputpath"
 * extra naming a PNG or, when that extra is null, with the photo in AppState.tempBitmap. The tests
 * click effect thumbnails and read the Axtoralud1 preview's result bitmap. They then press apply
 * or back and check the result intent and the saved file. Background work posts back to the main
 * thread, so await idles the main looper until it lands before anything is asserted.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.Axtoralud1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EffectScreenTest {
    /**
     * INVERTED is PHOTO with each channel subtracted from 255: 255-200=55, 255-120=135 and
     * 255-40=215, so a pixel equal to it shows the inverting effect ran.
     */
    private static final int PHOTO = Color.rgb(200, 120, 40), INVERTED = Color.rgb(55, 135, 215);

    private static Bitmap photo() {
        // A flat 40x30 image, so any pixel read, such as (3,3) or (1,1), has the same colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        return b;
    }

    private static Xpoetrasajp1 start(String inputPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xpoetrasajp1.class).putExtra("inputpath", inputPath);
        // setup() runs create, start and resume, so the screen's views exist when this returns.
        return Robolectric.buildActivity(Xpoetrasajp1.class, intent).setup().get();
    }

    /** Idles the main looper until the condition holds, for background work posting back. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Gives background work about five seconds (500 rounds of 10 ms) and runs posted
        // main-looper tasks each round; it returns false rather than throwing if the condition
        // never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private static int previewPixel(Activity a) {
        // Reads the preview's result bitmap rather than drawing the view, so the check sees the
        // filtered image whatever the layout.
        return ((Axtoralud1) a.findViewById(R.id.effectpreview)).getResultBitmap().getPixel(3, 3);
    }

    @Test
    public void filteredPhotoIsSavedAndItsPathReturned() throws Exception {
        // The photo is written to a real PNG so the screen decodes it from the path.
        File in = new File(Environment.getExternalStorageDirectory(), "in.png");
        FileOutputStream out = new FileOutputStream(in);
        photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        final Xpoetrasajp1 activity = start(in.getPath());
        final ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.effectstrip)).getChildAt(0);
        // The strip's first child is the row of effect entries, and each entry holds a spinner
        // view (preogasm) that is hidden once its thumbnail is ready.
        assertEquals(68, row.getChildCount());
        // Before any click the preview shows the unfiltered photo.
        assertEquals(PHOTO, previewPixel(activity));
        // The thumbnails appear once every spinner is gone.
        assertTrue(await(() -> {
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).findViewById(R.id.preogasm).getVisibility() != View.GONE) return false;
            }
            return true;
        }));
        // The view with id 8 is the entry whose thumbnail shows the inverted photo.
        ImageButton invert = (ImageButton) activity.findViewById(8);
        assertEquals(INVERTED, ((BitmapDrawable) invert.getDrawable()).getBitmap().getPixel(1, 1));

        invert.performClick();
        assertEquals(INVERTED, previewPixel(activity));
        activity.findViewById(R.id.effectapply).performClick();
        // Apply saves in the background, so the test waits for the screen to finish before reading
        // the result.
        assertTrue(await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        // The returned path is decoded again to prove that the inverted pixels, not the original
        // ones, were written.
        assertEquals(INVERTED, BitmapFactory.decodeFile(path).getPixel(3, 3));
    }

    /** A save that cannot be written returns no path, so the collage keeps the photo it shows. */
    @Test
    public void aSaveThatFailsReturnsNoPath() throws Exception {
        // AppState.folderName names the folder under dcim whose temp subfolder the save writes
        // into.
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.folderName + "/temp");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile()); // a file where the save folder goes
        AppState.tempBitmap = photo();
        // With a null input path the screen takes AppState.tempBitmap.
        Xpoetrasajp1 activity = start(null);
        activity.findViewById(R.id.effectapply).performClick();
        assertTrue(await(activity::isFinishing));
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
    }

    @Test
    public void withoutInputPathTheCallersPhotoIsFilteredAndBackLeavesIt() throws Exception {
        AppState.tempBitmap = photo();
        Xpoetrasajp1 activity = start(null);
        activity.findViewById(8).performClick();
        assertEquals(INVERTED, previewPixel(activity));
        activity.findViewById(R.id.effectback).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        // Back leaves AppState.tempBitmap in its original colour, so the filter worked on a
        // separate bitmap.
        assertEquals(PHOTO, AppState.tempBitmap.getPixel(3, 3));
    }

    @Test
    public void aWidePhotoAfterATallOneFillsThePreviewFromItsLeftEdge() {
        // The tall 10x100 image is drawn first, and the wide 40x30 photo drawn next must still
        // reach the left edge at mid height, so nothing left over from the tall image's placement
        // may shift it.
        AppState.tempBitmap = Bitmap.createBitmap(10, 100, Bitmap.Config.ARGB_8888);
        Axtoralud1 preview = (Axtoralud1) start(null).findViewById(R.id.effectpreview);
        Bitmap screen = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(screen));
        preview.setBitmap(photo());
        preview.draw(new Canvas(screen));
        assertEquals(PHOTO, screen.getPixel(0, screen.getHeight() / 2));
    }
}
