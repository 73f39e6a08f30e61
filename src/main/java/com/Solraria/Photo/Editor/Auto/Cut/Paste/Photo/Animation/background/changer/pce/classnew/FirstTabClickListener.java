/*
 * Click handler for the tab that highlights shadowColorView in Pcecadnameacts. It resets the other
 * tab views, hides the keyboard and shows the pattern grid, oldStyleGrid. A new GradientAdapter
 * over FontResources.patternItems is built on every click and installed on that grid, and
 * activity.gradientAdapter keeps a reference to it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.GridView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

class FirstTabClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    FirstTabClickListener(Pcecadnameacts activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        // Of the seven tab views, only shadowColorView gets the highlight colour, so only this tab
        // looks active.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        // Of the six panels, oldStyleGrid and boldLayout are left visible and the rest are gone.
        activity.textGrid.setVisibility(GridView.GONE);
        activity.colorGridSecond.setVisibility(GridView.GONE);
        activity.colorGrid.setVisibility(GridView.GONE);
        activity.oldStyleGrid.setVisibility(GridView.VISIBLE);
        activity.linkLayout.setVisibility(GridView.GONE);
        activity.boldLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on each click instead of being reused.
        activity.gradientAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, FontResources.patternItems, activity);
        activity.oldStyleGrid.setAdapter(activity.gradientAdapter);
    }
}
