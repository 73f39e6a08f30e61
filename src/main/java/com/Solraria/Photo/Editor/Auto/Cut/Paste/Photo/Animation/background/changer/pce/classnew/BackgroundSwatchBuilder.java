/*
 * Fills a LinearLayout with tappable square ImageView swatches, one per background preset, and
 * stores the preset arrays in static fields that the click listeners read later. Each populate
 * call first clears the layout, then gives every swatch its array index as its view id. A tap
 * looks that index up and passes the result to the SelectionListener. The matching populate method
 * must therefore run before any swatch it creates can be tapped.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

import java.util.ArrayList;

public class BackgroundSwatchBuilder {
    /**
     * These stay null until the matching populate method runs; they then point at the
     * BackgroundPalette arrays themselves, not at copies.
     */
    public static int[] bigImageIds = null;
    public static int[] smallImageIds = null;
    public static String[] colorHexes = null;
    public static ArrayList cachedItems = new ArrayList();

    /**
     * Builds and injects the image preset swatches into a LinearLayout.
     * Each swatch is a square ImageView sized from R.dimen.fontsixes with margins,
     * showing the small preview image of a palette entry.
     */
    public static void populateImageSwatches(Context context, LinearLayout swatchLayout,
                                             SelectionListener listener, int initialColor) {
        // getDimension returns pixels as a float, and the cast truncates, so 48.7 px becomes 48.
        int swatchSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (swatchLayout != null) {
            // Clearing first keeps repeated calls from stacking a second set of swatches.
            swatchLayout.removeAllViewsInLayout();
        }

        bigImageIds = BackgroundPalette.bigImageIds;
        smallImageIds = BackgroundPalette.smallImageIds;

        for (int i = 0; i < bigImageIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);

            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setImageResource(smallImageIds[i]);
            // The id is the palette index. ImageSwatchClickListener uses it to pick
            // bigImageIds[i], so a tap on the swatch showing smalcolgone05 reports bigcolimgone05.
            swatch.setId(i);
            swatch.setOnClickListener(new ImageSwatchClickListener(listener, swatch));
            swatchLayout.addView(swatch);
        }
    }

    /**
     * Builds and injects the color preset swatches into a LinearLayout.
     * Colors are parsed from the color hex palette.
     */
    public static void populateColorSwatches(Context context, LinearLayout swatchLayout,
                                             SelectionListener listener, int initialColor) {
        int swatchSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (swatchLayout != null) {
            swatchLayout.removeAllViewsInLayout();
        }

        colorHexes = BackgroundPalette.colorHexes;

        for (int i = 0; i < colorHexes.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);

            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(Color.parseColor(colorHexes[i]));
            swatch.setId(i);
            swatch.setOnClickListener(new ColorSwatchClickListener(listener, swatch));
            swatchLayout.addView(swatch);
        }
    }
}
