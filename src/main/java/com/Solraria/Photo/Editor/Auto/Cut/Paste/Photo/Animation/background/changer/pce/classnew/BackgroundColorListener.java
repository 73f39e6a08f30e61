/*
 * Stores the colour picked in the dialog as textBackgroundColor and paints the text editor's
 * background with it; cancelling changes nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcephotoeditornameca activity;

    BackgroundColorListener(Pcephotoeditornameca pcephotoeditornameca) {
       activity =pcephotoeditornameca;
    }


    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Saved before it is applied, so later code reading textBackgroundColor sees the new
        // colour.
        activity.textBackgroundColor = i;
        activity.textEditor.setBackgroundColor(i);
    }
}
