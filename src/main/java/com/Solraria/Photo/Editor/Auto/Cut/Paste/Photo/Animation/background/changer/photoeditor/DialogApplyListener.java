/*
 * Store button of a promo dialog on the Polaitosdosin1 screen. It closes the dialog and opens the
 * store page for the app id it was built with.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DialogApplyListener implements View.OnClickListener {

    final Polaitosdosin1 activity;

    private final String appId;

    private final Dialog dialog;

    DialogApplyListener(Polaitosdosin1 activity, Dialog dialog, String appId) {
        this.activity = activity;
        this.dialog = dialog;
        this.appId = appId;
    }

    public void onClick(View v) {
        // Dismissed first, so the dialog is gone whether the store opens, fails or the offline
        // toast shows.
        dialog.dismiss();
        // Without a connection a toast is shown instead and nothing is launched.
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // If no app handles the market intent, startActivity throws. The exception is
                // caught and ignored, so the tap then shows nothing.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=" + this.appId)));
            } catch (Exception e) {
            }
        } else
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
