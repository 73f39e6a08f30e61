/*
 * On click, copies the stored sharecollage preference into the shared AppState.currentTab, using 2
 * when it is unset, and then shows the promo dialog.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class ShareCollageCountListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    ShareCollageCountListener(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AppState.currentTab = activity.preferences.getInt("sharecollage", 2);
        activity.showPromoDialog();
    }
}
