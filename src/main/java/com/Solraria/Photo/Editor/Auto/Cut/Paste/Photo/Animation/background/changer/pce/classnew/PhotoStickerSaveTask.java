/*
 * Saves the editor's output bitmap off the UI thread and then opens the result. The constructor
 * parks the bitmap on activity.currentBitmap. onPreExecute shows a LoadingDialog stored on
 * activity.progressDialog, and doInBackground calls activity.saveImage. onPostExecute dismisses
 * that dialog, registers the file with the media scanner, opens Polaitosdosii1 and shows an
 * interstitial. Every step goes through fields shared with Pcephotoeditornameca, so the
 * constructor must run before execute.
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

public class PhotoStickerSaveTask extends AsyncTask<Void, Void, Void> {
    /**
     * Sizes captured at construction; saving is skipped when either one is zero.
     */
    private int width;
    private int height;
    private Context context;

    final Pcephotoeditornameca activity;

    /**
     * The bitmap is stored on activity.currentBitmap. Only its size is kept here, to decide
     * whether to save.
     */
    public PhotoStickerSaveTask(Pcephotoeditornameca activity, Context context, Bitmap outputBitmap) {
        this.activity = activity;
        this.context = context;
        this.width = outputBitmap.getWidth();
        this.height = outputBitmap.getHeight();
        activity.currentBitmap = outputBitmap;
    }

    @Override
    protected void onPreExecute() {
        // Kept on the activity rather than in this task, so onPostExecute reads it back from there
        // to dismiss it.
        activity.progressDialog  =
                new LoadingDialog(activity);
        activity.progressDialog.setMessage("Save Photo...");
        activity.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A bitmap with zero width or height skips saving, so lastSavedPath keeps its previous
        // value.
        if (this.width != 0 && this.height != 0) {
            try {
                // saving the image
                activity.lastSavedPath = activity.saveImage();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // On the UI thread the dialog is dismissed first. Then the saved file is passed to the
        // media scanner, Polaitosdosii1 is opened with the path as data, and the interstitial is
        // shown.
        Intent intent = new Intent(this.context, Polaitosdosii1.class);
        // The scan is started with the activity's application context for the file at
        // lastSavedPath.
        new MediaScanClient(activity, activity.getApplicationContext(),
                new File(activity.lastSavedPath), new Integer(0).toString());
        intent.setData(Uri.parse(activity.lastSavedPath));
        this.context.startActivity(intent);
        activity.showInterstitialAd();
        super.onPostExecute(result);
    }
}
