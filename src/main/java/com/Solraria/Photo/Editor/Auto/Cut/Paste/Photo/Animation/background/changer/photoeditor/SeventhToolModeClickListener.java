package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

class SeventhToolModeClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    SeventhToolModeClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Fills the sticker grid with this category from FontResources; no other editor
        // state changes.
        editor.imageAdapter.setItems(FontResources.seventhToolMode);
    }
}
