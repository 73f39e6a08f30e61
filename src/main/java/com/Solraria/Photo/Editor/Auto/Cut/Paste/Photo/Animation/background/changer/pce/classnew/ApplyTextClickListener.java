/*
 * Click handler for the okay button of the cascade screen's text dialog. It reads and restyles
 * views held in fields of the given Pcecadnameacts, turns the finished text into a bitmap sticker
 * on stickerView and closes textDialog. Those fields must already hold the dialog's views.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;

/**
 * OK of the cascade's text dialog: empty text only shows a toast; otherwise the editor is captured
 * as a bitmap and added to stickerView as a DrawableItem, and the dialog closes.
 */
class ApplyTextClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ApplyTextClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any non-empty text passes, even only spaces; empty text leaves the dialog open.
        if (activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before the capture, so the text view is drawn
        // after those changes.
        activity.textEditView.setFocusableInTouchMode(false);
        activity.textEditView.setFocusable(false);
        activity.textEditView.clearFocus();
        // Every tab loses its highlight and the last tab gets a colour background, which resets
        // the dialog's tab state.
        activity.imageColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTextView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.lastTabView.setBackgroundResource(R.color.backpintpaint);
        Pcecadnameacts.hideKeyboard(activity, activity.textEditView);
        // The drawable gets the activity's resources so its bitmap is scaled for the screen
        // density. The capture happens before dismiss, while the view still belongs to the dialog.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.textEditView));
        activity.stickerView.addSticker(new DrawableItem(drawable));
        activity.textDialog.dismiss();
    }
}
