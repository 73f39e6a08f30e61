/*
 * An ImageView with no added behaviour. It has only the context-and-attributes constructor, so it
 * is created by inflating a layout.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Centre image view of the insta-square collage (Cascadingimgnumber7): the sharp photo that MultiTouchListener moves, zooms and rotates.
 */
public class Pcecollageinstasqure extends ImageView {

    public Pcecollageinstasqure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
