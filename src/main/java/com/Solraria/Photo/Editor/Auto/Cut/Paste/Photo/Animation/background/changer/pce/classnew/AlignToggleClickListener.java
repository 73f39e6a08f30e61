/*
 * Click handler for the alignment tab in Pcecadnameacts. It highlights this tab the way the other
 * tab listeners do. It then moves textEditView's alignment one step through a three-state cycle
 * kept in the activity's alignmentState, and changes textLayerView's icon to match.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.Gravity;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

class AlignToggleClickListener implements View.OnClickListener
{
 
  final Pcecadnameacts activity;
  
  AlignToggleClickListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  /**
   * Highlights textLayerView and advances the alignment. Each branch returns, so one step runs per
   * click. Any alignmentState other than 1, 2 or 3 leaves the gravity unchanged.
   */
  public void onClick(View view)
  {
    activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
    // textLayerView gets the highlight colour, and the six other tab views get the unselected
    // drawable.
    activity.textLayerView.setBackgroundResource(R.color.backpintpaint);
    activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
    // Cycle the text gravity: center -> left -> right -> center
    if (activity.alignmentState == 1)
    {
      // For example, state 1 (center) becomes 2, the text goes left and the lftxt icon shows. The
      // next click moves to 3, which is right.
      activity.alignmentState = 2;
      activity.textEditView.setGravity(Gravity.LEFT);
      activity.textLayerView.setImageResource(R.drawable.lftxt);
      return;
    }
    if (activity.alignmentState == 2)
    {
      activity.alignmentState = 3;
      activity.textEditView.setGravity(Gravity.RIGHT);
      activity.textLayerView.setImageResource(R.drawable.fntright);
      return;
    }
    if (activity.alignmentState == 3)
    {
      activity.alignmentState = 1;
      activity.textEditView.setGravity(Gravity.CENTER);
      activity.textLayerView.setImageResource(R.drawable.fntmidls);
      return;
    }
  }
}
