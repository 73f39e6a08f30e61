/*
 * Click handler that passes the value stored as its ImageView's id to the TextureAdapter
 * listener's onTextureSelected.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {

    private final ImageView view;
    final TextureAdapter adapter;

    TextureClickListener(TextureAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Uses the captured view rather than the clicked v.
        adapter.listener.onTextureSelected(view.getId());
    }

}
