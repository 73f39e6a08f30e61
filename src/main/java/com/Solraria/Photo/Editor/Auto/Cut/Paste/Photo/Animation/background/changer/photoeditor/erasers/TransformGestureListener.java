package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

/**
 * Builds a TransformInfo from each detector update; disabled features contribute neutral values:
 * scale 1, angle 0 and offset 0.
 */
class TransformGestureListener extends GestureCallback {
    private float startX;
    private float startY;
    private Vector2D sumOfVectors;
    final MultiTouchListener owner;

    TransformGestureListener(MultiTouchListener multiTouchListener) {
        this.sumOfVectors = new Vector2D();
        this.owner = multiTouchListener;
    }

    @Override
    public boolean onScaleBegin(View view, ScaleRotateDetector detector) {
        // The start focus serves as both the fixed pivot and the origin for offsets during the
        // whole gesture.
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        // The span at gesture start is the reference that every angle is measured against.
        this.sumOfVectors.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, ScaleRotateDetector detector) {
        float f;
        TransformInfo info = new TransformInfo(this.owner);
        if (this.owner.scaleEnabled) {
            f = detector.getScaleFactor();
        } else {
            f = 1.0f;
        }
        info.deltaScale = f;
        if (this.owner.allowAngleChange) {
            f = Vector2D.angleBetween(this.sumOfVectors, detector.getCurrentSpanVector());
        } else {
            f = 0.0f;
        }
        info.deltaAngle = f;
        if (this.owner.translationEnabled) {
            f = detector.getFocusX() - this.startX;
        } else {
            f = 0.0f;
        }
        info.deltaX = f;
        if (this.owner.translationEnabled) {
            f = detector.getFocusY() - this.startY;
        } else {
            f = 0.0f;
        }
        info.deltaY = f;
        info.pivotX = this.startX;
        info.pivotY = this.startY;
        // Limits are read from the owner on every update, so changing them mid-gesture takes
        // effect at once.
        info.minScale = this.owner.minScale;
        info.maxScale = this.owner.maxScale;
        this.owner.applyTransform(view, info);
        return false;
    }
}
