/*
 * Called by the eraser view when an edit finishes. It swaps a visible top button bar for the
 * up/down layout.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

/**
 * Told by the eraser view when an edit is done: a shown tool bar goes down (the state
 * SlideDownListener leaves). Not at the start: the picture area grows as the bar goes, which
 * would move the picture under the finger mid-stroke.
 */
class EditActionListener {
    final EraserActivity activity;

    EditActionListener(EraserActivity activity) {
        this.activity = activity;
    }

    void onEditDone() {
        // Acts only when the bar is showing, so later edits leave the layout as it is.
        if (activity.upButtonsLayout.getVisibility() == View.VISIBLE) {
            activity.upButtonsLayout.setVisibility(View.GONE);
            activity.upDownLayout.setVisibility(View.VISIBLE);
        }
    }
}
