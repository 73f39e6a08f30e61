/*
 * Counts how often each red, green and blue level occurs in a rectangle of packed ARGB pixels and
 * derives per-channel statistics from those counts. The counting constructor fills every array at
 * once, while the empty constructor leaves all of them null. Alpha is ignored, and grayscale ends
 * up true only when the three channel histograms match bin for bin.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

public class Histogram {
    protected int[][] histogram;
    protected int pixelCount;
    protected boolean grayscale;
    /**
     * Four slots each: 0 to 2 are red, green and blue, and slot 3 is the lowest or highest of the
     * three.
     */
    protected int[] minLevel;
    protected int[] maxLevel;
    /**
     * Smallest and largest count found in any bin of a channel; an unused level makes the minimum
     * 0.
     */
    protected int[] minBinCount;
    protected int[] maxBinCount;
    protected float[] meanLevel;

    public Histogram() {
        this.histogram = null;
        this.pixelCount = 0;
        this.grayscale = true;
        this.minLevel = null;
        this.maxLevel = null;
        this.minBinCount = null;
        this.maxBinCount = null;
        this.meanLevel = null;
    }

    /**
     * index is the array position of the first pixel and stride is the distance between row
     * starts, so width*height pixels are read starting there.
     */
    public Histogram(int[] pixels, int width, int height, int index, int stride) {
        this.histogram = new int[3][256];
        this.minLevel = new int[4];
        this.maxLevel = new int[4];
        this.minBinCount = new int[3];
        this.maxBinCount = new int[3];
        this.meanLevel = new float[3];
        this.pixelCount = width * height;
        this.grayscale = true;
        for (int y = 0; y < height; y++) {
            int k = (y * stride) + index;
            for (int x = 0; x < width; x++) {
                int p = pixels[k];
                this.histogram[0][(p >> 16) & 255]++;
                this.histogram[1][(p >> 8) & 255]++;
                this.histogram[2][p & 255]++;
                k++;
            }
        }
        for (int i = 0; i < 256; i++) {
            // Any bin where the three counts differ ends the scan and clears grayscale.
            if (this.histogram[0][i] != this.histogram[1][i] || this.histogram[1][i] != this.histogram[2][i]) {
                this.grayscale = false;
                break;
            }
        }
        // With no pixels, every channel's min and max levels stay 0, and meanLevel becomes 0/0,
        // which is NaN in float arithmetic.
        for (int m = 0; m < 3; m++) {
            for (int i = 0; i < 256; i++) {
                if (this.histogram[m][i] > 0) {
                    this.minLevel[m] = i;
                    break;
                }
            }
            for (int i = 255; i >= 0; i--) {
                if (this.histogram[m][i] > 0) {
                    this.maxLevel[m] = i;
                    break;
                }
            }
            this.minBinCount[m] = Integer.MAX_VALUE;
            this.maxBinCount[m] = 0;
            for (int i = 0; i < 256; i++) {
                this.minBinCount[m] = Math.min(this.minBinCount[m], this.histogram[m][i]);
                this.maxBinCount[m] = Math.max(this.maxBinCount[m], this.histogram[m][i]);
                // Accumulates level times count, and the division below turns it into the mean;
                // two pixels with red 10 and 30 give (10+30)/2 = 20.
                this.meanLevel[m] += this.histogram[m][i] * i;
            }
            this.meanLevel[m] /= this.pixelCount;
        }
        this.minLevel[3] = Math.min(Math.min(this.minLevel[0], this.minLevel[1]), this.minLevel[2]);
        this.maxLevel[3] = Math.max(Math.max(this.maxLevel[0], this.maxLevel[1]), this.maxLevel[2]);
    }

    public int getPixelCount() {
        return this.pixelCount;
    }
}
