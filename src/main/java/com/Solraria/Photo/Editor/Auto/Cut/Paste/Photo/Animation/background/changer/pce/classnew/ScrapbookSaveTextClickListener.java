/*
 * Click handler for the save control of the text dialog in Pcescrapbokcollagenams. It reads and
 * changes that activity's fields directly: the text editor, six tab buttons, the OK view,
 * stickerView and textDialog. The order matters. The tab buttons are reset and the keyboard
 * hidden, and only then is the editor captured, wrapped and added, with the dialog dismissed last.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;

/**
 * Turns the typed text into a sticker: the editor is captured as a bitmap, wrapped in a
 * DrawableItem, added to stickerView, and textDialog is closed.
 */
class ScrapbookSaveTextClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    ScrapbookSaveTextClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // With empty text only a toast is shown. The dialog stays open and no sticker is added.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off and the keyboard hidden before captureView runs on
            // textEditor.
            this.activity.textEditor.setFocusableInTouchMode(false);
            this.activity.textEditor.setFocusable(false);
            this.activity.textEditor.clearFocus();
            // Every tab button goes back to the unselected drawable, and only okButtonView gets
            // the highlight colour.
            this.activity.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.textButton.setBackgroundResource(R.drawable.nobtnselctors);
            this.activity.okButtonView.setBackgroundResource(R.color.backpintpaint);
            Pcescrapbokcollagenams.hideKeyboard(this.activity, this.activity.textEditor);
            Resources resources = this.activity.getResources();
            Bitmap bitmap = Pcescrapbokcollagenams.captureView(this.activity.textEditor);
            // Passing resources lets the drawable take the display's density.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources,bitmap);

            DrawableItem drawableItem = new DrawableItem(bitmapDrawable);
            this.activity.stickerView.addSticker(drawableItem);
            // Dismissed only after the sticker has been added to stickerView.
            this.activity.textDialog.dismiss();
        }
    }
}
