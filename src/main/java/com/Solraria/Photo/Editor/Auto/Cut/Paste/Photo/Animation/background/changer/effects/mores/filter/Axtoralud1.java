/*
 * Draws one bitmap scaled to fit inside the view with its aspect ratio kept, centred along
 * whichever axis has room to spare. setBitmap stores the image and requests a redraw, and onDraw
 * recomputes the placement on every pass and writes its offsets into bounds. getResultBitmap hands
 * back the stored bitmap itself.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Axtoralud1 extends View {
    private Bitmap bitmap;
    /**
     * Written by onDraw. Left and right both hold the horizontal offset and top and bottom both
     * hold the vertical offset, so only left and top say where the image starts.
     */
    public RectF bounds = new RectF();

    public Axtoralud1(Context context) {
        this(context, null);
    }

    public Axtoralud1(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public Axtoralud1(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            // Fit the bitmap to the view width, or to the view height when it would be too tall
            float bitmapWidth = this.bitmap.getWidth();
            float bitmapHeight = this.bitmap.getHeight();
            float aspectRatio = bitmapWidth / bitmapHeight;
            // Width-fit comes first. A 1000x500 bitmap in a 400x600 view has ratio 2, so it is
            // drawn 400x200 with a top offset of 200.
            float drawHeight = getWidth() / aspectRatio;
            float drawWidth = getWidth();
            this.bounds.top = (getHeight() - drawHeight) / 2.0f;
            this.bounds.bottom = (getHeight() - drawHeight) / 2.0f;
            this.bounds.left = 0.0f;
            this.bounds.right = 0.0f;
            // Height-fit replaces it when needed. A 500x1000 bitmap in the same view would be 800
            // tall, so it becomes 300x600 with a left offset of 50.
            if (drawHeight > getHeight()) {
                drawHeight = getHeight();
                drawWidth = getHeight() * aspectRatio;
                this.bounds.left = (getWidth() - drawWidth) / 2.0f;
                this.bounds.right = (getWidth() - drawWidth) / 2.0f;
                this.bounds.top = 0.0f;
                this.bounds.bottom = 0.0f;
            }
            // Float offsets and sizes are truncated to whole pixels for the destination rectangle.
            Rect rect = new Rect((int) this.bounds.left, (int) this.bounds.top, (int) (drawWidth + this.bounds.left), (int) (drawHeight + this.bounds.top));
            canvas.clipRect(rect);
            canvas.drawBitmap(this.bitmap, null, rect, null);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getResultBitmap() {
        return this.bitmap;
    }
}
