/*
 * Callback contract for sticker gestures: click, deletion, end of a drag or zoom, flip and double
 * tap. Each callback receives the affected StickerItem.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

public interface ItemGestureListener {
	void onStickerClicked(StickerItem item);
	void onStickerDeleted(StickerItem item);
	void onStickerDragFinished(StickerItem item);
	void onStickerZoomFinished(StickerItem item);
	void onStickerFlipped(StickerItem item);
	void onDoubleTapped(StickerItem item);
}
