package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the photo as a PNG into the creations folder, as the save tasks do, and opens the result
 * screen with its path.
 */
class SaveListener implements View.OnClickListener {

    final Polaitosdosin1 activity;

    SaveListener(Polaitosdosin1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        File dir = new File(Environment.getExternalStorageDirectory().toString()
                + activity.getResources().getString(R.string.save_name));
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + AppState.pngExtension);
        try {
            FileOutputStream out = new FileOutputStream(file);
            activity.photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            Toast.makeText(activity, "Error , Please try Again", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, Polaitosdosii1.class);
        intent.setData(Uri.parse(file.getAbsolutePath()));
        activity.startActivity(intent);
    }
}
