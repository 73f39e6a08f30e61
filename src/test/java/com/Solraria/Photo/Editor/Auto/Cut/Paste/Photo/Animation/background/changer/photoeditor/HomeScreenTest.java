/*
 * Robolectric tests of the home screen Polaitosdosie1 and the screens it reaches, plus static
 * helpers that CreationsTest imports. Each test first sets the device state: grant for permissions
 * and mounted storage, or offline for no network. It then builds home, clicks views through click
 * so posted work runs, and pops started intents in order with assertStarted and assertView. Picked
 * photos come back as content Uris made by phonePhoto. The screens pass bitmaps to each other
 * through AppState fields, which the tests read after each step.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pceinstacolgnames;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pcephotoeditornameca;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pcescrapbokcollagenams;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.SecureSwatchBuilder;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Xzplopldfvbr1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The three permissions home asks for together; grant and the permission results below use
     * this same order.
     */
    static final String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The phone's state when the user has allowed the app: permissions granted, storage mounted. */
    static void grant() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the home screen hides its web view and its store links do
        // nothing, as offlineHidesTheWebViewAndAsksBeforeExit checks.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static Polaitosdosie1 home() {
        return Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as dialogs or started
        // screens, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A photo in the phone's media store, as the picker returns it. */
    static Uri phonePhoto(int w, int h) throws Exception {
        // nanoTime makes each file name unique, so several picks in one test don't overwrite one
        // another.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/pick" + System.nanoTime() + ".png");
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Robolectric.setupContentProvider(phone.MediaStoreStandIn.class, "media");
        return phone.MediaStoreStandIn.add(f);
    }

    static void assertStarted(Activity a, Class<?> screen) {
        // Each call pops one started intent, so the calls must follow the order in which the
        // screen started them.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertView(Activity a, String url) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    @Test
    public void opensWithTilesAndTheSidePanelToggles() {
        Polaitosdosie1 a = home();
        for (int id : new int[] { R.id.linyer1, R.id.linyer3, R.id.linyer4, R.id.linyer5, R.id.linyer6, R.id.linyer7, R.id.linyercrop }) {
            assertTrue(a.findViewById(id).isShown());
        }
        // The sliding panel is the first child of the window's decor view and wraps the whole
        // layout.
        SlidingPanelLayout panel = (SlidingPanelLayout) ((android.view.ViewGroup) a.getWindow().getDecorView()).getChildAt(0);
        assertTrue(panel.isContentShown());
        click(a, R.id.slidermenu);
        // The slide runs in steps posted over time; a second of looper time plus one computeScroll
        // completes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        panel.computeScroll(); // the next frame of the slide
        assertFalse(panel.isContentShown());
        assertTrue(a.findViewById(R.id.liourateaps).isShown());
        assertEquals(CollageApp.missYouTitle, ((TextView) a.findViewById(R.id.nameone)).getText().toString());
        // Online the web view is given what decrypt returns, on the first start the shortcut is asked for once.
        assertEquals(SecureSwatchBuilder.decrypt(AppState.encodedPayloadA) + a.getPackageName() + ".html",
                shadowOf((WebView) a.findViewById(R.id.adswebviews)).getLastLoadedUrl());
        // A second home start adds no INSTALL_SHORTCUT broadcast, so the count stays at one.
        home();
        long shortcuts = shadowOf(app()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
        assertEquals(1, shortcuts);
    }

    @Test
    public void tileWithoutPermissionsOnlyAsksAndADenialShowsTheDialog() {
        Polaitosdosie1 a = home();
        click(a, R.id.linyer1);
        // Without permissions the tile only launches the system request activity, and nothing else
        // follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED for each of the three permissions, which brings up the
        // explanation dialog.
        a.onRequestPermissionsResult(123, PERMISSIONS, new int[] { -1, -1, -1 });
        Dialog d = latestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.lateerbutton).performClick();
        assertFalse(d.isShowing());
        // An empty result array, as when the request is cancelled, also shows the dialog.
        a.onRequestPermissionsResult(123, PERMISSIONS, new int[0]);
        Dialog again = latestDialog();
        // Granting the storage pair before OK leaves CAMERA as the only permission still missing.
        shadowOf(app()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        again.findViewById(R.id.okaybutton).performClick();
        assertFalse(again.isShowing());
        // OK asks again for what is still missing.
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void tilesReachTheirScreens() throws Exception {
        grant();
        Polaitosdosie1 a = home();
        click(a, R.id.photocollage);
        assertStarted(a, PhotoEditor1.class);
        click(a, R.id.linyercrop);
        assertStarted(a, Crop_photocrations.class);
        // My creations: an empty folder opens the "no creations" screen, a saved PNG the grid.
        click(a, R.id.linyer7);
        assertStarted(a, Polaitosdosig1.class);
        // A zero-byte file with a .png name is enough for the grid to be chosen over the empty
        // screen.
        File saved = new File(Environment.getExternalStorageDirectory() + a.getString(R.string.save_name) + "1.png");
        saved.getParentFile().mkdirs();
        new FileOutputStream(saved).close();
        click(a, R.id.myphotocrations);
        assertStarted(a, Polaitosdosif1.class);
    }

    @Test
    public void pickerTilesHandThePickedPhotoToTheirScreens() throws Exception {
        grant();
        Polaitosdosie1 a = home();
        int[] tiles = { R.id.linyer3, R.id.linyer4, R.id.scrapbookcollage, R.id.linyer6 };
        // Each tile starts its pick with its own request code, which is how the result reaches the
        // matching screen.
        int[] codes = { 100, 2000, 3000, 4000 };
        Class<?>[] screens = { CropPhotoActivity.class, Pceinstacolgnames.class, Pcescrapbokcollagenams.class, Pcephotoeditornameca.class };
        for (int i = 0; i < 4; i++) {
            // Cleared each round so that the width checks below can only pass on values set by
            // this round's click and pick.
            AppState.tempBitmap = null;
            click(a, tiles[i]);
            // Every tile except the first, the crop tile, fills tempBitmap with the 32 px wide
            // preset before the pick.
            if (i > 0) {
                assertEquals(32, AppState.tempBitmap.getWidth()); // the blur preset
            }
            ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(codes[i], pick.requestCode);
            assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
            // A 120x90 photo is under the 1000 px limit, so it is decoded at full size.
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(phonePhoto(120, 90)));
            assertEquals(120, AppState.tempBitmap.getWidth());
            assertStarted(a, screens[i]);
        }
        // Over 1000 px the photo is decoded for half the display (320x470): 1/4 here, 1/2 for the full display.
        assertEquals(320, AppState.deviceWidth);
        click(a, R.id.cascadingcollage);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(phonePhoto(2400, 1200)));
        // Here 2400 / 4 = 600 and 1200 / 4 = 300, both still at least the 160x235 half display.
        assertEquals(600, AppState.tempBitmap.getWidth());
        // A pick the media store has no row for gives no path: nothing opens, the blur preset stays.
        click(a, R.id.linyer4);
        pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/999")));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction()); // the last started
        assertEquals(32, AppState.tempBitmap.getWidth());
    }

    @Test
    public void sidePanelRowsOpenTheStoreShareAndPromotions() {
        Polaitosdosie1 a = home();
        click(a, R.id.textvierateaps);
        assertView(a, "market://details?id=" + a.getPackageName());
        click(a, R.id.mortxtviews);
        assertView(a, AppState.marketSearchUrl);
        click(a, R.id.shreapnameves);
        // Share sends plain text that includes the app's package name.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getPackageName()));
        // Each row pairs with the package in the same slot of pkgs, and its promotion dialog's
        // install button opens that package's store page.
        int[] rows = { R.id.outerlinyerone, R.id.imgtwo, R.id.namethree, R.id.linfour, R.id.iconfive, R.id.iconsix };
        String[] pkgs = { CollageApp.missYouPackage, CollageApp.birthdayPackage, CollageApp.candyPackage,
                CollageApp.babyPackage, CollageApp.lovePackage, CollageApp.shapePackage };
        for (int i = 0; i < 6; i++) {
            click(a, rows[i]);
            Dialog d = latestDialog();
            d.findViewById(R.id.installnames).performClick();
            assertFalse(d.isShowing());
            assertView(a, "market://details?id=" + pkgs[i]);
        }
        // The gift opens the dslr promotion.
        click(a, R.id.giftBtn);
        Dialog gift = latestDialog();
        assertEquals(CollageApp.dslrTitle, ((TextView) gift.findViewById(R.id.namtextnames)).getText().toString());
        // libayoiters closes the gift dialog without opening the store.
        gift.findViewById(R.id.libayoiters).performClick();
        assertFalse(gift.isShowing());
        click(a, R.id.giftBtn);
        latestDialog().findViewById(R.id.installnames).performClick();
        assertView(a, "market://details?id=" + CollageApp.dslrPackage);
    }

    @Test
    public void backOnlineOpensTheExitScreen() {
        Polaitosdosie1 a = home();
        // With a network, back starts the exit screen Xzplopldfvbr1 and finishes home.
        a.onBackPressed();
        assertStarted(a, Xzplopldfvbr1.class);
        assertTrue(a.isFinishing());
        Xzplopldfvbr1 exit = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        // On the exit screen canslealert returns to home, while okayalert just finishes.
        click(exit, R.id.canslealert);
        assertStarted(exit, Polaitosdosie1.class);
        assertTrue(exit.isFinishing());
        Xzplopldfvbr1 leave = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        click(leave, R.id.okayalert);
        assertNull(shadowOf(leave).getNextStartedActivity());
        assertTrue(leave.isFinishing());
    }

    @Test
    public void offlineHidesTheWebViewAndAsksBeforeExit() {
        offline();
        Polaitosdosie1 a = home();
        assertEquals(View.GONE, a.findViewById(R.id.adswebviews).getVisibility());
        // Offline, the rate row starts nothing and shows a toast instead.
        click(a, R.id.liourateaps);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iconone);
        // Offline, the promotion dialog's install button also starts nothing.
        latestDialog().findViewById(R.id.installnames).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        // Offline, back asks first: canslealert keeps the app open and okayalert finishes home.
        a.onBackPressed();
        Dialog exit = latestDialog();
        assertFalse(a.isFinishing());
        exit.findViewById(R.id.canslealert).performClick();
        assertFalse(exit.isShowing());
        a.onBackPressed();
        latestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(a.isFinishing());
    }

    static <T extends Activity> T open(Class<T> screen, String uri) {
        // These screens take the photo's file path in the "uri" extra.
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("uri", uri)).setup().get();
    }

    @Test
    public void rotateFlipAndSaveScreen() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // A single red pixel in the top-left corner tracks each transform.
        photo.setPixel(0, 0, 0xFFFF0000);
        File f = new File(Environment.getExternalStorageDirectory(), "turn.png");
        FileOutputStream out = new FileOutputStream(f);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Polaitosdosin1 a = open(Polaitosdosin1.class, f.getPath());
        assertEquals(0xFFFF0000, ((BitmapDrawable) a.photoView.getDrawable()).getBitmap().getPixel(0, 0));
        click(a, R.id.rightrotate);
        // Turning right makes the 40x20 photo 20x40, and the top-left pixel moves to the
        // top-right, at x = 20 - 1 - 0 = 19.
        assertEquals(20, a.photo.getWidth());
        assertEquals(0xFFFF0000, a.photo.getPixel(19, 0));
        click(a, R.id.leftrotate);
        // Left rotate undoes the turn and puts the pixel back at (0,0); the horizontal flip then
        // moves it to x = 40 - 1 = 39.
        click(a, R.id.photohorizontalfli);
        assertEquals(0xFFFF0000, a.photo.getPixel(39, 0));
        click(a, R.id.photoverticalflip);
        // The vertical flip then moves it down to y = 20 - 1 = 19.
        assertEquals(0xFFFF0000, a.photo.getPixel(39, 19));
        click(a, R.id.buttonsaves);
        // Save hands over the same bitmap object through AppState.sourceBitmap, not a copy.
        assertSame(a.photo, AppState.sourceBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rotateAndCropScreensCloseWithoutAPhoto() {
        // The file is gone (the editor's resize failed, say): nothing to edit, and nothing is handed back.
        for (Class<? extends Activity> screen : new Class[] { Polaitosdosin1.class, Polaitosdosiu1.class }) {
            // Both Polaitosdosin1 and Polaitosdosiu1 are opened on a path with no file behind it.
            Activity a = open(screen, new File(Environment.getExternalStorageDirectory(), "gone.png").getPath());
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        }
    }
}
