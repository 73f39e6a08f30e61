/*
 * Holds the container, image and title views of one ThumbnailAdapter row, so getView can reuse
 * them without calling findViewById again.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

    final ThumbnailAdapter owner;
    public LinearLayout container;
    public ImageView image;
    public TextView title;

    ViewHolder(ThumbnailAdapter adapter) {
        super();
        owner = adapter;
    }
}
