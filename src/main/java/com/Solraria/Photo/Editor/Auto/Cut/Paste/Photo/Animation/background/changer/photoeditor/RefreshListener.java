/*
 * Forwards each click to the activity's refresh method; all the work happens there.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class RefreshListener implements View.OnClickListener {

    final Polaitosdosig1 activity;

    RefreshListener(Polaitosdosig1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.refresh();
    }
}
