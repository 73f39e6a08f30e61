/*
 * Rotates the editing screen's photo when clicked. Each click makes a new bitmap turned by the
 * fixed angle, stores it back into the activity's photo field and puts it on photoView. Subclasses
 * choose the angle through the second constructor.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Turns the photo 90 degrees anticlockwise (or by any given angle).
 */
class RotateLeftListener implements View.OnClickListener {

    final Polaitosdosin1 activity;
    private final float degrees;

    RotateLeftListener(Polaitosdosin1 activity) {
        this(activity, -90);
    }

    RotateLeftListener(Polaitosdosin1 activity, float degrees) {
        this.activity = activity;
        this.degrees = degrees;
    }

    public void onClick(View v) {
        Bitmap photo = activity.photo;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap with a rotation matrix sizes the result to the rotated bounds, so an
        // 800×600 photo becomes 600×800. The true flag turns on filtering for angles other than
        // right angles.
        activity.photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        activity.photoView.setImageBitmap(activity.photo);
    }
}
