/*
 * Fills the shared sticker adapter with FontResources.firstFontSet when clicked; this listener and
 * the second toolbar listener replace each other's items, so the last click decides what the
 * adapter holds.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

// --- Class that handles toolbar action ---
class ToolbarActionClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    ToolbarActionClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(FontResources.firstFontSet);
    }
}
