/*
 * Static bitmap helpers used by the filters in this package. They save a bitmap as PNG under the
 * external storage DCIM folder and ask the media scanner to index it, and they convolve an image
 * with a small matrix. The integer helpers clamp, interpolate linearly and average channels;
 * clampByte keeps table entries within 0..255.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * The file goes to external storage plus /dcim/, AppState.folderName and fileName with .png
     * appended, always as PNG at quality 100. The result is true unless any exception is thrown,
     * including one from a null bitmap.
     */
    public static boolean saveBitmap(Context ctx, Bitmap bitmap, int bitmapQuality, int bitmapType, String fileName) {
        boolean saved = true;
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/" + AppState.folderName + "/").toString());
        String folderPath = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/" + AppState.folderName + "/").toString();
        if (!file.exists()) {
            // Missing parent folders are created before the file is opened.
            file.mkdirs();
        }
        FileOutputStream fo = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File f = new File(folderPath, new StringBuilder(String.valueOf(fileName)).append(".png").toString());
            mediaScanIntent.setData(Uri.fromFile(f));
            f.createNewFile();
            fo = new FileOutputStream(f);
            // The image is compressed into memory first and then written to the file in a single
            // call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            fo.write(baos.toByteArray());
            fo.close();
            // The scan request is sent only after the file has been written and closed, so it
            // refers to complete data.
            ctx.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        } finally {
            // This close covers the case where an exception skipped the one inside the try.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }

    /**
     * x is clamped to inmin..inmax and scaled linearly. x 5 with output 0..100 and input 0..10
     * gives 0 + 5*(100/10) = 50. Distances are absolute, so a reversed output range still counts
     * upward from outmin. Equal inmin and inmax give NaN.
     */
    public static float interpolate(int x, int outmin, int outmax, int inmin, int inmax) {
        return outmin + (clamp(x, inmin, inmax) - inmin) * (distance(outmin, outmax) / distance(inmin, inmax));
    }

    /**
     * The square root of the square is the absolute difference |x2 - x1|.
     */
    public static float distance(int x1, int x2) {
        return (float) Math.sqrt(Math.pow((double) (x2 - x1), 2.0d));
    }

    /**
     * If inmin exceeds inmax the result is always inmax.
     */
    public static int clamp(int v, int inmin, int inmax) {
        return Math.min(inmax, Math.max(inmin, v));
    }

    public static int clampByte(int x) {
        return clamp(x, 0, 255);
    }

    /**
     * Convolves the bitmap with a 3x3 matrix: matrix[i][j] weighs the pixel at row y-1+i and
     * column x-1+j. Only pixels from 1 to width-2 and from 1 to height-2 are written, so the
     * one-pixel border stays 0, which is transparent black. Each channel is clamped to 0..255.
     */
    public static Bitmap convolve(Bitmap im, float[][] matrix) {
        Bitmap.createBitmap(im.getWidth(), im.getHeight(), im.getConfig());
        int width = im.getWidth();
        int height = im.getHeight();
        int lastX = width - 2;
        int lastY = height - 2;
        // Both arrays are row-major with the pixel at (x, y) stored at x + y*width.
        int[] pixels = new int[(width * height)];
        int[] resultPixels = new int[(width * height)];
        im.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap processedImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int size1 = matrix.length;
        int size2 = matrix[0].length;
        int x = 1;
        // For widths or heights below 3 neither loop runs, and the result is fully transparent.
        while (x <= lastX) {
            int y = 1;
            while (y <= lastY) {
                int[][] rectRGB = new int[size1][size2];
                for (int i = 0; i < size1; i++) {
                    for (int j = 0; j < size2; j++) {
                        rectRGB[i][j] = pixels[(x - 1 + j) + (y - 1 + i) * width];
                    }
                }
                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                for (int i = 0; i < size1; i++) {
                    for (int j = 0; j < size2; j++) {
                        // The running sum is truncated to an int after each product, so fractional
                        // weights lose precision; alpha is weighted like the colors, so a matrix
                        // summing to 1 keeps opaque pixels opaque.
                        a = (int) (a + Color.alpha(rectRGB[i][j]) * matrix[i][j]);
                        r = (int) (r + Color.red(rectRGB[i][j]) * matrix[i][j]);
                        g = (int) (g + Color.green(rectRGB[i][j]) * matrix[i][j]);
                        b = (int) (b + Color.blue(rectRGB[i][j]) * matrix[i][j]);
                    }
                }
                if (a < 0) {
                    a = 0;
                } else if (a > 255) {
                    a = 255;
                }
                if (r < 0) {
                    r = 0;
                } else if (r > 255) {
                    r = 255;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }
                resultPixels[(y * width) + x] = Color.argb(a, r, g, b);
                y++;
            }
            x++;
        }
        processedImage.setPixels(resultPixels, 0, width, 0, 0, width, height);
        return processedImage;
    }

    /**
     * amount 0 gives inputA and 1 gives inputB; 0.5 between 10 and 20 gives 15. The result is
     * truncated toward zero.
     */
    public static int lerp(float amount, int inputA, int inputB) {
        return (int) (inputA + (inputB - inputA) * amount);
    }

    /**
     * Each of the four bytes is interpolated separately and packed back in ARGB order. For amount
     * outside 0..1 a channel can leave 0..255, and because results are not masked its bits then
     * spill into the neighbouring byte.
     */
    public static int lerpArgb(float amount, int colorA, int colorB) {
        return (((lerp(amount, (colorA >> 24) & 255, (colorB >> 24) & 255) << 24) | (lerp(amount, (colorA >> 16) & 255, (colorB >> 16) & 255) << 16)) | (lerp(amount, (colorA >> 8) & 255, (colorB >> 8) & 255) << 8)) | (lerp(amount, colorA & 255, colorB & 255) << 0);
    }

    /**
     * Alpha is ignored and integer division truncates, so pure red 255 averages to 85.
     */
    public static int average(int rgb) {
        return ((((rgb >> 16) & 255) + ((rgb >> 8) & 255)) + (rgb & 255)) / 3;
    }

    /**
     * Row-major with a stride equal to the width, matching the layout the filters expect.
     */
    public static int[] getPixels(Bitmap bitmap) {
        int[] rgb = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(rgb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rgb;
    }
}
