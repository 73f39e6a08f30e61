package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.callback.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Trims transparent borders, writes the bitmap as PNG under dcim/<folderName>/temp on external
 * storage, and passes the path to the activity's ResultCallback (null when the write fails).
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    private LoadingDialog progressDialog;
    private Bitmap bitmap;
    private static Activity activity;
    private ResultCallback callback;
    private String savedPath;
    private boolean saved;

    /**
     * The activity must implement ResultCallback, or this cast throws.
     */
    public SaveImageTask(Activity activity_, Bitmap bitmap_) {
        activity = activity_;
        bitmap = bitmap_;
        callback = (ResultCallback) activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Set Photo Effect...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a background thread. onPostExecute reads saved on the UI thread only after this
        // returns.
        saved = saveBitmap();
        return null;
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(Void result) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // On failure the callback receives null, not the path of a file that was not completely
        // written, so the caller keeps what it shows.
        if (!saved) {
            callback.onResult(null);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        } else
            callback.onResult(savedPath);
        super.onPostExecute(result);
    }

    public boolean saveBitmap() {
        bitmap = trimTransparent(bitmap);
        File dst = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/" + "temp");
        // The millisecond timestamp gives each save its own file name.
        String image_name = "temp" + "_" + Calendar.getInstance().getTimeInMillis();

        if (!dst.exists()) {
            dst.mkdirs();
        }
        File file = new File(dst, image_name + "." + AppState.pngExtension);

        FileOutputStream out = null;
        try {
            savedPath = file.getAbsolutePath();
            out = new FileOutputStream(file);
            // compress returns false when the write fails, e.g. on a full storage.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
        // Recycles the bitmap that was written. When no trim happened, this is the bitmap passed
        // to the constructor, so the caller must not draw it afterwards.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        return saved;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap) {
        // smallX and smallY start at the full size and track the smallest x and y of content,
        // largeX and largeY the largest.
        int smallY = bitmap.getHeight();
        int smallX = bitmap.getWidth();
        int largeX = 0;
        int cropWidth = 0;
        int largeY = 0;
        int cropHeight = 0;
        for (int x = 0; x < bitmap.getWidth(); ++x) {
            for (int y = 0; y < bitmap.getHeight(); ++y) {
                // Any nonzero ARGB value counts as content, including partly transparent pixels.
                if (bitmap.getPixel(x, y) != 0) {
                    if (smallX > x) {
                        smallX = x;
                    }
                    if (largeX < x) {
                        largeX = x;
                    }
                    if (smallY > y) {
                        smallY = y;
                    }
                    if (largeY < y) {
                        largeY = y;
                    }
                }
            }
        }
        cropWidth = largeX - smallX + 1;
        cropHeight = largeY - smallY + 1;
        // Crops only when both spans are positive. For example, content from x 10 to 50 gives
        // origin 10 and width 41. A fully transparent bitmap is returned unchanged.
        if (cropWidth > 0 && cropHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, smallX, smallY, cropWidth, cropHeight);
        }
        return bitmap;
    }
}
