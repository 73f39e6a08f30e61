package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    BackgroundColorPickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog paramAmbilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        // Stored so that BackgroundAlphaSeekBarListener can rebuild the background from these red,
        // green and blue parts.
        this.activity.textBackgroundColor = paramInt;
        this.activity.textEditor.setBackgroundColor(paramInt);
    }
}
