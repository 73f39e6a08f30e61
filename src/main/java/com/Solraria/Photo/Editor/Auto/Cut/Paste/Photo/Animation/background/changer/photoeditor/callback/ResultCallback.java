package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.callback;

/**
 * Callback that receives a string result.
 */
public interface ResultCallback {
    /**
     * With a single abstract method, this can be implemented with a lambda.
     */
    void onResult(String path);
}
