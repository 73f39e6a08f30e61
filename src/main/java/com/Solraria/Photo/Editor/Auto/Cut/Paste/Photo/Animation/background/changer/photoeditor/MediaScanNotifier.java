/*
 * Gets one file indexed by the media scanner: the constructor connects at once, the connected
 * callback requests the scan of the stored path, and the completion callback disconnects.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to scan the given file.
 */
final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {

	final PhotoEditor1 editor;

	public MediaScanNotifier(final PhotoEditor1 editor, Context context, File file, String type) {
		this.editor = editor;
		this.filePath = file.getAbsolutePath();
		this.scanner = new MediaScannerConnection(context, this);
		// Connecting here needs filePath set first, because onMediaScannerConnected reads it.
		this.scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		this.scanner.scanFile(this.filePath, this.mimeType);
	}

	@Override
	public void onScanCompleted(String fpath, Uri uri) {
		this.scanner.disconnect();
	}
	private String filePath;
	private MediaScannerConnection scanner;
	private String mimeType;
}
