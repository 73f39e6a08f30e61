/*
 * Runs off the UI thread and reports only through static EraserActivity fields and the isLoading
 * flag. canvasWidth and canvasHeight must already be above zero, since createBitmap rejects zero
 * sizes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Worker that fits CropPhotoActivity.sharedBitmap into the canvas (centred, transparent around)
 * as EraserActivity.sourceBitmap, and builds the eraser's start bitmap: the same picture inside the
 * 42 dp margin that buildPreviewBitmap uses, so the preview and the eraser line up. The dialog is
 * dismissed at the end, with or without a picture.
 */
class LoadPictureThread implements Runnable {
    final EraserActivity activity;
    private final ProgressDialog dialog;

    LoadPictureThread(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Bitmap picture = CropPhotoActivity.sharedBitmap;
        if (picture != null) {
            int width = EraserActivity.canvasWidth;
            int height = EraserActivity.canvasHeight;
            // The smaller ratio fits the whole picture: 1000x500 into 500x500 gives min(0.5, 1.0)
            // = 0.5, so the picture becomes 500x250.
            float scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
            int w = Math.round(picture.getWidth() * scale);
            int h = Math.round(picture.getHeight() * scale);
            Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // In that example left is 0 and top is (500 - 250) / 2 = 125, which leaves transparent
            // bands above and below.
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            new Canvas(source).drawBitmap(picture, null, new Rect(left, top, left + w, top + h), null);
            EraserActivity.sourceBitmap = source;

            int margin = ImageUtils.dpToPx(activity, 42);
            // Padding every side by the margin and scaling back to canvas size shrinks the picture
            // by width / (width + 2 * margin) horizontally and height / (height + 2 * margin)
            // vertically. At density 3 the margin is 126 px, so a 500 px width gives 500 / 752,
            // about 0.66.
            Bitmap padded = Bitmap.createBitmap(width + margin + margin, height + margin + margin, Bitmap.Config.ARGB_8888);
            new Canvas(padded).drawBitmap(source, margin, margin, null);
            EraserActivity.startBitmap = ImageUtils.resizeBitmap(padded, width, height);
            // Set last, after both bitmaps are stored, so true means both are ready.
            activity.isLoading = true;
        }
        dialog.dismiss();
    }
}
