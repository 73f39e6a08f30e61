/*
 * Click handler for one solid-color swatch. On a tap it reads the swatch's view id, treats it as
 * an index into BackgroundSwatchBuilder.colorHexes, parses that hex string and sends the int color
 * to onColorChanged.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

/** Handles color preset selection. */
class ColorSwatchClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView swatchView;

    ColorSwatchClickListener(SelectionListener listener, ImageView swatchView) {
        this.listener = listener;
        this.swatchView = swatchView;
    }

    @Override
    public void onClick(View v) {
        // Index 2 gives #FF0000, which parses to 0xFFFF0000 with full alpha.
        int selectedColor = Color.parseColor(BackgroundSwatchBuilder.colorHexes[swatchView.getId()]);
        listener.onColorChanged(selectedColor);
    }
}
