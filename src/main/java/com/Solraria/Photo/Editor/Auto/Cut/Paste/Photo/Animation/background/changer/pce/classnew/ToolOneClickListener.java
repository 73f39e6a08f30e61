/*
 * Click handler that gives the activity's stickerAdapter the FontResources.toolOneItems list
 * through setItems, in the same way as the other three tool listeners.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class ToolOneClickListener implements View.OnClickListener
{
  
  final Pcecadnameacts activity;
  
  ToolOneClickListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    activity.stickerAdapter.setItems(FontResources.toolOneItems);
  }
}
