/*
 * Pixel effects for Android bitmaps. Each public method copies the source pixels with
 * ImageUtils.getPixels and runs them through a per-pixel matrix, a lookup table, a box blur, a
 * histogram-driven levels filter or a convolution. The resulting int array is wrapped in a new
 * bitmap of the source size by create. The plain filters take percents, tenths of a unit or level
 * counts. The named looks only nest those filters, so each stage's output feeds the next stage and
 * allocates its own bitmap. No state is shared between calls.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The filters behind FilterThumbnailLoader.applyFilter. Each returns a new ARGB_8888 bitmap and
 * leaves the source unchanged. The named looks are fixed chains of the plain filters.
 */
public class BitmapFilters {

    /**
     * The filter gets the packed ARGB array with the source's width and height. The array it
     * returns becomes the new bitmap, so it must hold width times height values.
     */
    private static Bitmap apply(Bitmap src, PixelFilter filter) {
        return create(filter.filter(ImageUtils.getPixels(src), src.getWidth(), src.getHeight()), src);
    }

    /**
     * The size always comes from src, not from the array, so every filter must keep the source's
     * row-major layout and length.
     */
    private static Bitmap create(int[] pixels, Bitmap src) {
        return Bitmap.createBitmap(pixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Colour matrix: m holds the rows for red, green and blue, each as (r, g, b, offset). Alpha
     * stays.
     */
    private static Bitmap matrix(Bitmap src, final float... m) {
        return apply(src, new PixelFilter() {
            @Override
            public int filterPixel(int x, int y, int rgb) {
                // Each output channel is one four-value row of m dotted with (r, g, b, 1), then
                // rounded and passed through ImageUtils.clampByte before being shifted back. For
                // invert, a red of 200 gives -200 + 255 = 55.
                int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                // Masking with 0xff000000 carries the alpha byte over untouched, so transparent
                // areas stay transparent whatever the matrix does to colour.
                return rgb & 0xff000000
                        | ImageUtils.clampByte(Math.round(m[0] * r + m[1] * g + m[2] * b + m[3])) << 16
                        | ImageUtils.clampByte(Math.round(m[4] * r + m[5] * g + m[6] * b + m[7])) << 8
                        | ImageUtils.clampByte(Math.round(m[8] * r + m[9] * g + m[10] * b + m[11]));
            }
        });
    }

    /**
     * Tone curve through the levels y0..y3 at inputs 0, 85, 170 and 255, same for all channels.
     */
    private static Bitmap tone(Bitmap src, int y0, int y1, int y2, int y3) {
        // The curve table is built once per call, before any pixel is read. For lomo the points
        // (0,0), (85,50), (170,205) and (255,255) pull shadows down and push highlights up.
        final int[] table = new ToneCurveTable(new PointF(0, y0), new PointF(85, y1), new PointF(170, y2), new PointF(255, y3)).buildTable();
        return apply(src, new TableFilter() {
            @Override
            protected int[] createTable() {
                int[] t = new int[256];
                // Exactly 256 entries are copied, one per input level, so buildTable must supply
                // at least that many.
                for (int i = 0; i < 256; i++) {
                    t[i] = ImageUtils.clampByte(table[i]);
                }
                return t;
            }
        });
    }

    public static Bitmap sepia(Bitmap src) {
        // A grey of 100 on all channels gives red 135.1 → 135, green 120.3 → 120 and blue 93.7 →
        // 94, which is a warm brown.
        return matrix(src, 0.393F, 0.769F, 0.189F, 0, 0.349F, 0.686F, 0.168F, 0, 0.272F, 0.534F, 0.131F, 0);
    }

    /**
     * Shifts saturation by value percent; negative values wash the colours out.
     */
    public static Bitmap saturate(Bitmap src, int value) {
        // Hue and brightness shifts are zero; a value of 40 becomes a saturation shift of 0.4, and
        // -50 becomes -0.5.
        return apply(src, new HsbAdjustFilter(0.0F, value / 100.0F, 0.0F));
    }

    /**
     * Stretches levels away from mid-grey by value percent; negative values flatten them.
     */
    public static Bitmap contrast(Bitmap src, int value) {
        ContrastFilter filter = new ContrastFilter();
        // A value of 20 gives a range of 1.2, -30 gives 0.7 and 0 gives 1.0.
        filter.setRange(1.0F + value / 100.0F);
        return apply(src, filter);
    }

    public static Bitmap sharpen(Bitmap src) {
        // The weights add up to 1 (5 - 4), so a uniform area keeps its level. A pixel that differs
        // from its four neighbours has that difference amplified.
        return ImageUtils.convolve(src, new float[][]{{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}});
    }

    /**
     * Box blur over radius pixels on each side, first along the rows, then along the columns.
     */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        // The inner pass treats the h rows as lines of w pixels with step 1. The outer pass treats
        // the w columns as lines of h pixels, stepping w through the array. Splitting the work
        // costs 2 * (2r + 1) samples per pixel instead of (2r + 1) squared.
        return create(boxPass(boxPass(ImageUtils.getPixels(src), h, w, w, 1, radius), w, h, 1, w, radius), src);
    }

    /**
     * The index l * lineStep + i * step lets one loop walk either rows or columns. It reads only
     * from in and writes a new array, so averaged values never feed later samples in the same
     * pass.
     */
    private static int[] boxPass(int[] in, int lines, int len, int lineStep, int step, int radius) {
        int[] out = new int[in.length];
        int n = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                // Samples past either end repeat the edge pixel.
                for (int k = i - radius; k <= i + radius; k++) {
                    // With radius 1 and the channel values 0, 30 and 60, position 0 samples 0, 0
                    // and 30, giving 30 / 3 = 10.
                    int p = in[l * lineStep + ImageUtils.clamp(k, 0, len - 1) * step];
                    // Alpha is shifted unsigned so an opaque 0xFF reads as 255, not as a negative
                    // number.
                    a += p >>> 24;
                    r += p >> 16 & 255;
                    g += p >> 8 & 255;
                    b += p & 255;
                }
                // Integer division truncates, so averages round down. Radius 0 gives n = 1 and
                // copies each pixel unchanged.
                out[l * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    /**
     * Gamma of value tenths: 15 gives 1.5, which lifts the mid-tones; below 10 darkens them.
     */
    public static Bitmap gamma(Bitmap src, int value) {
        // A value of 15 gives an exponent of about 0.667, and a mid input of 0.5 rises to about
        // 0.63. A value of 7 gives about 1.43, and 0.5 drops to about 0.37.
        final double exponent = 10.0D / value;
        return apply(src, new TableFilter() {
            @Override
            protected float curve(float v) {
                return (float) Math.pow(v, exponent);
            }
        });
    }

    /**
     * Reduces each channel to the given number of evenly spaced levels.
     */
    public static Bitmap posterize(Bitmap src, int levels) {
        final int steps = levels - 1;
        return apply(src, new TableFilter() {
            @Override
            protected float curve(float v) {
                // With levels 4, steps is 3: an input of 0.5 becomes round(1.5) = 2, then 2 / 3 ≈
                // 0.667. Every input snaps to the nearest of 0, 1/3, 2/3 and 1.
                return Math.round(v * steps) / (float) steps;
            }
        });
    }

    public static Bitmap invert(Bitmap src) {
        return matrix(src, -1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255);
    }

    /**
     * Makes the photo percent percent more transparent.
     */
    public static Bitmap alpha(Bitmap src, final int percent) {
        return apply(src, new PixelFilter() {
            @Override
            public int filterPixel(int x, int y, int rgb) {
                // Alpha is scaled in integer arithmetic: opaque 255 at 30 percent gives 255 * 70 /
                // 100 = 178. The colour bits are kept as they are.
                return ((rgb >>> 24) * (100 - percent) / 100) << 24 | rgb & 0x00ffffff;
            }
        });
    }

    /**
     * Raises the HSB brightness by value percent.
     */
    public static Bitmap brighten(Bitmap src, int value) {
        return apply(src, new HsbAdjustFilter(0.0F, 0.0F, value / 100.0F));
    }

    public static Bitmap boostRed(Bitmap src) {
        // Only red is scaled: a red of 200 becomes 260 before ImageUtils.clampByte.
        return matrix(src, 1.3F, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
    }

    /**
     * Auto levels: stretches the darkest and brightest used levels to 0 and 255.
     */
    public static Bitmap adjust(Bitmap src) {
        int[] pixels = ImageUtils.getPixels(src);
        // The histogram is taken from the unfiltered pixels before the levels filter runs. Only
        // index 3 of minLevel and maxLevel is used, scaled to 0..1, so levels of 20 and 230 give
        // an input range of about 0.078 to 0.902.
        Histogram histogram = new Histogram(pixels, src.getWidth(), src.getHeight(), 0, src.getWidth());
        LevelsFilter filter = new LevelsFilter();
        filter.setInputLow(histogram.minLevel[3] / 255.0F);
        filter.setInputHigh(histogram.maxLevel[3] / 255.0F);
        return create(filter.filter(pixels, src.getWidth(), src.getHeight()), src);
    }

    /**
     * Adds the deltas to red, green and blue.
     */
    public static Bitmap shiftColors(Bitmap src, int red, int green, int blue) {
        // The deltas sit in the offset column; a red of 230 with a red delta of 40 reaches 270
        // before clamping.
        return matrix(src, 1, 0, 0, red, 0, 1, 0, green, 0, 0, 1, blue);
    }

    /**
     * Exposure in tenths of a stop: 10 doubles every channel, -10 halves it.
     */
    public static Bitmap expose(Bitmap src, int value) {
        float factor = (float) Math.pow(2.0D, value / 10.0D);
        // A value of 5 gives a factor of about 1.414, -5 about 0.707 and 3 about 1.231.
        return matrix(src, factor, 0, 0, 0, 0, factor, 0, 0, 0, 0, factor, 0);
    }

    public static Bitmap gray(Bitmap src) {
        // The weights sum to 1, so white stays 255 on each channel and black stays 0.
        return matrix(src, 0.299F, 0.587F, 0.114F, 0, 0.299F, 0.587F, 0.114F, 0, 0.299F, 0.587F, 0.114F, 0);
    }

    /**
     * Monochrome in reds: the luminance drives red fully, green a little and blue hardly.
     */
    public static Bitmap redScale(Bitmap src) {
        // The rows sum to 1.5, 0.5 and 0.1. White comes out with red clamped from 382.5, green
        // about 128 and blue about 26.
        return matrix(src, 0.45F, 0.88F, 0.17F, 0, 0.15F, 0.29F, 0.06F, 0, 0.03F, 0.06F, 0.01F, 0);
    }

    public static Bitmap sepia2(Bitmap src) {
        // The image is turned grey first, then given a warm cast of red +40, green +20 and blue
        // -20.
        return shiftColors(gray(src), 40, 20, -20);
    }

    public static Bitmap lomo(Bitmap src) {
        return saturate(tone(src, 0, 50, 205, 255), 20);
    }

    public static Bitmap earlyBird(Bitmap src) {
        // The curve lifts black to 40 and caps white at 235, a faded look, before the warm shift.
        return shiftColors(tone(src, 40, 110, 190, 235), 20, 8, -20);
    }

    public static Bitmap earlyBird2(Bitmap src) {
        // The whole earlyBird chain runs first, then the result is desaturated by 30 percent.
        return saturate(earlyBird(src), -30);
    }

    public static Bitmap anna1(Bitmap src) {
        return contrast(shiftColors(src, 10, -5, 25), 20);
    }

    public static Bitmap anna2(Bitmap src) {
        return gamma(shiftColors(saturate(src, -20), -10, 10, 20), 12);
    }

    public static Bitmap bluegreen(Bitmap src) {
        return shiftColors(contrast(src, 15), -40, 15, 25);
    }

    public static Bitmap pop1(Bitmap src) {
        return saturate(contrast(src, 40), 40);
    }

    public static Bitmap pop2(Bitmap src) {
        return posterize(saturate(src, 50), 6);
    }

    public static Bitmap toster(Bitmap src) {
        return tone(shiftColors(src, 35, 10, -25), 20, 100, 200, 240);
    }

    public static Bitmap dxEffect1(Bitmap src) {
        return shiftColors(contrast(src, 25), 25, 10, -10);
    }

    public static Bitmap dxEffect2(Bitmap src) {
        return shiftColors(contrast(src, 25), -15, 5, 25);
    }

    public static Bitmap dxEffect3(Bitmap src) {
        return saturate(gamma(src, 13), 25);
    }

    public static Bitmap dxEffect4(Bitmap src) {
        return saturate(gamma(src, 7), -25);
    }

    public static Bitmap dxEffect5(Bitmap src) {
        return tone(src, 0, 60, 200, 255);
    }

    public static Bitmap dxEffect6(Bitmap src) {
        return tone(src, 50, 110, 180, 220);
    }

    public static Bitmap dxEffect7(Bitmap src) {
        // Contrast runs before sepia here, while dxEffect8 shifts colours after sepia. Every step
        // clamps, so changing the order changes the result.
        return sepia(contrast(src, 30));
    }

    public static Bitmap dxEffect8(Bitmap src) {
        return shiftColors(sepia(src), -20, 0, 30);
    }

    public static Bitmap dxEffect9(Bitmap src) {
        return gray(contrast(src, 50));
    }

    public static Bitmap dxEffect10(Bitmap src) {
        return gray(tone(src, 40, 100, 170, 230));
    }

    public static Bitmap dxEffect11(Bitmap src) {
        return posterize(src, 4);
    }

    public static Bitmap dxEffect12(Bitmap src) {
        // Going grey first makes all three channels posterize to the same five levels.
        return posterize(gray(src), 5);
    }

    public static Bitmap dxEffect13(Bitmap src) {
        return invert(gray(src));
    }

    public static Bitmap dxEffect14(Bitmap src) {
        return invert(saturate(src, -50));
    }

    public static Bitmap dxEffect15(Bitmap src) {
        return shiftColors(saturate(src, -40), 30, 30, 0);
    }

    public static Bitmap dxEffect16(Bitmap src) {
        return shiftColors(saturate(src, -40), 0, 25, 25);
    }

    public static Bitmap dxEffect17(Bitmap src) {
        return brighten(saturate(src, 30), 10);
    }

    public static Bitmap dxEffect18(Bitmap src) {
        return brighten(contrast(src, -30), 15);
    }

    public static Bitmap dxEffect19(Bitmap src) {
        return expose(shiftColors(src, 0, -10, 20), -5);
    }

    public static Bitmap dxEffect20(Bitmap src) {
        return expose(saturate(src, 20), 5);
    }

    public static Bitmap dxEffect21(Bitmap src) {
        return sharpen(contrast(src, 20));
    }

    public static Bitmap dxEffect22(Bitmap src) {
        return sharpen(saturate(src, 40));
    }

    public static Bitmap dxEffect23(Bitmap src) {
        return sharpen(saturate(src, -40));
    }

    public static Bitmap dxEffect24(Bitmap src) {
        return blur(shiftColors(src, 20, 10, 0), 2);
    }

    public static Bitmap dxEffect25(Bitmap src) {
        return blur(tone(src, 30, 110, 200, 255), 1);
    }

    public static Bitmap dxEffect26(Bitmap src) {
        // Auto levels runs last, so the saturated result is stretched to the full range.
        return adjust(saturate(src, 20));
    }

    public static Bitmap dxEffect27(Bitmap src) {
        return adjust(shiftColors(src, 20, -10, -20));
    }

    public static Bitmap dxEffect28(Bitmap src) {
        return boostRed(contrast(src, 20));
    }

    public static Bitmap dxEffect29(Bitmap src) {
        return boostRed(gray(src));
    }

    public static Bitmap dxEffect30(Bitmap src) {
        return contrast(redScale(src), 30);
    }

    public static Bitmap dxEffect31(Bitmap src) {
        // Gamma 1.5 after sepia lifts the brown mid-tones.
        return gamma(sepia(src), 15);
    }

    public static Bitmap dxEffect32(Bitmap src) {
        return shiftColors(posterize(src, 10), 15, 0, 15);
    }

    public static Bitmap dxEffect33(Bitmap src) {
        return tone(shiftColors(src, -20, 10, 10), 20, 70, 190, 255);
    }

    public static Bitmap dxEffect34(Bitmap src) {
        return saturate(shiftColors(src, 20, 0, 20), 20);
    }

    public static Bitmap dxEffect35(Bitmap src) {
        return contrast(shiftColors(src, -20, 20, -20), 10);
    }

    public static Bitmap dxEffect36(Bitmap src) {
        return gamma(tone(src, 0, 40, 160, 255), 11);
    }

    public static Bitmap dxEffect37(Bitmap src) {
        return posterize(contrast(src, 30), 12);
    }

    public static Bitmap dxEffect38(Bitmap src) {
        return brighten(sepia2(src), 5);
    }

    public static Bitmap dxEffect39(Bitmap src) {
        // Exposure 3 multiplies each grey level by about 1.231, so levels from about 207 upward
        // reach 255.
        return expose(gray(src), 3);
    }
}
