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
        // Only zero-length text is rejected and the dialog stays open; text made only of spaces
        // still becomes a sticker.
        if (editor.textField.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off and focus cleared before the field is captured, so the
            // capture is taken from a field that is no longer being edited.
            editor.textField.setFocusableInTouchMode(false);
            editor.textField.setFocusable(false);
            editor.textField.clearFocus();
            editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.gradientTab.setBackgroundResource(R.drawable.nobtnselctors);
            editor.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
            // The done tab is highlighted and every other tab reset, the same pattern the other
            // tab listeners follow.
            editor.doneTab.setBackgroundResource(R.color.backpintpaint);

            PhotoEditor1.hideKeyboard(editor, editor.textField);

            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), PhotoEditor1.getBitmapFromView(editor.textField));

            editor.stickerView.addItem(new DrawableItem(drawable));
            // The dialog closes only after the new item has been added.
            editor.textDialog.dismiss();
        }
    }
}
