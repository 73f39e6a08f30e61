/*
 * Click handler that dismisses its dialog, skipping any cancel listener, when the button is
 * pressed; the Crop_photocrations activity passed in is kept as a field.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2
  implements View.OnClickListener
{
  DismissDialogListener2(Crop_photocrations activity, Dialog dialog)
  {
	  this.activity=activity;
	  this.dialog=dialog;
  }

  final Crop_photocrations activity;
@Override
public void onClick(View v)
  {
    this.dialog.dismiss();
  }
private final Dialog dialog;
}
