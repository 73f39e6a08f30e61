package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class HideAndStartOptionClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    HideAndStartOptionClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The static background panel is hidden before the text dialog opens.
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        editor.showTextDialog();
    }
}
