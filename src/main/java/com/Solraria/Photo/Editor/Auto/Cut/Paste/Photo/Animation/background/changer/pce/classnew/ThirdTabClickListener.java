/*
 * Click handler for the font tab in Pcecadnameacts. It is one of the tab listeners that each
 * highlight a single tab view and change which panel is visible.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

class ThirdTabClickListener  implements View.OnClickListener
{
  
  final Pcecadnameacts activity;
  
  ThirdTabClickListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
/**
 * Highlights styleView and hides the keyboard. Only textGrid stays visible, with a new FontAdapter
 * over activity.oldFonts.
 */
public void onClick(View view)
  {
    // These are the same seven views as in the other tab listeners. Only styleView gets
    // R.color.backpintpaint; the rest get R.drawable.nobtnselctors.
    activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.styleView.setBackgroundResource(R.color.backpintpaint);
    activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
    Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
    // 0 is View.VISIBLE and 8 is View.GONE.
    activity.textGrid.setVisibility(0);
    activity.colorGridSecond.setVisibility(8);
    activity.colorGrid.setVisibility(8);
    activity.oldStyleGrid.setVisibility(8);
    activity.linkLayout.setVisibility(8);
    activity.boldLayout.setVisibility(8);
    // Unlike the pattern tabs, this uses the loadasdz1 row layout and the activity's own oldFonts
    // list. A new adapter replaces the old one on each click, and activity.fontAdapter keeps a
    // reference to it.
    activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.oldFonts, activity);
    activity.textGrid.setAdapter(activity.fontAdapter);
  }
}
