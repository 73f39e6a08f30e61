/*
 * Reacts to gestures on stickers. A click on a TextItem makes the sticker view update that item
 * and redraw. Clicks on other sticker types are ignored, as are delete, drag-end, zoom-end, flip
 * and double-tap events, which are all left empty.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ItemGestureListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextItem;

class StickerEventListener implements ItemGestureListener {
    final PhotoEditor1 editor;

    StickerEventListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(StickerItem item) {
        // Only TextItem instances go on; any other sticker type leaves this method with no effect.
        if (item instanceof TextItem) {
            editor.stickerView.updateSticker(item);
            // invalidate schedules a redraw so the update shows at once.
            editor.stickerView.invalidate();
        }
    }

    @Override
    public void onStickerDeleted(StickerItem item) {}

    @Override
    public void onStickerDragFinished(StickerItem item) {}

    @Override
    public void onStickerZoomFinished(StickerItem item) {}

    @Override
    public void onStickerFlipped(StickerItem item) {}

    @Override
    public void onDoubleTapped(StickerItem item) {}
}
