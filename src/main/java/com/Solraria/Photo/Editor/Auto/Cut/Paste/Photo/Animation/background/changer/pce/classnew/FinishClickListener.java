/*
 * Click handler that closes the given Xzplopldfvbr1 by calling finish(), which removes it from the
 * back stack.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final Xzplopldfvbr1 activity;

    FinishClickListener(Xzplopldfvbr1 activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
