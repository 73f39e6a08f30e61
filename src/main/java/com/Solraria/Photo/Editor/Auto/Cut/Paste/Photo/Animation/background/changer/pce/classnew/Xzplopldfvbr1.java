/*
 * Builds the screen from loadxasdo1. onCreate sets the title and the message text from string
 * resources, then gives the cancel button an OpenClickListener and the okay button a
 * FinishClickListener, both holding this activity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * Exit screen opened by the home screen's Back when online: one button goes back home, the other
 * leaves the app.
 */
public class Xzplopldfvbr1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadxasdo1);
        setTitle(R.string.appsextis);
        ((TextView) findViewById(R.id.detailinfoalert)).setText(R.string.detialsextis);
        findViewById(R.id.canslealert).setOnClickListener(new OpenClickListener(this));
        findViewById(R.id.okayalert).setOnClickListener(new FinishClickListener(this));
    }
}
