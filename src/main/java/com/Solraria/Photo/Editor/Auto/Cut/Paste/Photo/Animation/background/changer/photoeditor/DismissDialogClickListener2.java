/*
 * Click handler that dismisses the dialog given at construction without running its cancel
 * listener; it also keeps the Crop_photocrations activity it was handed.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener
{
  
@Override
public void onClick(View v)
 
  {
    dialog.dismiss();
  }
  private final Dialog dialog;
  final Crop_photocrations activity;
DismissDialogClickListener2(Crop_photocrations activity, Dialog dialog)
  {
	  this.activity=activity;
	  this.dialog=dialog;
  }
}
