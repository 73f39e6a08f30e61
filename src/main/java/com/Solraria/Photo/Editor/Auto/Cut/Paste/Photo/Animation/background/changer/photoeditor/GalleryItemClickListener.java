package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

/**
 * Loads the selected gallery image into the editor and advances the tutorial step.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final PhotoEditor1 editor;

	GalleryItemClickListener(final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		AppState.selectedPath = ((ImageItem)this.editor.imageItems.get(position)).getPath();
		// decodeFile returns null for an unreadable file. In that case nothing is applied and the
		// tutorial does not advance.
		this.editor.selectedBitmap = BitmapFactory.decodeFile(AppState.selectedPath);
        try {
            if(this.editor.selectedBitmap != null){
                this.editor.applyBitmap(this.editor.selectedBitmap);
                // Tutorial step 1 only: just the effect button stays enabled, then the step moves
                // to 2.
                if(PhotoEditor1.prefs.getInt("tut", 9) == 1){
                    PhotoEditor1.backgroundButton.setEnabled(false);
                    PhotoEditor1.filterButton.setEnabled(false);
                    PhotoEditor1.effectButton.setEnabled(true);
                    PhotoEditor1.frameButton.setEnabled(false);
                    PhotoEditor1.cropButton.setEnabled(false);
                    PhotoEditor1.stickerButton.setEnabled(false);
                    SharedPreferences.Editor edit = PhotoEditor1.prefs.edit();
                    edit.putInt("tut", 2);
                    edit.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// The loading dialog is cancelled on every path, including a failed decode or an
		// exception.
		this.editor.loadingDialog.cancel();
	}
}
