/*
 * Delegates a click to the activity's startCollage method; it holds no state beyond that activity
 * reference.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class StartCollageListener implements View.OnClickListener {

    final Polaitosdosig1 activity;

    StartCollageListener(Polaitosdosig1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startCollage();
    }
}
