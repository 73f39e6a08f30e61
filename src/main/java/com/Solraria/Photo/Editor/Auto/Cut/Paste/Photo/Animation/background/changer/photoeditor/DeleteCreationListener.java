package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the selected creation, notifies the media scanner and closes the screen.
 */
class DeleteCreationListener implements View.OnClickListener {

	final Polaitosdosib1 resultScreen;

	DeleteCreationListener(final Polaitosdosib1 resultScreen) {
		this.resultScreen = resultScreen;
	}

	@Override
	public void onClick(View v) {
		// A missing path, a non-file or a file that cannot be deleted is skipped, with no message
		// and no rescan, but the screen finishes either way.
		if (new File(AppState.selectedPath).isFile() && new File(AppState.selectedPath).delete()) {
			// From API 19 only the deleted file is rescanned. Older versions rescan all external
			// storage through a media-mounted broadcast.
			if (Build.VERSION.SDK_INT > 18) {
				this.resultScreen.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(AppState.selectedPath))));
			}
			if (Build.VERSION.SDK_INT < 19) {
				this.resultScreen.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}
			Toast.makeText(this.resultScreen, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		this.resultScreen.finish();
	}
}
