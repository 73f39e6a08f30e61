/*
 * Flips the Polaitosdosin1 screen's photo with a scale matrix, then replaces activity.photo with
 * the new bitmap and shows it in photoView.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Mirrors the photo left to right (or by any given scale).
 */
class HorizontalFlipListener implements View.OnClickListener {

    final Polaitosdosin1 activity;
    private final float scaleX;
    private final float scaleY;

    HorizontalFlipListener(Polaitosdosin1 activity) {
        // Scaling by -1 and 1 mirrors left to right; the other constructor takes any scale.
        this(activity, -1, 1);
    }

    HorizontalFlipListener(Polaitosdosin1 activity, float scaleX, float scaleY) {
        this.activity = activity;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void onClick(View v) {
        Bitmap photo = activity.photo;
        Matrix matrix = new Matrix();
        matrix.preScale(scaleX, scaleY);
        // createBitmap keeps the transformed image inside the new bitmap's bounds, so the matrix
        // needs no translation.
        activity.photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        activity.photoView.setImageBitmap(activity.photo);
    }
}
