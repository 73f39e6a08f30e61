/*
 * Click handler that opens Polaitosdosie1 from Xzplopldfvbr1 and then finishes the current
 * activity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosie1;

class OpenClickListener implements View.OnClickListener {

    final Xzplopldfvbr1 activity;

    OpenClickListener(Xzplopldfvbr1 activity) {
        super();
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
	public void onClick(View view) {
        Intent intent = new Intent(activity, Polaitosdosie1.class);
        // With CLEAR_TOP, if Polaitosdosie1 is already in the task, the activities above it are
        // cleared instead of a copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start removes this screen, so Back does not return to it.
        activity.finish();
    }
}
