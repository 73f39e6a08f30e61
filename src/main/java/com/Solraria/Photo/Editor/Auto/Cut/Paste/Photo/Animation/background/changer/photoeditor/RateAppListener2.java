/*
 * Closes the rate dialog and, when a network is available, opens the market details page for the
 * package named by CollageApp.dslrPackage. The dialog is dismissed first so that it is gone on
 * every path.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

class RateAppListener2
  implements View.OnClickListener
{
  RateAppListener2(Crop_photocrations activity, Dialog dialog)
  {
    this.activity=activity;
    this.dialog=dialog;
  }

  final Crop_photocrations activity;
@Override
public void onClick(View v)
  {
	  dialog.dismiss();
    if (AppState.isNetworkAvailable(activity.getApplicationContext()))
      try
      {
    	  Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + CollageApp.dslrPackage));
    	  activity.startActivity(localIntent);
        return;
      }
      catch (Exception localException)
      {
        // Any failure to start the view intent, such as no app handling the market URI, is
        // swallowed and the click simply ends.
        return;
      }
    // Only reached when there is no network.
    Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
  }
  private final Dialog dialog;
}
