/*
 * Connects to the system media scanner on construction, asks it to scan the file's absolute path
 * once connected, and disconnects when that scan completes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final FeatherActivity activity;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(FeatherActivity feather, Context context, File file, String type) {
        this.activity = feather;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        // connect() returns before the service is ready, so the scan request waits for
        // onMediaScannerConnected.
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting in the completion callback releases the connection after this single file.
        this.scanner.disconnect();
    }
}
