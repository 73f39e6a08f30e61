/*
 * Each click replaces activity.resizedBitmap with a newly drawn copy and shows it, so flips stack
 * and a second click restores the first orientation. Other scales can be passed in, as the
 * vertical subclass does.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Flips the crop screen's bitmap left to right (or by any given scale) and shows it again in the
 * crop view.
 */
class HorizontalFlipListener implements View.OnClickListener {
    final CropPhotoActivity activity;
    private final float scaleX;
    private final float scaleY;

    HorizontalFlipListener(CropPhotoActivity activity) {
        this(activity, -1.0f, 1.0f);
    }

    HorizontalFlipListener(CropPhotoActivity activity, float scaleX, float scaleY) {
        this.activity = activity;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = activity.resizedBitmap;
        Matrix matrix = new Matrix();
        // Scaling about the origin is enough because createBitmap shifts the mapped result back to
        // start at 0,0; with (-1, 1), column 0 of a 100-wide bitmap ends up in column 99.
        matrix.preScale(scaleX, scaleY);
        activity.resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.resizedBitmap);
    }
}
