/*
 * Contrast adjustment built on TableFilter: curve maps a channel value v in 0..1 to (contrast*v -
 * 0.5)*range + 0.5, and the base class turns that into a 256-entry table. Each setter clears
 * tablesBuilt so the next filter call rebuilds the table.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

public class ContrastFilter extends TableFilter {
    private float contrast = 1.0F;
    private float range = 1.0F;

    @Override
    protected float curve(float v) {
        // With contrast 1.5 and range 1, v 0.5 gives 0.75, which becomes 191 after scaling; both
        // at 1 leave values unchanged.
        return (this.contrast * v - 0.5F) * this.range + 0.5F;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        this.tablesBuilt = false;
    }

    public void setRange(float range) {
        this.range = range;
        this.tablesBuilt = false;
    }

    @Override
    public String toString() {
        return "Colors/Contrast...";
    }
}
