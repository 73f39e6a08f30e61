/*
 * Loads FontResources.firstColors into the Pcephotoeditornameca activity's sticker adapter when
 * the bound view is clicked.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class FourthOptionClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    FourthOptionClickListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onClick(View v) {
        // Among the option listeners here, this is the only one that uses firstColors.
        activity.stickerAdapter.setItems(FontResources.firstColors);
    }
}
