package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

/**
 * Pastes the selected cut-out into the editor and advances the tutorial step.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final PhotoEditor1 editor;

	GalleryItemClickListener(final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		AppState.selectedPath = ((ImageItem)this.editor.creationItems.get(position)).getPath();
		// decodeFile returns null for an unreadable file. In that case nothing is applied and the
		// tutorial does not advance.
		this.editor.currentBitmap = BitmapFactory.decodeFile(AppState.selectedPath);
        try {
            if(this.editor.currentBitmap != null){
                this.editor.addBorderedSticker(this.editor.currentBitmap);
                // Tutorial step 1 only: just the options button stays enabled, then the step moves
                // to 2.
                if(PhotoEditor1.preferences.getInt("tut", 9) == 1){
                    PhotoEditor1.backButton.setEnabled(false);
                    PhotoEditor1.cameraGalleryButton.setEnabled(false);
                    PhotoEditor1.optionsButton.setEnabled(true);
                    PhotoEditor1.overlayButton.setEnabled(false);
                    PhotoEditor1.removeButton.setEnabled(false);
                    PhotoEditor1.saveButton.setEnabled(false);
                    SharedPreferences.Editor edit = PhotoEditor1.preferences.edit();
                    edit.putInt("tut", 2);
                    edit.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// The cut-outs dialog is closed on every path, including a failed decode or an
		// exception.
		this.editor.cropDialog.cancel();
	}
}
