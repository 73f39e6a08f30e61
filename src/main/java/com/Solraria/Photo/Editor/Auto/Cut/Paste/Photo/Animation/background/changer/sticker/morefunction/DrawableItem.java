/*
 * A sticker backed by a Drawable. Its size is the drawable's intrinsic size, and draw paints the
 * drawable through the item's matrix.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableItem extends StickerItem {

    private Rect bounds;
    private Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
        this.matrix = new Matrix();
        // getWidth and getHeight read the drawable here, so drawable must be assigned first. The
        // bounds are fixed once, at construction.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }


    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from carrying over into later drawing on the shared
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }
}
