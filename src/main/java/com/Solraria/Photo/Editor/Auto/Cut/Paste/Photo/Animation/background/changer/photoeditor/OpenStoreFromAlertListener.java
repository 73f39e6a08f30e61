/*
 * Closes its dialog, then opens the store page for the package named in CollageApp.dslrPackage if
 * the network is available, or shows a short connect toast otherwise.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

class OpenStoreFromAlertListener implements View.OnClickListener {

    final Polaitosdosig1 activity;

    private final Dialog dialog;

    OpenStoreFromAlertListener(Polaitosdosig1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The dialog is dismissed before the network check, so it closes in both branches, even
        // when the store cannot be opened.
        dialog.dismiss();
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // Errors from starting the store activity are swallowed, leaving the user back on
                // the screen with the dialog already gone.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=" + CollageApp.dslrPackage)));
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
