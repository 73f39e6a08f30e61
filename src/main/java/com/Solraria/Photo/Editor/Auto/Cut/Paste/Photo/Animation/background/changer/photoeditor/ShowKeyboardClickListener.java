package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard tab and toggles the soft keyboard. The flags are SHOW_FORCED and
 * HIDE_IMPLICIT_ONLY; being a toggle, a tap while the keyboard is shown may hide it.
 */
class ShowKeyboardClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    ShowKeyboardClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.textImageTab.setBackgroundResource(R.color.backpintpaint);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
