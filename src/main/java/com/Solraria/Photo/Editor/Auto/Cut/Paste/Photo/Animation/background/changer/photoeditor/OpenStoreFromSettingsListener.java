/*
 * Closes the given dialog, then opens the store page for the package id passed to the constructor
 * when online, or shows a connect toast otherwise.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenStoreFromSettingsListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    private final String appId;

    private final Dialog dialog;

    OpenStoreFromSettingsListener(Polaitosdosii1 activity, Dialog dialog, String appId) {
        this.activity = activity;
        this.dialog = dialog;
        this.appId = appId;
    }

    public void onClick(View v) {
        // The dialog closes before the network check, so it closes whether or not the store opens.
        dialog.dismiss();
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // Launch errors are caught and ignored.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=" + this.appId)));
            } catch (Exception e) {
            }
        } else
            Toast.makeText(
                activity.getApplicationContext(),
                "Please Connect Internet....",
                Toast.LENGTH_SHORT)
                .show();
    }
}
