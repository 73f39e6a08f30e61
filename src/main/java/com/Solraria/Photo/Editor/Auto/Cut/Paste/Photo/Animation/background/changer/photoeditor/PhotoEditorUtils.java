/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

public final class PhotoEditorUtils
{
}
