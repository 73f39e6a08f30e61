/*
 * Receives the colour-picker result for the cascade text background. OK stores the colour and
 * paints it; cancel changes nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

class CascadeBackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{

  final Pcecadnameacts activity;
  
  CascadeBackgroundColorPickerListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  /**
   * Cancelling keeps both the stored colour and the view's background as they were.
   */
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
  
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int currentColor)
  {
    // The colour is kept in textBackgroundColor as well as painted, so the field and the view stay
    // in step.
    activity.textBackgroundColor = currentColor;
    activity.textEditView.setBackgroundColor(currentColor);
  }
}
