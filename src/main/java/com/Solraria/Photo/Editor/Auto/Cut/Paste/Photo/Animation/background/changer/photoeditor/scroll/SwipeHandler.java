/*
 * Per-side drag state, shared by the left and right handlers' onTouch: the last x, whether a drag
 * is armed, and the last direction flag.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.view.MotionEvent;

abstract class SwipeHandler
{
    boolean dragging;
    boolean movedRight;
    final SlidingPanelLayout owner;
    float startX;

    SwipeHandler(SlidingPanelLayout layout)
    {
        owner = layout;
        startX = 0.0F;
        movedRight = false;
        dragging = false;
    }

    public abstract boolean onTouch(MotionEvent motionevent);
}
