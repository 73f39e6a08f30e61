/*
 * Runs when the loading dialog closes and branches on activity.isLoading, which LoadPictureThread
 * sets true only after storing both bitmaps.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * When the loading dialog closes: sets up the editor with the loaded picture, or, when there was
 * none, says so and closes the screen.
 */
class LoadDismissListener implements DialogInterface.OnDismissListener {
    final EraserActivity activity;

    LoadDismissListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.isLoading) {
            // Dialog dismiss callbacks reach the UI thread even when dismiss was called from the
            // worker, so setupEditor may touch views here.
            activity.setupEditor();
        } else {
            Toast.makeText(activity, activity.getString(R.string.imprtimgview), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
