/*
 * Dismiss-only listener for a dialog on the Polaitosdosie1 screen. Unlike the retry listener, it
 * does not call checkPermissions.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class PermissionLaterListener implements View.OnClickListener {

    final Polaitosdosie1 activity;

    private final Dialog dialog;

    PermissionLaterListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Uses dismiss, not cancel, so any cancel listener set on the dialog does not run.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
