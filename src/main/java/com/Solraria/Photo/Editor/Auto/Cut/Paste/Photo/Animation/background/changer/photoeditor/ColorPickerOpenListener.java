package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker dialog with the currently selected colour.
 */
class ColorPickerOpenListener implements View.OnClickListener {

	final PhotoEditor1 editor;

	ColorPickerOpenListener( final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// The editor's canvasColor (the last colour) is passed in, so each opening starts from the last colour
		// that was applied.
		new AmbilWarnaDialog(this.editor, this.editor.canvasColor, new ColorPickedListener(this)).show();
	}
}
