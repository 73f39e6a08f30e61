/*
 * Click listener that closes a promotion dialog without opening anything. It keeps a reference to
 * the creating screen and to the dialog it closes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class PromoOutsideTapListener implements View.OnClickListener {

    final Polaitosdosie1 activity;

    private final Dialog dialog;

    PromoOutsideTapListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; no store page or other screen is opened from here.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
