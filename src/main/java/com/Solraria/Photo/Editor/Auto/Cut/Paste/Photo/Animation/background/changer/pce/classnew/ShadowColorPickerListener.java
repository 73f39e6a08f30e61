package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text shadow color when a color is picked. */
class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;

    ShadowColorPickerListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // Radius is 0.01 rather than 0 because TextView removes the shadow at radius 0. The offset
        // puts the shadow 3 px left and 3 px down.
        activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // User canceled the color picker
    }
}
