/*
 * Immutable pair of a display name and a file path, read by the grid adapter and the gallery click
 * handler.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Name and path of an image.
 */
public class ImageItem {
	private String name;
	private String path;
    public static String defaultMode = "m";
	
	public ImageItem(String name, String path) {
		this.name = name;
		this.path = path;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getPath() {
		return this.path;
	}
}
