/*
 * Click handler that steps the text alignment of one Pceinstacolgnames activity through a
 * three-state cycle stored in the activity's alignmentState field. Each step changes textEditor
 * gravity and the alignIcon image together, so the icon matches the current alignment.
 */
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
        // Resets every tool button first, then marks alignIcon as the active one with
        // backpintpaint.
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.color.backpintpaint);
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Values map 1 to center, 2 to left and 3 to right. The else-if chain matters: each branch
        // rewrites alignmentState, so separate ifs would run 1 to 2 to 3 and back to 1 within one
        // click. For example, state 2 becomes 3 with RIGHT gravity. Any other value matches no
        // branch, so only the button backgrounds change.
        if (activity.alignmentState == 1) {
            // Center -> Left
            activity.alignmentState = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.lftxt);
        } else if (activity.alignmentState == 2) {
            // Left -> Right
            activity.alignmentState = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.fntright);
        } else if (activity.alignmentState == 3) {
            // Right -> Center
            activity.alignmentState = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
