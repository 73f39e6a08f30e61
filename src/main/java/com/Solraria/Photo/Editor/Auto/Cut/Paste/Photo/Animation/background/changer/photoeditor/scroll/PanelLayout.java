/*
 * Linear layout used for the panel strip and both panels. applyInsets pads the owner's strip, not
 * this view, by the visible frame's left and top, then requests a new layout.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

class PanelLayout extends LinearLayout {
    final SlidingPanelLayout owner;

    public PanelLayout(SlidingPanelLayout panel, Context context) {
        super(context);
        owner = panel;
    }

    public void applyInsets(Rect appRect) {
        owner.panelStrip.setPadding(appRect.left, appRect.top, 0, 0);
        requestLayout();
    }
}
