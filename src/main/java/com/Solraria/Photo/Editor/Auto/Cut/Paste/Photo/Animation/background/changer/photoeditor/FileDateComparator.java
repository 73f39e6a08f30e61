/*
 * Compares files by last-modified time, larger first, so sorting lists the newest files first.
 * Equal times give 0, and Long.compare avoids the overflow of subtracting longs.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the cut-out files newest first.
 */
class FileDateComparator implements Comparator<File> {

    final PhotoEditor1 editor;

    FileDateComparator(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
