/*
 * Copies a compound button's checked state into the adapter's checkedStates, keyed by the button's
 * tag. The tag must be an Integer, or the cast or unboxing throws.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.CompoundButton;

class CheckChangeListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final CheckedPhotoAdapter owner;

    CheckChangeListener(CheckedPhotoAdapter adapter) {
        super();
        owner = adapter;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.checkedStates.put(((Integer) buttonView.getTag()).intValue(), isChecked);
    }
}
