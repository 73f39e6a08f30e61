/*
 * A plain ImageView subclass with no added behaviour; its two-argument constructor lets layout XML
 * inflate it with attributes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Centre image view of the cascade collage (Cascadingimgnumber7): the centre photo that MultiTouchListener moves, zooms and rotates.
 */
public class Pceviewcsdingnam extends ImageView {

    public Pceviewcsdingnam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
