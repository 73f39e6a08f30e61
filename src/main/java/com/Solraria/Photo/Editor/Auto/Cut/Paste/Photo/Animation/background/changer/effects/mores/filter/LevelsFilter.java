/*
 * Remaps each RGB channel linearly so that levels inputLow..inputHigh, given as fractions of 255,
 * land on outputLow..outputHigh, clamped to 0..255. filterPixels builds three lookup tables per
 * call, applies them through mapPixel and discards them afterwards. Outside a filter call mapPixel
 * therefore returns pixels unchanged.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter {
    private float inputLow = 0.0F;
    private float inputHigh = 1.0F;
    private float outputLow = 0.0F;
    private float outputHigh = 1.0F;
    private int[][] lookupTables;

    public void setInputLow(float l) {
        this.inputLow = l;
    }

    public void setInputHigh(float l) {
        this.inputHigh = l;
    }

    @Override
    protected int[] filterPixels(int nPixels, int nLines, int[] inPixels, Rect transformedSelection) {
        // Only the pixel count is used, so an empty region leaves the tables null and the pixels
        // untouched.
        Histogram h = new Histogram(inPixels, nPixels, nLines, 0, nPixels);
        if (h.getPixelCount() > 0) {
            this.lookupTables = new int[3][256];
            float l0 = this.inputLow * 255.0F;
            float l1 = this.inputHigh * 255.0F;
            // Equal bounds would divide by zero; both at 0.5 give l0 127.5 and l1 128.5, a
            // one-step jump.
            if (l0 == l1) {
                l1 += 1.0F;
            }
            for (int channel = 0; channel < 3; channel++) {
                for (int i = 0; i < 256; i++) {
                    // With inputLow 0.2 and inputHigh 0.8, l0 is 51 and l1 is 204. Level 51 maps
                    // to 0, level 204 to 255 and level 128 to 128.
                    this.lookupTables[channel][i] = ImageUtils.clampByte((int) ((this.outputLow + (this.outputHigh - this.outputLow) * (i - l0) / (l1 - l0)) * 255.0F));
                }
            }
        } else {
            this.lookupTables = null;
        }
        int i = 0;
        for (int y = 0; y < nLines; y++) {
            for (int x = 0; x < nPixels; x++) {
                // Results overwrite inPixels, so the caller's array is changed and also returned.
                inPixels[i] = mapPixel(x, y, inPixels[i]);
                i++;
            }
        }
        this.lookupTables = null;
        return inPixels;
    }

    public int mapPixel(int x, int y, int rgb) {
        if (this.lookupTables != null) {
            int r = this.lookupTables[0][(rgb >> 16 & 255)];
            int g = this.lookupTables[1][(rgb >> 8 & 255)];
            int b = this.lookupTables[2][(rgb & 255)];
            return rgb & 0xff000000 | r << 16 | g << 8 | b;
        }
        return rgb;
    }

    @Override
    public String toString() {
        return "Colors/Levels...";
    }
}
