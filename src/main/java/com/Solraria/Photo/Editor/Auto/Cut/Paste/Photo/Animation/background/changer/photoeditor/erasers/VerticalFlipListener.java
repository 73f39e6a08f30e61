package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Flips the crop screen's bitmap upside down and shows it again in the crop view.
 */
class VerticalFlipListener implements View.OnClickListener {
    final CropPhotoActivity activity;

    VerticalFlipListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = activity.resizedBitmap;
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        activity.resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.resizedBitmap);
    }
}
