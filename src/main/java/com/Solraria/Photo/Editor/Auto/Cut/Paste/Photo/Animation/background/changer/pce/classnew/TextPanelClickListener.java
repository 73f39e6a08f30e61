/*
 * Tab click handler for Pcecadnameacts that rewrites the activity's shared views on each tap. It
 * resets seven tab backgrounds, hides the keyboard for textEditView, switches which panels are
 * visible, and installs a fresh colour adapter.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

/**
 * Background-colour tab of the cascade's text dialog: highlights backColorTextView and shows
 * colorGrid, with a new ColorAdapter, together with its alpha row linkLayout.
 */
class TextPanelClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    TextPanelClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Of the seven tab views, only backColorTextView gets backpintpaint; the other six get the
        // unselected drawable.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTextView.setBackgroundResource(R.color.backpintpaint);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.lastTabView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        // Of the six panels, only colorGrid and linkLayout stay visible.
        activity.textGrid.setVisibility(View.GONE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.VISIBLE);
        activity.boldLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap from FontResources.patternItems, with the activity
        // passed both as the context and as the last argument, and is stored on
        // activity.colorAdapter.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, FontResources.patternItems, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
