/*
 * Asks the system media scanner to index one saved file. The constructor connects at once, the
 * connected callback scans the stored path, and the completion callback disconnects, so each
 * instance handles exactly one scan.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Pcescrapbokcollagenams activity;
    private String filePath;
    private MediaScannerConnection scanner;
    // never assigned, so the scanner infers the type from the file
    private String mimeType;

    public MediaScanConnectionClient(Pcescrapbokcollagenams activity, Context context, File file, String mimeType) {
        this.activity = activity;
        this.filePath = file.getAbsolutePath();
        // The scanner is assigned before connect because the asynchronous callbacks read it from
        // this field.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
