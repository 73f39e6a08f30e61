/*
 * Mirror of the left drag handler for the right panel. The content scroll is positive here, from 0
 * (closed) to rightWidth (fully open). Down arms dragging; moves follow the finger within that
 * range; up animates to fully open or closed. The shared movedRight flag holds whether the finger
 * last moved left, which is the opening direction for this panel.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.view.MotionEvent;

class RightSwipeHandler extends SwipeHandler {
    final SlidingPanelLayout owner3;

    RightSwipeHandler(SlidingPanelLayout layout, SlidingPanelLayout layout2) {
        super(layout);
        owner3 = layout2;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            default:
                boolean handled = false;
                return handled;

            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                owner3.rightSwipe.startX = downX;
                SlidingPanelLayout layout = owner3;
                // Dragging is only tracked while the content is scrolled away
                boolean startDrag = false;
                if (layout.contentWrapper.getScrollX() != 0) {
                    startDrag = true;
                }

                owner3.rightSwipe.dragging = startDrag;
                return false;

            case MotionEvent.ACTION_UP:
                if (owner3.rightSwipe.dragging) {
                    int scrollX = owner3.contentWrapper.getScrollX();
                    int delta;
                    int duration;
                    if (owner3.rightSwipe.movedRight) {
                        // With rightWidth 250 and scrollX 100, a last move to the left gives delta
                        // 150 and ends at 250; otherwise delta is -100 and the scroll ends at 0.
                        delta = owner3.rightWidth - scrollX;
                    } else {
                        delta = -scrollX;
                    }

                    duration = owner3.rightDuration;
                    owner3.scroller.startScroll(scrollX, 0, delta, 0, duration);
                    owner3.invalidate();
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (owner3.rightSwipe.dragging) {
                    // A finger moving left gives a positive dx, which raises scrollX and reveals
                    // more of the right panel.
                    float dx = -(event.getX() - owner3.rightSwipe.startX);
                    int scrollX = owner3.contentWrapper.getScrollX();
                    float x = event.getX();
                    boolean movedLeft = false;
                    if (x < owner3.rightSwipe.startX) {
                        movedLeft = true;
                    }

                    owner3.rightSwipe.movedRight = movedLeft;
                    owner3.rightSwipe.startX = event.getX();
                    float target = scrollX + dx;
                    // Clamps to [0, rightWidth]. For example, scrollX 240 with dx 30 gives 270, so
                    // the content snaps to 250.
                    if (target < 0.0F) {
                        owner3.contentWrapper.scrollTo(0, 0);
                        return false;
                    } else if (target < owner3.rightWidth) {
                        owner3.contentWrapper.scrollBy((int) dx, 0);
                        return false;
                    } else {
                        owner3.contentWrapper.scrollTo(owner3.rightWidth, 0);
                        return false;
                    }
                }
                break;
        }

        return false;
    }
}
