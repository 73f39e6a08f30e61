/*
 * Deletes the creation whose path is in AppState.selectedPath, tells the media store about the
 * change and closes the creations activity. On API 19 and up it sends a scan broadcast for the
 * deleted file alone. Below 19 it sends a media-mounted broadcast for the whole external storage
 * directory instead.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteCreationListener2
  implements View.OnClickListener
{
  DeleteCreationListener2(CreationItemClickListener itemListener, Dialog dialog)
  {
	  this.itemListener=itemListener;
	  this.dialog=dialog;
  }

  final CreationItemClickListener itemListener;
  @Override
  public void onClick(View v)
  {
    try
    {
      // Only an existing regular file is deleted, and only a deletion that succeeds is announced
      // and rescanned, but the activity finishes either way.
      if (new File(AppState.selectedPath).isFile() && new File(AppState.selectedPath).delete())
      {
        // The two version checks are complementary (above 18 versus below 19), so exactly one
        // broadcast is sent.
        if (Build.VERSION.SDK_INT > 18)
        {
          Intent localIntent1 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(AppState.selectedPath)));
          itemListener.activity.sendBroadcast(localIntent1);
        }
        
        if (Build.VERSION.SDK_INT < 19)
        {
          Intent localIntent2 = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory()));
          itemListener.activity.sendBroadcast(localIntent2);
        }
        
        Toast.makeText(itemListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
      }
      itemListener.activity.finish();
    }
    catch (Exception localException)
    {
    }
    // Cancelling sits outside the try, so the dialog closes even when deletion or a broadcast
    // throws.
    dialog.cancel();
  }
private final Dialog dialog;
}
