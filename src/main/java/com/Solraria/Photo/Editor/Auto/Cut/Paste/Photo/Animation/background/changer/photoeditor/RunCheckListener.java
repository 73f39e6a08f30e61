/*
 * Forwards each click to the activity's shareImage method, so sharing starts from whichever view
 * holds this listener.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class RunCheckListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    RunCheckListener(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.shareImage();
    }
}
