/*
 * Static package-private holders shared by classnew code: three Bitmaps that stay null until
 * assigned, and initialText, which starts as "Photo Text".
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Bitmap;

public class TextOverlayState {
    static Bitmap backgroundBitmap = null;
    static Bitmap textMaskBitmap = null;
    static Bitmap previewBitmap = null;

    static String initialText = "Photo Text";
}
