/*
 * Loads an image file, shrinks it if it is wider than the limit, and writes it to another path as
 * PNG.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a copy of an image file as PNG, shrunk to at most the given width (aspect kept).
 */
class ImageResizer {

    static void resize(String src, String dst, int width) throws IOException {
        // The context is only needed for content URIs; a file path is given here.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(null, width, width, false, null, src);
        if (bitmap.getWidth() > width) {
            // The height keeps the aspect ratio. For example, a 1600x1200 load with a width of 800
            // gives round(1200*800/1600) = 600.
            int height = Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // An image already no wider than width is written unchanged. The stream is closed even if
        // compress throws.
        FileOutputStream out = new FileOutputStream(dst);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
