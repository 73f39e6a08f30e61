/*
 * Shows the image in AppState.tempBitmap, scaled to the screen, in a crop view with a free aspect
 * ratio; the flip and done buttons are handled by separate listener classes. onCreate first loads
 * the ad banner, or collapses it when there is no network, then scales and sets the bitmap. It
 * ends with initViews, which stores the screen size in CollageApp statics and builds the sliding
 * side panel. The panel's rows all send their clicks to onClick, which picks by view id between
 * rating, more apps, sharing and six promotional dialogs. Both dialog builders use one layout and
 * size it from the stored screen width, so they rely on initViews having run.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.edmodo.cropper.CropImageView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as the click listener for every side-panel view; the crop-area buttons and the gift image
 * get their own listener classes, each given this activity.
 */
public class CropPhotoActivity extends Activity implements View.OnClickListener {
	/**
	 * Side panel built in initViews; it is null until the end of onCreate, and myslider's catch
	 * absorbs a call made before then.
	 */
	private SlidingPanelLayout helper;
	private ImageView rateImage, shareImage, moreImage, appOneImage,
			appTwoImage, appThreeImage, appFourImage, appFiveImage,
			appSixImage;

	private TextView rateText, shareText, moreText, appOneName,
			appTwoName, appThreeName, appFourName, appFiveName, appSixName,accountName;

	private LinearLayout rateLayout, shareLayout, moreLayout,
			appOneLayout, appTwoLayout, appThreeLayout, appFourLayout,
			appFiveLayout, appSixLayout;
	
	/**
	 * Assigned in onCreate in both network branches; the lifecycle methods still null-check it.
	 */
	private AdView adView;
	
