/*
 * Runnable that shows the static eraserBitmap in the main image view, sizes the canvas layout to
 * its pixel size and draws it at 90 percent.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.annotation.SuppressLint;

class ShowScaledBitmapTask implements Runnable {
    final FeatherActivity activity;

    ShowScaledBitmapTask(FeatherActivity feather) {
        this.activity = feather;
    }

    @SuppressLint({"NewApi"})
    @Override
    public void run() {
        this.activity.mainImageView.setImageBitmap(FeatherActivity.eraserBitmap);
        // eraserBitmap must be non-null here. Sizes are in pixels, so a 1000 by 800 bitmap gives a
        // 1000 by 800 canvas, seen as 900 by 720 after the 0.9 scale.
        this.activity.canvasLayout.getLayoutParams().width = FeatherActivity.eraserBitmap.getWidth();
        this.activity.canvasLayout.getLayoutParams().height = FeatherActivity.eraserBitmap.getHeight();
        this.activity.canvasLayout.setScaleX(0.9f);
        this.activity.canvasLayout.setScaleY(0.9f);
    }
}
