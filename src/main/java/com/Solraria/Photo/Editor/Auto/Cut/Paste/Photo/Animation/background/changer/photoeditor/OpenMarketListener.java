/*
 * Closes the dialog, then checks the network. When the check passes, it opens the store details
 * page for the given package through a market URI; offline, it shows a toast instead.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMarketListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    private final Dialog dialog;
    /**
     * The package name appended to the market URI as its id parameter.
     */
    private final String appPackage;

    OpenMarketListener(PhotoEditor1 editor, Dialog dialog, String appPackage) {
        this.editor = editor;
        this.dialog = dialog;
        this.appPackage = appPackage;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, on both the online and the offline path.
        dialog.dismiss();
        if (AppState.isNetworkAvailable(editor.getApplicationContext())) {
            try {
                // Any exception from starting the activity, such as no app handling the market
                // scheme, is swallowed, so the click then shows nothing.
                editor.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackage)));
            } catch (Exception ignored) {}
        } else {
            Toast.makeText(editor.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
