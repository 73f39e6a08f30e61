/*
 * Gesture callbacks from the cascade screen's StickerView. Only a click changes anything: a
 * TextItem is passed back to updateSticker and the view is redrawn. Every callback, including the
 * click, writes one debug line. Deletion, drag, zoom, flip and double tap need no response from
 * the screen.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.util.Log;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ItemGestureListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextItem;

/**
 * Sticker callbacks of the cascade collage: a tap on a TextItem makes it the current sticker, the
 * other callbacks only log under Pcecadnameacts.TAG.
 */
class CascadeStickerEventListener implements ItemGestureListener {
    final Pcecadnameacts activity;

    CascadeStickerEventListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(StickerItem item) {
        // Clicks on drawable stickers fall through to the log only; only text items are updated.
        if (item instanceof TextItem) {
            activity.stickerView.updateSticker(item);
            // invalidate schedules a redraw so the updated sticker shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(StickerItem item) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(StickerItem item) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(StickerItem item) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(StickerItem item) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(StickerItem item) {
        // Double taps are logged and nothing else happens.
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
