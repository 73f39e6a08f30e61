/*
 * Calls the host activity's showAd each time the view this listener is attached to is clicked.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class ShowAdListener implements View.OnClickListener {

    final Polaitosdosif1 host;

    ShowAdListener(Polaitosdosif1 host) {
        this.host = host;
    }

    public void onClick(View view) {
            host.showAd();
    }
}
