package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class HideAndRefreshClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    HideAndRefreshClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The background panel is static on PhotoEditor1, so hiding it here hides it for every editor
        // instance before the cut-outs dialog opens.
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        editor.showCreationsDialog();
    }
}
