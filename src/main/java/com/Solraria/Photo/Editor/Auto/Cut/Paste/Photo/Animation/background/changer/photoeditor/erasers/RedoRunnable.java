/*
 * Reaches the view through owner.activity when run, so eraserView must be non-null by then.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Posted through runOnUiThread so the redo runs on the UI thread.
 */
class RedoRunnable implements Runnable {
    final DelayedDialogDismisser owner;

    RedoRunnable(DelayedDialogDismisser delayedDialogDismisser) {
        this.owner = delayedDialogDismisser;
    }

    @Override
    public void run() {
        this.owner.activity.eraserView.redo();
    }
}
