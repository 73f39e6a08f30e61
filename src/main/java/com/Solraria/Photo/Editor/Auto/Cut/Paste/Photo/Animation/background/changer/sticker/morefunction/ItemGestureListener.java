package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

public interface ItemGestureListener {
	void onItemClick(StickerItem item);
	void onItemDrag(StickerItem item);
	void onItemZoom(StickerItem item);
	void onItemRotate(StickerItem item);
	void onItemDelete(StickerItem item);
	void onItemFlip(StickerItem item);
}
