/*
 * Supplies +90 degrees to the rotation listener, which does all the work.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * Turns the photo 90 degrees clockwise.
 */
class RotateRightListener extends RotateLeftListener {

    RotateRightListener(Polaitosdosin1 activity) {
        super(activity, 90);
    }
}
