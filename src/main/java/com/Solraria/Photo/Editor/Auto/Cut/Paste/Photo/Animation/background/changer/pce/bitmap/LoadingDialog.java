/*
 * Wraps a non-cancelable, translucent, untitled dialog that shows a frame animation and an
 * optional message. The constructor builds every view once, show() starts the animation and
 * displays the dialog, and dismiss() stops the animation and closes it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

public class LoadingDialog {

    private Context context;
    private AnimationDrawable animation;
    private ImageView loadingImage;
    private Dialog dialog;
    private TextView messageText;

    public LoadingDialog(Context context) {
        this.context = context;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity, because its layout inflater is used here; any other
        // Context makes this cast throw ClassCastException.
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.loadasdx1, null));
        dialog.setCancelable(false);
        loadingImage = (ImageView) dialog.findViewById(R.id.idsindexsd);
        messageText = (TextView) dialog.findViewById(R.id.cutterids);
        // The image in that layout must hold an AnimationDrawable, or this cast fails.
        animation = (AnimationDrawable) loadingImage.getDrawable();
        // Sends the animation's frame redraws to the image view.
        animation.setCallback(loadingImage);
        animation.setVisible(true, true);
    }

    public void show() {
        // Repeated calls while the dialog is showing do nothing, so the animation is not
        // restarted.
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (messageText != null) {
            // Forces the message view visible, whatever its state in the layout.
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
    }

    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        // Runs even when the dialog was never shown.
        dialog.dismiss();
    }
}
