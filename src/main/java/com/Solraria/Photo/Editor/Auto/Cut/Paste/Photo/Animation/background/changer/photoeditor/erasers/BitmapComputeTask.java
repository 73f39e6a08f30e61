/*
 * Runnable that runs the activity's applyMask on one bitmap with a given amount, puts the result
 * in slot 0 of a shared array and then dismisses the progress dialog.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class BitmapComputeTask implements Runnable {
    final FeatherActivity activity;
    private final Bitmap[] bitmaps;
    private final Bitmap bitmap;
    private final int amount;
    private final ProgressDialog dialog;

    BitmapComputeTask(FeatherActivity feather, Bitmap[] bitmap, Bitmap image, int amount, ProgressDialog dialog) {
        this.activity = feather;
        this.bitmaps = bitmap;
        this.bitmap = image;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // run() returns nothing, so the one-element array is how the masked bitmap leaves this
        // task.
        this.bitmaps[0] = this.activity.applyMask(this.bitmap, this.amount);
        // Dismissing only after the store means anything reacting to the dismiss already sees the
        // new bitmap.
        this.dialog.dismiss();
    }
}
