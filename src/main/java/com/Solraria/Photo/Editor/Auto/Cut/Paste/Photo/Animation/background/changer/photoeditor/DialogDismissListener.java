/*
 * Dismiss-only listener for a dialog on the Polaitosdosin1 screen; the dialog is fixed at
 * construction.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final Polaitosdosin1 activity;
    private final Dialog dialog;

    DialogDismissListener(Polaitosdosin1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog only; nothing is launched.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
