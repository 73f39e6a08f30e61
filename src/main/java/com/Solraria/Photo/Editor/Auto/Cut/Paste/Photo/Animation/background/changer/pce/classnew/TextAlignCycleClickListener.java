/*
 * Cycles the text editor's horizontal alignment on each click of the text tab and marks that tab
 * as the selected one.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.Gravity;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * Each click advances alignmentState through 1, 2, 3 and back to 1. The gravity becomes left, right,
 * then center, with a matching tab icon.
 */
class TextAlignCycleClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TextAlignCycleClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        // textTab takes the backpintpaint highlight, and the other tabs and colorOkayButton are
        // reset, whichever branch below runs.
        activity.textTab.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        // An alignmentState other than 1, 2 or 3 matches no branch, so only the tab highlights change.
        if(activity.alignmentState == 1) {
            // The stored state names the alignment the next click applies: starting from 1, clicks
            // give left, right, center and then left again, so after a full cycle state 1 sits
            // with center applied.
            activity.alignmentState = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            // The tab icon is swapped along with the gravity, so the button shows the alignment
            // just applied.
            activity.textTab.setImageResource(R.drawable.lftxt);
        } else if(activity.alignmentState == 2) {
            activity.alignmentState = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.textTab.setImageResource(R.drawable.fntright);
        } else if(activity.alignmentState == 3) {
            activity.alignmentState = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.textTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
