/*
 * Drag handler for the left panel, used while only that panel is visible. The content scroll is
 * negative here, from -leftWidth (fully open) to 0 (closed). Down records x and arms dragging;
 * moves shift the content with the finger, clamped to that range; up animates to fully open or
 * fully closed by the last move direction. State is kept on the owner's leftSwipe handler, and
 * every path returns false.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.view.MotionEvent;

class LeftSwipeHandler extends SwipeHandler {
    final SlidingPanelLayout owner2;

    LeftSwipeHandler(SlidingPanelLayout layout, SlidingPanelLayout layout2) {
        super(layout);
        owner2 = layout2;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default: {
                boolean handled = false;
                return handled;
            }

            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                owner2.leftSwipe.startX = downX;
                SlidingPanelLayout layout = owner2;
                // Dragging is only tracked while the content is scrolled away
                boolean startDrag = false;
                if (layout.contentWrapper.getScrollX() != 0) {
                    startDrag = true;
                }

                owner2.leftSwipe.dragging = startDrag;
                return false;

            case MotionEvent.ACTION_UP:
                // The dragging flag is not cleared on up; only the next down resets it.
                if (owner2.leftSwipe.dragging) {
                    int scrollX = owner2.contentWrapper.getScrollX();
                    int delta;
                    int duration;
                    // With leftWidth 300 and scrollX -200, a rightward last move gives delta -100
                    // and ends at -300; otherwise delta is 200 and the scroll ends at 0.
                    if (owner2.leftSwipe.movedRight) {
                        delta = -(owner2.leftWidth + scrollX);
                    } else {
                        delta = -scrollX;
                    }

                    duration = owner2.leftDuration;
                    owner2.scroller.startScroll(scrollX, 0, delta, 0, duration);
                    owner2.invalidate();
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (owner2.leftSwipe.dragging) {
                    // A finger moving right gives a negative dx, which lowers scrollX and reveals
                    // more of the left panel.
                    float dx = -(event.getX() - owner2.leftSwipe.startX);
                    int scrollX = owner2.contentWrapper.getScrollX();
                    float x = event.getX();
                    float lastX = owner2.leftSwipe.startX;
                    boolean movedRight = false;
                    if (lastX < x) {
                        movedRight = true;
                    }

                    owner2.leftSwipe.movedRight = movedRight;
                    owner2.leftSwipe.startX = event.getX();
                    float target = scrollX + dx;
                    // Clamps to [-leftWidth, 0]. For example, scrollX -290 with dx -20 gives -310,
                    // so the content snaps to -300.
                    if (0.0F < target) {
                        owner2.contentWrapper.scrollTo(0, 0);
                        return false;
                    } else if (target < -owner2.leftWidth) {
                        owner2.contentWrapper.scrollTo(-owner2.leftWidth, 0);
                        return false;
                    } else {
                        owner2.contentWrapper.scrollBy((int) dx, 0);
                        return false;
                    }
                }
                break;
        }

        return false;
    }
}
