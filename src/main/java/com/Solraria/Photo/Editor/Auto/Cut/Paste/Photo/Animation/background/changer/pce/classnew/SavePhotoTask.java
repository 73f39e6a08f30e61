/*
 * Saves the edited collage off the UI thread while a loading dialog shows, then opens the result
 * screen. onPreExecute shows the dialog, and doInBackground calls savePhoto, which stores the
 * activity's saveImage result in savedPath. The final onPostExecute hands off to
 * onSavePhotoResult, which dismisses the dialog and then either unlocks the stickers or scans the
 * file, starts Polaitosdosii1 and shows an interstitial. The task shares loadingDialog, savedPath
 * and canvasBitmap with the Pceinstacolgnames activity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final Pceinstacolgnames activity;
    private Context context;
    private int imageHeight;
    private int imageWidth;

    public SavePhotoTask(Pceinstacolgnames pceinstacolgnames, Context context, Bitmap bitmap) {
        activity = pceinstacolgnames;
        this.context = context;
        this.imageWidth = bitmap.getWidth();
        this.imageHeight = bitmap.getHeight();
        // The constructor sets activity.canvasBitmap; this task keeps only the bitmap's size.
        activity.canvasBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        activity.loadingDialog = new LoadingDialog(activity);
        activity.loadingDialog.setMessage("Save Photo...");
        activity.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        // A zero width or height skips saveImage, leaving savedPath with whatever value it held
        // before this task ran.
        if (!(this.imageWidth == 0 || this.imageHeight == 0)) {
                activity.savedPath = activity.saveImage();

        }
        return null;
    }

    protected void onSavePhotoResult(Void result) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        // A failed save (null path) opens nothing: the collage stays, its stickers editable again.
        if (activity.savedPath == null) {
            activity.stickerView.setLocked(false);
            return;
        }
        Intent intent = new Intent(this.context, Polaitosdosii1.class);
        new MediaScanner(activity, this.activity.getApplicationContext(), new File(activity.savedPath), new Integer(0).toString());
        // The saved file path reaches Polaitosdosii1 as the intent's data URI.
        intent.setData(Uri.parse(activity.savedPath));
        context.startActivity(intent);
        activity.showInterstitial();
        super.onPostExecute(result);
    }
    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    final protected void onPostExecute(Void result) {
        onSavePhotoResult(result);
    }

}
