/*
 * Stores the color picked in an AmbilWarnaDialog as the shadow color and applies it to the
 * preview, using the same radius and offsets as the shadow alpha seek bar; cancelling does
 * nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditor1 editor;

    ShadowColorPickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the shadow alpha seek bar can reapply this color with a new alpha.
        editor.textShadowColor = color;
        editor.textPreview.setShadowLayer(0.01f, -3,
                3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
