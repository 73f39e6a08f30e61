/*
 * Stores the picked colour as shadowColor and applies it as the text editor's shadow; cancelling
 * leaves both unchanged.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;
    ShadowColorListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }


    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        activity.shadowColor = i;
        // Uses the same radius 0.01 and offset -3, 3 as ShadowAlphaListener, but with the picker's
        // own alpha.
        activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }
}
