/*
 * Shifts each pixel's hue, saturation and brightness by fixed amounts through Android's HSV
 * conversion while keeping the original alpha byte. The hsv array is reused for every pixel, so
 * concurrent calls on one instance would share it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.Color;

public class HsbAdjustFilter extends PixelFilter {
    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    private float[] hsv = new float[3];

    public HsbAdjustFilter() {
        this(0.0F, 0.0F, 0.0F);
    }

    public HsbAdjustFilter(float hueShift, float saturationShift, float brightnessShift) {
        this.hueShift = hueShift;
        this.saturationShift = saturationShift;
        this.brightnessShift = brightnessShift;
        this.preserveAlpha = true;
    }

    public void setSaturationShift(float s) {
        this.saturationShift = s;
    }

    public void setBrightnessShift(float b) {
        this.brightnessShift = b;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        int a = rgb & 0xff000000;

        // Android fills hsv with hue in degrees 0..360 and saturation and value in 0..1.
        Color.RGBToHSV(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, this.hsv);

        this.hsv[0] = this.hsv[0] + this.hueShift;
        // Only negative hues are wrapped here; a hue of 10 shifted by -30 gives -20, which becomes
        // 340.
        while (this.hsv[0] < 0.0F) {
            this.hsv[0] = (float) (this.hsv[0] + 360.0D);
        }
        this.hsv[1] = this.hsv[1] + this.saturationShift;
        // Saturation and brightness are clamped to 0..1, so 0.8 plus 0.5 gives 1.
        if (this.hsv[1] < 0.0F) {
            this.hsv[1] = 0.0F;
        } else if (this.hsv[1] > 1.0D) {
            this.hsv[1] = 1.0F;
        }
        this.hsv[2] = this.hsv[2] + this.brightnessShift;
        if (this.hsv[2] < 0.0F) {
            this.hsv[2] = 0.0F;
        } else if (this.hsv[2] > 1.0D) {
            this.hsv[2] = 1.0F;
        }
        // HSVToColor returns an opaque color, so its alpha byte is masked off and the original one
        // restored.
        return a | Color.HSVToColor(this.hsv) & 0x00ffffff;
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
