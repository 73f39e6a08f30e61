/*
 * Robolectric tests of the creations screens: the grid of saved PNGs (Polaitosdosif1), the
 * empty-state screen (Polaitosdosig1), the single creation viewer (Polaitosdosib1), the result
 * screen after a save (Polaitosdosii1) and the cut-out grid (Crop_photocrations). Files are made
 * on external storage in folders named by string resources, and screens are started through
 * Robolectric. Clicks go through HomeScreenTest's click, which idles the main looper. Started
 * intents are popped in order by assertStarted, assertView and getNextStartedActivity. AppState
 * fields carry the selected path, the temp bitmap and the tab between screens.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import static com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.HomeScreenTest.assertStarted;
import static com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.HomeScreenTest.assertView;
import static com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.HomeScreenTest.click;
import static com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.HomeScreenTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.EraserActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /** A creation as the save tasks write it: a PNG named by time in the given folder. */
    static File creation(int folder, String name) throws Exception {
        // The folder resource is joined to the storage path and to the name with no separator
        // added, so the resource string must supply the slashes.
        File f = new File(Environment.getExternalStorageDirectory()
                + RuntimeEnvironment.getApplication().getString(folder) + name);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        // A blank 30x20 PNG; the tests check for a width of 30 to show the file was decoded.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /**
     * Builds through create, start and resume with the given intent, so the screen is resumed and
     * its views are ready when it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent with(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void tapItem(Activity a, int position) {
        GridView grid = (GridView) a.findViewById(R.id.creaiongridviews);
        // The item view is built by the grid's own adapter, so the click listener receives a real
        // view for that position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void creationsGridListsThePngsAndOpensOne() throws Exception {
        File first = creation(R.string.save_name, "1000.png");
        creation(R.string.save_name, "2000.png");
        // The .txt file sits in the same folder to show that only PNGs are listed.
        creation(R.string.save_name, "notes.txt");
        ActivityController<Polaitosdosif1> screen = Robolectric.buildActivity(Polaitosdosif1.class).setup();
        Polaitosdosif1 a = screen.get();
        GridView grid = (GridView) a.findViewById(R.id.creaiongridviews);
        assertEquals(2, grid.getAdapter().getCount());
        // Item 0 is 1000.png, so here the grid lists the earlier name first.
        tapItem(a, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Polaitosdosib1.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), open.getStringExtra("imgPath"));
        assertEquals(first.getAbsolutePath(), AppState.selectedPath);
        // A creation deleted meanwhile is gone when the grid comes back.
        first.delete();
        // Pausing and resuming reloads the list, so the deleted file no longer counts.
        screen.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void noCreationsScreenStartsACollageOrFindsNewCreations() throws Exception {
        Polaitosdosig1 a = start(Polaitosdosig1.class, with(Polaitosdosig1.class));
        click(a, R.id.startcollage);
        assertStarted(a, PhotoEditor1.class);
        // With no creations yet, refresh starts nothing and keeps the screen open.
        click(a, R.id.refreshcreations);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        creation(R.string.save_name, "1.png");
        click(a, R.id.refreshcreations);
        // Once a PNG exists, refresh opens the grid and closes the empty screen.
        assertStarted(a, Polaitosdosif1.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void oneCreationIsShownSharedEditedAndDeletedAfterConfirmation() throws Exception {
        File f = creation(R.string.save_name, "5.png");
        AppState.selectedPath = f.getAbsolutePath();
        Polaitosdosib1 a = start(Polaitosdosib1.class, with(Polaitosdosib1.class).putExtra("imgPath", f.getAbsolutePath()));
        assertEquals(30, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.creationimage)).getDrawable()).getBitmap().getWidth());
        click(a, R.id.creationshare);
        // The share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(f), share.getParcelableExtra(Intent.EXTRA_STREAM));
        click(a, R.id.creationedit);
        assertStarted(a, EraserActivity.class);
        // Edit decodes the creation into CropPhotoActivity.sharedBitmap before starting the
        // eraser.
        assertEquals(30, CropPhotoActivity.sharedBitmap.getWidth());
        click(a, R.id.creationdelete);
        Dialog confirm = latestDialog();
        // canslealert closes the confirmation and leaves both the file and the screen as they
        // were.
        confirm.findViewById(R.id.canslealert).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(f.exists());
        assertFalse(a.isFinishing());
        click(a, R.id.creationdelete);
        latestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(f.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // Deletion broadcasts the file's Uri, and it is the first broadcast recorded in this test.
        assertEquals(Uri.fromFile(f), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        assertTrue(a.isFinishing());
        // A second viewer is started because the first is already finishing; back simply finishes
        // it.
        Polaitosdosib1 b = start(Polaitosdosib1.class, with(Polaitosdosib1.class).putExtra("imgPath", f.getAbsolutePath()));
        click(b, R.id.creationback);
        assertTrue(b.isFinishing());
    }

    @Test
    public void resultScreenShowsTheSavedImage() throws Exception {
        File f = creation(R.string.save_name, "7.png");
        // The result screen takes the saved file as the intent's data, a plain path parsed as a
        // Uri.
        Polaitosdosii1 a = start(Polaitosdosii1.class, with(Polaitosdosii1.class).setData(Uri.parse(f.getAbsolutePath())));
        assertEquals(30, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.resultimage)).getDrawable()).getBitmap().getWidth());
        click(a, R.id.resultrate);
        assertView(a, "market://details?id=" + a.getPackageName());
        click(a, R.id.resultshare);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(f), share.getParcelableExtra(Intent.EXTRA_STREAM));
        click(a, R.id.giftBtn);
        // The gift sets AppState.currentTab to 2 and then shows the dslr promotion dialog.
        assertEquals(2, AppState.currentTab);
        assertEquals(CollageApp.dslrTitle, ((TextView) latestDialog().findViewById(R.id.namtextnames)).getText().toString());
        click(a, R.id.resulthome);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Polaitosdosie1.class.getName(), home.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that flag alone, whatever other flags home
        // is started with.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cutOutsAreEditedInTheEraserDeletedOrStartedAnew() throws Exception {
        File cut = creation(R.string.app_name_crop, "3.png");
        Crop_photocrations a = start(Crop_photocrations.class, with(Crop_photocrations.class));
        tapItem(a, 0);
        Dialog choice = latestDialog();
        assertEquals(cut.getAbsolutePath(), AppState.selectedPath);
        // In the cut-out dialog canslealert opens the eraser on the decoded cut-out, while
        // okayalert deletes the file.
        choice.findViewById(R.id.canslealert).performClick();
        assertStarted(a, EraserActivity.class);
        assertEquals(30, CropPhotoActivity.sharedBitmap.getWidth());
        // A second screen is started because the first has already handed off to the eraser.
        Crop_photocrations b = start(Crop_photocrations.class, with(Crop_photocrations.class));
        tapItem(b, 0);
        latestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(cut.exists());
        assertTrue(b.isFinishing());
        // The controller is kept so the test can drive the later stop and restart.
        ActivityController<Crop_photocrations> screen = Robolectric.buildActivity(Crop_photocrations.class).setup();
        Crop_photocrations c = screen.get();
        GridView grid = (GridView) c.findViewById(R.id.creaiongridviews);
        assertEquals(0, grid.getAdapter().getCount());
        click(c, R.id.cropbutton);
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        // Request code 100 marks the gallery pick for a new cut-out.
        assertEquals(100, pick.requestCode);
        // The picked 50x40 photo becomes AppState.tempBitmap before the crop screen starts.
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(HomeScreenTest.phonePhoto(50, 40)));
        assertEquals(50, AppState.tempBitmap.getWidth());
        assertStarted(c, CropPhotoActivity.class);
        // The cut-out made from there is listed when the grid comes back.
        creation(R.string.app_name_crop, "4.png");
        // The full stop and restart cycle matches returning from the crop screen, after which the
        // grid shows the new 4.png.
        screen.pause().stop().restart().start().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void everyScreenHasThePanelPromotionsAndTheGift() throws Exception {
        File f = creation(R.string.save_name, "9.png");
        // All five screens share the side panel and the gift button, so the same clicks are
        // checked on each one.
        Activity[] screens = { start(Polaitosdosif1.class, with(Polaitosdosif1.class)),
                start(Polaitosdosig1.class, with(Polaitosdosig1.class)),
                start(Polaitosdosib1.class, with(Polaitosdosib1.class).putExtra("imgPath", f.getPath())),
                start(Polaitosdosii1.class, with(Polaitosdosii1.class).setData(Uri.parse(f.getPath()))),
                start(Crop_photocrations.class, with(Crop_photocrations.class)) };
        for (Activity a : screens) {
            // nametwo opens the birthday promotion dialog, whose install button dismisses it and
            // opens that package's store page.
            click(a, R.id.nametwo);
            Dialog app = latestDialog();
            assertEquals(CollageApp.birthdayTitle, ((TextView) app.findViewById(R.id.namtextnames)).getText().toString());
            app.findViewById(R.id.installnames).performClick();
            assertFalse(app.isShowing());
            assertView(a, "market://details?id=" + CollageApp.birthdayPackage);
            click(a, R.id.giftBtn);
            Dialog gift = latestDialog();
            // mainsliderunshow closes the gift dialog without opening anything; the second gift
            // click then checks its install button.
            gift.findViewById(R.id.mainsliderunshow).performClick();
            assertFalse(gift.isShowing());
            click(a, R.id.giftBtn);
            latestDialog().findViewById(R.id.installnames).performClick();
            assertView(a, "market://details?id=" + CollageApp.dslrPackage);
        }
    }
}
