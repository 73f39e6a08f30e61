/*
 * Highlights imageButton, resets the other six toolbar buttons and toggles the soft keyboard,
 * showing it when hidden and hiding it when shown; no panel visibility changes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

class ToggleKeyboardClick implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    ToggleKeyboardClick(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    /**
     * In the toggleSoftInput call, 2 is SHOW_FORCED for showing and 1 is HIDE_IMPLICIT_ONLY for
     * hiding.
     */
    public void onClick(View v) {
        this.activity.imageButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButtonView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
