/*
 * Background runnable that posts a RedoRunnable wrapping itself to the UI thread, waits half a
 * second and then dismisses the progress dialog.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.ProgressDialog;

class DelayedDialogDismisser implements Runnable {
    final EraserActivity activity;
    final ProgressDialog dialog;
    DelayedDialogDismisser(EraserActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(new RedoRunnable(this));
            // The post only queues work, so this 500 ms sleep is what keeps the dialog up; an
            // interruption is printed and the dismiss below still runs.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DelayedDialogDismisser.this.dialog.dismiss();
    }
}
