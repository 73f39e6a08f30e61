/*
 * AsyncTask with raw Object types whose overrides cast and delegate to saveBitmap and
 * openSavedImage. The constructor hands the bitmap to the activity's resultBitmap and keeps only
 * its size; the background step stores the path returned by the activity's saveImage in savedPath,
 * and the UI-thread step reads it back. The activity's loadingDialog, resultBitmap and savedPath
 * are therefore the state shared between the steps, and as with any AsyncTask, execute is called
 * on the UI thread after construction.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;

import java.io.File;

/**
 * Saves the bitmap behind a loading dialog, then opens the saved file in Polaitosdosii1 and
 * finishes the editor.
 */
public class SaveBitmapTask extends AsyncTask {
    final FeatherActivity activity;
    private Context context;
    private int width;
    private int height;

    @Override
    protected void onPreExecute() {
        // Kept on the activity so openSavedImage can close the same dialog later.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Save Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }

    public SaveBitmapTask(FeatherActivity feather, Context context, Bitmap bitmap) {
        this.activity = feather;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap itself travels through the activity's resultBitmap; this task keeps only
        // width and height.
        this.activity.resultBitmap = bitmap;
    }

    protected Void saveBitmap(Void... params) {
        // A zero-sized bitmap skips saveImage and leaves savedPath as it was.
        if (this.width == 0 || this.height == 0) {
            return null;
        }
        try {
            // Runs off the UI thread; on interruption the trace is printed and savedPath keeps its
            // previous value.
            this.activity.savedPath = this.activity.saveImage();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void openSavedImage(Void result) {
        if (this.activity.loadingDialog != null) {
            // Closed before the viewer is started.
            this.activity.loadingDialog.dismiss();
        }
        Intent viewIntent = new Intent(this.context, Polaitosdosii1.class);
        // MediaScanClient connects and requests the scan from its constructor, so no reference
        // needs to be kept.
        new MediaScanClient(this.activity, this.activity.getApplicationContext(), new File(this.activity.savedPath), "0");
        // savedPath is parsed as a URI as it stands, in whatever form saveImage returned it.
        viewIntent.setData(Uri.parse(this.activity.savedPath));
        this.context.startActivity(viewIntent);
        // Finishing after startActivity closes the editor, so going back from the viewer does not
        // return here.
        this.activity.finish();
        // super.onPostExecute is called here, since onPostExecute below only casts and forwards.
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... paramsO) {
        return saveBitmap((Void[]) paramsO);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread after doInBackground and forwards its result cast to Void.
        openSavedImage((Void) result);
    }
}
