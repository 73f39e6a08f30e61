/*
 * Has the platform media scanner index one file so it appears in the gallery. The constructor
 * connects, onMediaScannerConnected starts the scan of the stored path, and onScanCompleted
 * disconnects, so the scan never starts before the connection exists.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

// --- media scanner connection client for sending the file
// to gallery to show---
final class MediaScanClient implements
        MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection connection;
    private String mimeType;
    private String filePath;

    final Pcephotoeditornameca activity;

    public MediaScanClient(Pcephotoeditornameca activity,Context context, File file,
                           String mimeType) {
        this.activity = activity;

        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();

    }

    @Override
    public void onMediaScannerConnected() {
        this.connection.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Each instance scans a single path, so it releases the scanner connection as soon as that
        // scan finishes.
        this.connection.disconnect();
    }

}
