package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Holds one hidden key fragment, read only by PhotoEditor1; it only has to exist for the compile.
 */
public class Polaitosdosid1 {

	public static String keyPart = "";
}
