/*
 * Receives gesture callbacks from the sticker view and logs each one under the activity's TAG. A
 * click on a text sticker is the only event that changes anything: the item goes back to the
 * sticker view for update, and then the view redraws.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.util.Log;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ItemGestureListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextItem;

class StickerEventListener implements ItemGestureListener {
    final Pcescrapbokcollagenams activity;

    StickerEventListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onStickerClicked(StickerItem item) {
        // Other sticker kinds are only logged; for a TextItem, invalidate forces the redraw so the
        // update shows.
        if ((item instanceof TextItem)) {
            this.activity.stickerView.updateSticker(item);
            this.activity.stickerView.invalidate();
        }
        // Logged on every click, whether or not the sticker is text.
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
    }

    /**
     * Delete, drag, zoom, flip and double tap only log and change no activity state.
     */
    public void onStickerDeleted(StickerItem item) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    public void onStickerDragFinished(StickerItem item) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    public void onStickerZoomFinished(StickerItem item) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }

    public void onStickerFlipped(StickerItem item) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    public void onDoubleTapped(StickerItem item) {
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
