/*
 * List adapter for the fragment's media entries. Each row shows a MediaItem's name and thumbnail,
 * with a highlighted background when the item is selected. Rows are recycled through convertView,
 * with a ViewHolder stored as the view's tag, so the three findViewById lookups run once per row
 * view. Thumbnail loading depends on the fragment's shared loadThumbnails flag, which getView sets
 * when it builds a holder and ItemClickListener clears after a tap.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends BaseAdapter {

    final PhotoPickerFragment owner;

    Context context;

    LayoutInflater inflater;

    ArrayList items;

    public ThumbnailAdapter(PhotoPickerFragment photoPickerFragment, Context context, ArrayList items) {
        super();
        owner = photoPickerFragment;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Every element must be a MediaItem, or this cast throws.
     */
    public MediaItem getEntry(int position) {
        return (MediaItem) items.get(position);
    }

    public Object    getItem(int position) {
        return getEntry(position);
    }

    public long getItemId(int position) {
        return ((long) position);
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.loadasdy1, null);
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(this);

            holder.container = (LinearLayout) view.findViewById(R.id.outelinasd);

            holder.image = (ImageView) view.findViewById(R.id.pictshoes  );

            holder.title = (TextView) view.findViewById(R.id.namlistphs);

            // A new holder means a fresh row, so thumbnail loading is switched back on.
            owner.loadThumbnails = true;
        }

        if (((MediaItem) items.get(position)).isSelected()) {
            holder.container.setBackgroundResource(R.drawable.pinchzoms);
        } else {
            // Colour 0 is fully transparent, which clears any highlight a recycled row still
            // carries.
            holder.container.setBackgroundColor(0);

        }

        // When the flag is false, no load starts and the ImageView is left as it was.
        if(owner.loadThumbnails)
            owner.imageLoader.displayImage("file://" + ((MediaItem) items.get(position)).path, holder.image, owner.displayOptions, new ItemLoadListener(this));

        holder.title.setText(((MediaItem) items.get(position)).name);

        // Storing the holder lets the next bind of this recycled view skip the lookups.
        view.setTag(holder);
        return view;
    }
}
