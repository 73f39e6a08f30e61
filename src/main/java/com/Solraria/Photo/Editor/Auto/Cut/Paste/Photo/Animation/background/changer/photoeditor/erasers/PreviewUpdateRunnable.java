/*
 * The values are fixed when the runnable is built, so the caller can queue it from another thread,
 * and run only applies them to the view.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;
import android.widget.ImageView;

/**
 * Runs on the UI thread for EraserActivity.updatePreview: sets the view's image alpha and shows it
 * while drawing.
 */
class PreviewUpdateRunnable implements Runnable {
    final EraserActivity activity;
    private final ImageView view;
    private final int alpha;
    private final boolean drawing;

    PreviewUpdateRunnable(EraserActivity activity, ImageView view, int alpha, boolean drawing) {
        this.activity = activity;
        this.view = view;
        this.alpha = alpha;
        this.drawing = drawing;
    }

    @Override
    public void run() {
        // Image alpha runs from 0, invisible, to 255, opaque, and affects only the drawable, not
        // the view's background.
        view.setImageAlpha(alpha);
        // GONE rather than INVISIBLE, so the view takes no layout space while not drawing.
        view.setVisibility(drawing ? View.VISIBLE : View.GONE);
    }
}
