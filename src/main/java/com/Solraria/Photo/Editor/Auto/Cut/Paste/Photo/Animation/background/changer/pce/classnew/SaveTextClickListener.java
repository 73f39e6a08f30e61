/*
 * Turns the text typed in the Pceinstacolgnames text dialog into a sticker. Empty text only shows
 * a toast. Otherwise the editor is frozen and the okay tab highlighted, then the editor is
 * captured as a bitmap and added to stickerView as a DrawableItem, and the dialog is closed.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;

class SaveTextClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    SaveTextClickListener(Pceinstacolgnames pceinstacolgnames) {
        activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View v) {
        // Empty text stops here, so no blank sticker is added and the dialog stays open.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed so the editor no longer takes input while it is being captured.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        // All tabs are reset to the plain selector, and okayIcon gets the highlight color.
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okayIcon.setBackgroundResource(R.color.backpintpaint);
        // The keyboard is hidden before the capture, so the sticker shows the text as it is now.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.captureView(activity.textEditor));
        activity.stickerView.addSticker(new DrawableItem(drawable));
        // Dismissed last, after the capture has read textEditor.
        activity.textDialog.dismiss();
    }
}
