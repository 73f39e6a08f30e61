/*
 * Only onAnimationEnd acts; it hides the strip after the slide but never makes the bar visible,
 * which is left to the code that starts the animation.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

/**
 * The tool bar has slid up: the arrow strip that brings it back is hidden.
 */
class SlideUpListener implements Animation.AnimationListener {
    final EraserActivity activity;

    SlideUpListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upDownLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
