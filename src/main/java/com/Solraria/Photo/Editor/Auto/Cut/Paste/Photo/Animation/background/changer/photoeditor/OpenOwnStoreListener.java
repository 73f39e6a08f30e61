package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenOwnStoreListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    OpenOwnStoreListener(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The network check runs before any launch is tried.
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                // Any exception from startActivity, such as no app handling market links, is
                // caught and ignored, so the click then does nothing visible.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri
                    .parse("market://details?id=" + activity.getPackageName())));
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
