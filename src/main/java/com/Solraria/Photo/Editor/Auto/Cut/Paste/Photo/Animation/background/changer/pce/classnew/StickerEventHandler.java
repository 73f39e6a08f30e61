/*
 * Receives gesture callbacks from the editor's sticker view. Only a click on a text item changes
 * anything: the view updates that sticker and redraws. Every callback, that one included, writes a
 * debug log under the activity's TAG.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.util.Log;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ItemGestureListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextItem;

// --- StickerView listener for sticker events ---
class StickerEventHandler implements ItemGestureListener {
    final Pcephotoeditornameca activity;
    StickerEventHandler(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onStickerClicked(StickerItem i) {
        if (i instanceof TextItem) {
            // Non-text stickers skip this branch; for a TextItem the view is told to update it,
            // and invalidate() then schedules a redraw of the whole sticker view.
            activity.stickerView.updateSticker(i);
            activity.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }
    @Override
    public void onStickerDeleted(StickerItem i) {
        // Deletion, drag end, zoom end, flip and double tap only log, and no activity state
        // changes.
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }
    @Override
    public void onStickerDragFinished(StickerItem i) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }
    @Override
    public void onStickerZoomFinished(StickerItem i) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }
    @Override
    public void onStickerFlipped(StickerItem i) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }
    @Override
    public void onDoubleTapped(StickerItem i) {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
