/*
 * Adapter for a grid of drawable resources. Each cell stores a resource id as its ImageView's id
 * and loads the image through Universal Image Loader, with placeholders for loading and failure.
 * When a cell is tapped, ImageClickListener sends the resource id to
 * SelectionListener.onImageSelected. setItems replaces the whole array and refreshes the grid.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseAdapter {

    Context context;
    private int style;
    private int[] items;
    SelectionListener listener;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;


    public ImageAdapter(Context context, int style, int[] items, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.style = style;
        this.items = items;

        // getInstance returns the shared loader, which must be initialised before displayImage is
        // called.
        imageLoader = ImageLoader.getInstance();

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();

    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.loadxasdc1, parent, false);
        ImageView imageView = view.findViewById(R.id.pothotoirds);
        imageView.setId(items[position]);
        imageLoader.displayImage("drawable://" + items[position], imageView, options);

        imageView.setOnClickListener(new ImageClickListener(this, imageView));

        return view;
    }

    public void setItems(int[] items) {
        this.items = items;
        // notifyDataSetChanged makes the grid call getCount and getView again for the new array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
