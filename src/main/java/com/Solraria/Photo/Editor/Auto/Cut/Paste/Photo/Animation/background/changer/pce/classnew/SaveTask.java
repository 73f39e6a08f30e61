/*
 * Writes a bitmap to a timestamped PNG on external storage. Then, on the UI thread, it dismisses
 * the activity's progress dialog, asks the media scanner to index the file, opens the file and
 * shows an interstitial. The path is built once in doInBackground and reaches onPostExecute as the
 * task's result.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the cascade collage as a PNG in the creations folder, behind the LoadingDialog that
 * Pcecadnameacts.savePhoto has shown, then opens Polaitosdosii1 with the saved path.
 */
public class SaveTask extends AsyncTask<Void, Void, String> {
    final Pcecadnameacts activity;
    private final Context context;
    private final Bitmap bitmap;

    public SaveTask(Pcecadnameacts activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The name ends in the current time in milliseconds, so saves into the same folder get
        // distinct names unless two fall in one millisecond.
        String path = Environment.getExternalStorageDirectory().toString()
                + context.getString(R.string.save_name) + System.currentTimeMillis() + ".png";
        // Creates the save_name folder when it is absent; the result of mkdirs is not checked.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing failed.
        return path;
    }

    @Override
    protected void onPostExecute(String path) {
        activity.progressDialog.dismiss();
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[] { path }, null, null);
        context.startActivity(new Intent(context, Polaitosdosii1.class).setData(Uri.parse(path)));
        activity.showInterstitial();
    }
}
