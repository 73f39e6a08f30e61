/*
 * Dismisses the given dialog on click; the stored activity reference is not used by onClick.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class PromoCloseListener implements View.OnClickListener {

    final Polaitosdosie1 activity;

    private final Dialog dialog;

    PromoCloseListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dismiss leaves any cancel listener on the dialog uncalled.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
