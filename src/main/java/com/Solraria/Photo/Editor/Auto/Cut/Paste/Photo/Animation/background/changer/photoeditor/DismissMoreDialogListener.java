/*
 * Handles a click by closing the dialog given at construction; the activity field is kept but
 * unused by onClick.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissMoreDialogListener implements View.OnClickListener {

    final Polaitosdosif1 activity;

    private final Dialog dialog;

    DismissMoreDialogListener(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dismiss does not run the dialog's cancel listener, if one is set.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
