/*
 * On click, replaces the image in the editor's centre image view with one fixed drawable resource;
 * the editor is held from construction.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener
{
    final PhotoEditor1 editor;

    BackgroundClickListener(PhotoEditor1 photoEditor)
    {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view)
    {
        editor.centerImageView.setImageResource(R.drawable.backgroundbig09);
    }
}
