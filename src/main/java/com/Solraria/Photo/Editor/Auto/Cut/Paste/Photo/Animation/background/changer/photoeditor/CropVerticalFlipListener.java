/*
 * Reuses the horizontal flip's onClick with x kept and y negated, so it shares the photo
 * replacement and redisplay.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Mirrors the photo on the crop screen top to bottom (vertical flip) and shows it again.
 */
class CropVerticalFlipListener extends CropHorizontalFlipListener {

    CropVerticalFlipListener(Polaitosdosiu1 activity) {
        super(activity, 1.0f, -1.0f);
    }
}
