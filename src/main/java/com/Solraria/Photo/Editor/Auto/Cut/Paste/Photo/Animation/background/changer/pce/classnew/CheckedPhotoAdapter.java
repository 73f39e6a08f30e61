/*
 * Adapter that shows one thumbnail for each path in the owning fragment's imagePaths. Each image
 * is loaded from local storage through the fragment's shared imageLoader and displayOptions. It
 * also holds a position-to-checked map that CheckChangeListener writes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

import java.util.ArrayList;

public class CheckedPhotoAdapter extends BaseAdapter {

    final PhotoPickerFragment owner;

    Context context;

    LayoutInflater inflater;

    /**
     * Maps a row position to the last checked value recorded for it.
     */
    SparseBooleanArray checkedStates;

    ArrayList items;

    CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);

    public CheckedPhotoAdapter(PhotoPickerFragment photoPickerFragment, Context context, ArrayList items) {
        super();
        owner = photoPickerFragment;
        this.context = context;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        this.items = items;
    }

    /**
     * The count comes from owner.imagePaths, the same list getView indexes, so the two stay in
     * step.
     */
    public int getCount() {
        return owner.imagePaths.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return ((long) position);
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        // A new row is inflated only when the list offers no recycled view.
        if (convertView == null)
            vi = inflater.inflate(R.layout.loadxasdb1  , null);

        owner.imageLoader.displayImage("file://" + owner.imagePaths.get(position), (ImageView) vi.findViewById(R.id.icapicons ),
                owner.displayOptions, new ThumbLoadListener(this));

        return vi;
    }
}
