/*
 * The states a sticker touch gesture can be in.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

enum TouchMode {
	NONE,
	DRAG,
	ZOOM_WITH_TWO_FINGER,
	ZOOM_WITH_ICON,
	DELETE,
	FLIP_HORIZONTAL,
	CLICK
}
