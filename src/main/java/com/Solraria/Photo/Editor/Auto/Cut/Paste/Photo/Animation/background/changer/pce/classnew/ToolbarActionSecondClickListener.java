/*
 * Replaces the sticker adapter's items with FontResources.secondFontSet on each click, undoing the
 * first toolbar listener's firstFontSet until that one is clicked again.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class ToolbarActionSecondClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    ToolbarActionSecondClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setItems(FontResources.secondFontSet);
    }
}
