package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;

class TextOptionLayoutClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    TextOptionLayoutClickListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View v) {
        // Only bgColorTab gets the highlight color; every other tab is reset to the plain
        // selector.
        activity.optionTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.applyTextStyle(activity, activity.textView);
        // This shows colorGrid and optionPanel and hides the seek bar panel.
        activity.fontGrid.setVisibility(View.GONE);
        activity.imageGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.optionPanel.setVisibility(View.VISIBLE);
        activity.seekBarPanel.setVisibility(View.GONE);
        // Each click builds a new OptionAdapter over FontResources.stickerList, replacing the
        // previous one.
        activity.optionAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, FontResources.stickerList, activity);
        activity.colorGrid.setAdapter(activity.optionAdapter);
    }
}
