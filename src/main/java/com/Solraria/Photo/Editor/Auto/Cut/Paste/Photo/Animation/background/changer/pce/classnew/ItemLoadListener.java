package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Adds no behaviour: its a(...) only calls the superclass version.
 */
class ItemLoadListener extends com.a.a.b.f.c {
    final ThumbnailAdapter owner;

    ItemLoadListener(ThumbnailAdapter adapter) {
        super();
        owner = adapter;
    }

    public void a(String imageUri, View view, Bitmap bitmap) {
        super.a(imageUri, view, bitmap);
    }
}
