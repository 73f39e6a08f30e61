/*
 * Registers one saved file with the system media scanner. The constructor opens a
 * MediaScannerConnection, the connected callback starts the scan, and the completion callback
 * closes the connection. Each instance serves one file and needs no further calls after it is
 * constructed.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
            final Pceinstacolgnames activity;
            private String filePath;
            private MediaScannerConnection scanner;
            // never assigned, so the scanner infers the MIME type itself
            private String mimeType;

            /**
             * The mimeType argument is ignored.
             */
            public MediaScanner(Pceinstacolgnames pceinstacolgnames, Context context, File file, String mimeType) {
                activity = pceinstacolgnames;
                filePath = file.getAbsolutePath();
                scanner = new MediaScannerConnection(context, this);
                scanner.connect();
            }

            @Override
            public void onMediaScannerConnected() {
                // Runs only after the connect() call in the constructor succeeds, so filePath is
                // already set here.
                scanner.scanFile(filePath, mimeType);
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                scanner.disconnect();
            }
        }
