package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Opens the start-over confirmation dialog.
 */
class EditorToolClickListener implements View.OnClickListener {

	final PhotoEditor1 editor;

	EditorToolClickListener( final PhotoEditor1 editor) {
		this.editor = editor;
	}

	/**
	 * Every click asks again; this listener keeps no state of its own.
	 */
	@Override
	public void onClick(View v) {
		this.editor.showSizeWarningDialog();
	}
}
