/*
 * Callbacks MultiTouchListener fires when a view is first pressed and finally released.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.view.View;

public interface TouchStateListener {
    void onPress(View view);

    void onRelease(View view);
}
