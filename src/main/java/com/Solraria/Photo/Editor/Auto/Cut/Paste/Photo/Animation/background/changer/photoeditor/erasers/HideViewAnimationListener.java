/*
 * Animation listener that sets the activity's tools layout to GONE once the animation finishes;
 * start and repeat events are ignored.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

class HideViewAnimationListener implements Animation.AnimationListener {
    final FeatherActivity activity;

    HideViewAnimationListener(FeatherActivity feather) {
        this.activity = feather;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Doing this at the end lets the animation play in full first, and GONE also frees the
        // layout space.
        this.activity.toolsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
