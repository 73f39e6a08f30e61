/*
 * Decodes an image file into a bitmap shrunk by a power-of-two sample size near a requested size,
 * then turns it upright from its EXIF orientation. loadScaledBitmap first resolves a file path,
 * either from a content Uri through MediaStore's DATA column or from the Uri's own path. It then
 * reads only the bounds, picks the sample size with calculateInSampleSize, decodes for real and
 * passes the result to applyExifRotation.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapLoader {

    /**
     * Built once when the class loads, from the external storage root plus DCIM/Camera, with a
     * trailing slash.
     */
    public static final String CAMERA_PATH = Environment
            .getExternalStorageDirectory() + "/DCIM/Camera/";

    public static Bitmap loadScaledBitmap(Context context, int reqWidth, int reqHeight,
                                          boolean isContentUri, Uri uri, String filePath) {

        // A filePath that is passed in wins; the Uri is only consulted when filePath is null.
        if (filePath == null) {
            if (isContentUri) {

                Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);

                // On an empty cursor, or one without the DATA column, filePath stays null, and the
                // load below then returns null.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst() && index >= 0) {

                    filePath = cursor.getString(index);
                }

                cursor.close();

            } else {
                filePath = uri.getPath();
            }
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills options.outWidth and outHeight, so no pixel memory is
        // allocated before the sample size is known.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // If EXIF cannot be read (or there is no file path), the orientation stays UNDEFINED and
        // the unrotated branch of calculateInSampleSize is used.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | NullPointerException e) {

        }

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        // The same options object is reused, so the real decode keeps the sample size computed
        // above.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return applyExifRotation(bitmap, filePath);
    }

    /**
     * Only the three rotation tags turn the image; mirrored or undefined tags leave it as is. When
     * it does rotate, the input bitmap is recycled and a new one returned, so callers must use the
     * return value. Any exception, including one from a null path, returns the input unchanged.
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, String filePath) {

        try {
            ExifInterface exif = new ExifInterface(filePath);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            float degree = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

            if (degree != 0) {

                Matrix matrix = new Matrix();
                matrix.postRotate(degree);

                Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = bmp;
            }
        } catch (Exception e) {

        }
        return bitmap;
    }


    /**
     * Example with normal orientation, a 4000x3000 image and a 1080x1920 request: height 3000 >
     * 1920, so min(round(1.56), round(3.70)) = 2. The last step then leaves 1 and 2 unchanged and
     * maps 3-4 to 2, 5-8 to 4, 9-16 to 8, and anything above 16 to 16.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if ((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)) {

            // Rotated image: width and height swap roles
            inSampleSize = Math.min(Math.round((float) height / (float) reqWidth), Math.round((float) width / (float) reqHeight));
        } else if (height > reqHeight || width > reqWidth) {

            inSampleSize = Math.min(Math.round((float) height / (float) reqHeight), Math.round((float) width / (float) reqWidth));
        }

        inSampleSize = inSampleSize > 16 ? 16 : (inSampleSize > 8 ? 8 : (inSampleSize > 4 ? 4 : (inSampleSize > 2 ? 2 : inSampleSize)));

        return inSampleSize;
    }
}
