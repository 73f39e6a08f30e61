/*
 * Stores the color picked in an AmbilWarnaDialog on the editor and paints it as the text preview's
 * background; cancelling changes nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    BackgroundColorPickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the background alpha seek bar can rebuild this color with a new alpha.
        editor.textBackgroundColor = color;
        editor.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
