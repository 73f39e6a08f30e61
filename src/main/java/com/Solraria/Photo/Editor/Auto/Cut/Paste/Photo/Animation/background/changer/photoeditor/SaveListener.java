/*
 * On save, publishes the activity's current photo through the static AppState.sourceBitmap,
 * reports RESULT_OK and finishes the screen.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Activity;
import android.view.View;

/**
 * Hands the rotated and flipped photo back through AppState.sourceBitmap, as the crop screen's save
 * does, and closes the screen.
 */
class SaveListener implements View.OnClickListener {

    final Polaitosdosin1 activity;

    SaveListener(Polaitosdosin1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Set before finish, so the bitmap is already in place when the calling screen gets its
        // result.
        AppState.sourceBitmap = activity.photo;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
