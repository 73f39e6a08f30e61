/*
 * Click listener that closes the dialog it was built with when the bound view is tapped; it
 * changes no activity state, so any follow-up must come from the dialog itself.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.Dialog;
import android.view.View;

class DismissCropDialogOnClick implements View.OnClickListener {
    final CropPhotoActivity activity;
    private final Dialog dialog;

    DismissCropDialogOnClick(CropPhotoActivity cropPhoto, Dialog dialog) {
        this.activity = cropPhoto;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
