/*
 * Base for filters that compute each output pixel from that pixel's value and coordinates alone.
 * filter copies each row of the row-major src into a scratch line and runs filterPixel on every
 * entry. It then writes the row into a new result array, leaving src untouched. Subclasses
 * implement only filterPixel.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

public abstract class PixelFilter {
    private int width;
    private int height;
    protected boolean preserveAlpha = false;

    public abstract int filterPixel(int x, int y, int rgb);

    /**
     * src must hold at least width*height entries, and the returned array has exactly that many.
     */
    public int[] filter(int[] src, int width, int height) {
        this.width = width;
        this.height = height;
        setSize(this.width, this.height);
        int[] line = new int[this.width];
        int[] result = new int[this.width * this.height];
        for (int i = 0; i < this.height; i++) {
            int k = 0;
            for (int j = this.width * i; j < this.width * i + this.width; j++) {
                line[k] = src[j];
                k++;
            }

            for (int j = 0; j < this.width; j++) {
                // j and i are passed as the pixel's x and y.
                line[j] = filterPixel(j, i, line[j]);
            }

            k = 0;
            for (int j = this.width * i; j < this.width * i + this.width; j++) {
                result[j] = line[k];
                k++;
            }
        }

        return result;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
