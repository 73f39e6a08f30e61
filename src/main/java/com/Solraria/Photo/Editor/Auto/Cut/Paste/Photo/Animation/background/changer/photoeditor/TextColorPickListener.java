/*
 * Sets the color picked in an AmbilWarnaDialog as the text preview's text color. Unlike the
 * background and shadow pickers it stores nothing on the editor, and cancelling does nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    TextColorPickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
