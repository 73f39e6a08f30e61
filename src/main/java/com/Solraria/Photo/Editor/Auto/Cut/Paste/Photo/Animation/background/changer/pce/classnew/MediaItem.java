/*
 * Plain holder for one album entry. The three strings are fixed at construction; only the
 * selection flag changes afterwards.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

/**
 * One album of the photo picker: its media-store bucket id, its name and the path of its cover
 * photo. The selected album is drawn highlighted by ThumbnailAdapter.
 */
public class MediaItem {
    final String id;
    final String name;
    final String path;
    /**
     * False until setSelected is called, and only code in this package can call it.
     */
    private boolean selected;

    MediaItem(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
