/*
 * Switches the photo editor's text dialog to its texture grid when the color tab is clicked. It
 * highlights only colorTab and hides the keyboard. It shows textColorGrid while hiding the other
 * three grids and the background and shadow color rows. It then fills the grid with a fresh
 * TextureAdapter over FontResources.gridItems.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

class ShowColorTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    ShowColorTabClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The selected tab gets the backpintpaint color, and the six other controls,
        // colorOkayButton included, are reset to the nobtnselctors drawable, which leaves the tab
        // strip with a single highlighted entry.
        activity.colorTab.setBackgroundResource(R.color.backpintpaint);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(GridView.GONE);
        // textColorGrid is the only panel left VISIBLE; using GONE rather than INVISIBLE frees the
        // space of the hidden ones.
        activity.textColorGrid.setVisibility(GridView.VISIBLE);
        activity.colorGrid.setVisibility(GridView.GONE);
        activity.styleGrid.setVisibility(GridView.GONE);
        activity.bgColorLayout.setVisibility(LinearLayout.GONE);
        activity.shadowColorLayout.setVisibility(LinearLayout.GONE);
        // A new TextureAdapter is built on every click and replaces activity.textureAdapter.
        activity.textureAdapter = new TextureAdapter(activity, R.layout.loadxasdc1, FontResources.gridItems, activity);
        activity.textColorGrid.setAdapter(activity.textureAdapter);
    }
}
