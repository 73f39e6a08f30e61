package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog when the bound view is clicked.
 */
class DismissDialogListener2
  implements View.OnClickListener
{
  DismissDialogListener2(Crop_photocrations paramcropphotoactivity, Dialog paramDialog)
  {
	  this.activity=paramcropphotoactivity;
	  this.dialog=paramDialog;
  }

  final Crop_photocrations activity;
@Override
public void onClick(View paramView)
  {
    // dismiss() does not fire a cancel listener.
    this.dialog.dismiss();
  }
private final Dialog dialog;
}
