/*
 * Click listener that closes the dialog passed to its constructor when the view is tapped; no
 * other state on the activity is touched.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.Dialog;
import android.view.View;

class DismissRateDialogOnClick implements View.OnClickListener {
    final FeatherActivity activity;
    private final Dialog dialog;

    DismissRateDialogOnClick(FeatherActivity feather, Dialog dialog) {
        this.activity = feather;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
