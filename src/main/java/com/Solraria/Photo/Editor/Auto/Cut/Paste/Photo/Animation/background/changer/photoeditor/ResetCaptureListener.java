/*
 * Clears the temporary PNG, the temporary JPG and the shared image from storage and from the media
 * index, then starts the camera writing to the temporary JPG path.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Deletes the previous temporary images and launches the camera capture.
 */
class ResetCaptureListener implements View.OnClickListener {

	final PhotoEditor1 editor;

	ResetCaptureListener( final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v1) {
		try {
			// Each of the three files goes through the same cascade: a plain delete, then a delete
			// through the canonical path, then removal from app-private storage by name. Each
			// later step is tried only while the file still exists.
			File file = new File (Uri.parse((Environment.getExternalStorageDirectory() + "/" + AppState.tempPngName)).getPath());
			file.delete();
			if(file.exists()){
				// getCanonicalFile can throw IOException, which skips the remaining files but
				// still launches the camera.
				file.getCanonicalFile().delete();
				if(file.exists()){
					this.editor.getApplicationContext().deleteFile(file.getName());
				}
			}
			// The media store entry is removed even when the file was already gone.
			this.editor.deleteFromMediaStore(file);
			file = new File (Uri.parse((Environment.getExternalStorageDirectory() + "/" + AppState.tempJpgName)).getPath());
			file.delete();
			if(file.exists()){
				file.getCanonicalFile().delete();
				if(file.exists()){
					this.editor.getApplicationContext().deleteFile(file.getName());
				}
			}
			this.editor.deleteFromMediaStore(file);
			file = new File (Uri.parse(AppState.shareImageUri).getPath());
			file.delete();
			if(file.exists()){
				file.getCanonicalFile().delete();
				if(file.exists()){
					this.editor.getApplicationContext().deleteFile(file.getName());
				}
			}
			this.editor.deleteFromMediaStore(file);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The camera writes to the temp JPG path. galleryUri keeps that path for the result of
		// request code 4.
		Uri outputFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),  AppState.tempJpgName));
		intent.putExtra("output", outputFileUri);
		this.editor.galleryUri = outputFileUri;
		this.editor.startActivityForResult(intent, 4);
	}
}
