package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text view background color when a color is picked. */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;

    BackgroundColorPickerListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on the activity as well as applied, so textBackgroundColor matches the view's
        // background after each pick.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // User canceled the color picker
    }
}
