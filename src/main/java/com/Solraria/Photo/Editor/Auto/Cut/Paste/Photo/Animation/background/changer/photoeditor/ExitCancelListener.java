/*
 * Cancels the given dialog on click; the stored activity is not used by the handler.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class ExitCancelListener implements View.OnClickListener {

    final Polaitosdosie1 activity;

    private final Dialog dialog;

    ExitCancelListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * cancel, unlike dismiss, first runs any cancel listener set on the dialog and then closes it.
     */
    public void onClick(View v) {
        dialog.cancel();
    }
}
