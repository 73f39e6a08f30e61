/*
 * run only forwards to showLoadingDialog, so what loading does, and on which thread, is decided by
 * EraserActivity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Posted to the image layout once it is laid out: starts loading the picture.
 */
class ImageLayoutRunnable implements Runnable {
    final EraserActivity activity;

    ImageLayoutRunnable(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoadingDialog();
    }
}
