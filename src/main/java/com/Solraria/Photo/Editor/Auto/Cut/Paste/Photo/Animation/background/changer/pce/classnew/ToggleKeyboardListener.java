package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/** Toggles the soft keyboard for the text input field. */
class ToggleKeyboardListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ToggleKeyboardListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks imageIcon as active. The toggle below hides the keyboard if it is shown and
        // shows it otherwise; SHOW_FORCED keeps it up until it is hidden explicitly, and 1 is
        // HIDE_IMPLICIT_ONLY.
        activity.imageIcon.setBackgroundResource(R.color.backpintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Toggle the soft keyboard (show/hide)
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
