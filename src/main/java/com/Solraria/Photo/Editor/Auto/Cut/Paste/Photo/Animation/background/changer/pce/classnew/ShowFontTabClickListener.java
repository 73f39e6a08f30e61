/*
 * Switches the photo editor's text dialog to the color grid and the background color row when
 * clicked. It highlights only bgColorTab and hides the keyboard. It shows colorGrid and
 * bgColorLayout while hiding the other grids and the shadow row, then refills colorGrid with a
 * fresh ColorAdapter.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class ShowFontTabClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    ShowFontTabClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        // bgColorTab takes the backpintpaint highlight, and every other tab plus colorOkayButton
        // is reset, matching the background color panel shown below.
        activity.bgColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(GridView.GONE);
        activity.textColorGrid.setVisibility(GridView.GONE);
        // colorGrid and bgColorLayout are the two panels made visible, so the grid and the
        // background color row appear together, while fontGrid, textColorGrid, styleGrid and
        // shadowColorLayout are set GONE.
        activity.colorGrid.setVisibility(GridView.VISIBLE);
        activity.styleGrid.setVisibility(GridView.GONE);
        activity.bgColorLayout.setVisibility(LinearLayout.VISIBLE);
        activity.shadowColorLayout.setVisibility(LinearLayout.GONE);
        // A new ColorAdapter is built on every click and replaces activity.colorAdapter. It reads
        // the same FontResources.gridItems as the other tabs.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, FontResources.gridItems, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
