/*
 * A click on the attached view closes the stored dialog; the activity reference is kept but plays
 * no role.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissRateDialogListener implements View.OnClickListener {

    final Polaitosdosif1 activity;

    private final Dialog dialog;

    DismissRateDialogListener(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dismiss rather than cancel leaves any cancel listener on the dialog uncalled.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
