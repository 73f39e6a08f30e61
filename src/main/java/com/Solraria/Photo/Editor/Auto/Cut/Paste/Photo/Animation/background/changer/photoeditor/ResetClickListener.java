package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

/**
 * Resets the editor to an empty canvas by clearing the layers, background image, background colour
 * and selection, then cancels the dialog.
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
        PhotoEditor1.isPhotoReady = true;
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        PhotoEditor1.backgroundPanelHidden = true;
        PhotoEditor1.optionsButton.setVisibility(View.INVISIBLE);
        editor.stickerLayout.removeAllViews();
        editor.centerImageView.setImageBitmap(null);
        editor.canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        PhotoEditor1.selectedImageView = null;
        dialog.cancel();
    }
}
