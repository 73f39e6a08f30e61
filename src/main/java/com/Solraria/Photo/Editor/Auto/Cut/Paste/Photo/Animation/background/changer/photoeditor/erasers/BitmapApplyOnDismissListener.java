/*
 * When the dialog closes, shows the bitmap held in slot 0 of a shared array in the activity's main
 * image view and also stores it in the static eraserBitmap.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class BitmapApplyOnDismissListener implements DialogInterface.OnDismissListener {
    final FeatherActivity activity;
    private final Bitmap[] bitmaps;

    BitmapApplyOnDismissListener(FeatherActivity feather, Bitmap[] bitmap) {
        this.activity = feather;
        this.bitmaps = bitmap;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Slot 0 is read at dismiss time, not at construction, so a bitmap written into the array
        // after this listener was built is the one shown.
        this.activity.mainImageView.setImageBitmap(this.bitmaps[0]);
        FeatherActivity.eraserBitmap = this.bitmaps[0];
    }
}
