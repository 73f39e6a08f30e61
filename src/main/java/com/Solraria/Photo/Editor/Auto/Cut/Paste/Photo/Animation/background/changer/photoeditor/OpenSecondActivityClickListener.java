/*
 * Starts Xpqetrasajd1 from the editor for a result with request code 300. The editor's result
 * handling has to compare against that same code to pick up what comes back.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Xpqetrasajd1;

class OpenSecondActivityClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    OpenSecondActivityClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.startActivityForResult(new Intent(editor, Xpqetrasajd1.class), 300);
    }
}
