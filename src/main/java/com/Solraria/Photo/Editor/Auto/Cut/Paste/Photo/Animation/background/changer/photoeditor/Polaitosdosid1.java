/*
 * Declares a single public static string field and has no behaviour of its own.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Holds one hidden key fragment, read only by PhotoEditor1.
 */
public class Polaitosdosid1 {

	public static String keyPart = "";
}
