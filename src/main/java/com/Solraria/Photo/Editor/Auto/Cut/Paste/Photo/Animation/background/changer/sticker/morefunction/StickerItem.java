/*
 * Base class for on-canvas stickers. Subclasses supply the drawable, the size and the drawing.
 * This class keeps the transform matrix and the flip flag, and from them derives the corners,
 * center and rotation. contains undoes the rotation, so a tapped point can be tested against an
 * upright box around the sticker's transformed corners.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class StickerItem {
	protected boolean flipped;
	protected Matrix matrix;
	private float[] values = new float[9];

	public boolean isFlipped() {
		return flipped;
	}

	public void setFlipped(boolean flipped) {
		this.flipped = flipped;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	public float[] getCorners() {
		float[] corners;
		if (!flipped) {
			corners = new float[] { 0f, 0f, getWidth(), 0f, 0f, getHeight(), getWidth(), getHeight() };
		} else {
			// When the sticker is flipped, the x values of each corner pair are swapped, so the
			// corner order is mirrored horizontally.
			corners = new float[] { getWidth(), 0f, 0f, 0f, getWidth(), getHeight(), 0f, getHeight() };
		}

		return corners;
	}

	public float[] getMappedCorners() {
		float[] data = new float[8];
		matrix.mapPoints(data, getCorners());
		return data;
	}

	public float[] mapPoints(float[] data) {
		float[] mapped = new float[data.length];
		matrix.mapPoints(mapped, data);
		return mapped;
	}

	public PointF getCenter() {
		// This is integer division: a width of 101 gives a center x of 50.
		return new PointF(getWidth() / 2, getHeight() / 2);
	}

	public PointF getMappedCenter() {
		PointF p = getCenter();
		float[] data = mapPoints(new float[] { p.x, p.y });
		return new PointF(data[0], data[1]);
	}

	public float getRotation() {
		return getRotationDegrees(matrix);
	}

	private float getRotationDegrees(Matrix matrix) {
		// Gives the rotation in degrees from the matrix's skew-x and scale-x entries. A 90-degree
		// rotation sets MSKEW_X to -1 and MSCALE_X to 0, which gives -atan2(-1, 0) = 90.
		return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * (180d / Math.PI));
	}

	private float getMatrixValue(Matrix matrix, int valueIndex) {
		matrix.getValues(values);
		return values[valueIndex];
	}

	
	public boolean contains(float x, float y) {
		Matrix matrix = new Matrix();
		// Rotating both the corners and the point by the negative angle aligns the sticker's edges
		// with the axes, so a plain rectangle test works.
		matrix.setRotate(-getRotation());

		final float[] mappedCorners = new float[8];
		final float[] point = new float[2];

		matrix.mapPoints(mappedCorners, getMappedCorners());
		matrix.mapPoints(point, new float[] { x, y });

		RectF bounds = BoundsCalculator.computeBounds(mappedCorners);

		return bounds.contains(point[0], point[1]);
	}

	public abstract Drawable getDrawable();
	public abstract int getWidth();
	public abstract int getHeight();
	public abstract void draw(Canvas canvas);
	public void release(){

	}
}
