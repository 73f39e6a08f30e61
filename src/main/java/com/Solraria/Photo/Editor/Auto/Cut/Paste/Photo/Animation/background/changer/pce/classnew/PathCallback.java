/*
 * Callback that receives the file path of a picked picture.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

public interface PathCallback {

    public abstract void onPathPicked(String picturePath);
}
