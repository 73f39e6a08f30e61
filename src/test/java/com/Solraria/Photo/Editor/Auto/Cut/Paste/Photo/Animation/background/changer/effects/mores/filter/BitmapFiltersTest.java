/*
 * Robolectric tests of the bitmap filters and helpers. Each test builds small bitmaps in memory,
 * runs a filter, a thumbnail preset, a save or a convolution on them, and checks pixels of the
 * result. image() builds a fresh 16x16 bitmap on every call, so no test shares a mutable bitmap.
 * The save test writes to external storage and decodes the file back.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterPresets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BitmapFiltersTest {

    /** 16x16 opaque image with levels 40..220 in varied colours. */
    private static Bitmap image() {
        int[] px = new int[256];
        for (int i = 0; i < 256; i++) {
            // Red steps by 12 across a row and green by 12 down the rows, each spanning 40..220.
            // Blue takes i*7 mod 181, which also spans 40..220. For i=17 that gives rgb(52, 52,
            // 159).
            px[i] = Color.rgb(40 + i % 16 * 12, 40 + i / 16 * 12, 40 + i * 7 % 181);
        }
        return Bitmap.createBitmap(px, 16, 16, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void filtersDoWhatTheirNamesSay() {
        Bitmap src = image();
        int[] gray = ImageUtils.getPixels(BitmapFilters.gray(src));
        for (int p : gray) {
            // Gray output must have exactly equal channels in every pixel, not merely close ones.
            assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }
        // Inverting twice must return the exact source pixels, so invert loses nothing on opaque
        // pixels.
        assertTrue(BitmapFilters.invert(BitmapFilters.invert(src)).sameAs(src));
        // Pixel (7, 9) is index 151, which is rgb(124, 148, 192). Shifted by 10, -20 and 30 it
        // becomes rgb(134, 128, 222), all inside 0..255, so this check never reaches clamping.
        int s = src.getPixel(7, 9);
        assertEquals(Color.rgb(Color.red(s) + 10, Color.green(s) - 20, Color.blue(s) + 30),
                BitmapFilters.shiftColors(src, 10, -20, 30).getPixel(7, 9));
        // Auto levels stretch the used 40..220 range to 0..255.
        Histogram h = new Histogram(ImageUtils.getPixels(BitmapFilters.adjust(src)), 16, 16, 0, 16);
        assertEquals(0, h.minLevel[3]);
        assertEquals(255, h.maxLevel[3]);
        // Hue is in degrees: red turned back by 30 lands on 330.
        assertEquals(Color.HSVToColor(new float[]{330, 1, 1}), new HsbAdjustFilter(-30, 0, 0).filterPixel(0, 0, Color.RED));
    }

    @Test
    public void everyFilterGivesItsOwnLook() {
        Bitmap src = image();
        FilterThumbnailLoader loader = new FilterThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 16, 16, src);
        Bitmap[] out = new Bitmap[FilterPresets.filters.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = loader.applyFilter(FilterPresets.filters[i], "");
            assertNotNull(FilterPresets.filterNames[i], out[i]);
            // Each result is compared with every earlier one, so any two presets that give
            // identical pixels fail, and the message names both presets.
            for (int j = 0; j < i; j++) {
                assertFalse(FilterPresets.filterNames[i] + " = " + FilterPresets.filterNames[j], out[i].sameAs(out[j]));
            }
        }
    }

    @Test
    public void savingUnderAnExistingNameReplacesTheImage() {
        Bitmap inverted = BitmapFilters.invert(image());
        // Both saves use the name "same". The later decode from the fixed path must show the
        // inverted image, so the second save has to overwrite the first file rather than write
        // beside it.
        assertTrue(ImageUtils.saveBitmap(RuntimeEnvironment.getApplication(), image(), 100, 0, "same"));
        assertTrue(ImageUtils.saveBitmap(RuntimeEnvironment.getApplication(), inverted, 100, 0, "same"));
        File file = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.folderName + "/same.png");
        assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(inverted));
    }

    @Test
    public void convolveReadsTheRowsAboveAndBelow() {
        // The three rows are solid red, green and blue from top to bottom.
        Bitmap rows = Bitmap.createBitmap(new int[]{Color.RED, Color.RED, Color.RED, Color.GREEN, Color.GREEN, Color.GREEN,
                Color.BLUE, Color.BLUE, Color.BLUE}, 3, 3, Bitmap.Config.ARGB_8888);
        // A kernel whose only 1 is in its top row copies the pixel above the centre, so kernel row
        // 0 must map to the image row above. The bottom-row kernel must likewise give blue from
        // the row below.
        assertEquals(Color.RED, ImageUtils.convolve(rows, new float[][]{{0, 1, 0}, {0, 0, 0}, {0, 0, 0}}).getPixel(1, 1));
        assertEquals(Color.BLUE, ImageUtils.convolve(rows, new float[][]{{0, 0, 0}, {0, 0, 0}, {0, 1, 0}}).getPixel(1, 1));
    }
}
