/*
 * Callback that CheckedPhotoAdapter.getView creates for each thumbnail request and gives to the
 * image loader, keeping that adapter as owner.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Adds no behaviour: its onLoadingComplete(...) only calls the superclass version.
 */
class ThumbLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final CheckedPhotoAdapter owner;

    ThumbLoadListener(CheckedPhotoAdapter adapter) {
        super();
        owner = adapter;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
