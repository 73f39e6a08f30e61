/*
 * On a list item click, reads that item's path from the activity's imageItems and hands it to
 * Polaitosdosib1 twice: through the shared AppState.selectedPath and as the imgPath intent extra.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenImageItemListener implements AdapterView.OnItemClickListener {

    final Polaitosdosif1 activity;

    OpenImageItemListener(Polaitosdosif1 activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent in1 = new Intent(activity, Polaitosdosib1.class);
        // position indexes imageItems directly, so the adapter must show that list in the same
        // order or the wrong path is chosen.
        AppState.selectedPath = activity.imageItems.get(position).getPath();
        in1.putExtra("imgPath", activity.imageItems.get(position).getPath());
        activity.startActivity(in1);
    }
}
