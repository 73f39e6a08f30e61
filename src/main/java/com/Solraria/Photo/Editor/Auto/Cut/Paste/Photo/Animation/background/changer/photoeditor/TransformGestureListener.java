/*
 * Turns two-finger gestures from MultiTouchDetector into TransformParams for
 * TransformTouchListener.move. onScaleBegin records the starting focus point and span vector. Each
 * onScale then measures rotation and focus movement against those starting values and applies
 * them, always pivoting on the starting focus. Any feature switched off on the owner contributes
 * an identity value: scale 1, angle 0 or shift 0.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class TransformGestureListener extends GestureListenerBase
{
  TransformGestureListener(TransformTouchListener owner)
  {
	  this.angleTracker =new Polaitosdosiy1();
    this.owner = owner;
    
  }

  final TransformTouchListener owner;
  private float startFocusX;
  private float startFocusY;
  private Polaitosdosiy1 angleTracker;

  @Override
  public boolean onScaleBegin(final View view, MultiTouchDetector multiTouchDetector)
  {
	// The start focus is kept for the whole gesture and used as the pivot, so scaling and rotation
	// centre on where the gesture began.
	startFocusX=multiTouchDetector.getFocusX();
	startFocusY=multiTouchDetector.getFocusY();
	angleTracker.set( multiTouchDetector.getCurrentSpanVector() );
    return true;
  }

  @Override
  public boolean onScale(final View view, MultiTouchDetector multiTouchDetector)
  {
	  TransformParams transformParams=new TransformParams();
	  // The scale limits are copied from the owner so that move can clamp the result without
	  // needing the listener.
	  transformParams.deltaScale=owner.isScaleEnabled? multiTouchDetector.getScaleFactor():1.0f;
		transformParams.deltaAngle=owner.isRotateEnabled? Polaitosdosiy1.angleBetween(angleTracker, multiTouchDetector.getCurrentSpanVector()):0.0f;
		transformParams.deltaX=(owner.isTranslateEnabled?(multiTouchDetector.getFocusX()-startFocusX):0.0f);
		transformParams.deltaY=(owner.isTranslateEnabled?(multiTouchDetector.getFocusY()-startFocusY):0.0f);
		transformParams.pivotX=startFocusX;
		transformParams.pivotY=startFocusY;
		transformParams.minimumScale=owner.minimumScale;
		transformParams.maximumScale=owner.maximumScale;
		
		 TransformTouchListener.move(view, transformParams);
		return false;
  }
}
