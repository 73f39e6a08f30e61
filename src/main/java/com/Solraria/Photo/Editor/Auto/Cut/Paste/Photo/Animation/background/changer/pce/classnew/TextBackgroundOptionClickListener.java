/*
 * Switches the Pcephotoeditornameca text panel to its font page. It highlights styleTab, resets
 * the other tabs and hides the keyboard. It then shows fontGrid, hides the colour, style and
 * shadow panels, and fills fontGrid with a new FontAdapter over fontAssetPaths.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

class TextBackgroundOptionClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    TextBackgroundOptionClickListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onClick(View v) {
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Only styleTab gets backpintpaint here, so the highlighted tab matches the font page
        // being shown.
        activity.styleTab.setBackgroundResource(R.color.backpintpaint);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        // fontGrid is the only panel made visible; the five that follow are hidden, so of these
        // panels only the font list is on screen.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.bgColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // Each click builds a fresh FontAdapter over fontAssetPaths and stores it in
        // fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.fontAssetPaths, activity);
        // Replaces any adapter fontGrid held before with the one just stored in fontAdapter.
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
