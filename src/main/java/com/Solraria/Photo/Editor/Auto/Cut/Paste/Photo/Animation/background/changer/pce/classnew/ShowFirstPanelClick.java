/*
 * Opens the font panel of the text tools: it highlights styleButton, resets the other toolbar
 * buttons, hides the keyboard, leaves only textFontGrid visible and fills it with a new font
 * adapter over the activity's fontList.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

class ShowFirstPanelClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    ShowFirstPanelClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The selected button gets the backpintpaint color and the rest get the nobtnselctors
        // drawable; every panel click class sets all seven buttons this way, so only one stays
        // highlighted.
        this.activity.styleButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(this.activity, this.activity.textEditor);
        // Of the six views toggled, only textFontGrid stays visible; the color, text color and
        // style grids, linkLayout and boldLayout are hidden.
        this.activity.textFontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.styleGrid.setVisibility(View.GONE);
        this.activity.linkLayout.setVisibility(View.GONE);
        this.activity.boldLayout.setVisibility(View.GONE);
        // A new FontAdapter is built and set on each click rather than reused.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.loadasdz1, this.activity.fontList, this.activity);
        this.activity.textFontGrid.setAdapter(this.activity.fontAdapter);
    }
}
