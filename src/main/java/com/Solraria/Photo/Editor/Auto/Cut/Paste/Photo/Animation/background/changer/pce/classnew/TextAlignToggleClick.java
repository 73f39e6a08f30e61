/*
 * Cycles the text editor's alignment from centre to left to right and back on each click. Each
 * step updates the gravity, the button icon and the activity's textAlignment together, and the
 * click also highlights textButton and resets the other buttons.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.Gravity;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

class TextAlignToggleClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    TextAlignToggleClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // textButton is highlighted here and gets a new icon below.
        this.activity.textButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        // textAlignment 1 is centre, 2 is left and 3 is right. Any other value leaves gravity and
        // icon unchanged.
        if (this.activity.textAlignment == 1) {
            // Example: from 1, three clicks give 2, 3 and then 1; because of the else-if chain
            // each click moves only one step, even though the value just set would match the next
            // test.
            this.activity.textAlignment = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.textButton.setImageResource(R.drawable.lftxt);
        } else if (this.activity.textAlignment == 2) {
            this.activity.textAlignment = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.textButton.setImageResource(R.drawable.fntright);
        } else if (this.activity.textAlignment == 3) {
            this.activity.textAlignment = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.textButton.setImageResource(R.drawable.fntmidls);
        }
    }
}
