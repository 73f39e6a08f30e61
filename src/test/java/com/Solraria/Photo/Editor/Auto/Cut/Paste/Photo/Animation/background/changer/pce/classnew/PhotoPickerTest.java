/*
 * Robolectric test of the photo picker Xpqetrasajd1, run against the Photos content provider
 * registered under the media store authority. The picker lists albums and shows the first album's
 * photos. Tapping another album swaps the grid, and tapping a photo finishes the picker with that
 * photo's path in the "path" extra.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AbsListView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /** The phone's photos: bucket id, album name, file. */
    public static class Photos extends ContentProvider {
        /**
         * Two rows share bucket "1", so the picker should group them into one "Camera" album,
         * giving two albums with 2 and 1 photos.
         */
        static final String[][] ROWS = { { "1", "Camera", "/sdcard/DCIM/a.jpg" }, { "2", "Saved", "/sdcard/Saved/b.png" },
                { "1", "Camera", "/sdcard/DCIM/c.jpg" } };

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor carries exactly the columns asked for, so whatever projection the picker
            // uses is answered.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] r : ROWS) {
                // With selection args, only rows whose bucket id equals args[0] are returned;
                // without them, every row is. This lets both the album query and the per-album
                // photo query work.
                if (args != null && !r[0].equals(args[0])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // Any column other than bucket id and bucket name receives the file path r[2],
                    // so whichever path column the picker reads gets it.
                    row[i] = projection[i].equals(MediaStore.Images.Media.BUCKET_ID) ? r[0]
                            : projection[i].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? r[1] : r[2];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void albumsThenPhotosThenTheTappedPhotoGoesBack() {
        // Registering under MediaStore.AUTHORITY routes the picker's media store queries to
        // Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Xpqetrasajd1 picker = Robolectric.buildActivity(Xpqetrasajd1.class).setup().get();
        AbsListView albums = picker.findViewById(R.id.albumlist), photos = picker.findViewById(R.id.photogrid);
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals("Camera", ((MediaItem) albums.getAdapter().getItem(0)).name);
        // The grid opens on the first album, Camera, with its two photos.
        assertEquals(2, photos.getAdapter().getCount());
        // Position 1 is the Saved album, which holds only b.png.
        albums.performItemClick(null, 1, 1);
        assertEquals(1, photos.getAdapter().getCount());
        photos.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("/sdcard/Saved/b.png", shadowOf(picker).getResultIntent().getStringExtra("path"));
    }
}
