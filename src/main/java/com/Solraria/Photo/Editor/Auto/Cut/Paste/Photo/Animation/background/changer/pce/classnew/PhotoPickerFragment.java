/*
 * Builds a two-pane photo chooser from the device media store. onCreateView first fills mediaItems
 * through loadAlbums, then creates the album and photo adapters. Only after both adapters and
 * listView exist does it call selectPosition and openItem for the first album, because those
 * static helpers read all three. Album taps go to ItemClickListener, which receives this fragment.
 * openItem refills imagePaths in place and then notifies photoAdapter, and the grid's click
 * handler reads that same list by position.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The photo picker: the albums of the media store in a list (ThumbnailAdapter) and the photos of
 * the selected album in a grid (CheckedPhotoAdapter). A tap on a photo hands its file path to the
 * hosting activity through PathCallback.
 */
public class PhotoPickerFragment extends Fragment {
    /**
     * File paths of the open album, newest first; openItem replaces them wholesale.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    boolean clickEnabled = true;
    /**
     * Raw list of MediaItem objects, one per media-store bucket, so every read casts its entry
     * back to MediaItem.
     */
    ArrayList mediaItems = new ArrayList();
    boolean loadThumbnails = true;
    AbsListView listView;
    private ThumbnailAdapter albumAdapter;
    private CheckedPhotoAdapter photoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photopickerlists, container, false);
        imageLoader = ImageLoader.getInstance();
        // A placeholder shows while a thumbnail loads, the gallery icon replaces one that fails,
        // and loaded images stay in memory.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
        // Must run before the isEmpty check below, which decides whether an album opens at start.
        loadAlbums();
        listView = (AbsListView) view.findViewById(R.id.albumlist);
        albumAdapter = new ThumbnailAdapter(this, getActivity(), mediaItems);
        listView.setAdapter(albumAdapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        GridView photoGrid = (GridView) view.findViewById(R.id.photogrid);
        photoAdapter = new CheckedPhotoAdapter(this, getActivity(), imagePaths);
        photoGrid.setAdapter(photoAdapter);
        // The host activity must implement PathCallback, or the cast throws ClassCastException on
        // the first tap.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ((PathCallback) getActivity()).onPathPicked(imagePaths.get(position));
            }
        });
        // When the device has no photos or the query returns null, nothing is selected and the
        // grid stays empty.
        if (!mediaItems.isEmpty()) {
            selectPosition(this, 0);
            openItem(this, ((MediaItem) mediaItems.get(0)).id);
        }
        return view;
    }

    /** One MediaItem per bucket, in the order the media store lists its photos. */
    private void loadAlbums() {
        // Cleared first so that a second call does not add each album twice.
        mediaItems.clear();
        String[] columns = { MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        // Keeps insertion order and one entry per bucket: rows (A, a2), (B, b1), (A, a1) give A
        // with a2, then B with b1.
        LinkedHashMap<String, MediaItem> albums = new LinkedHashMap<String, MediaItem>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            // Rows with no bucket id are skipped.
            if (id != null && !albums.containsKey(id)) {
                albums.put(id, new MediaItem(id, cursor.getString(1), cursor.getString(2)));
            }
        }
        cursor.close();
        mediaItems.addAll(albums.values());
    }

    /** Marks the album at position as the selected one and scrolls the album list to it. */
    static void selectPosition(PhotoPickerFragment fragment, int position) {
        // Exactly one item ends up selected; a position out of range leaves every item unselected.
        for (int i = 0; i < fragment.mediaItems.size(); i++) {
            ((MediaItem) fragment.mediaItems.get(i)).setSelected(i == position);
        }
        fragment.albumAdapter.notifyDataSetChanged();
        // The scroll is posted, so it runs later on the UI thread after pending layout.
        fragment.listView.post(new ScrollRunnable(fragment, position));
    }

    /** Fills the photo grid with the photos of the album with this bucket id. */
    static void openItem(PhotoPickerFragment fragment, String bucketId) {
        fragment.imagePaths.clear();
        Cursor cursor = fragment.getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media.DATA }, MediaStore.Images.Media.BUCKET_ID + " = ?",
                new String[] { bucketId }, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves imagePaths empty, but the grid is still told to refresh.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                fragment.imagePaths.add(cursor.getString(0));
            }
            cursor.close();
        }
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
