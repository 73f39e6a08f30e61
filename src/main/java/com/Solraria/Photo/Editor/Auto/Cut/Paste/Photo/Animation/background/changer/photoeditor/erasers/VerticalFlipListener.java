/*
 * Adds nothing but the scale: (1, -1) mirrors y and keeps x, through the parent's click handler.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Flips the crop screen's bitmap upside down and shows it again in the crop view.
 */
class VerticalFlipListener extends HorizontalFlipListener {

    VerticalFlipListener(CropPhotoActivity activity) {
        super(activity, 1.0f, -1.0f);
    }
}
