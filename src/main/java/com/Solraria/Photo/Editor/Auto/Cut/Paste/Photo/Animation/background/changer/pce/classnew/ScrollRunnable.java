/*
 * Smoothly scrolls the fragment's listView to the position captured at construction. The scroll
 * happens when run() is called, not when the object is created.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

class ScrollRunnable implements Runnable {

    final PhotoPickerFragment owner;

    private final int position;

    ScrollRunnable(PhotoPickerFragment photoPickerFragment, int position) {
        super();
        owner = photoPickerFragment;
        this.position = position;
    }

    public void run() {
        owner.listView.smoothScrollToPosition(position);

    }
}
