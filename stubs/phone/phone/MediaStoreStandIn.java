// Stand-in for the phone's media store (the "media" content provider): the photos a user has on the phone.
// Each image file given to the phone stand-in is one row; queries answer the columns asked for,
// filtered by selections of the form "column = ?" joined with AND.
package phone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreStandIn extends ContentProvider {

    static final List<File> images = new ArrayList<>();

    public static Uri add(File image) {
        images.add(image);
        return Uri.parse("content://media/external/images/media/" + images.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static Object column(int id, File f, String name) {
        switch (name) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "_display_name": case "title": return f.getName();
            case "bucket_display_name": return f.getParentFile().getName();
            case "bucket_id": return f.getParentFile().getAbsolutePath().hashCode();
            case "date_added": case "date_modified": return f.lastModified() / 1000;
            case "datetaken": return f.lastModified();
            case "_size": return f.length();
            case "mime_type": return f.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
            case "orientation": return 0;
            default: return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (projection == null) {
            projection = new String[] {"_id", "_data", "_display_name", "bucket_display_name", "bucket_id", "date_added", "mime_type"};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        String last = uri.getLastPathSegment();
        for (int i = 0; i < images.size(); i++) {
            int id = i + 1;
            if (last != null && last.matches("\\d+") && Integer.parseInt(last) != id) {
                continue;
            }
            if (selection != null && !selection.trim().isEmpty()) {
                String[] terms = selection.split("(?i)\\s+and\\s+");
                boolean match = true;
                for (int t = 0; t < terms.length && args != null && t < args.length; t++) {
                    String col = terms[t].replaceAll("[()]", "").split("=")[0].trim();
                    match &= String.valueOf(column(id, images.get(i), col)).equals(args[t]);
                }
                if (!match) {
                    continue;
                }
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                row[c] = column(id, images.get(i), projection[c]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Gives the same type for every uri, where the platform's provider gives a directory type
        // for collection uris.
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Adds no row and returns null; the platform's media provider inserts one and returns its
        // uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
