/*
 * Flips the crop screen's photo with a scale matrix. The activity's bitmap is replaced by the
 * flipped copy, so later flips and the crop work on it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Mirrors the photo on the crop screen (horizontal flip, or any given scale) and shows it again.
 */
class CropHorizontalFlipListener implements View.OnClickListener {

    final Polaitosdosiu1 activity;
    private final float scaleX;
    private final float scaleY;

    CropHorizontalFlipListener(Polaitosdosiu1 activity) {
        // Scaling x by -1 mirrors left to right; the vertical subclass passes 1 and -1 instead.
        this(activity, -1.0f, 1.0f);
    }

    CropHorizontalFlipListener(Polaitosdosiu1 activity, float scaleX, float scaleY) {
        this.activity = activity;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        matrix.preScale(scaleX, scaleY);
        Bitmap photo = activity.photo;
        // createBitmap moves the transformed image back inside the new bitmap's bounds, so the
        // negative scale needs no translate.
        activity.photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.photo);
    }
}
