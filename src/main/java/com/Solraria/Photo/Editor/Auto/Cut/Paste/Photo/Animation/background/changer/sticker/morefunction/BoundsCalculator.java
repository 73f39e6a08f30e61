/*
 * Computes the axis-aligned box around a flat array of x,y pairs, each coordinate rounded to one
 * decimal; StickerItem.contains uses it for hit testing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.graphics.RectF;

class BoundsCalculator {
	public static RectF computeBounds(float[] p) {
		RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

		for (int i = 1; i < p.length; i += 2) {
			// For example, 1.26 becomes 13 / 10f = 1.3.
			float px = Math.round(p[i - 1] * 10) / 10f;
			float py = Math.round(p[i] * 10) / 10f;

			rect.left = (px < rect.left) ? px : rect.left;
			rect.top = (py < rect.top) ? py : rect.top;

			rect.right = (px > rect.right) ? px : rect.right;
			rect.bottom = (py > rect.bottom) ? py : rect.bottom;
		}
		rect.sort();

		return rect;
	}
}
