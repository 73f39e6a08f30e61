/*
 * A per-pixel filter that sends each color channel through a 256-entry table derived from curve,
 * keeping alpha. filter builds the tables on first use, and subclasses that change curve
 * parameters clear tablesBuilt to force a rebuild. The base buildTables uses a single table for
 * red, green and blue.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

public abstract class TableFilter extends PixelFilter {
    protected boolean tablesBuilt = false;
    protected int[] redTable;
    protected int[] greenTable;
    protected int[] blueTable;

    protected float curve(float v) {
        // Maps everything to 0, so a subclass must override it to produce a useful table.
        return 0.0F;
    }

    public TableFilter() {
        this.preserveAlpha = true;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        int a = rgb & 0xff000000;
        int r = rgb >> 16 & 255;
        int g = rgb >> 8 & 255;
        int b = rgb & 255;
        r = this.redTable[r];
        g = this.greenTable[g];
        b = this.blueTable[b];
        return a | r << 16 | g << 8 | b;
    }

    @Override
    public int[] filter(int[] src, int width, int height) {
        if (!this.tablesBuilt) {
            buildTables();
        }
        return super.filter(src, width, height);
    }

    protected void buildTables() {
        this.tablesBuilt = true;
        // All three fields point at one array, so changing one table changes all three.
        this.blueTable = (this.greenTable = this.redTable = createTable());
    }

    protected int[] createTable() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            float v = i / 255.0F;
            // A curve value of 1.2 gives 306, which clampByte cuts to 255; negative values become
            // 0.
            table[i] = ImageUtils.clampByte((int) (curve(v) * 255.0F));
        }
        return table;
    }
}
