package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class HideAndStartToolClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    HideAndStartToolClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The static menu panel is hidden before the tool action starts.
        PhotoEditor1.menuPanel.setVisibility(View.GONE);
        editor.startToolAction();
    }
}
