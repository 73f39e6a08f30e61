package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final PhotoEditor1 editor;

    AdCloseListener(PhotoEditor1 editor) {
        this.editor = editor;

    }

    @Override
    public void onAdClosed() {

        // A closed ad is replaced by a newly loaded one.
        editor.loadInterstitialAd();
    }
}
