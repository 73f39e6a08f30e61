/*
 * Adapter for gradient choices shown as swatches. Each cell stores its int value as the
 * ImageView's id. When a cell is tapped, GradientClickListener passes that id to
 * SelectionListener.onGradientSelected. Positions 0 and 1 show fixed icons, and every other
 * position paints its value as a solid background color.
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

public class GradientAdapter extends BaseAdapter {

    Context context;
    private int[] colors;
    SelectionListener listener;
    public static String tag = "y";
    private int  style;

    public GradientAdapter(Context context, int style, int[] colors, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.style = style;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is never reused, so each call inflates a new cell.
        View view = inflater.inflate(R.layout.loadxasdc1, parent, false);

        ImageView imageView = view.findViewById(R.id.pothotoirds);
        // GradientClickListener reads back the id set here, so positions 0 and 1 still report
        // colors[0] and colors[1].
        imageView.setId(colors[position]);
        if(position == 0){
            imageView.setImageResource(R.drawable.fontticpas);
        } else if(position == 1){
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new GradientClickListener(this, imageView));
        return view;
    }

    @Override
    public int getCount() {
        return colors.length;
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
