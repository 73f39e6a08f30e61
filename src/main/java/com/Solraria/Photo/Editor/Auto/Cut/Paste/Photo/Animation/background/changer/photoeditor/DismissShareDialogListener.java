/*
 * Click handler that closes its one dialog; the activity reference is stored yet not read by
 * onClick.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissShareDialogListener implements View.OnClickListener {

    final Polaitosdosif1 activity;

    private final Dialog dialog;

    DismissShareDialogListener(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismissing skips the dialog's cancel listener, which cancel would run first.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
