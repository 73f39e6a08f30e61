package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class MarketOpenClickListener implements View.OnClickListener {
    final Activity activity;
    private final Dialog dialog;
    private final String marketPackage;

    MarketOpenClickListener(Activity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.marketPackage = packageName;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppState.isNetworkAvailable(this.activity.getApplicationContext())) {
            // An exception from building or starting the intent is swallowed, so a missing store
            // app leaves the tap with no visible effect.
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("market://details?id=");
                sb.append(this.marketPackage);
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
            } catch (Exception e) {
            }
            // The return keeps the toast for the no-network branch only.
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
