/*
 * Click handler for the text editor's shadow-colour tab. It reaches straight into PhotoEditor1's
 * public views. It marks this tab as selected and clears the others, closes the keyboard over the
 * text preview, and shows only the gradient grid plus the shadow option panel. Every tab handler
 * repeats the same set of background and visibility changes with a different winner, so a new tab
 * or grid has to be added to each of them.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

/**
 * Opens the text shadow panel: highlights the shadow colour tab, hides the keyboard and shows only
 * the gradient list with its option layout.
 */
class ShadowColorTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    ShadowColorTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All seven tab backgrounds are reset explicitly; only shadowColorTab gets the selected
        // colour.
        editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.color.backpintpaint);
        editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard(editor, editor.textPreview);
        // Of the four grids only gradientGrid stays visible. Of the two option layouts, the shadow
        // panel is shown and the colour panel hidden.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.VISIBLE);
        editor.colorPanelLayout.setVisibility(View.GONE);
        editor.shadowPanelLayout.setVisibility(View.VISIBLE);
        // Rebuilt on every click and fed FontResources.colors, the same array the color and
        // texture adapters receive.
        editor.gradientAdapter = new GradientAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.gradientGrid.setAdapter(editor.gradientAdapter);
    }
}
