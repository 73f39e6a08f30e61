package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

/** Shows the text preset picker in the text panel. */
class ShowPresetsListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowPresetsListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks styleView as active and resets the other buttons.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.color.backpintpaint);
        activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the keyboard and leaves textGrid as the only visible panel among those listed.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditView);
        activity.textGrid.setVisibility(View.VISIBLE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.boldLayout.setVisibility(View.GONE);

        // Rebuilt on each click from activity.fontPaths, so changes to that list appear the next
        // time this runs.
        activity.fontAdapter = new FontAdapter(
            activity,
            R.layout.loadasdz1,
            activity.fontPaths,
            activity
        );
        activity.textGrid.setAdapter(activity.fontAdapter);
    }
}
