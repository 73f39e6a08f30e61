/*
 * Adds in-place normalization and a signed angle in degrees between two vectors to PointF.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.graphics.PointF;

/**
 * 
 * This class wraps x and y coordinates 
 * in a vector. 
 *
 */
public class Vector2D extends PointF {
	
	/**
	 * Normalizes both arguments in place, so the caller's vectors change. The result is end's
	 * angle minus start's: (1,0) to (0,1) gives 90, and values range from -360 to 360.
	 */
	public static float angleBetween(Vector2D start, Vector2D end) {
		start.normalize(); 
		end.normalize();
		double d = (180.0f / Math.PI) 
				* (Math.atan2(end.y, end.x) - Math.atan2(start.y, start.x));
		return (float) d;
	}

	/**
	 * A zero-length vector divides by zero, which leaves both coordinates NaN.
	 */
	public void normalize() {
		float length = (float) Math.sqrt(x * x + y * y);
		this.x /= length;
		this.y /= length;
	}
	
}
