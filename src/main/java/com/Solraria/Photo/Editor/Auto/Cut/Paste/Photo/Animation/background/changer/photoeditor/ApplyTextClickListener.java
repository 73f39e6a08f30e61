/*
 * Turns the typed text into a sticker. A non-empty preview is locked against editing, the tab
 * highlights are reset and the keyboard is hidden. The preview view is then snapshotted as a
 * bitmap, added to the sticker view, and the dialog is closed. An empty preview only shows a toast
 * and leaves the dialog open.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;

class ApplyTextClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    ApplyTextClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // An empty string stops here, so no blank sticker is ever captured or added.
        if (editor.textPreview.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off before the snapshot below is taken.
            editor.textPreview.setFocusableInTouchMode(false);
            editor.textPreview.setFocusable(false);
            editor.textPreview.clearFocus();
            // Every tab loses its highlight and the okay button takes the highlight color.
            editor.textImageTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.backgroundColorTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textAlignTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.okayButtonImage.setBackgroundResource(R.color.backpintpaint);

            PhotoEditor1.hideKeyboard(editor, editor.textPreview);

            // The sticker holds a bitmap snapshot of the preview, so later edits to the preview do
            // not change it.
            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), PhotoEditor1.captureView(editor.textPreview));

            editor.stickerView.addSticker(new DrawableItem(drawable));
            // Dismissal comes only after the sticker has been added.
            editor.textDialog.dismiss();
        }
    }
}
