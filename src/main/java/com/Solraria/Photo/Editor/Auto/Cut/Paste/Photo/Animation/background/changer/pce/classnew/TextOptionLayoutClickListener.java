/*
 * Switches the Pceinstacolgnames text panel to its colour page by highlighting the background
 * colour tab, hiding the keyboard, showing colorGrid within fontLayout, and filling it with a new
 * ColorAdapter. It mirrors ListOptionClickListener, which shows the texture page and fills
 * textureGrid with a GradientAdapter built from the same FontResources.stickerList and loadxasdc1
 * cell layout.
 */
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
        // Only backgroundColorIcon gets the highlight color; every other tab is reset to the plain
        // selector.
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes the soft keyboard tied to textEditor before the colour page is shown.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        // This shows colorGrid and fontLayout and hides styleLayout.
        activity.fontGrid.setVisibility(View.GONE);
        activity.gradientGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.textureGrid.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.VISIBLE);
        activity.styleLayout.setVisibility(View.GONE);
        // Each click builds a new ColorAdapter over FontResources.stickerList, replacing the
        // previous one.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, FontResources.stickerList, activity);
        // colorGrid and activity.colorAdapter now refer to the same new adapter, so later code
        // using the field reaches what is on screen.
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
