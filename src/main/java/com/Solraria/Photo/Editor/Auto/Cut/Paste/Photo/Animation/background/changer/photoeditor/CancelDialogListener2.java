/*
 * Click handler that cancels the dialog it was built with; cancelling runs the dialog's cancel
 * listener, if one is set, before dismissing it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2
  implements View.OnClickListener
{
  CancelDialogListener2(PhotoEditor1 editor, Dialog dialog)
  {
	  this.editor= editor;
	  this.dialog=dialog;
  }

  final PhotoEditor1 editor;
@Override
public void onClick(View v)
  {
    this.dialog.cancel();
  }
private final Dialog dialog;
}
