/*
 * Opens the action dialog for a tapped saved creation. The item's path goes into the static
 * AppState.selectedPath before the dialog appears, because both button handlers read it from there
 * instead of receiving it. The first button, relabelled "Cutter", goes to EditCreationListener and
 * the second, "Delete", goes to DeleteCreationListener2. Each handler gets this listener, through
 * which it reaches the activity, and the dialog, so it can close it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

class CreationItemClickListener
  implements AdapterView.OnItemClickListener
{
 
  CreationItemClickListener(Crop_photocrations activity)
  {
	  this.activity=activity;
  }
@Override
public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    AppState.selectedPath = ((ImageItem)activity.imageItems.get(paramInt)).getPath();
    Dialog localDialog = new Dialog(activity);
    localDialog.setContentView(R.layout.loadxasdo1);
    localDialog.setTitle("Edit This Creations..!!");
    Button localButton1 = (Button)localDialog.findViewById(R.id.canslealert);
    Button localButton2 =(Button) localDialog.findViewById(R.id.okayalert);
    TextView localTextView =  (TextView)localDialog.findViewById(R.id.detailinfoalert);
    localButton1.setTextColor(Color.WHITE);
    localButton2.setTextColor(Color.WHITE);
    localButton1.setText("Cutter");
    localButton2.setText("Delete");
    localTextView.setText("Edit Or Delete This Creations.");
    localButton1.setOnClickListener(new EditCreationListener(this, localDialog));
    localButton2.setOnClickListener(new DeleteCreationListener2(this, localDialog));
    localDialog.show();
  }

  final Crop_photocrations activity;
}
