/*
 * Click handler that does the same lookup as the solid-color listener, but against
 * SecureSwatchBuilder.colorHexes: the swatch's view id picks a hex string, which is parsed and
 * sent to onColorChanged.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

/** Handles solid color preset selection. */
class SecureColorClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView swatchView;

    SecureColorClickListener(SelectionListener listener, ImageView swatchView) {
        this.listener = listener;
        this.swatchView = swatchView;
    }

    @Override
    public void onClick(View v) {
        // populateSecureColorSwatches assigns BackgroundPalette.colorHexes here, so index 0 parses
        // #ffffff to 0xFFFFFFFF.
        int selectedColor = Color.parseColor(SecureSwatchBuilder.colorHexes[swatchView.getId()]);
        listener.onColorChanged(selectedColor);
    }
}
