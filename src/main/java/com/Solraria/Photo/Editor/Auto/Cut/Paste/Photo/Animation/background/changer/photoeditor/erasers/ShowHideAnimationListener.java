/*
 * Animation listener that makes the tools layout visible as soon as the animation starts and hides
 * the smooth and colour layouts once it ends.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

class ShowHideAnimationListener implements Animation.AnimationListener {
    final FeatherActivity activity;

    ShowHideAnimationListener(FeatherActivity feather) {
        this.activity = feather;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Showing at the start, not the end, lets the tools layout be seen while it animates in.
        this.activity.toolsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The other two panels are hidden only at the end, so they stay on screen during the
        // transition.
        this.activity.smoothLayout.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
