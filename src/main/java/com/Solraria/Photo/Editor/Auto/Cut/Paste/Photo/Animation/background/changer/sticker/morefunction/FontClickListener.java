/*
 * Click handler that sends the font asset path stored in its TextView's tag to the owning
 * FontAdapter's listener.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    final FontAdapter adapter;
    private final TextView view;

    FontClickListener(FontAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Passes the tag untyped, because onFontSelected takes an Object.
        adapter.listener.onFontSelected(view.getTag());
    }

}
