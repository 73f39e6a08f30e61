/*
 * Adds no behaviour; the only constructor is the two-argument one that layout inflation calls, so
 * the view comes from XML and cannot be built in code from a Context alone.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialogs' editor (id shoeditr): a plain EditText whose colour, background, shadow,
 * font and gravity the dialog sets before the text is captured as a sticker.
 */
public class ShadowTextView extends EditText {

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
