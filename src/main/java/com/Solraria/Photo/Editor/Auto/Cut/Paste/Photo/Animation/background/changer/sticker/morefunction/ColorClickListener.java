/*
 * Click handler that passes the color stored as its ImageView's id to the owning ColorAdapter's
 * listener.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {

    private final ImageView view;
    final ColorAdapter adapter;

    ColorClickListener(ColorAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Reads the captured view, not the clicked v.
        adapter.listener.onColorSelected(view.getId());
    }


}
