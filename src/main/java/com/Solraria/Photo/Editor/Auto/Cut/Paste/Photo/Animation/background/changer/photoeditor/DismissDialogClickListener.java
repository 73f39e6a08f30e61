/*
 * Closes the dialog passed in at construction when its view is clicked, leaving the editor and all
 * other state as they are.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    /**
     * Each instance is tied to this one dialog for its whole life.
     */
    private final Dialog dialog;

    DismissDialogClickListener(PhotoEditor1 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
