/*
 * A PointF that can scale itself to unit length. angleBetween normalizes both arguments in place
 * and returns b's angle minus a's in degrees; for example, (1,0) to (0,1) gives 90.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.PointF;

public class Polaitosdosiy1 extends PointF {
    public static float angleBetween(Polaitosdosiy1 a, Polaitosdosiy1 b) {
        a.normalize();
        b.normalize();
        return (float) (180.0f / Math.PI * (Math.atan2(b.y, b.x) - Math.atan2(a.y,
                a.x)));
    }

    public void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;
    }
}
