/*
 * Applies a seek-bar blur to the shared AppState.tempBitmap and shows the result in five cascade
 * images and the main image. A progress change only records the radius. The blur and redraw run
 * once, when the user lets go.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
  
  final Pcecadnameacts activity;
  
  SeekBarListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    activity.blurRadius = progress;
  }
  
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // A radius of 0 means no blur: the stored radius becomes 1 and tempBitmap is shown as it is.
    // For example, releasing at 0 shows tempBitmap, and releasing at 7 shows
    // blurBitmap(tempBitmap, 7).
    if (activity.blurRadius == 0)
    {
      activity.blurRadius = 1;
      activity.thumbnailBitmap = AppState.tempBitmap;
    }
    else
    {
     activity.thumbnailBitmap = activity.blurBitmap(AppState.tempBitmap, activity.blurRadius);
    }
    activity.cascadeImage1.setImageBitmap(activity.thumbnailBitmap);
    activity.cascadeImage2.setImageBitmap(activity.thumbnailBitmap);
    activity.cascadeImage3.setImageBitmap(activity.thumbnailBitmap);
    activity.cascadeImage4.setImageBitmap(activity.thumbnailBitmap);
    activity.cascadeImage5.setImageBitmap(activity.thumbnailBitmap);
    // The main view is redrawn by combining the new bitmap with the current selectedResId.
    activity.drawOutlinedImage(activity.mainImageView, activity.selectedResId, activity.thumbnailBitmap);
  }
}
