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
  EditCreationListener(CreationItemClickListener paramCreationItemClickListener, Dialog paramDialog)
  {
	  this.thisparent=paramCreationItemClickListener;
	  this.dialog=paramDialog;
	  
  }
  
@Override
public void onClick(View paramView)
  {
    // The bitmap is handed over through a static field and must be set before the activity starts.
    // decodeFile returns null for an undecodable file.
    CropPhotoActivity.sharedBitmap = BitmapFactory.decodeFile(AppState.selectedPath);
    Intent localIntent = new Intent(thisparent.activity, EraserActivity.class);
    thisparent.activity.startActivity(localIntent);
    // Finishing stops Back from returning to the creations list.
    thisparent.activity.finish();
    dialog.cancel();
  }
  final CreationItemClickListener thisparent;
  private final Dialog dialog;
}
