package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

class ListOptionClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;
    ListOptionClickListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View v) {
        // Only shadowTab gets the highlight color; every other tab is reset to the plain selector.
        activity.shadowTab.setBackgroundResource(R.color.backpintpaint);
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.optionTab.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.applyTextStyle(activity, activity.textView);
        // This shows styleGrid and seekBarPanel and hides optionPanel.
        activity.fontGrid.setVisibility(View.GONE);
        activity.imageGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.VISIBLE);
        activity.optionPanel.setVisibility(View.GONE);
        activity.seekBarPanel.setVisibility(View.VISIBLE);
        // Each click builds a new GradientAdapter over FontResources.stickerList and stores it in
        // styleAdapter.
        activity.styleAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, FontResources.stickerList, activity);
        activity.styleGrid.setAdapter(activity.styleAdapter);
    }
}
