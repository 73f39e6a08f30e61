/*
 * Callback contract for the pickers. Color, gradient, texture and image choices arrive as the int
 * stored as the tapped view's id.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

public interface SelectionListener {
	void onColorSelected(int color);

	void onGradientSelected(int index);

	void onFontSelected(Object font);

	void onColorChanged(int color);

	void onTextureSelected(int index);

	void onImageSelected(int index);

	void onColorPicked(int color);
}
