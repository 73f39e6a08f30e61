/*
 * Opens the style panel: highlights shadowColorButton, resets the other toolbar buttons, hides the
 * keyboard, shows styleGrid and boldLayout while hiding the other grids and linkLayout, then sets
 * a new gradient adapter on styleGrid.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

class ShowThirdPanelClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    ShowThirdPanelClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Here the highlighted button is shadowColorButton, paired with styleGrid and boldLayout.
        this.activity.shadowColorButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.textFontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        // styleGrid and boldLayout are the visible pair; ShowSecondPanelClick shows colorGrid with
        // linkLayout instead, so switching between the two panels swaps both.
        this.activity.styleGrid.setVisibility(View.VISIBLE);
        this.activity.linkLayout.setVisibility(View.GONE);
        this.activity.boldLayout.setVisibility(View.VISIBLE);
        // GradientAdapter gets the same FontResources.colorList and row layout as
        // ShowSecondPanelClick's ColorAdapter. A new one is stored in gradientAdapter on every click.
        this.activity.gradientAdapter = new GradientAdapter(this.activity, R.layout.loadxasdc1, FontResources.colorList, this.activity);
        // The grid gets the instance just stored, so the activity's gradientAdapter field and the
        // grid refer to the same adapter.
        this.activity.styleGrid.setAdapter(this.activity.gradientAdapter);
    }
}
