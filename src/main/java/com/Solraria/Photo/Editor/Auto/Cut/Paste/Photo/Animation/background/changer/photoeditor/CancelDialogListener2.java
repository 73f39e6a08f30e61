package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels its dialog when the bound view is clicked.
 */
class CancelDialogListener2
  implements View.OnClickListener
{
  CancelDialogListener2(PhotoEditor1 paramphotoeditor, Dialog paramDialog)
  {
	  this.editor= paramphotoeditor;
	  this.dialog=paramDialog;
  }

  final PhotoEditor1 editor;
@Override
public void onClick(View paramView)
  {
    // cancel() also triggers the dialog's cancel listener, if one is set.
    this.dialog.cancel();
  }
private final Dialog dialog;
}
