/*
 * Loads FontResources.secondColors into the Pcephotoeditornameca activity's sticker adapter when
 * the bound view is clicked.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class FifthOptionClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    FifthOptionClickListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onClick(View v) {
        // FirstOptionClickListener loads this same secondColors set into the Pceinstacolgnames
        // activity's sticker adapter.
        activity.stickerAdapter.setItems(FontResources.secondColors);
    }
}
