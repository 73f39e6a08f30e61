/*
 * Click handler for one image swatch. On a tap it uses the swatch's view id as an index into
 * BackgroundSwatchBuilder.bigImageIds and reports that large drawable id through onColorPicked.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

/** Handles image preset selection. */
class ImageSwatchClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView swatchView;

    ImageSwatchClickListener(SelectionListener listener, ImageView swatchView) {
        this.listener = listener;
        this.swatchView = swatchView;
    }

    @Override
    public void onClick(View v) {
        // It reports the large drawable, not the small preview the swatch displays.
        int selectedId = BackgroundSwatchBuilder.bigImageIds[swatchView.getId()];
        listener.onColorPicked(selectedId);
    }
}
