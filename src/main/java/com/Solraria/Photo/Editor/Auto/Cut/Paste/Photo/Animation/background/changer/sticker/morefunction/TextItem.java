/*
 * A sticker that draws a background drawable and a prepared StaticLayout of text over it, both
 * through the item's matrix. Its size comes from the drawable's intrinsic size. The text is
 * centered vertically, either in the whole sticker or in textRect.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextItem extends StickerItem {
    private Drawable drawable;
    private StaticLayout layout;
    private Rect bounds;
    private Rect textRect;

    public TextItem(Drawable drawable, StaticLayout layout, Rect textRect) {
        this.drawable = drawable;
        this.layout = layout;
        this.textRect = textRect;
        this.matrix = new Matrix();
        // The bounds are taken from the drawable's intrinsic size once, at construction.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // When textRect spans the full width, the text is centered over the whole height. For
        // example, a height of 200 and a layout height of 60 translate the text down by 70.
        if (textRect.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - layout.getHeight() / 2);
        } else {
            // Otherwise the text starts at textRect's left edge and is centered within textRect's
            // height.
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - layout.getHeight() / 2);
        }

        layout.draw(canvas);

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
