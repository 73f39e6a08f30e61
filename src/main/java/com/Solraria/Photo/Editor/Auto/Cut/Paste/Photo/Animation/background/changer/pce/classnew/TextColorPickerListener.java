package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text color when a color is picked from the AmbilWarna dialog. */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pceinstacolgnames activity;

    TextColorPickerListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is applied to the view only and, unlike the background and shadow colors, is
        // not stored on the activity. Cancel leaves the text color unchanged.
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // User canceled the color picker
    }
}
