/*
 * When the crop screen's done button is pressed, passes the cropped bitmap to the eraser through a
 * static field, then opens the eraser and finishes the crop screen.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.Intent;
import android.view.View;

/**
 * Hands the cropped area to the eraser through CropPhotoActivity.sharedBitmap and opens it, as
 * the creations screen does for a saved cut-out.
 */
class DoneClickListener implements View.OnClickListener {
    final CropPhotoActivity activity;

    DoneClickListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static is set before the eraser starts, so it is already there when the eraser reads
        // it. Finishing means Back skips the crop screen.
        CropPhotoActivity.sharedBitmap = activity.cropView.getCroppedImage();
        activity.startActivity(new Intent(activity, EraserActivity.class));
        activity.finish();
    }
}
