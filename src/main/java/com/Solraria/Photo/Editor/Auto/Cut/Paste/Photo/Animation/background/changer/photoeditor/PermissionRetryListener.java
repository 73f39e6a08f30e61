/*
 * The dialog is dismissed before checkPermissions runs, so it is gone before any new prompt from
 * that call appears.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of the permission-denied dialog: closes it and asks for the permissions again.
 */
class PermissionRetryListener implements View.OnClickListener {

    final Polaitosdosie1 activity;
    private final Dialog dialog;

    PermissionRetryListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.checkPermissions();
    }
}
