/*
 * Stateless static helpers: a dp-to-pixel conversion, a scaled copy, and an alpha composite of two
 * equal-sized bitmaps.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Size and bitmap helpers of the eraser screens.
 */
public class ImageUtils {

    /** Density-independent pixels to pixels: 42 dp are 126 px at density 3. */
    public static int dpToPx(Context context, int dp) {
        // Rounds rather than truncates: 5 dp at density 1.5 is 7.5 and becomes 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Scales the bitmap to exactly width x height, filtered. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // When width and height already equal the bitmap's size, the platform may return the
        // bitmap itself instead of a copy.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The source's pixels where the edited bitmap (same size, same place) kept them: each pixel
     * takes the edited alpha, so erased parts are transparent and kept parts are the original.
     */
    public static Bitmap overlayBitmap(Bitmap source, Bitmap edited) {
        // The result has edited's size; source pixels beyond it are cut off, and where source is
        // smaller the rest stays transparent.
        Bitmap result = Bitmap.createBitmap(edited.getWidth(), edited.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(edited, 0, 0, null);
        Paint paint = new Paint();
        // SRC_IN multiplies each source pixel by edited's alpha: 0 gives transparent, 255 gives
        // the source as it is, and 128 gives the source at about half opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }
}
