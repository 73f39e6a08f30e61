/*
 * On each click, replaces the sticker adapter's items with FontResources' second style set; the
 * other style click classes do the same with their own sets.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class SecondStyleClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    SecondStyleClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(FontResources.secondStyleItems);
    }
}
