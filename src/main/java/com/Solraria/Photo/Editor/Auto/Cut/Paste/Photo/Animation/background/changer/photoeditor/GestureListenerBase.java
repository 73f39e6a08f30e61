/*
 * Default callbacks. onScaleBegin accepts every gesture, so the detector marks it in progress;
 * onScale keeps the start as the reference; onScaleEnd does nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

/**
 * Callbacks of {@link MultiTouchDetector}; extend it and override the steps you need.
 * onScale returning true makes the current event the reference of the next step; returning
 * false keeps the gesture start as the reference, so the values stay relative to it.
 */
public class GestureListenerBase
{
  public boolean onScaleBegin(View view, MultiTouchDetector detector)
  {
    return true;
  }

  public boolean onScale(View view, MultiTouchDetector detector)
  {
    return false;
  }

  public void onScaleEnd(View view, MultiTouchDetector detector)
  {
  }
}
