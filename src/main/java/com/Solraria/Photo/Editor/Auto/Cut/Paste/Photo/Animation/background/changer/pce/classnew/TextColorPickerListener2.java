package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

class TextColorPickerListener2 implements yuku.ambilwarna.i
{
 
  final Pcecadnameacts activity;
  
  TextColorPickerListener2(Pcecadnameacts pcectivity3)
  {
    super();
    activity = pcectivity3;
  }
  
  public void a(yuku.ambilwarna.a dialog) {}
  
  /**
   * Applies the colour to the text. The other a(dialog) callback does nothing.
   */
  public void a(yuku.ambilwarna.a dialog, int currentColor)
  {
    activity.textEditView.setTextColor(currentColor);
  }
}
