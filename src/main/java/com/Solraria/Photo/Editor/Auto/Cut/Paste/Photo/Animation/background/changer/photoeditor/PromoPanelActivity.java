/*
 * Base activity shared by several screens. It builds the left sliding panel (rate, more apps,
 * share the app and six promoted apps) and sends every tap on that panel through one onClick. It
 * also supplies helpers those screens use: banner loading, the gift button, listing a storage
 * folder, showing and sharing an image, and the full-screen promotion dialog. initSlider records
 * the display size in CollageApp statics, and promoDialog reads the width from there, so a screen
 * must call initSlider after setContentView and before any dialog opens. A subclass that overrides
 * onClick has to pass panel ids on to this one.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base of the creations, result and feather screens: the home screen's side panel (rate, more apps, share
 * the app, six promoted apps) and its full-screen promotion dialog. Each screen sets the dialog's
 * listeners in showAppDialog, since they are typed to the screen.
 */
public abstract class PromoPanelActivity extends Activity implements View.OnClickListener {

	/**
	 * Row, icon and name ids for the six promoted apps, in the same order as the icon, title and
	 * app tables in initSlider and onClick. Index i in any of the three arrays means app i.
	 */
	static final int[] APP_ROWS = { R.id.outerlinyerone, R.id.icotwo, R.id.iconthre, R.id.linfour, R.id.iconfive, R.id.iconsix };
	static final int[] APP_ICONS = { R.id.iconone, R.id.imgtwo, R.id.imgthree, R.id.imgfour, R.id.imgfive, R.id.imgsix };
	static final int[] APP_NAMES = { R.id.nameone, R.id.nametwo, R.id.namethree, R.id.namefour, R.id.namefive, R.id.namesix };
	/**
	 * Each of these three is the row, icon and text of one panel action, so a tap on any part of
	 * the row does the same thing.
	 */
	static final int[] RATE = { R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps };
	static final int[] MORE = { R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews };
	static final int[] SHARE = { R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves };

	/**
	 * Created in initSlider. It stays null until then, which is why myslider catches exceptions,
	 * while onClick assumes it already exists.
	 */
	SlidingPanelLayout slidingPanel;

	/** Opens the promotion dialog of one of the six promoted apps, with the screen's listeners. */
	protected abstract void showAppDialog(String title, String description, String appId, int banner, int icon);

	/** Builds the left panel; runs after setContentView, as on the home screen. */
	protected void initSlider() {
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		// Stored in statics so that promoDialog and the panel can size themselves from the screen
		// width without a Context.
		CollageApp.screenWidth = size.x;
		CollageApp.screenHeight = size.y;
		slidingPanel = new SlidingPanelLayout(this);
		slidingPanel.inflateLeftPanel(R.layout.loadxasdw1);
		int[] icons = { CollageApp.missYouIcon, CollageApp.birthdayIcon, CollageApp.candyIcon, CollageApp.babyIcon, CollageApp.loveIcon, CollageApp.shapeIcon };
		String[] titles = { CollageApp.missYouTitle, CollageApp.birthdayTitle, CollageApp.candyTitle, CollageApp.babyTitle, CollageApp.loveTitle, CollageApp.shapeTitle };
		// Fills the six icons and names from the CollageApp tables; both tables must keep six
		// entries in the APP_ICONS order.
		for (int i = 0; i < 6; i++) {
			((ImageView) findViewById(APP_ICONS[i])).setImageResource(icons[i]);
			((TextView) findViewById(APP_NAMES[i])).setText(titles[i]);
		}
		((TextView) findViewById(R.id.Acountnametxtvws)).setText(AppState.appCredit);
		// Every id in the six arrays gets this activity as its listener, so onClick finds out what
		// was tapped by id alone.
		for (int[] ids : new int[][] { APP_ROWS, APP_ICONS, APP_NAMES, RATE, MORE, SHARE }) {
			for (int id : ids) {
				findViewById(id).setOnClickListener(this);
			}
		}
	}

