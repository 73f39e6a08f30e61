/*
 * Marks the image tab as selected in the Pcephotoeditornameca text tools, resets the other tabs
 * and the okay button to the plain selector, then toggles the soft keyboard.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    KeyboardToggleListener(Pcephotoeditornameca pcephotoeditornameca) {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onClick(View v) {
        // Only imageTab gets the backpintpaint colour; the six views that follow get
        // nobtnselctors, so exactly one control looks active.
        activity.imageTab.setBackgroundResource(R.color.backpintpaint);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
