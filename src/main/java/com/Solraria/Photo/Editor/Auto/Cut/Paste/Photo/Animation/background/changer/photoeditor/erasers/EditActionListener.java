package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

/**
 * Told by the eraser view when an edit starts: a shown tool bar goes down, so it does not cover
 * the picture while the user works (the state SlideDownListener leaves).
 */
class EditActionListener {
    final EraserActivity activity;

    EditActionListener(EraserActivity activity) {
        this.activity = activity;
    }

    void onEditStart() {
        if (activity.upButtonsLayout.getVisibility() == View.VISIBLE) {
            activity.upButtonsLayout.setVisibility(View.GONE);
            activity.upDownLayout.setVisibility(View.VISIBLE);
        }
    }
}
