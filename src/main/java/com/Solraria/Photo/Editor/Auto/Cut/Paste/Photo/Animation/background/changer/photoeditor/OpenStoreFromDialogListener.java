/*
 * Closes its dialog and then opens the store page for the package in CollageApp.dslrPackage when
 * the network is available; without a network it shows a short toast instead.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

class OpenStoreFromDialogListener implements View.OnClickListener {

    final Polaitosdosif1 activity;

    private final Dialog dialog;

    OpenStoreFromDialogListener(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Dismissal comes before the network check, so the dialog closes in both branches.
        dialog.dismiss();
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // The store link is built from the shared static field at click time, so any
                // change to it before the click is what gets used; launch errors are caught and
                // ignored.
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
