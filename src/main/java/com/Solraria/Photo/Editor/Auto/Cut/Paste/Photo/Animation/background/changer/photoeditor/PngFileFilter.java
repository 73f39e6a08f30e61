/*
 * Accepts a file name only when its lower-cased form ends with AppState.pngExtension, so matching
 * ignores the name's case.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {

    final Polaitosdosif1 activity;

    PngFileFilter(Polaitosdosif1 activity) {
        this.activity = activity;
    }

    /**
     * The lint warning is suppressed because toLowerCase here uses the default locale.
     */
    @SuppressLint({ "DefaultLocale" })
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(AppState.pngExtension);
    }

}
