/*
 * Opens the selected creation for further editing. The file at AppState.selectedPath is decoded
 * into the static CropPhotoActivity.sharedBitmap before EraserActivity is started, so the bitmap
 * is already in place when that screen is created. The creations activity then finishes and the
 * dialog is cancelled. An undecodable file leaves null in the shared field.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.EraserActivity;

class EditCreationListener
  implements View.OnClickListener
{
  EditCreationListener(CreationItemClickListener itemListener, Dialog dialog)
  {
	  this.itemListener=itemListener;
	  this.dialog=dialog;
	  
  }
  
@Override
public void onClick(View v)
  {
    CropPhotoActivity.sharedBitmap = BitmapFactory.decodeFile(AppState.selectedPath);
    Intent localIntent = new Intent(itemListener.activity, EraserActivity.class);
    itemListener.activity.startActivity(localIntent);
    itemListener.activity.finish();
    dialog.cancel();
  }
  final CreationItemClickListener itemListener;
  private final Dialog dialog;
}
