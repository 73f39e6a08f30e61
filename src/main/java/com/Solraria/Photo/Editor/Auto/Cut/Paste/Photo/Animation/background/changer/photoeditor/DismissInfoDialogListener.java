/*
 * Closes one dialog when clicked; the stored activity reference takes no part in that single step.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissInfoDialogListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    private final Dialog dialog;

    DismissInfoDialogListener(Polaitosdosii1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closing goes through dismiss, so a cancel listener on this dialog is not called.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
