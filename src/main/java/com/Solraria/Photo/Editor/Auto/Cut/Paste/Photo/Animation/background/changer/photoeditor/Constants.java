/*
 * Keeps one non-final static string that any class may read or reassign.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

public class Constants
{
    public static String prefix= "n";
}
