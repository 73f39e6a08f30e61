/*
 * A DrawableItem that also holds a circle center and radius. drawCircle paints the circle with the
 * caller's paint in plain canvas coordinates, then draws the drawable on top through the item's
 * matrix.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleItem extends DrawableItem {

    /**
     * The radius stays at 30 because the class offers only a getter.
     */
    private float radius = 30;
    private float x;
    private float y;
    private float borderWidth = 10;

    public CircleItem(Drawable drawable) {
        super(drawable);
    }

    public void drawCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        super.draw(canvas);

    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getRadius() {
        return radius;
    }
}
