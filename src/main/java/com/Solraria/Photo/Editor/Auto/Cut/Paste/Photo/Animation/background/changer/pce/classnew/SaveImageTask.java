package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosii1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;

import java.io.File;

/**
 * Saves the collage off the main thread behind a LoadingDialog. Afterwards it scans tempPath,
 * opens Polaitosdosii1 with it, and shows an interstitial.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Pcescrapbokcollagenams activity;
    private int height;
    private int width;
    private Context context;

    public SaveImageTask(Pcescrapbokcollagenams activity, Context ctx, Bitmap bmp) {
        this.activity = activity;
        this.context = ctx;
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        // collageBitmap is set here, before execute. Only the width and height are kept in this
        // task.
        this.activity.collageBitmap = bmp;
    }

    protected void onPreExecute() {
        this.activity.helper = new LoadingDialog(this.activity);
        this.activity.helper.setMessage("Save Photo...");
        this.activity.helper.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height, or an interruption, skips the save. tempPath then keeps its
        // earlier value, and onPostExecute still scans and opens that path unless it is null.
        // A failed write sets it to null.
        if ((this.width != 0) && (this.height != 0)) {
            try {
                this.activity.tempPath = this.activity.saveCollage();
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.activity.helper != null) {
            this.activity.helper.dismiss();
        }
        // A failed save opens nothing: the collage stays, its stickers editable again.
        if (this.activity.tempPath == null) {
            this.activity.stickerView.setLocked(false);
            return;
        }
        Intent otherpicedit = new Intent(this.context, Polaitosdosii1.class);
        // The scan is started and not awaited, so Polaitosdosii1 may open before the scan
        // finishes. The "0" string is ignored by MediaScanConnectionClient.
        new MediaScanConnectionClient(this.activity, activity.getApplicationContext(), new File(this.activity.tempPath), new Integer(0).toString());
        // tempPath is a plain file path, so the parsed Uri has no scheme.
        otherpicedit.setData(Uri.parse(this.activity.tempPath));
        this.context.startActivity(otherpicedit);
        activity.showInterstitial();
        super.onPostExecute(result);
    }
}
