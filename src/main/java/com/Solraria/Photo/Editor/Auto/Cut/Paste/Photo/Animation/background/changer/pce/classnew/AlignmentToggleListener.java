package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.Gravity;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/** Cycles text alignment: CENTER -> LEFT -> RIGHT -> CENTER. */
class AlignmentToggleListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    AlignmentToggleListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets every tool button first, then marks textLayerView as the active one with
        // backpintpaint.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // alignmentState holds 1 for center, 2 for left and 3 for right. Any other value leaves
        // the gravity and icon unchanged, so clicks do nothing.
        if (activity.alignmentState == 1) {
            // Center -> Left
            activity.alignmentState = 2;
            activity.textEditView.setGravity(Gravity.LEFT);
            activity.textLayerView.setImageResource(R.drawable.lftxt);
        } else if (activity.alignmentState == 2) {
            // Left -> Right
            activity.alignmentState = 3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.textLayerView.setImageResource(R.drawable.fntright);
        } else if (activity.alignmentState == 3) {
            // Right -> Center
            activity.alignmentState = 1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.textLayerView.setImageResource(R.drawable.fntmidls);
        }
    }
}
