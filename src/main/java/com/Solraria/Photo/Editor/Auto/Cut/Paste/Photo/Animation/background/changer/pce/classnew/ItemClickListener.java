/*
 * Handles a tap on a row of the fragment's list. It acts only while owner.clickEnabled is set,
 * selecting the tapped position and opening that MediaItem by its id.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final PhotoPickerFragment owner;

    ItemClickListener(PhotoPickerFragment photoPickerFragment) {
        super();
        owner = photoPickerFragment;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (owner.clickEnabled) {
            PhotoPickerFragment.selectPosition(owner, position);
            PhotoPickerFragment.openItem(owner, ((MediaItem) owner.mediaItems.get(position)).id);
            // Clearing this flag makes ThumbnailAdapter skip image loads until it builds a new
            // ViewHolder.
            owner.loadThumbnails = false;
        }
    }
}
