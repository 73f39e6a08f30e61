package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class BitmapLoader {

    /**
     * Resolves a file path when none is given: with differentUri it reads the "_data" column of
     * selectedImage, otherwise it uses the Uri path directly. Then it decodes in two passes. With
     * no path the decodes fail and null is returned.
     */
    public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, boolean differentUri, Uri selectedImage, String imagePath) {
        if (imagePath == null) {
            if (differentUri) {
                Cursor cursor = context.getContentResolver().query(selectedImage,
                        new String[]{"_data"}, null, null, null);
                int columnIndex = cursor.getColumnIndex("_data");
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    imagePath = cursor.getString(columnIndex);
                }
                cursor.close();
            } else {
                imagePath = selectedImage.getPath();
            }
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only options.outWidth and options.outHeight and allocates no
        // pixels, so the sample size can be chosen before the full decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | NullPointerException e) {
        }
        // Orientation is read before decoding so the size check uses the dimensions as they will
        // be displayed.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        bitmap = correctOrientation(bitmap, imagePath);
        return bitmap;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // A 90 or 270 degree rotation swaps the axes, so the raw height is compared to reqWidth
        // and the raw width to reqHeight.
        boolean rotate = (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270);
        if ((!rotate && (height > reqHeight || width > reqWidth)) || (rotate && (height > reqWidth || width > reqHeight))) {
            if (!rotate) {
                // Calculate ratios of height and width to requested height and width
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);

                // Choose the smallest ratio as inSampleSize value, this will guarantee
                // a final image with both dimensions larger than or equal to the
                // requested height and width.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            } else {
                // Calculate ratios of height and width to requested height and width
                final int heightRatio = Math.round((float) height / (float) reqWidth);
                final int widthRatio = Math.round((float) width / (float) reqHeight);

                // Choose the smallest ratio as inSampleSize value, this will guarantee
                // a final image with both dimensions larger than or equal to the
                // requested height and width.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        }

        // Snaps the ratio down to a power of two, capped at 16. For example, 4000x3000 with a
        // request of 1000x1000 gives ratios 3 and 4, picks 3, then becomes 2. A ratio of 12
        // becomes 8 and 20 becomes 16.
        if (inSampleSize > 16)
            inSampleSize = 16;
        else if (inSampleSize > 8)
            inSampleSize = 8;
        else if (inSampleSize > 4)
            inSampleSize = 4;
        else if (inSampleSize > 2)
            inSampleSize = 2;

        return inSampleSize;
    }


    /**
     * Rotates only for EXIF 90, 180 and 270. Other orientation values, or any exception, return
     * the input bitmap unchanged.
     */
    public static Bitmap correctOrientation(Bitmap bitmap, String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            Matrix matrix = new Matrix();
            float degree = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
            if (degree != 0) {
                matrix.postRotate(degree);
                Bitmap correctedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // After a rotation the input bitmap is recycled, so callers must use only the
                // returned bitmap.
                bitmap.recycle();
                return correctedBitmap;
            }
        } catch (Exception e) {
        }
        return bitmap;
    }
}
