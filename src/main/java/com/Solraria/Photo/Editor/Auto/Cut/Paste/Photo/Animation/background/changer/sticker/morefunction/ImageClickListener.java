/*
 * Click handler that sends the drawable resource id stored as its ImageView's id to the
 * ImageAdapter listener's onImageSelected.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

    private final ImageView view;
    final ImageAdapter adapter;

    ImageClickListener(ImageAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        // Reads the captured view, not the clicked v.
        adapter.listener.onImageSelected(view.getId());
    }
}
