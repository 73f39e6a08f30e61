/*
 * Handles the result of the text background color dialog: OK stores the color in
 * textBackgroundColor and paints the editor with it, and cancel does nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    BackgroundColorPickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so the background alpha seek bar reuses this color's red, green and blue.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
