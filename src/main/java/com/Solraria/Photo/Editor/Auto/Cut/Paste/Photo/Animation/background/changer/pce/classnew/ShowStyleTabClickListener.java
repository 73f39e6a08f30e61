/*
 * Switches the photo editor's text dialog to the gradient grid and the shadow color row when
 * clicked. It highlights only shadowTab and hides the keyboard. It shows styleGrid and
 * shadowColorLayout while hiding the other grids and the background row, then refills styleGrid.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

class ShowStyleTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    ShowStyleTabClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        // shadowTab takes the backpintpaint highlight, and the other five tabs and colorOkayButton
        // are reset to nobtnselctors.
        activity.shadowTab.setBackgroundResource(R.color.backpintpaint);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(GridView.GONE);
        activity.textColorGrid.setVisibility(GridView.GONE);
        activity.colorGrid.setVisibility(GridView.GONE);
        // styleGrid and shadowColorLayout are the only panels left visible.
        activity.styleGrid.setVisibility(GridView.VISIBLE);
        activity.bgColorLayout.setVisibility(LinearLayout.GONE);
        activity.shadowColorLayout.setVisibility(LinearLayout.VISIBLE);
        // A new GradientAdapter over FontResources.gridItems is built on each click and replaces
        // activity.styleAdapter before it is attached to styleGrid.
        activity.styleAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, FontResources.gridItems, activity);
        activity.styleGrid.setAdapter(activity.styleAdapter);
    }
}
