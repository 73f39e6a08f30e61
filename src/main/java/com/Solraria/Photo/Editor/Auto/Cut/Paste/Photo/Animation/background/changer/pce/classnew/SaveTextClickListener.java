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
        // Empty text shows a toast and leaves the dialog open; nothing is added.
        if (activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        activity.textView.setFocusableInTouchMode(false);
        activity.textView.setFocusable(false);
        activity.textView.clearFocus();
        // All tabs are reset to the plain selector, and optionTab gets the highlight color.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.bgColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.optionTab.setBackgroundResource(R.color.backpintpaint);
        // The style is reapplied just before capture, so the sticker bitmap matches the current
        // settings.
        Pceinstacolgnames.applyTextStyle(activity, activity.textView);
        BitmapDrawable ob = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.captureTextView(activity.textView));
        // The text goes onto stickerView as a DrawableItem wrapping the captured bitmap.
        activity.stickerView.addSticker(new DrawableItem(ob));
        // The dialog closes only after the sticker has been added.
        activity.textDialog.dismiss();
    }
}
