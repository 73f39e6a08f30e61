package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class ZzShotTest {
    static void shot(View v, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        FileOutputStream o = new FileOutputStream("/tmp/shots/" + name + ".png");
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        o.close();
    }
    @Test
    public void shots() throws Exception {
        Polaitosdosie1 a = Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
        shot(a.getWindow().getDecorView(), "home");
        a.findViewById(R.id.slidermenu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shot(a.getWindow().getDecorView(), "panel");
        shot(a.getWindow().getDecorView(), "panel2");
        File f = CreationsTest.creation(R.string.save_name, "1.png");
        CreationsTest.creation(R.string.save_name, "2.png");
        Polaitosdosif1 g = Robolectric.buildActivity(Polaitosdosif1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shot(g.getWindow().getDecorView(), "grid");
        g.findViewById(R.id.nameone).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        int[] loc = new int[2];
        d.findViewById(R.id.installnames).getLocationInWindow(loc);
        System.err.println("DBG decor=" + d.getWindow().getDecorView().getHeight() + " install y=" + loc[1] + " h=" + d.findViewById(R.id.installnames).getHeight() + " rel=" + d.findViewById(R.id.shorrelatives).getHeight());
        shot(d.getWindow().getDecorView(), "promo");
        Polaitosdosib1 b = CreationsTest.start(Polaitosdosib1.class, CreationsTest.with(Polaitosdosib1.class).putExtra("imgPath", f.getPath()));
        shot(b.getWindow().getDecorView(), "one");
    }
}
