/*
 * Passes 1 and -1 to HorizontalFlipListener, which does all the work.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Flips the photo upside down.
 */
class VerticalFlipListener extends HorizontalFlipListener {

    VerticalFlipListener(Polaitosdosin1 activity) {
        super(activity, 1, -1);
    }
}