	CropImageView cropView;
	private Button horizontalFlipButton,verticalFlipButton,doneButton;
	/**
	 * Screen-scaled copy of AppState.tempBitmap that the crop view displays.
	 */
	Bitmap resizedBitmap;
	public static Bitmap sharedBitmap = null;
	ImageView giftImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView; requesting a window feature after
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_crop1);

		// An ad is requested only when a network is available.
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			
			
			adView = (AdView) findViewById(R.id.mainLayout1);
			
			AdRequest adRequest  = new AdRequest.Builder().addTestDevice(
					"YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
			
			
			
			 } else {

                 // Offline, the banner stays in the layout but gets height 0, so it takes no
                 // space. This runs before the first layout pass, so the new height applies
                 // without a relayout request.
                 adView = (AdView) findViewById(R.id.mainLayout1);
					adView.getLayoutParams().height = 0;

             }
		
		giftImage = (ImageView) findViewById(R.id.giftBtn);
		 // AppState.tempBitmap must already hold a bitmap; if it is null, scaleToScreen throws a
		 // NullPointerException.
		 resizedBitmap =   scaleToScreen(AppState.tempBitmap);	
		cropView = (CropImageView) findViewById(R.id.picropers);
		// A free aspect ratio lets the crop rectangle take any width-to-height ratio.
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(resizedBitmap);
		
		
		verticalFlipButton = (Button) findViewById(R.id.vertiflips);
		horizontalFlipButton = (Button) findViewById(R.id.horidflips);
		doneButton = (Button) findViewById(R.id.buttondones);
		// The flip and done listeners receive this activity, so they can reach its crop view.
		verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));
		horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation);
		giftImage.startAnimation(animation);
		// A tap on the animated gift image opens showPromoDialog.
		giftImage.setOnClickListener(new PromoClickListener(this));
		
		// initViews runs last, so helper and the CollageApp screen size stay unset until onCreate
		// finishes.
		initViews();
	}
	
	/**
	 * Toggles the side panel. Any exception, such as the NullPointerException from a null helper,
	 * is swallowed, so the tap is simply ignored.
	 */
	public void myslider(View view) {
		try {
			helper.togglePanel();
		} catch (Exception e) {
		}

	}

	 /**
	  * Returns a copy sized against the screen in pixels that keeps the source's aspect ratio by
	  * fixing one side and deriving the other. On a 1080x1920 screen, a 2160x1440 image is wider
	  * than the screen, so its width becomes 1080 and its height 1080*1440/2160 = 720. An 800x1200
	  * image fits the screen; its width/height of 0.667 and height/width of 1.5 pass neither ratio
	  * test, so the last branch gives 1080x1620. A 500x1000 image has height/width 2, so its
	  * height is fixed at 1920 and its width becomes 960.
	  */
	 Bitmap scaleToScreen(Bitmap origBitmap) {
		
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		
		
		float newWidth = mDisplayMetrics.widthPixels;
		float newHeight = mDisplayMetrics.heightPixels; 
		
		float origWidth = origBitmap.getWidth();
		float origHeight = origBitmap.getHeight();
		
		float origAspectRatio = origWidth/origHeight;
		float aspectRatio2 = origHeight/origWidth;
		
		// The branches are tested in order, so an oversized width is handled before an oversized
		// height is looked at.
		if (origWidth > newWidth) {
			newHeight = newWidth * aspectRatio2;
		} else if (origHeight > newHeight) {
			newWidth = newHeight * origAspectRatio;
		} else if (origAspectRatio>0.75f) {
			newHeight = newWidth * aspectRatio2;
		} else if (aspectRatio2>1.5f) {
			newWidth = newHeight * origAspectRatio;
		} else {
			newHeight = newWidth * aspectRatio2;
		}
		// The casts truncate the float sizes; passing false scales without bilinear filtering.
		return Bitmap.createScaledBitmap(origBitmap, (int)newWidth, (int)newHeight, false);
	}
	
	@Override
	public void onPause() {
		// The ad is paused before the activity pauses and resumed only after super.onResume,
		// following the activity's own lifecycle order.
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
		// The ad view is released before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
		
	}

	/**
	 * Stores the screen size and builds the side panel, then wires its 27 clickable views to
	 * onClick: a layout, an icon and a label for each of nine rows.
	 */
	@SuppressLint("NewApi")
	private void initViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize reports the display area the app can use, which may leave out system
		// decorations.
		display.getSize(size);
		
		// The screen width and height in pixels are kept in CollageApp statics, and both dialogs
		// size themselves from the width.
		CollageApp.screenWidth =size.x ;
		CollageApp.screenHeight = size.y;
		
		helper = new SlidingPanelLayout(this);
		// The panel layout must be inflated before the lookups below, because its rows are found
		// through the activity's own findViewById.
		helper.inflateLeftPanel(R.layout.loadxasdw1);

		rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);

		moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
		appOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
		appTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
		appThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
		appFourLayout = (LinearLayout) findViewById(R.id.linfour);
		appFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
		appSixLayout = (LinearLayout) findViewById(R.id.iconsix);

		rateImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreImage = (ImageView) findViewById(R.id.moriconslider);
		shareImage = (ImageView) findViewById(R.id.shreappimages);

		appOneImage = (ImageView) findViewById(R.id.iconone);
		appTwoImage = (ImageView) findViewById(R.id.imgtwo);
		appThreeImage = (ImageView) findViewById(R.id.imgthree);
		appFourImage = (ImageView) findViewById(R.id.imgfour);
		appFiveImage = (ImageView) findViewById(R.id.imgfive);
		appSixImage = (ImageView) findViewById(R.id.imgsix);

		
		// The icons and titles come from the same six CollageApp entries that onClick later passes
		// to showDialog, so each panel slot matches its dialog.
		appOneImage.setImageResource(CollageApp.missYouIcon);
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
		
		// The account label shows AppState.appCredit; it is not registered for clicks.
		accountName.setText(AppState.appCredit);
		
		appOneName.setText(CollageApp.missYouTitle);
		appTwoName.setText(CollageApp.birthdayTitle);
		appThreeName.setText(CollageApp.candyTitle);
		appFourName.setText(CollageApp.babyTitle);
		appFiveName.setText(CollageApp.loveTitle);
		appSixName.setText(CollageApp.shapeTitle);		

		// Any of a row's three views reaches the same onClick branch, so tapping the layout, its
		// icon or its label behaves the same.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		appOneLayout.setOnClickListener(this);
		appTwoLayout.setOnClickListener(this);
		appThreeLayout.setOnClickListener(this);
		appFourLayout.setOnClickListener(this);
		appFiveLayout.setOnClickListener(this);
		appSixLayout.setOnClickListener(this);

		rateImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		appOneImage.setOnClickListener(this);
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
	 * Toggles the side panel, which the tap came from, then shows a full-screen dialog filled with
	 * the given title, description, banner and icon. The install button is the only view that
	 * receives packageName.
	 */
	private void showDialog(String title, String desc, String packageName,
			int bannerSource, int iconSource) {
		helper.togglePanel();
		final Dialog dialog = new Dialog(CropPhotoActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Colour value 0 is fully transparent ARGB, so the dialog window draws no background of
		// its own.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout mainShorLayout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout mainSliderUnshow = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);

		LinearLayout libayoiters = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button installButton = (Button) dialog.findViewById(R.id.installnames);
		

		// Heights are shares of the screen width stored by initViews. On a 1080-pixel-wide screen
		// the container gets (1080*90)/100 = 972 and the banner 540. Multiplying before dividing
		// keeps integer precision, since 90/100 alone would be 0.
		mainShorLayout.getLayoutParams().height = (CollageApp.screenWidth * 90) / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);

		TextView nameText = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(bannerSource);
		iconImage.setImageResource(iconSource);

		nameText.setText(title);
		descriptionText.setText(desc);

		bannerImage.getLayoutParams().height = (CollageApp.screenWidth * 50) / 100;

		// The outer area and the unshow layout each get a DismissCropDialogOnClick holding this
		// same dialog.
		libayoiters.setOnClickListener(new DismissCropDialogOnClick(this,
				dialog));
		mainSliderUnshow.setOnClickListener(new DismissCropDialogOnClick(this,
				dialog));
		installButton.setOnClickListener(new MarketOpenClickListener(this,dialog, packageName));

	}
	/**
	 * Builds the same dialog layout as showDialog, but with fixed CollageApp dslr content. It does
	 * not toggle the side panel, because it is opened from the gift image rather than a panel row.
	 * Its install button uses MarketLinkClickListener, which is given no package name.
	 */
	public void showPromoDialog() {

		final Dialog dialog = new Dialog(CropPhotoActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout mainShorLayout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout mainSliderUnshow = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);

		LinearLayout libayoiters = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button installButton = (Button) dialog.findViewById(R.id.installnames);

		mainShorLayout.getLayoutParams().height = (CollageApp.screenWidth * 90) / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);

		TextView nameText = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(CollageApp.dslrBanner);
		iconImage.setImageResource(CollageApp.dslrIcon);

		nameText.setText(CollageApp.dslrTitle);
		descriptionText.setText(CollageApp.dslrDescription);

		bannerImage.getLayoutParams().height = (CollageApp.screenWidth * 50) / 100;

		libayoiters.setOnClickListener(new DismissCropDialogOnClick(this,
				dialog));
		mainSliderUnshow.setOnClickListener(new DismissCropDialogOnClick(this,
				dialog));
		installButton.setOnClickListener(new MarketLinkClickListener(this,
				dialog));

	}

	/**
	 * Picks a branch by the clicked view's id; the first matching group wins, and an id outside
	 * all nine groups does nothing.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.liourateaps
				|| view.getId() == R.id.imgviweappsrta
				|| view.getId() == R.id.textvierateaps) {
			helper.togglePanel();
			// Rating is tried only with a network; without one, a toast asks the user to connect.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				try {
					// The market URI opens the store listing for this app's own package. If no app
					// handles it, the exception is swallowed and nothing visible happens.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (view.getId() == R.id.slidermoreaps
				|| view.getId() == R.id.moriconslider
				|| view.getId() == R.id.mortxtviews) {
			helper.togglePanel();
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				try {
					// Opens AppState.marketSearchUrl as given, with the same network check and
					// silent failure as rating.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(AppState.marketSearchUrl)));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (view.getId() == R.id.shreaplinouters
				|| view.getId() == R.id.shreappimages
				|| view.getId() == R.id.shreapnameves) {
			// Sharing has no network check; if starting the send intent fails, an error toast is
			// shown.
			helper.togglePanel();
			try {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				// The new-task flag lets the receiving app start in its own task.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-" + '\n'
										+ "create your photo blender with this awesome application. Please download via below link. "
										+ "\n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == R.id.outerlinyerone
				|| view.getId() == R.id.iconone
				|| view.getId() == R.id.nameone) {
			// Each app row passes its five CollageApp fields to showDialog, which toggles the
			// panel itself, so these branches do not toggle it.
			showDialog(CollageApp.missYouTitle, CollageApp.missYouDescription,
					CollageApp.missYouPackage, CollageApp.missYouBanner,
					CollageApp.missYouIcon);
		} else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo
				|| view.getId() == R.id.nametwo) {
			showDialog(CollageApp.birthdayTitle,
					CollageApp.birthdayDescription, CollageApp.birthdayPackage,
					CollageApp.birthdayBanner, CollageApp.birthdayIcon);
		} else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree
				|| view.getId() == R.id.namethree) {
			showDialog(CollageApp.candyTitle, CollageApp.candyDescription,
					CollageApp.candyPackage, CollageApp.candyBanner,
					CollageApp.candyIcon);
		} else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour
				|| view.getId() == R.id.namefour) {
			showDialog(CollageApp.babyTitle, CollageApp.babyDescription,
					CollageApp.babyPackage, CollageApp.babyBanner,
					CollageApp.babyIcon);
		} else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive
				|| view.getId() == R.id.namefive) {
			showDialog(CollageApp.loveTitle, CollageApp.loveDescription,
					CollageApp.lovePackage, CollageApp.loveBanner,
					CollageApp.loveIcon);
		} else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix
				|| view.getId() == R.id.namesix) {
			showDialog(CollageApp.shapeTitle, CollageApp.shapeDescription,
					CollageApp.shapePackage, CollageApp.shapeBanner,
					CollageApp.shapeIcon);
		}
	}
}
