package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Mirrors the photo left to right.
 */
class HorizontalFlipListener implements View.OnClickListener {

    final Polaitosdosin1 activity;

    HorizontalFlipListener(Polaitosdosin1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bitmap photo = activity.photo;
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        activity.photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        activity.photoView.setImageBitmap(activity.photo);
    }
}
