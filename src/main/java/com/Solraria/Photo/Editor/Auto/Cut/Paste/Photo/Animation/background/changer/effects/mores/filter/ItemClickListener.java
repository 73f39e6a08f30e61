package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.view.View;

/**
 * Shared click handler for Axtoralui1's thumbnails: the clicked view's id, set to its position by
 * populate, becomes the selected index and is reported.
 */
class ItemClickListener implements View.OnClickListener {
    final Axtoralui1 host;

    ItemClickListener(Axtoralui1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.selectedIndex = view.getId();
        this.host.itemLockedListener.onItemLocked(this.host.selectedIndex);
    }
}
