/*
 * Closes the crop screen with RESULT_OK and returns the cropped image through a static AppState
 * field, not through an intent extra.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Activity;
import android.view.View;

/**
 * Hands the cropped area back to the editor through AppState.sourceBitmap (request 5).
 */
class CropSaveListener implements View.OnClickListener {

    final Polaitosdosiu1 activity;

    CropSaveListener(Polaitosdosiu1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is set before setResult and finish, so it already holds the crop when the
        // caller gets the result.
        AppState.sourceBitmap = activity.cropView.getCroppedImage();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
