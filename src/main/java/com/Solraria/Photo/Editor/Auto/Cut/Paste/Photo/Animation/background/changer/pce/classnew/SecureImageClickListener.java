/*
 * Click handler for one texture swatch. The swatch's view id indexes
 * SecureSwatchBuilder.bigImageIds, and the drawable id found there goes to onColorPicked.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

/** Handles texture image preset selection. */
class SecureImageClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView swatchView;

    SecureImageClickListener(SelectionListener listener, ImageView swatchView) {
        this.listener = listener;
        this.swatchView = swatchView;
    }

    @Override
    public void onClick(View v) {
        // That array is AppState.textureBackgroundIds, the same array the swatch displays, so the
        // reported id matches the image shown.
        int selectedId = SecureSwatchBuilder.bigImageIds[swatchView.getId()];
        listener.onColorPicked(selectedId);
    }
}
