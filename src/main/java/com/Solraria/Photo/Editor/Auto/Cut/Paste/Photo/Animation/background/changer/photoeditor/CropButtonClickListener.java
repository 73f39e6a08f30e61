/*
 * Forwards each click to cropImage on the Crop_photocrations instance it was created with, adding
 * no logic of its own.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class CropButtonClickListener implements View.OnClickListener {
    final Crop_photocrations cropper;

    CropButtonClickListener(Crop_photocrations cropper) {
        this.cropper = cropper;
    }

    @Override
    public void onClick(View view) {
        cropper.cropImage();
    }
}
