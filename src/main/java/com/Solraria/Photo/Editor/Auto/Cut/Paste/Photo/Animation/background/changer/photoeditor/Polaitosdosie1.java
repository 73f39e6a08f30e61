/*
 * Home screen of the photo editor: it stores the display size in static fields, shows a web banner
 * and an ad banner when the network is up, and sends each feature tile to another screen. Tiles
 * that need storage or the camera first pass through checkPermissions, which requests any that are
 * missing under code 123; the answer arrives in onRequestPermissionsResult. Picker tiles open an
 * image chooser whose request code onActivityResult matches, and the pick is scaled into
 * AppState.tempBitmap before the next screen starts. A sliding side panel built by initSlider
 * holds the rate, share, more-apps and six promo rows, and all of them route through the same
 * onClick.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pceinstacolgnames;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pcephotoeditornameca;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Pcescrapbokcollagenams;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.SecureSwatchBuilder;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew.Xzplopldfvbr1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Polaitosdosie1 extends Activity implements View.OnClickListener {

	/**
	 * Public static so other classes can read it; only the four size fields below are written in
	 * this activity.
	 */
	public static String tag = "t";
	/**
	 * The defaults of 480 by 800 and 500 by 500 hold only until onCreate overwrites all four with
	 * the real display size.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	public static int displayWidth = 500;
	public static int displayHeight = 500;

	private SharedPreferences prefs;
	/**
	 * Mirrors the stored "isAppInstalled" preference, which gates the one-time shortcut broadcast
	 * in onCreate.
	 */
	private boolean appInstalled = false;

	/**
	 * Each tile has both a container and an image registered with onClick, and onClick matches
	 * either id, so a tap anywhere on the tile works.
	 */
	LinearLayout photoCollageLayout, cascadingLayout, instaSquareLayout,
			scrapbookLayout, stickerLayout, myCreationsLayout, cropLayout;
	ImageView photoCollageImage, cascadingImage, instaSquareImage,
			scrapbookImage, stickerImage, myCreationsImage, cropImage,giftBtn;;

	/**
	 * Built only by initSlider, which runs last in onCreate. myslider, the panel branches of
	 * onClick and showAppDialog all call togglePanel on it.
	 */
	private SlidingPanelLayout slidingPanel;

	private LinearLayout rateLayout, shareLayout, moreLayout, outerLayoutOne, iconTwoLayout,
			iconThreeLayout, fourLayout, fiveLayout, sixLayout;

	/**
	 * Created and given its listener in onCreate before loadInterstitial is first called;
	 * loadInterstitial reads it without a null check, so it must already be set.
	 */
	InterstitialAd interstitialAd;

	private ImageView rateImage, moreIcon, shareImage, appOneIcon, appTwoImage,
			appThreeImage, appFourImage, appFiveImage, appSixImage;

	private TextView rateText, shareText, moreText, appOneName, appTwoName,
			appThreeName, appFourName, appFiveName, appSixName;

	private TextView accountName;

	/**
	 * May be paused, resumed or destroyed from the lifecycle hooks, which check it for null before
	 * use.
	 */
	private AdView adView;
	private WebView webView;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asnoxmaln1);

		// Measures the usable display area once and copies it into this class's static pairs and
		// into AppState. For example, a 1080 by 1920 result sets every width to 1080 and every
		// height to 1920.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		displayWidth=size.x;
		displayHeight=size.y;
		screenWidth=size.x;
		screenHeight=size.y;
		AppState.deviceWidth=size.x;
		AppState.deviceHeight=size.y;
		
		
		// Any exception while setting up the web banner is swallowed, so the screen still builds
		// and the view keeps its layout visibility.
		try {
			webView = (WebView) findViewById(R.id.adswebviews);
			if (AppState
					.isNetworkAvailable(getApplicationContext())) {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The page address is the decrypted AppState value followed by the package name
				// and ".html".
				webView.loadUrl(SecureSwatchBuilder
						.decrypt(AppState.encodedPayloadA) + getPackageName() + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		// Without a network no ad request is made, and the banner's height is set to 0 so it takes
		// no room in the layout.
		if (AppState
				.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();

			adView.loadAd(adRequest);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		giftBtn = (ImageView)findViewById(R.id.giftBtn);
		photoCollageImage = (ImageView) findViewById(R.id.photocollage);
		cascadingImage = (ImageView) findViewById(R.id.cascadingcollage);
		instaSquareImage = (ImageView) findViewById(R.id.instasquarecollage);
		cropLayout = (LinearLayout) findViewById(R.id.linyercrop);
		cropImage = (ImageView) findViewById(R.id.photocrop);
		cropLayout.setOnClickListener(this);
		cropImage.setOnClickListener(this);
		scrapbookImage = (ImageView) findViewById(R.id.scrapbookcollage);
		stickerImage = (ImageView) findViewById(R.id.photostickercollage);
		myCreationsImage = (ImageView) findViewById(R.id.myphotocrations);

		photoCollageLayout = (LinearLayout) findViewById(R.id.linyer1);
		cascadingLayout = (LinearLayout) findViewById(R.id.linyer3);
		instaSquareLayout = (LinearLayout) findViewById(R.id.linyer4);
		scrapbookLayout = (LinearLayout) findViewById(R.id.linyer5);
		stickerLayout = (LinearLayout) findViewById(R.id.linyer6);
		myCreationsLayout = (LinearLayout) findViewById(R.id.linyer7);
		
		// The gift button runs the R.anim.animation resource, and its taps go to a separate
		// GiftClickListener rather than to onClick.
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation);
		giftBtn.startAnimation(animation);
		giftBtn.setOnClickListener(new GiftClickListener(Polaitosdosie1.this));
		photoCollageImage.setOnClickListener(this);
		cascadingImage.setOnClickListener(this);
		instaSquareImage.setOnClickListener(this);
		scrapbookImage.setOnClickListener(this);
		stickerImage.setOnClickListener(this);
		myCreationsImage.setOnClickListener(this);

		photoCollageLayout.setOnClickListener(this);
		cascadingLayout.setOnClickListener(this);
		instaSquareLayout.setOnClickListener(this);
		scrapbookLayout.setOnClickListener(this);
		stickerLayout.setOnClickListener(this);
		myCreationsLayout.setOnClickListener(this);

		// Loading starts at once so an ad may already be loaded by the time showInterstitial first
		// runs.
		interstitialAd = new InterstitialAd(Polaitosdosie1.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListener(Polaitosdosie1.this));
		loadInterstitial();

		
		// First run only: the shortcut is requested, then the flag is written with commit, which
		// saves it synchronously before onCreate goes on, so later launches skip the broadcast.
		prefs = PreferenceManager.getDefaultSharedPreferences(Polaitosdosie1.this);
		appInstalled = prefs.getBoolean("isAppInstalled", false);
		if (!appInstalled) {
			createShortcut();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			editor.commit();
		}
		// Must run after setContentView, because it looks up the panel's views on the activity.
		initSlider();

	}

	/**
	 * Toggles the side panel; any exception, such as a call before initSlider has set
	 * slidingPanel, is swallowed.
	 */
	public void myslider(View v) {
		try {
			slidingPanel.togglePanel();
		} catch (Exception e) {

		}
	}

	/**
	 * Only request code 123 is handled, and only the first entry of grantResults is checked. If it
	 * is granted nothing is started, so the user taps the tile again. If the request covered
	 * CAMERA and then WRITE_EXTERNAL_STORAGE and only CAMERA was granted, no dialog appears.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case 123:
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			} else {
				showPermissionDeniedDialog();
			}
			break;
		}
	}

	/**
	 * Full-screen dialog with a transparent window background that touches outside it do not
	 * dismiss. Both buttons get the activity and the dialog, so their listeners can close it.
	 */
	private void showPermissionDeniedDialog() {
		final Dialog dialog = new Dialog(Polaitosdosie1.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.asnoxmall1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button laterBtn = (Button) dialog.findViewById(R.id.lateerbutton);
		Button okayBtn = (Button) dialog.findViewById(R.id.okaybutton);

		laterBtn.setOnClickListener((new PermissionLaterListener(Polaitosdosie1.this, dialog)));
		okayBtn.setOnClickListener((new PermissionRetryListener(Polaitosdosie1.this, dialog)));
		dialog.show();
	}

	@SuppressLint("InlinedApi")
	boolean checkPermissions() {
		int result;
		int r1 = ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		int r2 = ContextCompat.checkSelfPermission(this,
				Manifest.permission.CAMERA);
		int r3 = ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

		List<String> listPermissionsNeeded = new ArrayList<String>();

		if (r1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (r2 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.CAMERA);
		}
		if (r3 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 123);
			result = 0;
		} else {
			result = 1;
		}

		return result == 1;
	}

	/**
	 * Shows the ad only if one has finished loading; otherwise it starts a load, so that tap shows
	 * no ad.
	 */
	private void showInterstitial() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, so repeat calls do not restart a ready ad.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		try {
			if (AppState
					.isNetworkAvailable(getApplicationContext())) {
				Intent intent = new Intent(Polaitosdosie1.this,Xzplopldfvbr1.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} else {
				showExitDialog();
			}
		} catch (Exception e) {
		}
		
	}

	/**
	 * Title and message come from string resources, and both buttons get white text. Cancel
	 * receives the dialog so it can close it, while OK receives only the activity.
	 */
	public void showExitDialog()
    {
        Dialog d = new Dialog(Polaitosdosie1.this);
        d.setContentView(R.layout.loadxasdo1);
        d.setTitle(R.string.appsextis);
        Button b1 = (Button) d.findViewById(R.id.canslealert);
        Button b2 = (Button) d.findViewById(R.id.okayalert);
        TextView detail=(TextView)d.findViewById(R.id.detailinfoalert);
        b1.setTextColor(Color.WHITE);
        b2.setTextColor(Color.WHITE);
        detail.setText(R.string.detialsextis);
	    
        b1.setOnClickListener(new ExitCancelListener(Polaitosdosie1.this, d));
	    b2.setOnClickListener(new ExitOkListener(Polaitosdosie1.this));
	    d.show();
    }
	
	/**
	 * Sends the launcher's install-shortcut broadcast with the app name and icon. The "duplicate"
	 * extra is false, and the shortcut's target intent opens this activity.
	 */
	public void createShortcut() {
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		Intent intent = new Intent(getApplicationContext(),
				Polaitosdosie1.class);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcutIntent);
	}

	

	/**
	 * Dispatches on the tapped view's id; each feature lists every id (image, container or label)
	 * that belongs to it.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
			// Below API 23 this tile skips the check, since permissions there are granted at
			// install time. The other tiles call checkPermissions on every API level.
			if (Build.VERSION.SDK_INT >= 23) {
				if (checkPermissions()) {
					startActivity(new Intent(Polaitosdosie1.this,
							PhotoEditor1.class));
				}
			} else {
				startActivity(new Intent(Polaitosdosie1.this,
						PhotoEditor1.class));
			}
		} else if (v.getId() == R.id.myphotocrations
				|| v.getId() == R.id.linyer7) {
			// Looks for the save folder named by R.string.save_name under external storage. If it
			// exists and lists at least one entry, Polaitosdosif1 opens, otherwise Polaitosdosig1;
			// either way an interstitial is shown or loaded after the start.
			if (checkPermissions()) {
				File f = new File(Environment.getExternalStorageDirectory()
						.toString(), getResources().getString(
						R.string.save_name)
						+ "/");
				if (f.exists() && f.listFiles().length > 0) {
					startActivity(new Intent(Polaitosdosie1.this,
							Polaitosdosif1.class));
					showInterstitial();
				} else {

					startActivity(new Intent(Polaitosdosie1.this,
							Polaitosdosig1.class));
					showInterstitial();
				}
			}
		} else if (v.getId() == R.id.linyercrop
				|| v.getId() == R.id.photocrop) {
			// Garbage collection is run before the crop screen starts, as the picker tiles below
			// also do before decoding images.
			if (checkPermissions()) {
				AppState.runGarbageCollection();
				startActivity(new Intent(Polaitosdosie1.this,
						Crop_photocrations.class));
			}
		} else if (v.getId() == R.id.cascadingcollage
				|| v.getId() == R.id.linyer3) {
			// The chooser opens only when external storage is mounted; otherwise the tap does
			// nothing. Code 100 must match the branch in onActivityResult that opens the crop
			// screen.
			if (checkPermissions()) {
				AppState.runGarbageCollection();
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					Intent i = new Intent();
					i.setType("image/*");
					i.setAction(Intent.ACTION_PICK);
					// Set to true before every picker launch in onClick.
					AppState.adShownFlag = true;
					startActivityForResult(
							Intent.createChooser(i, "Select Image From"), 100);
				}
			}

		} else if (v.getId() == R.id.instasquarecollage
				|| v.getId() == R.id.linyer4) {
			// Preloads the blur drawable into AppState.tempBitmap and resets AppState.counter
			// before the picker opens. Code 2000 routes the pick to Pceinstacolgnames.
			if (checkPermissions()) {
				AppState.runGarbageCollection();
				AppState.tempBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppState.counter = 0;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					Intent i = new Intent();
					i.setType("image/*");
					i.setAction(Intent.ACTION_PICK);
					AppState.adShownFlag = true;
					startActivityForResult(
							Intent.createChooser(i, "Select Image From"), 2000);
				}
			}
		} else if (v.getId() == R.id.scrapbookcollage
				|| v.getId() == R.id.linyer5) {

			// Same preparation as the previous tile, with code 3000, which routes the pick to
			// Pcescrapbokcollagenams.
			if (checkPermissions()) {
				AppState.runGarbageCollection();
				AppState.tempBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppState.counter = 0;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					Intent i = new Intent();
					i.setType("image/*");
					i.setAction(Intent.ACTION_PICK);
					AppState.adShownFlag = true;
					startActivityForResult(
							Intent.createChooser(i, "Select Image From"), 3000);
				}
			}
		} else if (v.getId() == R.id.photostickercollage
				|| v.getId() == R.id.linyer6) {
			// Same preparation again, with code 4000, which routes the pick to
			// Pcephotoeditornameca.
			if (checkPermissions()) {
				AppState.runGarbageCollection();
				AppState.tempBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppState.counter = 0;
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					Intent i = new Intent();
					i.setType("image/*");
					i.setAction(Intent.ACTION_PICK);
					AppState.adShownFlag = true;
					startActivityForResult(
							Intent.createChooser(i, "Select Image From"), 4000);
				}
			}
		} else if (v.getId() == R.id.liourateaps
					|| v.getId() == R.id.imgviweappsrta
					|| v.getId() == R.id.textvierateaps) {
			// Closes the panel first. The store page is opened only with a network, and a failure
			// to start it, such as no app handling the market link, shows a toast instead.
			slidingPanel.togglePanel();
			if (AppState
					.isNetworkAvailable(getApplicationContext()))
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
				}
			else
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.slidermoreaps
				|| v.getId() == R.id.moriconslider
				|| v.getId() == R.id.mortxtviews) {
			// Same pattern as the rate row, but the link is AppState.marketSearchUrl.
			slidingPanel.togglePanel();

			if (AppState
					.isNetworkAvailable(getApplicationContext()))
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(AppState.marketSearchUrl)));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
				}
			else
				Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.shreaplinouters
				|| v.getId() == R.id.shreappimages
				|| v.getId() == R.id.shreapnameves) {
			// Shares plain text made of the app name, a fixed message and the store link built
			// from the package name. Any failure to start the share shows a toast.
			slidingPanel.togglePanel();
			try {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-"
										+ "\n"
										+ "create your photo editor with this awesome application. Please download via below link. "
										+ "\n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sendIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again",
						Toast.LENGTH_SHORT).show();
			}

		} else if(v.getId() == R.id.iconone
				|| v.getId() == R.id.outerlinyerone
				|| v.getId() == R.id.nameone) {
			// Each promo row matches three ids, and each row passes its own set of CollageApp
			// title, description, package, banner and icon to showAppDialog.
			showAppDialog(CollageApp.missYouTitle, CollageApp.missYouDescription,
					CollageApp.missYouPackage,CollageApp.missYouBanner,CollageApp.missYouIcon);
		}else if(v.getId() == R.id.icotwo
				|| v.getId() == R.id.imgtwo
				|| v.getId() == R.id.nametwo) {
			showAppDialog(CollageApp.birthdayTitle, CollageApp.birthdayDescription,
					CollageApp.birthdayPackage,CollageApp.birthdayBanner,CollageApp.birthdayIcon);
		}else if(v.getId() == R.id.iconthre
				|| v.getId() == R.id.imgthree
				|| v.getId() == R.id.namethree) {
			showAppDialog(CollageApp.candyTitle, CollageApp.candyDescription,
					CollageApp.candyPackage,CollageApp.candyBanner,CollageApp.candyIcon);
		}else if(v.getId() == R.id.linfour
				|| v.getId() == R.id.imgfour
				|| v.getId() == R.id.namefour) {
			showAppDialog(CollageApp.babyTitle, CollageApp.babyDescription,
					CollageApp.babyPackage,CollageApp.babyBanner,CollageApp.babyIcon);
		}else if(v.getId() == R.id.iconfive
				|| v.getId() == R.id.imgfive
				|| v.getId() == R.id.namefive) {
			showAppDialog(CollageApp.loveTitle, CollageApp.loveDescription,
					CollageApp.lovePackage,CollageApp.loveBanner,CollageApp.loveIcon);
		}else if(v.getId() == R.id.iconsix
				|| v.getId() == R.id.imgsix
				|| v.getId() == R.id.namesix) {
			showAppDialog(CollageApp.shapeTitle, CollageApp.shapeDescription,
					CollageApp.shapePackage,CollageApp.shapeBanner,CollageApp.shapeIcon);
		}

	}

	@SuppressLint("NewApi")
	private void initSlider() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// The promo dialogs size themselves from the screen width.
		CollageApp.screenWidth = size.x;
		CollageApp.screenHeight = size.y;
		slidingPanel = new SlidingPanelLayout(Polaitosdosie1.this);

		slidingPanel.inflateLeftPanel(R.layout.loadxasdw1);

		rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
		outerLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
		iconTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
		iconThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
		fourLayout = (LinearLayout) findViewById(R.id.linfour);
		fiveLayout = (LinearLayout) findViewById(R.id.iconfive);
		sixLayout = (LinearLayout) findViewById(R.id.iconsix);
		rateImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreIcon = (ImageView) findViewById(R.id.moriconslider);
		shareImage = (ImageView) findViewById(R.id.shreappimages);
		appOneIcon = (ImageView) findViewById(R.id.iconone);
		appTwoImage = (ImageView) findViewById(R.id.imgtwo);
		appThreeImage = (ImageView) findViewById(R.id.imgthree);
		appFourImage = (ImageView) findViewById(R.id.imgfour);
		appFiveImage = (ImageView) findViewById(R.id.imgfive);
		appSixImage = (ImageView) findViewById(R.id.imgsix);

		// Icons and titles come from CollageApp, and each row uses the same CollageApp entry that
		// its click opens in onClick.
		appOneIcon.setImageResource(CollageApp.missYouIcon);
		appTwoImage.setImageResource(CollageApp.birthdayIcon);
		appThreeImage.setImageResource(CollageApp.candyIcon);
		appFourImage.setImageResource(CollageApp.babyIcon);
		appFiveImage.setImageResource(CollageApp.loveIcon);
		appSixImage.setImageResource(CollageApp.shapeIcon);

		moreText = (TextView) findViewById(R.id.mortxtviews);
		shareText = (TextView) findViewById(R.id.shreapnameves);
		rateText = (TextView) findViewById(R.id.textvierateaps);
		appOneName = (TextView) findViewById(R.id.nameone);
		appTwoName = (TextView) findViewById(R.id.nametwo);
		appThreeName = (TextView) findViewById(R.id.namethree);
		appFourName = (TextView) findViewById(R.id.namefour);
		appFiveName = (TextView) findViewById(R.id.namefive);
		appSixName = (TextView) findViewById(R.id.namesix);

		accountName = (TextView) findViewById(R.id.Acountnametxtvws);
		// The header text is AppState.appCredit.
		accountName.setText(AppState.appCredit);

		appOneName.setText(CollageApp.missYouTitle);
		appTwoName.setText(CollageApp.birthdayTitle);
		appThreeName.setText(CollageApp.candyTitle);
		appFourName.setText(CollageApp.babyTitle);
		appFiveName.setText(CollageApp.loveTitle);
		appSixName.setText(CollageApp.shapeTitle);

		// Every container, image and label in the panel routes to onClick, which matches all three
		// ids of each row.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);

		outerLayoutOne.setOnClickListener(this);
		iconTwoLayout.setOnClickListener(this);
		iconThreeLayout.setOnClickListener(this);
		fourLayout.setOnClickListener(this);
		fiveLayout.setOnClickListener(this);
		sixLayout.setOnClickListener(this);

		rateImage.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareImage.setOnClickListener(this);

		appOneIcon.setOnClickListener(this);
		appTwoImage.setOnClickListener(this);
		appThreeImage.setOnClickListener(this);
		appFourImage.setOnClickListener(this);
		appFiveImage.setOnClickListener(this);
		appSixImage.setOnClickListener(this);

		moreText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateText.setOnClickListener(this);

		appOneName.setOnClickListener(this);
		appTwoName.setOnClickListener(this);
		appThreeName.setOnClickListener(this);
		appFourName.setOnClickListener(this);
		appFiveName.setOnClickListener(this);
		appSixName.setOnClickListener(this);

	}

	/**
	 * Closes the side panel, then shows a full-screen cancelable promo dialog. The content is set
	 * before show and the views are found afterwards. Sizes follow the screen width: at 1080 the
	 * frame is 972 tall and the banner 540.
	 */
	private void showAppDialog(String appName, String appDes, final String appLink,
							   int appBanner, int appIcon) {
		slidingPanel.togglePanel();
		Dialog dialog = new Dialog(Polaitosdosie1.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout r = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout lin1 = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout lin2 = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button nameText = (Button) dialog.findViewById(R.id.installnames);
		r.getLayoutParams().height = CollageApp.screenWidth * 90 / 100;
		ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		ImageView icon = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView appname = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView des = (TextView) dialog.findViewById(R.id.descriptions);

		banner.setImageResource(appBanner);
		icon.setImageResource(appIcon);
		appname.setText(appName);
		des.setText(appDes);
		banner.getLayoutParams().height = CollageApp.screenWidth * 50 / 100;

		// Close area, outside tap and install button each get the dialog; only the install
		// listener also gets the package to open.
		lin2.setOnClickListener(new PromoCloseListener(Polaitosdosie1.this, dialog));
		lin1.setOnClickListener(new PromoOutsideTapListener(Polaitosdosie1.this, dialog));
		nameText.setOnClickListener(new PromoInstallListener(Polaitosdosie1.this, dialog, appLink));
	}

	/**
	 * Uses the same layout and sizing as showAppDialog but always shows the CollageApp dslr entry,
	 * and it does not toggle the side panel.
	 */
	public void showMoreAppsDialog() {

		Dialog dialog = new Dialog(Polaitosdosie1.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout r = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout lin1 = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout lin2 = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button nameText = (Button) dialog.findViewById(R.id.installnames);
		r.getLayoutParams().height = CollageApp.screenWidth * 90 / 100;
		ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		ImageView icon = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView appName = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView des = (TextView) dialog.findViewById(R.id.descriptions);

		banner.setImageResource(CollageApp.dslrBanner);
		icon.setImageResource(CollageApp.dslrIcon);
		appName.setText(CollageApp.dslrTitle);
		des.setText(CollageApp.dslrDescription);
		banner.getLayoutParams().height = CollageApp.screenWidth * 50 / 100;

		lin2.setOnClickListener(new MoreAppsCloseListener(Polaitosdosie1.this, dialog));
		lin1.setOnClickListener(new MoreAppsOutsideTapListener(Polaitosdosie1.this, dialog));
		nameText.setOnClickListener(new MoreAppsInstallListener(Polaitosdosie1.this, dialog));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch below needs RESULT_OK, so a cancelled picker launches nothing, nor does a
		// pick that gives no file path. For the three tiles that preload the blur drawable,
		// AppState.tempBitmap then stays as that drawable. Request codes 100, 2000, 3000 and 4000
		// must match the ones passed to startActivityForResult in onClick, and each one picks the
		// next screen.
		if (resultCode == RESULT_OK) {
			if (requestCode == 100) {

				// A null path returns from the whole method, so no screen starts and
				// AppState.tempBitmap is left unchanged.
				String imagePath = getPathFromUri(data.getData());
				if (imagePath == null) return;
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A bounds-only decode fills outWidth and outHeight without loading pixels, which
				// gives the picture's size cheaply.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, options);
				int width = AppState.deviceWidth;
				int height = AppState.deviceHeight;
				// If either side exceeds 1000 the target is halved. A 4000 by 3000 photo on a 1080
				// by 1920 device is loaded for 540 by 960, while an 800 by 600 photo keeps the
				// full 1080 by 1920.
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					width = AppState.deviceWidth / 2;
					height = AppState.deviceHeight / 2;
				}

				// The scaled result replaces AppState.tempBitmap, which the next screen reads.
				AppState.tempBitmap = BitmapLoader.loadScaledBitmap(
						Polaitosdosie1.this, width, height, true, null, imagePath);
				startActivity(new Intent(Polaitosdosie1.this, CropPhotoActivity.class));
			}

				// These are separate ifs rather than else-ifs, but the four codes are distinct, so
				// at most one block runs.
				if (requestCode == 2000) {
					String imagePath = getPathFromUri(data.getData());
					if (imagePath == null) return;
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(imagePath, options);
					int width = AppState.deviceWidth;
					int height = AppState.deviceHeight;
					if (options.outWidth > 1000 || options.outHeight > 1000) {
						width = AppState.deviceWidth / 2;
						height = AppState.deviceHeight / 2;
					}

					// Same scaling as the code-100 branch, but the result goes to
					// Pceinstacolgnames.
					AppState.tempBitmap = BitmapLoader.loadScaledBitmap(
							Polaitosdosie1.this, width, height, true, null, imagePath);
					startActivity(new Intent(Polaitosdosie1.this, Pceinstacolgnames.class));
			}

			if (requestCode == 3000) {
				String imagePath = getPathFromUri(data.getData());
				if (imagePath == null) return;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, options);
				int width = AppState.deviceWidth;
				int height = AppState.deviceHeight;
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					width = AppState.deviceWidth / 2;
					height = AppState.deviceHeight / 2;
				}

				// Same scaling, for the code-3000 scrapbook tile.
				AppState.tempBitmap = BitmapLoader.loadScaledBitmap(
						Polaitosdosie1.this, width, height, true, null, imagePath);
				startActivity(new Intent(Polaitosdosie1.this, Pcescrapbokcollagenams.class));
			}

			if (requestCode == 4000) {
				String imagePath = getPathFromUri(data.getData());
				if (imagePath == null) return;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, options);
				int width = AppState.deviceWidth;
				int height = AppState.deviceHeight;
				if (options.outWidth > 1000 || options.outHeight > 1000) {
					width = AppState.deviceWidth / 2;
					height = AppState.deviceHeight / 2;
				}

				// Same scaling, for the code-4000 sticker tile.
				AppState.tempBitmap = BitmapLoader.loadScaledBitmap(
						Polaitosdosie1.this, width, height, true, null, imagePath);
				startActivity(new Intent(Polaitosdosie1.this, Pcephotoeditornameca.class));
			}

		}
	}

	/**
	 * Turns a picker result into a file path. With no cursor from the resolver, the URI's own path
	 * is used. Otherwise the DATA column of the first row is read, or null returned when there is
	 * none, and the cursor is closed.
	 */
	private String getPathFromUri(Uri uri) {
		String thePath;

		// All columns are requested, and DATA is looked up by name afterwards.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			thePath = uri.getPath();
		} else {
			// getColumnIndex gives -1 when the provider has no DATA column, and then the result is
			// null rather than a read.
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			thePath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
			cursor.close();
		}

		return thePath;

	}

	@Override
	public void onPause() {
		// The ad view is paused before the superclass call, resumed only after it, and destroyed
		// before the superclass teardown.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}



}
