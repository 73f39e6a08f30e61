/*
 * Receives the colour-picker result for the cascade text shadow; cancel does nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

class CascadeShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
  final Pcecadnameacts activity;
  
  CascadeShadowColorPickerListener(Pcecadnameacts activity)
  {
    super();
    this.activity = activity;
  }
  
  public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {}
  
  public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int currentColor)
  {
    // A radius of 0.01 gives a near-sharp shadow, offset 3 px left and 3 px down.
    activity.textShadowColor = currentColor;
    // The stored colour keeps its picked alpha; the shadow alpha bar rebuilds the colour from its
    // red, green and blue.
    activity.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, currentColor);
  }
}
