/*
 * Attach it to a view to make that view ignore touch. Returning true stops the view's own
 * onTouchEvent, and so its click handling, from running.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener  implements View.OnTouchListener
{
  final Pcecadnameacts activity;
  
  NoOpTouchListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  // Consumes every touch so it does not reach the view
  @SuppressLint("ClickableViewAccessibility")
public boolean onTouch(View view, MotionEvent event)
  {
    return true;
  }
}
