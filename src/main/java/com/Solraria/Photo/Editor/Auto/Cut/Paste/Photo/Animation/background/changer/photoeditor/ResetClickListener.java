package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Resets the editor to an empty canvas by clearing the layers, background image, background colour
 * and selection, then cancels the dialog. 8 is View.GONE and 4 is View.INVISIBLE.
 */
class ResetClickListener implements View.OnClickListener
{
    private final Dialog dialog;
    final PhotoEditor1 editor;

    ResetClickListener(PhotoEditor1 photoEditor, Dialog dialog2)
    {
        editor = photoEditor;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view)
    {
        PhotoEditor1.isCleared = true;
        PhotoEditor1.toolsLayout.setVisibility(8);
        PhotoEditor1.isCanvasEmpty = true;
        PhotoEditor1.actionLayout.setVisibility(4);
        editor.layerContainer.removeAllViews();
        editor.backgroundImage.setImageBitmap(null);
        editor.backgroundLayout.setBackgroundColor(0);
        PhotoEditor1.selectedImage = null;
        dialog.cancel();
    }
}
