/*
 * Adapter for a list of font samples. Each row's TextView is tagged with an asset path from fonts
 * and shown in that typeface. When a row is tapped, FontClickListener sends the tag to
 * SelectionListener.onFontSelected. Rows are inflated anew on every getView call.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

    Context context;
    private String[] fonts;
    SelectionListener listener;
    public static String tag = "a";
    private int style;
    private DisplayImageOptions options;

    public FontAdapter(Context context, int style, String[] fonts, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.style = style;
        this.fonts = fonts;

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
        View view = inflater.inflate(R.layout.loadasdz1, parent, false);

        TextView textView = view.findViewById(R.id.prottxtsd);
        // The tag carries the asset path back to FontClickListener, which passes it on as an
        // Object.
        textView.setTag(fonts[position]);
        // A Typeface is loaded from assets on every call. An entry that is not a valid font asset
        // makes createFromAsset throw.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));

        textView.setOnClickListener(new FontClickListener(this, textView));
        return view;

    }

    @Override
    public int getCount() {
        return fonts.length;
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
