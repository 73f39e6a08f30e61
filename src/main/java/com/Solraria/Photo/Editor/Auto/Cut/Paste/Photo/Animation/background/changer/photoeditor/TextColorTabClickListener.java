/*
 * Click handler for the text editor's text-colour tab. It reaches into PhotoEditor1's public
 * views. It marks this tab as selected and clears the others, hides the keyboard over the text
 * preview, and shows only the texture grid with both option layouts hidden. The state it sets must
 * match the other tab handlers, which each reset the same views with a different tab chosen.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

/**
 * Opens the text colour panel: highlights the text colour tab and shows only the texture list; both
 * option layouts stay hidden, unlike the background and shadow panels.
 */
class TextColorTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextColorTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Each tab background is reset by hand, so the previously selected tab loses its highlight
        // whichever one it was.
        editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorTab.setBackgroundResource(R.color.backpintpaint);
        editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);

        // Called before the grid change, so the keyboard does not stay over the grid that now
        // appears.
        PhotoEditor1.hideKeyboard(editor, editor.textPreview);

        // Exactly one of the four grids stays visible; here it is the texture grid.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.colorPanelLayout.setVisibility(View.GONE);
        editor.shadowPanelLayout.setVisibility(View.GONE);

        // Recreated on every click from FontResources.colors, so any earlier adapter instance is
        // dropped.
        editor.textureAdapter = new TextureAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.textureGrid.setAdapter(editor.textureAdapter);
    }
}
