/*
 * Full-size layer over the content while a panel is open. It forwards every touch to the sliding
 * layout so drags move the content, and it reports a tap as a click.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class OverlayView extends View {
    private View.OnClickListener clickListener;
    private float downX;
    private float downY;
    final SlidingPanelLayout owner;

    public OverlayView(SlidingPanelLayout panel, Context context) {
        super(context);
        this.owner = panel;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is kept here because onTouchEvent never calls super. The view's built-in
        // click handling therefore never fires, and the listener is called directly.
        this.clickListener = listener;
        super.setOnClickListener(listener);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        event.setLocation(event.getX() - this.owner.contentWrapper.getScrollX(), 0.0F);
        this.owner.onTouchEvent(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = x;
            this.downY = y;
        } else if (action == MotionEvent.ACTION_UP && this.clickListener != null && Math.abs(this.downX - x) < 3.0F && Math.abs(this.downY - y) < 3.0F) {
            this.clickListener.onClick(this);
        }

        return true;
    }
}
