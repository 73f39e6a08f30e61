/*
 * Lets the user pick the camera or the gallery as the source of a photo for the editor. One object
 * is both the button's click listener and the dialog's button listener. Each choice starts an
 * activity for a result with its own request code.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Xpqetrasajd1;

import java.io.File;

/**
 * Asks for the source of a photo to paste: the camera (request 2, read back through cameraUri)
 * or the photo picker (request 1, which returns the file in the "path" extra). Both results go
 * on to the crop screen.
 */
class CameraGalleryClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    final PhotoEditor1 editor;

    CameraGalleryClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the positive and negative buttons are set. Closing the dialog any other way starts
        // no request.
        new AlertDialog.Builder(editor)
                .setTitle(R.string.editor_photo)
                .setPositiveButton(R.string.editor_camera, this)
                .setNegativeButton(R.string.editor_gallery, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, which here is the gallery button, takes the else
        // branch.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera returns no image of its own. It writes to this file under the external
            // storage root, so the uri is stored on the editor before the launch and read back
            // later.
            editor.cameraUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppState.tempJpgName));
            intent.putExtra("output", editor.cameraUri);
            editor.startActivityForResult(intent, 2);
        } else {
            editor.startActivityForResult(new Intent(editor, Xpqetrasajd1.class), 1);
        }
    }
}
