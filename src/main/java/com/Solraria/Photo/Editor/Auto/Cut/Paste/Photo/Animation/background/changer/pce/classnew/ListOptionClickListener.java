/*
 * Switches the Pceinstacolgnames text panel to its texture page by highlighting the shadow colour
 * tab, hiding the keyboard and the font, gradient and colour grids, and filling the texture grid
 * with a new GradientAdapter. TextOptionLayoutClickListener makes the matching switch to the
 * colour page, using a ColorAdapter built from the same list and cell layout.
 */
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
        // Only shadowColorIcon gets the highlight color; every other tab is reset to the plain selector.
        activity.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes the soft keyboard tied to textEditor before the texture page is shown.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        // This shows textureGrid and styleLayout and hides fontLayout.
        activity.fontGrid.setVisibility(View.GONE);
        activity.gradientGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textureGrid.setVisibility(View.VISIBLE);
        activity.fontLayout.setVisibility(View.GONE);
        activity.styleLayout.setVisibility(View.VISIBLE);
        // Each click builds a new GradientAdapter over FontResources.stickerList and stores it in
        // gradientAdapter.
        activity.gradientAdapter = new GradientAdapter(activity, R.layout.loadxasdc1, FontResources.stickerList, activity);
        // Setting the adapter replaces any adapter textureGrid held, so the grid and
        // activity.gradientAdapter now refer to the same new object.
        activity.textureGrid.setAdapter(activity.gradientAdapter);
    }
}
