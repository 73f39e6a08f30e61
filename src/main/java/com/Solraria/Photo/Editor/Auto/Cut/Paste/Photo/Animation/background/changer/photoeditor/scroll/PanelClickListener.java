/*
 * When the overlay is clicked, closes whichever panel is not GONE, checking the left panel first,
 * so a click starts at most one close animation.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final SlidingPanelLayout panel;

    PanelClickListener(SlidingPanelLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (panel.leftPanel.getVisibility() != View.GONE)
            panel.closeLeftPanel();
        else if (panel.rightPanel.getVisibility() != View.GONE)
            panel.closeRightPanel();
    }
}
