/*
 * Dismisses its dialog and then opens the store page for CollageApp.dslrPackage if the network is
 * up, or shows a short toast asking the user to connect.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

class OpenStoreFromHelpListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    private final Dialog dialog;

    OpenStoreFromHelpListener(Polaitosdosii1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Closing first means the dialog goes away in both branches, even when no store page
        // opens.
        dialog.dismiss();
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // The package is read from the shared static field when the click happens; any
                // launch exception is swallowed without feedback.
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
