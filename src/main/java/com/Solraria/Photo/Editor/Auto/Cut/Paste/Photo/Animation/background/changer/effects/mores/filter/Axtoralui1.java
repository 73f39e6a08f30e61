/*
 * A horizontally scrolling strip of square filter thumbnail buttons. populate stores its inputs,
 * clears earlier content and builds one inflated button cell per entry of FilterPresets.filters.
 * Each cell is tagged with its filter type and handed, with its progress bar, to the loader for a
 * preview. Each button's id is its position, so a tap through ItemClickListener writes that
 * position into selectedIndex and reports it to itemLockedListener. populate also reports 0 to
 * that listener when it finishes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterPresets;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterType;

import java.util.ArrayList;

public class Axtoralui1 extends HorizontalScrollView {
    private Bitmap defaultBitmap;
    private Context context;
    private FilterThumbnailLoader loader;
    /**
     * Package-private so ItemClickListener can call it on a tap; it must be non-null before
     * populate runs or any button is clicked.
     */
    ItemLockedListener itemLockedListener;
    private Point size;
    private Bitmap sourceBitmap;
    private long createdTime = System.currentTimeMillis();
    private ArrayList items = null;
    /**
     * Position of the chosen thumbnail, written by populate and by ItemClickListener.
     */
    int selectedIndex = 0;

    public Axtoralui1(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public void setOnItemLockedListener(ItemLockedListener listener) {
        this.itemLockedListener = listener;
    }

    public Axtoralui1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Axtoralui1(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rebuilds the strip from scratch. The button count comes from
     * FilterPresets.filters.length, so filterTypes needs at least that many entries. The
     * listener must be set before this is called, because it is notified at the end.
     */
    public void populate(Context context, FilterThumbnailLoader loader, Bitmap defaultImage, Bitmap sourceImage, ArrayList items, Point size, FilterType[] filterTypes) {
        this.context = context;
        this.loader = loader;
        this.defaultBitmap = defaultImage;
        this.items = items;
        this.sourceBitmap = sourceImage;
        this.size = size;
        this.selectedIndex = 0;
        // A HorizontalScrollView accepts a single direct child, so earlier content is removed
        // before the new row is added; repeated populate calls replace the strip rather than
        // stacking it.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);
        // Cells are square with a side of one sixth of size.x, so with size.x of 720 each cell is
        // 120 pixels and six cells span that width.
        int thumbnailSide = size.x / 6;
        for (int i = 0; i <= FilterPresets.filters.length - 1; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) View.inflate(getContext(), R.layout.loadasdp1, null);
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(thumbnailSide, thumbnailSide));
            ImageButton imageButton = (ImageButton) relativeLayout.findViewById(R.id.photorimgbtns);
            ProgressBar progressBar = (ProgressBar) relativeLayout.findViewById(R.id.preogasm);
            // The loop index becomes the view id, which is how ItemClickListener recovers the
            // position of the tapped button.
            imageButton.setId(i);
            imageButton.setOnClickListener(new ItemClickListener(this));
            // The default image is shown first, then the loader call below is given the button,
            // its filter type and the progress bar.
            imageButton.setImageBitmap(defaultImage);
            imageButton.setTag(filterTypes[i]);
            loader.display(filterTypes[i], "", context, imageButton, progressBar);
            linearLayout.addView(relativeLayout);
        }
        this.selectedIndex = 0;
        // The listener is told that index 0 is selected, so it starts in step with the reset
        // selectedIndex.
        this.itemLockedListener.onItemLocked(this.selectedIndex);
    }
}
