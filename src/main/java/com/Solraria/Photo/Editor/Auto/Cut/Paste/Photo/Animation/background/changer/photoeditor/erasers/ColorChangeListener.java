/*
 * Receives the colour picker's result: OK records the chosen colour on the activity and paints the
 * canvas layout background with it, while cancel changes nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FeatherActivity activity;

    ColorChangeListener(FeatherActivity feather) {
        this.activity = feather;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Set first because the next line reads the colour back from the activity.
        this.activity.selectedColor = color;
        this.activity.canvasLayout.setBackgroundColor(this.activity.selectedColor);
    }
}
