/*
 * Click listener that puts the backgroundbig17 drawable into the editor's centre image view on
 * every click, replacing whatever image it showed before.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class BackgroundListener17 implements View.OnClickListener {

    final PhotoEditor1 editor;

    BackgroundListener17(PhotoEditor1 editor) {
        this.editor = editor;

    }

    @Override
    public void onClick(View v) {

        editor.centerImageView.setImageResource(R.drawable.backgroundbig17);
    }
}
