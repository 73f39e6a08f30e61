/*
 * Click listener that forwards a tap to the activity's showPromoDialog, where all dialog building
 * and display take place.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

class PromoButtonClickListener implements View.OnClickListener {
    final FeatherActivity activity;

    PromoButtonClickListener(FeatherActivity feather) {
        this.activity = feather;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPromoDialog();
    }
}
