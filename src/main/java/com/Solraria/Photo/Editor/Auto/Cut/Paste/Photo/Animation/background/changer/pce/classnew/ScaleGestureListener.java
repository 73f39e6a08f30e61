/*
 * Listens to a MultiTouchDetector on behalf of a MultiTouchListener. onScaleBegin records the
 * focus point and finger span at the start of a gesture. Every onScale then builds a fresh
 * TransformParams measured against those start values and applies it at once through
 * MultiTouchListener.transform.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.GestureListenerBase;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.MultiTouchDetector;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosiy1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.TransformParams;

/**
 * Turns the detector's two-finger steps into a TransformParams for MultiTouchListener.transform,
 * with the owner's flags and scale limits; a disabled part gets a neutral value.
 */
class ScaleGestureListener extends GestureListenerBase {
    final MultiTouchListener owner;
    private float startFocusX;
    private float startFocusY;
    /**
     * Reused across gestures; set copies the detector's span into it at each begin.
     */
    private final Polaitosdosiy1 startSpan = new Polaitosdosiy1();

    ScaleGestureListener(MultiTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(View view, MultiTouchDetector detector) {
        startFocusX = detector.getFocusX();
        startFocusY = detector.getFocusY();
        startSpan.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, MultiTouchDetector detector) {
        TransformParams info = new TransformParams();
        info.deltaScale = owner.scaleEnabled ? detector.getScaleFactor() : 1.0f;
        info.deltaAngle = owner.rotationEnabled ? Polaitosdosiy1.angleBetween(startSpan, detector.getCurrentSpanVector()) : 0.0f;
        // Offsets are taken from the gesture's start, not from the previous step: a start focus of
        // (100, 200) and a current focus of (130, 180) give deltaX 30 and deltaY -20.
        info.deltaX = owner.translationEnabled ? detector.getFocusX() - startFocusX : 0.0f;
        info.deltaY = owner.translationEnabled ? detector.getFocusY() - startFocusY : 0.0f;
        // The pivot stays at the start focus for the whole gesture.
        info.pivotX = startFocusX;
        info.pivotY = startFocusY;
        info.minimumScale = owner.minimumScale;
        info.maximumScale = owner.maximumScale;
        MultiTouchListener.transform(view, info);
        return false;
    }
}
