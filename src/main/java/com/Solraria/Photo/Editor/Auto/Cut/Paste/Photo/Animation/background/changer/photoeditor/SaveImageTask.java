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
	 * editedBitmap.
	 */
	public SaveImageTask(final PhotoEditor1 editor, Context context, Bitmap bmp) {
		this.editor = editor;
		this.context = context;
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		editor.editedBitmap = bmp;
	}

	@Override
	protected void onPreExecute() {
		this.editor.loadingDialog = new LoadingDialog(this.editor);
		this.editor.loadingDialog.setMessage("Save Photo...");
		this.editor.loadingDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void... values) {
		// A zero width or height skips writing, which leaves lastPath as it was before the task.
		if (this.width != 0 && this.height != 0) {
			this.editor.lastPath = this.editor.saveBitmapToFile();
		}
		return null;
	}

	/**
	 * Runs on the UI thread. The scan request and the intent read lastPath before the interstitial
	 * runs.
	 */
	protected void openResultScreen(Void result) {
		if (this.editor.loadingDialog != null) {
			this.editor.loadingDialog.dismiss();
		}
		Intent intent = new Intent(this.context, Polaitosdosii1.class);
        new MediaScanNotifier(this.editor, this.editor.getApplicationContext(), new File(this.editor.lastPath), new Integer(0).toString());
		intent.setData(Uri.parse(this.editor.lastPath));
		this.context.startActivity(intent);
		this.editor.showInterstitialAd();
		super.onPostExecute(result);
	}
}
