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
        // Marks colorTextView as active and resets the other buttons.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextView.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the keyboard, then leaves colorGridSecond as the only visible panel among those
        // listed.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditView);
        activity.textGrid.setVisibility(View.GONE);
        activity.colorGridSecond.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.boldLayout.setVisibility(View.GONE);

        // Builds a new adapter on every click, replacing the previous one on colorGridSecond. It
        // lists FontResources.textureList.
        activity.textureAdapter = new TextureAdapter(
            activity,
            R.layout.loadxasdc1,
            FontResources.textureList,
            activity
        );
        activity.colorGridSecond.setAdapter(activity.textureAdapter);
    }
}
