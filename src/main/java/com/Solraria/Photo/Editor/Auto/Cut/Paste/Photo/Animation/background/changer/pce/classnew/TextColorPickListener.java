/*
 * Handles the text color dialog: OK sets the picked color on the text editor and cancel does
 * nothing; unlike the background and shadow pickers, the color is not stored in the activity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    TextColorPickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
