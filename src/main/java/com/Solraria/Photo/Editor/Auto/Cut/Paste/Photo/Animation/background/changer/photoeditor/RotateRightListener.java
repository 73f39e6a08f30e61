package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Turns the photo 90 degrees clockwise.
 */
class RotateRightListener implements View.OnClickListener {

    final Polaitosdosin1 activity;

    RotateRightListener(Polaitosdosin1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bitmap photo = activity.photo;
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        activity.photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        activity.photoView.setImageBitmap(activity.photo);
    }
}
