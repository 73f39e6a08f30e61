/*
 * Backs a grid of saved images, where each cell is sized from the screen width, labelled with the
 * item's name and filled by the shared image loader from the item's file path. The count and the
 * rows come from the items list, which setItems swaps out before refreshing the grid.
 * releaseLoader empties the loader's caches.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter showing image thumbnails with their names.
 */
public class ImageGridAdapter extends ArrayAdapter<ImageItem> {
	Context context;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private int itemLayout;
	private Context appContext;
	private ArrayList items = new ArrayList();
	public static String sortOrder = "s";

	public ImageGridAdapter(Context context, int layoutResourceId, ArrayList data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.items = new ArrayList();
		this.itemLayout = layoutResourceId;
		this.appContext = context;
		this.items = data;
		this.imageLoader = ImageLoader.getInstance();
		// A placeholder shows while loading, and the gallery icon shows on failure or for an empty
		// URI.
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint({"ViewHolder"})
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated on every call, and convertView is not reused.
		convertView = LayoutInflater.from(this.context).inflate(R.layout.asnoxmama1, parent, false);
		ImageView imgView = (ImageView)convertView.findViewById(R.id.imgviewsd);
		TextView itemNamerView = (TextView)convertView.findViewById(R.id.itemnine);
        // The thumbnail is a square of the screen width divided by 2.5, e.g. 1080 / 2.5 = 432
        // pixels.
        imgView.getLayoutParams().width = (int) (((double) Polaitosdosie1.screenWidth) / 2.5d);
        imgView.getLayoutParams().height = (int) (((double) Polaitosdosie1.screenWidth) / 2.5d);
		ImageItem item = (ImageItem)this.items.get(position);
		itemNamerView.setText(item.getName());
		this.imageLoader.displayImage("file://" + item.getPath(), imgView, this.displayOptions);
		return convertView;
	}
	  
	  public void releaseLoader(){
		  this.imageLoader.clearMemoryCache();
		  this.imageLoader.clearDiscCache();
		  this.imageLoader.clearDiskCache();
	  }

	 @Override
	 public int getCount() {
		  // Counts the items list rather than the array passed to the base adapter, so the count
		  // follows setItems.
		  return this.items.size();
	 }
	 
	 public void setItems(ArrayList allItems){
		  this.items = allItems;
		  notifyDataSetChanged();
	 }
}
