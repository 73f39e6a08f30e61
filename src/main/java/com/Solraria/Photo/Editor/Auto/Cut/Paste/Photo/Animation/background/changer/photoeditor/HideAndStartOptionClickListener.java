package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class HideAndStartOptionClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    HideAndStartOptionClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The static menu panel is hidden before the option action starts.
        PhotoEditor1.menuPanel.setVisibility(View.GONE);
        editor.startOptionAction();
    }
}
