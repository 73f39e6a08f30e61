/*
 * Receives gesture callbacks from the Pceinstacolgnames sticker view. Only a click on a TextItem
 * changes anything; every other callback just logs under the activity's TAG.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.util.Log;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ItemGestureListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextItem;

class StickerActionListener implements ItemGestureListener {
    final Pceinstacolgnames activity;
    StickerActionListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onStickerClicked(StickerItem stickerItem) {
        // For a TextItem, the view is told to update that sticker and is then invalidated, so the
        // new state is redrawn.
        if (stickerItem instanceof TextItem) {
            activity.stickerView.updateSticker(stickerItem);
            activity.stickerView.invalidate();
        }
        // Logged for every clicked sticker, whether it is text or not.
        Log.d(Pceinstacolgnames.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(StickerItem stickerItem) {
        // Deletion needs no cleanup in this listener, so the callback only logs.
        Log.d(Pceinstacolgnames.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(StickerItem stickerItem) {
        Log.d(Pceinstacolgnames.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(StickerItem stickerItem) {
        Log.d(Pceinstacolgnames.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(StickerItem stickerItem) {
        Log.d(Pceinstacolgnames.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(StickerItem stickerItem) {
        Log.d(Pceinstacolgnames.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
