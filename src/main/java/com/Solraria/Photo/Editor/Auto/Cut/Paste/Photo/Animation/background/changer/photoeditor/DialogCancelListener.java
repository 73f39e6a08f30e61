/*
 * On click, cancels the dialog given at construction; Dialog.cancel dismisses it and also runs any
 * cancel listener registered on that dialog.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final PhotoEditor1 editor;
    private final Dialog dialog;

    DialogCancelListener(PhotoEditor1 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.cancel();
    }

}
