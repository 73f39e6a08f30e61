/*
 * Switches the scrapbook text options to the text color grid when the color button is clicked. It
 * highlights only colorButton and hides the keyboard. It leaves textColorGrid as the only visible
 * grid, with the link and bold rows hidden, and then fills that grid with a texture adapter.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

class ScrapbookAdjustClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    ScrapbookAdjustClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        // colorButton gets the backpintpaint color, while the six other buttons, okButtonView
        // included, go back to the nobtnselctors drawable.
        activity.colorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes the soft keyboard tied to textEditor through the activity's static helper before
        // the panels swap.
        Pcescrapbokcollagenams.hideKeyboard(activity, activity.textEditor);
        activity.textFontGrid.setVisibility(GridView.GONE);
        // textColorGrid is the one panel left VISIBLE, and setting the rest to GONE frees their
        // layout space.
        activity.textColorGrid.setVisibility(GridView.VISIBLE);
        activity.colorGrid.setVisibility(GridView.GONE);
        activity.styleGrid.setVisibility(GridView.GONE);
        activity.linkLayout.setVisibility(LinearLayout.GONE);
        activity.boldLayout.setVisibility(LinearLayout.GONE);
        // A new TextureAdapter is built on every click and replaces activity.textureAdapter.
        activity.textureAdapter = new TextureAdapter(activity, R.layout.loadxasdc1, FontResources.gridItems, activity);
        activity.textColorGrid.setAdapter(activity.textureAdapter);
    }
}
