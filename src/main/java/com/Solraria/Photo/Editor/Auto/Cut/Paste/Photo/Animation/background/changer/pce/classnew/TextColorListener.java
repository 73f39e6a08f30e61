/*
 * Applies the colour picked in the dialog as the text editor's text colour; cancelling does
 * nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;

    TextColorListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }


    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Unlike BackgroundColorListener and ShadowColorListener, this listener stores the colour
        // in no field.
        activity.textEditor.setTextColor(i);

    }
}
