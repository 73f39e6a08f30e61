/*
 * Highlights the alignment tab and steps the text preview through three alignments tracked in the
 * editor's alignMode, swapping the tab icon to match each step.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.Gravity;
import android.view.View;

class TextAlignToggleClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextAlignToggleClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The other tabs and the okay button lose their highlight, so only this tab shows as
        // selected.
        editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignTab.setBackgroundResource(R.color.backpintpaint);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles the alignment: center -> left -> right -> center.
        if (editor.alignMode == 1) {
            // Starting at 1 (center), a tap sets 2 and left gravity, the next sets 3 and right,
            // and a third returns to 1 and center.
            editor.alignMode = 2;
            editor.textPreview.setGravity(Gravity.LEFT);
            editor.textAlignTab.setImageResource(R.drawable.lftxt);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textPreview.setGravity(Gravity.RIGHT);
            editor.textAlignTab.setImageResource(R.drawable.fntright);
        } else if (editor.alignMode == 3) {
            // Returning to 1 closes the cycle. Any alignMode outside 1 to 3 matches no branch, so
            // only the highlights change.
            editor.alignMode = 1;
            editor.textPreview.setGravity(Gravity.CENTER);
            editor.textAlignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
