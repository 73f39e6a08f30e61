package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

/** Shows the texture picker grid and fills it with its adapter. */
class ShowFontsListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ShowFontsListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks textColorIcon as active and resets the other buttons.
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the keyboard, then leaves gradientGrid as the only visible panel among those
        // listed.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.gradientGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textureGrid.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.GONE);
        activity.styleLayout.setVisibility(View.GONE);

        // Builds a new adapter on every click, replacing the previous one on gradientGrid. It
        // lists FontResources.textureList.
        activity.textureAdapter = new TextureAdapter(
            activity,
            R.layout.loadxasdc1,
            FontResources.textureList,
            activity
        );
        activity.gradientGrid.setAdapter(activity.textureAdapter);
    }
}
