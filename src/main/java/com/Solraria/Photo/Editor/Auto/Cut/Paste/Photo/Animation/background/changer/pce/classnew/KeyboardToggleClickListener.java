/*
 * Click handler for the keyboard tab of Pcecadnameacts. It marks imageColorView as the active tab,
 * the same way the other tab listeners mark theirs, and toggles the soft keyboard through the
 * system InputMethodManager.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

class KeyboardToggleClickListener implements View.OnClickListener
{
  
final Pcecadnameacts activity;
  
  KeyboardToggleClickListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  /**
   * Highlights imageColorView. Toggling with SHOW_FORCED and HIDE_IMPLICIT_ONLY means that
   * the keyboard opens when hidden and closes when shown.
   */
  public void onClick(View view)
  {
    // imageColorView takes the highlight colour, and the six other tab views are reset to the
    // unselected drawable.
    activity.imageColorView.setBackgroundResource(R.color.backpintpaint);
    activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}
