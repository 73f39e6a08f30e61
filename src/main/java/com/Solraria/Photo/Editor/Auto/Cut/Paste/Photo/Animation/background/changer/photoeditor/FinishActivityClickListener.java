/*
 * Ends the editor activity on click through finish, returning the user to the screen below it on
 * the back stack.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    FinishActivityClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.finish();
    }
}
