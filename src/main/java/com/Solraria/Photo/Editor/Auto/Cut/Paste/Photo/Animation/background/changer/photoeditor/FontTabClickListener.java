/*
 * Shows the font panel of the text editor when its tab is clicked, using the same highlight and
 * visibility steps as the other tab listeners. The editor supplies the views, the fontFiles list
 * and the adapter's last argument.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

/**
 * Opens the font panel: highlights the font tab, hides the keyboard and shows only the font list;
 * both option layouts stay hidden.
 */
class FontTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    FontTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the font tab gets the highlight colour. Every other tab and the okay button are
        // reset, so only one tab looks selected.
        editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.color.backpintpaint);
        editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okayButtonImage.setBackgroundResource(R.drawable.nobtnselctors);

        // Hiding the keyboard through the text preview keeps the typed text while the list is
        // shown.
        PhotoEditor1.hideKeyboard(editor, editor.textPreview);

        // Both option layouts end up hidden, so only the font list shows below the tabs.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.colorPanelLayout.setVisibility(View.GONE);
        editor.shadowPanelLayout.setVisibility(View.GONE);

        // Unlike the other panels, this one uses its own row layout and the editor's font list,
        // and it is rebuilt on each click.
        editor.fontAdapter = new FontAdapter(editor,
                R.layout.loadasdz1,
                editor.fontFiles,
                editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
