package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.Gravity;
import android.view.View;

/**
 * Each click highlights the align tab and advances one alignment step. alignMode must start as 1,
 * 2 or 3; any other value stops the cycle and leaves gravity unchanged.
 */
class TextAlignToggleClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextAlignToggleClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.gradientTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignTab.setBackgroundResource(R.color.backpintpaint);
        editor.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles the alignment: center -> left -> right -> center.
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.textField.setGravity(Gravity.LEFT);
            // The tab icon changes together with the mode, so it always shows the alignment now
            // applied.
            editor.alignTab.setImageResource(R.drawable.lftxt);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textField.setGravity(Gravity.RIGHT);
            editor.alignTab.setImageResource(R.drawable.fntright);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textField.setGravity(Gravity.CENTER);
            editor.alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
