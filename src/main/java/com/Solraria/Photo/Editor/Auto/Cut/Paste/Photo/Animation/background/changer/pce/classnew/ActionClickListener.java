/*
 * Click handler tied to one Pceinstacolgnames instance; each click calls setItems on that
 * activity's stickerAdapter with the static FontResources.fontList, so repeated clicks pass the
 * same list again.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

/** Passes the font list to the sticker adapter. */
class ActionClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ActionClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(FontResources.fontList);
    }
}
