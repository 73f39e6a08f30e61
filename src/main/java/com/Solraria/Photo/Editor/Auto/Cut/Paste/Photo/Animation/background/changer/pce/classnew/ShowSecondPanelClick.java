/*
 * Opens the color panel: highlights backColorButton, resets the other toolbar buttons, hides the
 * keyboard, then shows colorGrid with linkLayout and fills colorGrid with a new ColorAdapter over
 * FontResources.colorList.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class ShowSecondPanelClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    ShowSecondPanelClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only backColorButton gets backpintpaint here; the six others are reset to nobtnselctors.
        this.activity.backColorButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.textFontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        // Of the six views toggled, only colorGrid and linkLayout stay visible; the font, text
        // color and style grids and boldLayout are hidden.
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.styleGrid.setVisibility(View.GONE);
        this.activity.linkLayout.setVisibility(View.VISIBLE);
        this.activity.boldLayout.setVisibility(View.GONE);
        // Each click replaces colorAdapter with a new adapter that uses row layout loadxasdc1.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.loadxasdc1, FontResources.colorList, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
