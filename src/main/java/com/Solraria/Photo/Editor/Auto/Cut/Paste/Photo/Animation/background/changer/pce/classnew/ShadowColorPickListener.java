/*
 * Handles the shadow color dialog: OK stores the color in textShadowColor and redraws the editor's
 * shadow at the fixed radius and offset, and cancel changes nothing.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    ShadowColorPickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Saved so the shadow alpha seek bar keeps this hue.
        this.activity.textShadowColor = color;
        this.activity.textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
