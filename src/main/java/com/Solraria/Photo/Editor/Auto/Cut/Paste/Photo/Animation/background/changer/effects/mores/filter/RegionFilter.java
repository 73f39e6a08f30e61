/*
 * Base for filters that process a whole pixel array at once. filter records the image rectangle
 * and a clip rectangle, lets adjustClip narrow the clip, then passes the pixels and the clip to
 * filterPixels; by default the clip stays the full image.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.Rect;

public abstract class RegionFilter {
    protected Rect clipRect;
    protected Rect imageRect;

    public int[] filter(int[] inPixels, int width, int height) {
        this.imageRect = new Rect(0, 0, width, height);
        this.clipRect = new Rect(0, 0, width, height);
        adjustClip(this.clipRect);
        return filterPixels(width, height, inPixels, this.clipRect);
    }

    protected abstract int[] filterPixels(int width, int height, int[] pixels, Rect rect);

    protected void adjustClip(Rect rect) {
    }
}
