/*
 * Screen that only inflates the picker layout and serves as its PathCallback; the picked file path
 * goes back to the caller and the screen closes at once.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * The photo picker screen (PhotoPickerFragment). A picked photo comes back as RESULT_OK with its
 * file path in the extra "path"; back gives RESULT_CANCELED.
 */
public class Xpqetrasajd1 extends Activity implements PathCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopicker);
    }

    @Override
    public void onPathPicked(String picturePath) {
        // The caller reads the picked path from the extra "path".
        setResult(RESULT_OK, new Intent().putExtra("path", picturePath));
        finish();
    }
}
