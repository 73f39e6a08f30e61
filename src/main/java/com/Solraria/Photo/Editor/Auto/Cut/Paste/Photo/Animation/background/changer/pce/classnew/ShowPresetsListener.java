/*
 * Click handler that switches the activity's text panel to the font grid. It highlights styleIcon,
 * hides the keyboard and the other panels, then binds a new FontAdapter built over
 * activity.fontPaths to fontGrid.
 */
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
        // Marks styleIcon as active and resets the other buttons.
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the keyboard and leaves fontGrid as the only visible panel among those listed.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.gradientGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textureGrid.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.GONE);
        activity.styleLayout.setVisibility(View.GONE);

        // A new adapter is built on every click from the current fontPaths, with item layout
        // loadasdz1. The activity is passed both as the first and as the last argument.
        activity.fontAdapter = new FontAdapter(
            activity,
            R.layout.loadasdz1,
            activity.fontPaths,
            activity
        );
        // setAdapter replaces whatever adapter fontGrid held before, so earlier adapters are
        // dropped rather than reused.
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
