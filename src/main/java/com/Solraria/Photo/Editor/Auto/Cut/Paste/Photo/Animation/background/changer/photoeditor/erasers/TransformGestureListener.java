/*
 * Gesture callbacks that turn each MultiTouchDetector update into a TransformParams and pass it to
 * the owning MultiTouchListener's applyTransform. onScaleBegin records the focus point and the
 * span vector at gesture start, and each onScale measures its angle and offset against those
 * stored values. The owner's flags and scale bounds are read on every update, so changing them
 * during a gesture takes effect at the next one.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.GestureListenerBase;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.MultiTouchDetector;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosiy1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.TransformParams;

/**
 * Builds a TransformParams from each detector update; disabled features contribute neutral values:
 * scale 1, angle 0 and offset 0.
 */
class TransformGestureListener extends GestureListenerBase {
    /**
     * Focus at gesture start; it is also the pivot sent with every update.
     */
    private float startX;
    private float startY;
    /**
     * Span vector between the fingers at gesture start, compared with the current one by
     * angleBetween.
     */
    private Polaitosdosiy1 startSpanVector;
    final MultiTouchListener owner;

    TransformGestureListener(MultiTouchListener multiTouchListener) {
        this.startSpanVector = new Polaitosdosiy1();
        this.owner = multiTouchListener;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        // Filled through set on the object created in the constructor.
        this.startSpanVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        float f;
        TransformParams info = new TransformParams();
        if (this.owner.scaleEnabled) {
            f = detector.getScaleFactor();
        } else {
            f = 1.0f;
        }
        info.deltaScale = f;
        if (this.owner.allowAngleChange) {
            // Rotation of the current finger span relative to the one saved in onScaleBegin;
            // applyTransform uses it only if the owner's rotationEnabled is also true.
            f = Polaitosdosiy1.angleBetween(this.startSpanVector, detector.getCurrentSpanVector());
        } else {
            f = 0.0f;
        }
        info.deltaAngle = f;
        if (this.owner.translationEnabled) {
            // Offset of the focus from its start: a focus that began at 100, 80 and now sits at
            // 112, 75 gives deltaX 12 and deltaY -5.
            f = detector.getFocusX() - this.startX;
        } else {
            f = 0.0f;
        }
        info.deltaX = f;
        // The same translationEnabled flag gates both axes, so translation is on or off as a
        // whole.
        if (this.owner.translationEnabled) {
            f = detector.getFocusY() - this.startY;
        } else {
            f = 0.0f;
        }
        info.deltaY = f;
        // The pivot is the start focus, so scaling and rotation centre on where the fingers first
        // came together.
        info.pivotX = this.startX;
        info.pivotY = this.startY;
        info.minimumScale = this.owner.minScale;
        info.maximumScale = this.owner.maxScale;
        // The transform is applied here directly on each update.
        this.owner.applyTransform(view, info);
        return false;
    }
}
