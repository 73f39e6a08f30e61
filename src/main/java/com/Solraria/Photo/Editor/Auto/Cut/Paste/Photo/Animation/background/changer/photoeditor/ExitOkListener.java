/*
 * Ends the stored activity on click, closing that screen and returning to whatever lies below it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class ExitOkListener implements View.OnClickListener {

    final Polaitosdosie1 activity;

    ExitOkListener(Polaitosdosie1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
