package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour as background and advances the tutorial step.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final ColorPickerOpenListener pickerListener;

	ColorPickedListener( final ColorPickerOpenListener colorPickerOpenListener) {
		this.pickerListener = colorPickerOpenListener;
	}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour is stored so the next opening starts from it. The canvas is
        // stretched to fill its parent.
        this.pickerListener.editor.canvasLayout.setBackgroundColor(color);
        this.pickerListener.editor.canvasColor = color;
        this.pickerListener.editor.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clearing the background image and hiding the background panel leaves only the plain colour
        // visible.
        this.pickerListener.editor.centerImageView.setImageBitmap(null);
        PhotoEditor1.isPhotoReady = true;
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        PhotoEditor1.backgroundPanelHidden = true;
        // Tutorial step 0 only. A missing "tut" key reads as 9, so the step is skipped. Only the
        // camera/gallery button stays enabled, then the step moves to 1.
        if (PhotoEditor1.preferences.getInt("tut", 9) == 0) {
            PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
            PhotoEditor1.backgroundPanelHidden = true;
            PhotoEditor1.backButton.setEnabled(false);
            PhotoEditor1.cameraGalleryButton.setEnabled(true);
            PhotoEditor1.optionsButton.setEnabled(false);
            PhotoEditor1.overlayButton.setEnabled(false);
            PhotoEditor1.removeButton.setEnabled(false);
            PhotoEditor1.saveButton.setEnabled(false);
            SharedPreferences.Editor edit = PhotoEditor1.preferences.edit();
            edit.putInt("tut", 1);
            edit.commit();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
