/*
 * Receives the colour-picker result for the cascade text colour. Unlike the background and shadow,
 * the colour is not kept in a field.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

class CascadeTextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
 
  final Pcecadnameacts activity;
  
  CascadeTextColorPickerListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
  
  /**
   * Applies the colour to the text. The onCancel callback does nothing.
   */
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int currentColor)
  {
    activity.textEditView.setTextColor(currentColor);
  }
}
