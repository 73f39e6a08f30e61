/*
 * Turns the typed text into a sticker when the apply button is clicked. Empty text only shows a
 * toast. Otherwise the editor loses focus, the tab strip highlights colorOkayButton and the
 * keyboard closes. The editor is then captured as a bitmap and added to the sticker view as a
 * drawable item, and the text dialog closes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;

// --- Text apply button listener ---
class TextApplyClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TextApplyClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected, so text made only of spaces passes and becomes a
        // sticker.
        if(activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
            activity.colorOkayButton.setBackgroundResource(R.color.backpintpaint);
            Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
            // The capture happens before textDialog.dismiss(), while the editor is still shown,
            // and the activity's resources give the BitmapDrawable its display density.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pcephotoeditornameca.captureView(activity.textEditor));
            activity.stickerView.addSticker(new DrawableItem(drawable));
            activity.textDialog.dismiss();
        }
    }
}
