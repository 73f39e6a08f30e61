/*
 * Shows the background colour panel of the text editor when its tab is clicked. The views, the
 * colour list and the adapter field all belong to the editor, and this listener only rewires them.
 * The editor is passed both as the adapter's context and as its last argument.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

/**
 * Opens the text background panel: highlights the background colour tab, hides the keyboard and
 * shows only the colour list with its option layout.
 */
class BackgroundColorTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    BackgroundColorTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The chosen tab gets the plain colour resource. Every other tab, and the okay button,
        // goes back to the selector drawable, so only one tab looks selected.
        editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorTab.setBackgroundResource(R.color.backpintpaint);
        editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is hidden through the text preview, so the typed text stays in place.
        PhotoEditor1.hideKeyboard(editor, editor.textPreview);

        // After this block only the colour list and the colour option layout are visible.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.colorPanelLayout.setVisibility(View.VISIBLE);
        editor.shadowPanelLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, so the list is rebound to FontResources.colors
        // each time this panel opens.
        editor.colorAdapter = new ColorAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
