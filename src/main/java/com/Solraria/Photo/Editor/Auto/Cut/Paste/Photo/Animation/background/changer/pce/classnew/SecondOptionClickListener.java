/*
 * Loads FontResources.thirdColors into the Pceinstacolgnames activity's sticker adapter on each
 * click of the bound view.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class SecondOptionClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;
    SecondOptionClickListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View v) {
        // Second loads thirdColors and Third loads fourthColors, so the option number and the set
        // number differ by one.
        activity.stickerAdapter.setItems(FontResources.thirdColors);
    }
}
