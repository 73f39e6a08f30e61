package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;

import java.io.File;

/**
 * Background task that saves the edited image and opens the result screen.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final PhotoEditor1 editor;
	private Context context;
	private int height;
	private int width;

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        openResultScreen(result);
    }

	/**
	 * Width and height are read on the calling thread. The bitmap itself goes to the editor as
	 * resultBitmap.
	 */
	public SaveImageTask(final PhotoEditor1 editor, Context context, Bitmap bmp) {
		this.editor = editor;
		this.context = context;
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		editor.resultBitmap = bmp;
	}

	@Override
	protected void onPreExecute() {
		this.editor.savingDialog = new LoadingDialog(this.editor);
		this.editor.savingDialog.setMessage("Save Photo...");
		this.editor.savingDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void... values) {
		// A zero width or height skips writing, which leaves savedPath as it was before the task.
		if (this.width != 0 && this.height != 0) {
			try {
				// keeps the InterruptedException handler valid
				if (false) {
					throw (InterruptedException) null;
				}
				this.editor.savedPath = this.editor.writeImageFile();
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Runs on the UI thread. The scan request and the intent read savedPath before resetEditor
	 * runs.
	 */
	protected void openResultScreen(Void result) {
		if (this.editor.savingDialog != null) {
			this.editor.savingDialog.dismiss();
		}
		Intent intent = new Intent(this.context, Polaitosdosii1.class);
        new MediaScanNotifier(this.editor, this.editor.getApplicationContext(), new File(this.editor.savedPath), new Integer(0).toString());
		intent.setData(Uri.parse(this.editor.savedPath));
		this.context.startActivity(intent);
		this.editor.resetEditor();
		super.onPostExecute(result);
	}
}
