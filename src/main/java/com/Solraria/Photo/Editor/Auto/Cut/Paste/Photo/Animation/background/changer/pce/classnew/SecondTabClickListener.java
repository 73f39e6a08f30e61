/*
 * Click handler for the tab that highlights colorTextView. It resets the other tab views, hides
 * the keyboard and leaves colorGridSecond as the only visible panel, filled by a new
 * TextureAdapter over FontResources.patternItems.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

class SecondTabClickListener implements View.OnClickListener
{
 
  final Pcecadnameacts activity;
  
  SecondTabClickListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.colorTextView.setBackgroundResource(R.color.backpintpaint);
    activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
    activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
    Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
    // These are raw visibility codes: 8 is View.GONE and 0 is View.VISIBLE. Unlike the first tab,
    // boldLayout is hidden here.
    activity.textGrid.setVisibility(8);
    activity.colorGridSecond.setVisibility(0);
    activity.colorGrid.setVisibility(8);
    activity.oldStyleGrid.setVisibility(8);
    activity.linkLayout.setVisibility(8);
    activity.boldLayout.setVisibility(8);
    // This uses the same patternItems list and row layout as the first tab's GradientAdapter; only
    // the adapter class and the target grid differ.
    activity.textureAdapter = new TextureAdapter(activity, R.layout.loadxasdc1, FontResources.patternItems, activity);
    activity.colorGridSecond.setAdapter(activity.textureAdapter);
  }
}
