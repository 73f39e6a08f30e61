/*
 * Only onAnimationEnd acts, so the bar stays visible for the whole slide and is swapped for the
 * arrow strip only once the slide ends. GONE also frees the bar's layout space.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

/**
 * The tool bar has slid down: it is hidden and the arrow strip that brings it back is shown.
 */
class SlideDownListener implements Animation.AnimationListener {
    final EraserActivity activity;

    SlideDownListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upButtonsLayout.setVisibility(View.GONE);
        activity.upDownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
