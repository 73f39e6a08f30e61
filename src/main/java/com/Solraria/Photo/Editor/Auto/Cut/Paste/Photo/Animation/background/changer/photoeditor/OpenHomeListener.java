/*
 * Returns to the Polaitosdosie1 screen on click and then finishes the current screen so it leaves
 * the back stack.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.content.Intent;
import android.view.View;

class OpenHomeListener implements View.OnClickListener {

    final Polaitosdosii1 activity;

    OpenHomeListener(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Polaitosdosie1.class);
        // Together with CLEAR_TOP, this reuses an existing Polaitosdosie1 in the stack and removes
        // the screens above it rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
