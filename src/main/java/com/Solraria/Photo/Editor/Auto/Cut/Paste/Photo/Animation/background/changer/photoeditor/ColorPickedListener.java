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
        // The picked colour is stored so the next opening starts from it. The background is
        // stretched to fill its parent (-1 is MATCH_PARENT).
        this.pickerListener.editor.backgroundLayout.setBackgroundColor(color);
        this.pickerListener.editor.selectedColor = color;
        this.pickerListener.editor.backgroundLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Clearing the overlay image and hiding the overlay view leaves only the plain colour
        // visible.
        this.pickerListener.editor.overlayImage.setImageBitmap(null);
        PhotoEditor1.edited = true;
        PhotoEditor1.overlayView.setVisibility(View.GONE);
        PhotoEditor1.overlayHidden = true;
        // Tutorial step 0 only. A missing "tut" key reads as 9, so the step is skipped. Only the
        // filter button stays enabled, then the step moves to 1.
        if (PhotoEditor1.prefs.getInt("tut", 9) == 0) {
            PhotoEditor1.overlayView.setVisibility(View.GONE);
            PhotoEditor1.overlayHidden = true;
            PhotoEditor1.backgroundButton.setEnabled(false);
            PhotoEditor1.filterButton.setEnabled(true);
            PhotoEditor1.effectButton.setEnabled(false);
            PhotoEditor1.frameButton.setEnabled(false);
            PhotoEditor1.cropButton.setEnabled(false);
            PhotoEditor1.stickerButton.setEnabled(false);
            SharedPreferences.Editor edit = PhotoEditor1.prefs.edit();
            edit.putInt("tut", 1);
            edit.commit();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
