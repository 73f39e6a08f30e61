/*
 * Receives the index of the thumbnail just selected.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

public interface ItemLockedListener {
    void onItemLocked(int index);
}
