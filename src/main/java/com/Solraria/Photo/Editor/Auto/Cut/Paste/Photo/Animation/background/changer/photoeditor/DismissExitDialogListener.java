/*
 * Click handler that just closes its dialog; the activity passed to the constructor is stored but
 * not touched by onClick.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissExitDialogListener implements View.OnClickListener {

    final Polaitosdosif1 activity;

    private final Dialog dialog;

    DismissExitDialogListener(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismissing rather than cancelling means the dialog's cancel listener, if any, stays silent.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