	/** Loads the banner of the layout, or collapses it offline, as the home screen does. */
	void loadBanner() {
		AdView adView = (AdView) findViewById(R.id.mainLayout1);
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			// Setting the height to 0 collapses the banner's space offline without removing the
			// view from the layout.
			adView.getLayoutParams().height = 0;
		}
	}

	/** Starts the gift button's animation and sets what a tap on it does. */
	void initGift(View.OnClickListener listener) {
		View giftBtn = findViewById(R.id.giftBtn);
		giftBtn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
		giftBtn.setOnClickListener(listener);
	}

	/**
	 * Toggles the panel. Any exception, for example before initSlider has created the panel, is
	 * swallowed, so the tap does nothing.
	 */
	public void myslider(View v) {
		try {
			slidingPanel.togglePanel();
		} catch (Exception e) {
		}
	}

	/**
	 * Linear search that returns the position of id in ids, or -1 when it is absent.
	 */
	static int indexOf(int[] ids, int id) {
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] == id) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// An id belongs to at most one of the three arrays, so two searches return -1 and the
		// maximum is that id's index. For imgthree: APP_ICONS gives 2 and the others -1, so app is
		// 2 (the candy entry).
		int app = Math.max(indexOf(APP_ROWS, id), Math.max(indexOf(APP_ICONS, id), indexOf(APP_NAMES, id)));
		// Rate, more and share are checked before the app rows. Each branch closes the panel
		// first, then acts.
		if (indexOf(RATE, id) >= 0) {
			slidingPanel.togglePanel();
			openStore("market://details?id=" + getPackageName());
		} else if (indexOf(MORE, id) >= 0) {
			slidingPanel.togglePanel();
			openStore(AppState.marketSearchUrl);
		} else if (indexOf(SHARE, id) >= 0) {
			slidingPanel.togglePanel();
			try {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				// NEW_TASK puts the share target in its own task instead of on this activity's
				// stack.
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n"
						+ "create your photo editor with this awesome application. Please download via below link. \n"
						+ "https://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(sendIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (app >= 0) {
			slidingPanel.togglePanel();
			// Rows follow the APP_* order; each holds title, description and package, which
			// showAppDialog receives as its appId.
			String[][] apps = {
					{ CollageApp.missYouTitle, CollageApp.missYouDescription, CollageApp.missYouPackage },
					{ CollageApp.birthdayTitle, CollageApp.birthdayDescription, CollageApp.birthdayPackage },
					{ CollageApp.candyTitle, CollageApp.candyDescription, CollageApp.candyPackage },
					{ CollageApp.babyTitle, CollageApp.babyDescription, CollageApp.babyPackage },
					{ CollageApp.loveTitle, CollageApp.loveDescription, CollageApp.lovePackage },
					{ CollageApp.shapeTitle, CollageApp.shapeDescription, CollageApp.shapePackage } };
			int[] banners = { CollageApp.missYouBanner, CollageApp.birthdayBanner, CollageApp.candyBanner, CollageApp.babyBanner, CollageApp.loveBanner, CollageApp.shapeBanner };
			int[] icons = { CollageApp.missYouIcon, CollageApp.birthdayIcon, CollageApp.candyIcon, CollageApp.babyIcon, CollageApp.loveIcon, CollageApp.shapeIcon };
			showAppDialog(apps[app][0], apps[app][1], apps[app][2], banners[app], icons[app]);
		}
	}

	/** Online: VIEW of the store link; offline: the toast. */
	void openStore(String url) {
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}

	/** Lists by name the files of a folder on external storage that pass the filter; "none yet" shows when it is empty. */
	void listCreations(int folder, FilenameFilter filter, ArrayList<ImageItem> items) {
		// Cleared first, so a missing folder, for which listFiles returns null, leaves an empty
		// list and shows the message.
		items.clear();
		File[] files = new File(Environment.getExternalStorageDirectory().toString(), getString(folder)).listFiles(filter);
		if (files != null) {
			// File compares by path, and every file here shares the folder, so the list is in
			// file-name order.
			Arrays.sort(files);
			for (File f : files) {
				items.add(new ImageItem(f.getName(), f.getAbsolutePath()));
			}
		}
		// The calling screen's layout must contain natextitems, otherwise findViewById returns
		// null here.
		findViewById(R.id.natextitems).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** Shows an image file, scaled for the display. */
	void showImage(int viewId, String path) {
		((ImageView) findViewById(viewId)).setImageBitmap(BitmapLoader.loadScaledBitmap(
				this, AppState.deviceWidth, AppState.deviceHeight, true, null, path));
	}

	/** Shares an image file with ACTION_SEND. */
	void shareFile(String path) {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/png");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			startActivity(Intent.createChooser(share, "Share Image"));
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The full-screen promotion dialog loadxasdv1, filled and sized as on the home screen. The
	 * caller sets the listeners of libayoiters, mainsliderunshow and installnames.
	 */
	protected Dialog promoDialog(String title, String description, int banner, int icon) {
		// A full-screen, untitled theme on a transparent window, so only the layout's own content
		// is visible.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		// Sizes are fractions of the width that initSlider stored: for 1080 px, the container is
		// 972 px tall and the banner 540 px.
		dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = CollageApp.screenWidth * 90 / 100;
		ImageView bannerView = (ImageView) dialog.findViewById(R.id.banerimgviwr);
		bannerView.setImageResource(banner);
		bannerView.getLayoutParams().height = CollageApp.screenWidth * 50 / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(title);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(description);
		// Returned already shown, so callers only attach listeners.
		return dialog;
	}

	/** The dslr promotion, which every screen's gift button opens. */
	protected Dialog dslrDialog() {
		return promoDialog(CollageApp.dslrTitle, CollageApp.dslrDescription, CollageApp.dslrBanner, CollageApp.dslrIcon);
	}
}
