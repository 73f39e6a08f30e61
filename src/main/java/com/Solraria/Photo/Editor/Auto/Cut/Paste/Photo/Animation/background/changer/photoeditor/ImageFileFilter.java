/*
 * Filters a directory listing down to names that end with the shared image extension.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts files whose lower-cased name ends with the image extension.
 */
class ImageFileFilter implements FilenameFilter {

	final PhotoEditor1 editor;

	ImageFileFilter(final PhotoEditor1 editor) {
		this.editor = editor;
	}

	@Override
	@SuppressLint({"DefaultLocale"})
	public boolean accept(File dir, String name) {
		// Only the name is lower-cased, in the default locale; AppState.pngExtension is compared
		// as stored.
		return name.toLowerCase().endsWith(AppState.pngExtension);
	}
}
