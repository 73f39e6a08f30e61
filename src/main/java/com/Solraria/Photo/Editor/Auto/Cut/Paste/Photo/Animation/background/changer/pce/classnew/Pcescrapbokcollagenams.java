/*
 * Shows a square scrapbook canvas: a blurred background image in an ImageView, with a StickerView
 * of the same size on top that takes photos, sticker images and text images. onCreate blurs
 * AppState.tempBitmap for the background and wires up the blur seek bar, the swatch rows and the
 * sticker listener. onClick switches between three bottom panels that hide one another, and opens
 * the sticker dialog, the text dialog or a gallery pick. Picks come back by request code: 300
 * replaces the background and 600 adds a bordered photo as a sticker. The SelectionListener
 * callbacks change the background or the text dialog's colours, shadow and font. Saving locks the
 * StickerView, draws it into a bitmap and hands it to SaveImageTask, and onRestart unlocks it
 * again.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosie1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.BitmapLoader;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ShadowTextView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ImageAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click listener and as the SelectionListener for the swatch rows and sticker adapter
 * it creates, so their taps come back to the callbacks below.
 */
public class Pcescrapbokcollagenams extends Activity implements
		View.OnClickListener, SelectionListener {

	/**
	 * Built anew on each showStickerDialog call, and dismissed by onImageSelected once a sticker
	 * is added.
	 */
	private Dialog stickerDialog;
	/**
	 * Category tabs of the sticker dialog; the last three are hidden each time the dialog is
	 * built.
	 */
	private ImageView stickerTab1;
	private ImageView stickerTab2;
	private ImageView stickerTab3;
	private ImageView stickerTab4;
	private ImageView stickerTab5;
	private ImageView stickerTab6;
	/**
	 * Full display size in pixels; onColorChanged uses it to size a solid background, and request
	 * 101 uses it as the load bound.
	 */
	private Point displaySize;

	static final String TAG = Pcescrapbokcollagenams.class
			.getSimpleName();
	/**
	 * Last path returned in the "savepath" extra by request 101. Being static, it outlives this
	 * activity instance.
	 */
	public static String savedImagePath;

	/**
	 * Banner in the main layout. It is kept in a field so the lifecycle methods can pause, resume
	 * and destroy it. Offline, it is collapsed to zero height.
	 */
	private AdView adView1 = null;

	/**
	 * Banner inside the current sticker dialog; it is replaced each time a new dialog is built.
	 */
	private AdView dialogAdview1;

	ImageView backColorButton;

	ImageView shadowColorButton; 

	private SeekBar backAlphaSeekBar;

	private SeekBar shadowAlphaSeekBar;

	GridView colorGrid;

	GridView styleGrid;

	LinearLayout linkLayout;
	

	LinearLayout boldLayout; 

	ImageView styleButton;

	ImageView colorButton;

	ImageView imageButton;

	/**
	 * Last chosen text background colour. It starts as TRANSPARENT and goes back to it when the
	 * clearing swatch is tapped.
	 */
	int textBackgroundColor;

	/**
	 * Last chosen text shadow colour, with the same TRANSPARENT start and reset as the background
	 * colour.
	 */
	int textShadowColor;
 
	ImageView textButton;

	ShadowTextView textEditor;

	Dialog textDialog;

	GridView textColorGrid;

	GridView textFontGrid;

	/**
	 * Source for saveCollage, which trims its transparent edges and writes the result as PNG.
	 */
	Bitmap collageBitmap;

	/**
	 * Blurred copy of AppState.tempBitmap shown in previewImage; it is replaced on each background
	 * pick.
	 */
	Bitmap processedBitmap;

	String tempPath; 

	private InterstitialAd mInterstitialAd;

	ImageView okButtonView;

	StickerView stickerView;

	/**
	 * Last solid colour passed to onColorChanged; it defaults to opaque white.
	 */
	private int backgroundColor = 0xffffffff;

	
	/**
	 * The texture, sticker and style panels hide one another: opening one hides the other two, and
	 * back closes the first one found shown.
	 */
	private View textureContainer;


	
	private View stickerPanel; 

	private View stylePanel;

	private SeekBar blurSeekBar;

	int textAlignment = 1;

	/**
	 * Font paths relative to the assets folder. Asset lookups are case-sensitive, so the mixed
	 * .ttf, .TTF and .otf endings must match the files exactly.
	 */
	String[] fontList = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf" };

	/**
	 * Side of the square preview. onCreate replaces the 400 default with the display width.
	 */
	private int previewSize = 400;

	/**
	 * Blur level that follows the seek bar. The flat colour and resource callbacks set it to 0
	 * along with the seek bar, because they show their backgrounds unblurred.
	 */
	int sliderValue = 25;


	private GridView stickerGrid;

	ImageAdapter stickerAdapter;

	ImageView previewImage;
	
	/**
	 * Editor of the private "myshare" preferences, fetched once in onCreate and kept.
	 */
	private SharedPreferences.Editor prefsEditor;

	private SharedPreferences prefs;



	  LoadingDialog helper;

	TextureAdapter textureAdapter;

	ColorAdapter colorAdapter;

	GradientAdapter gradientAdapter;

	/**
	 * Expects AppState.tempBitmap to hold the background image, because it is blurred straight
	 * away below.
	 */
	@Override
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.extracollaegrr);

		

		prefs=getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor=prefs.edit();

		textBackgroundColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;


		AppState.isCropping = true;

		// Measured once here; later colour backgrounds are sized to this value.
		displaySize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay());

		// The ad starts loading at creation. showInterstitial shows it only once it reports
		// loaded.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		mInterstitialAd.setAdListener(new ScrapbookAdCloseListener(this));
		loadInterstitial();

		// check network connection
		try {
			// Offline, the banner is collapsed to zero height instead of requesting an ad. Any
			// exception in this block is caught, so setup goes on past it.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView1 = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView1.loadAd(adRequest);
			} else {
				adView1 = (AdView) findViewById(R.id.mainLayout1);
				adView1.getLayoutParams().height = 0;
			}
		} catch (Exception e1) {
		}

		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		// Starts unlocked so stickers can be edited. The save click locks it and onRestart unlocks
		// it.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureContainer = (View) findViewById(R.id.textureinclude);

		stickerPanel = (View) findViewById(R.id.stickerincluder);
		stylePanel = (View) findViewById(R.id.styleincluder);

		// All three panels start hidden; onClick reveals them.
		textureContainer.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		previewImage = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		// The first blur uses 25, the same value the seek bar is set to below, so the preview and
		// the slider start out matching.
		processedBitmap = blurBitmap(AppState.tempBitmap, 25f);
		previewImage.setImageBitmap(processedBitmap);

		// Both views become a square whose side is the display width, for example 1080x1080 on a
		// screen 1080 pixels wide, so the sticker layer covers the background exactly.
		Display dspl = getWindowManager().getDefaultDisplay();
		final Point sizePoint = new Point();
		dspl.getSize(sizePoint);
		previewSize = sizePoint.x;

		previewImage.getLayoutParams().width = previewSize;
		previewImage.getLayoutParams().height = previewSize;

		stickerView.getLayoutParams().width = previewSize;
		stickerView.getLayoutParams().height = previewSize;

		blurSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(
				this));

		stickerView.setOnStickerOperationListener(new StickerEventListener(this));

		// listeners
		SecureSwatchBuilder.populateSecureImageSwatches(this,
				(LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);

		// Both swatch rows are filled with 20 swatches each, with this activity as their listener.
		LinearLayout colorSwatchContainer = (LinearLayout) findViewById(R.id.liouterfrmas);
		SecureSwatchBuilder
				.populateSecureColorSwatches(
						this,
						colorSwatchContainer,
						this,
						20);
	}

	/**
	 * Display.getSize is missing on old API levels and throws NoSuchMethodError there, so the
	 * older width and height getters fill the point instead.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display d) {
		Point p = new Point();
		try {
			d.getSize(p);
		} catch (NoSuchMethodError e) {
			p.x = d.getWidth();
			p.y = d.getHeight();
		}

		return p;
	}

	/**
	 * Hands the bitmap and radius to BlurHelper unchanged, with this activity as the context.
	 */
	public Bitmap blurBitmap(Bitmap src, float radius) {
		return BlurHelper.blurBitmap(this, src, radius);
	}

	/**
	 * Panel buttons toggle: a panel that is shown gets hidden; otherwise the other two are hidden
	 * and this one is shown with the fotoanimf animation. The text and picker buttons hide all
	 * three panels first. The texture button is handled before the switch and returns early.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.teturetouch) {
			if (textureContainer.getVisibility() == View.VISIBLE) {
				textureContainer.setVisibility(View.GONE);
				return;
			}

			Animation animation = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.fotoanimf);
			// Start animation
			textureContainer.startAnimation(animation);

			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			textureContainer.setVisibility(View.VISIBLE);

			return;
		}
		switch (v.getId()) {


		// A sticker panel that is shown gets hidden; otherwise the sticker dialog opens instead of
		// the panel.
		case R.id.stickertouch:
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {

				textureContainer.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
			break;

		case R.id.textimgviewtouch:
			textureContainer.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();

			break;

		// The view stays locked after saving until onRestart unlocks it. If the capture or the
		// task start throws, the exception is caught and nothing is saved.
		case R.id.savephototouch:
			try {
				stickerView.setLocked(true);
				Bitmap collage = captureCollage();

				saveInBackground(collage);
			} catch (Exception e) {

			}
			break;

		// Request 600: the picked image becomes a new sticker. The chooser opens only when
		// external storage is mounted, but the panels are hidden either way.
		case R.id.effecttouch:

			AppState.isCropping = false;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent i = new Intent();
				i.setType("image/*");
				i.setAction(Intent.ACTION_PICK);
				AppState.adShownFlag = true;
				startActivityForResult(
						Intent.createChooser(i, "Select Image From"), 600);
			}

			textureContainer.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			break;

		case R.id.imgclickshape:
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textureContainer.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				Animation an = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf);
				// Start animation
				stylePanel.startAnimation(an);
			}
			break;

		// Request 300: the picked image replaces the blurred background.
		case R.id.cloclickimgvw:
			textureContainer.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			AppState.isCropping = false;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent i = new Intent();
				i.setType("image/*");
				i.setAction(Intent.ACTION_PICK);
				AppState.adShownFlag = true;
				startActivityForResult(
						Intent.createChooser(i, "Select Image From"), 300);

			}

			break;
		default:
			break;
		}
	}

	/**
	 * Draws the StickerView at its laid-out size into a new ARGB_8888 bitmap. createBitmap throws
	 * on a width or height of 0, so the view must already be laid out.
	 */
	private Bitmap captureCollage() {
		Bitmap b = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		stickerView.draw(canvas);
		return b;
	}

	/**
	 * The back key and the on-screen back button both go through hidePanels.
	 */
	@Override
	public void onBackPressed() {
		hidePanels();
	}

	public void onClickBack(View v) {
		hidePanels();
	}

	/**
	 * Closes at most one panel per press, checking texture, then sticker, then style. The activity
	 * is left only when none of them is shown.
	 */
	private void hidePanels() {
		if (textureContainer.isShown()) { 
			textureContainer.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else { 
			super.onBackPressed();
		}
	}

	/**
	 * Replaces the shared background with a display-sized bitmap filled with colour i and shows it
	 * without blur. The seek bar is reset to 0 to match.
	 */
	@Override
	public void onColorChanged(int i) {
		backgroundColor = i;
		AppState.tempBitmap = Bitmap.createBitmap(displaySize.x, displaySize.y,
				android.graphics.Bitmap.Config.ARGB_8888);
		AppState.tempBitmap.eraseColor(i);
		previewImage.setImageBitmap(AppState.tempBitmap);
		sliderValue = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onColorPicked(int resid) {
		AppState.tempBitmap = BitmapFactory.decodeResource(getResources(), resid);
		previewImage.setImageBitmap(AppState.tempBitmap);
		sliderValue = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0 is a cancelled result. While isCropping is still true from onCreate, it
		// closes this screen. The picker buttons clear the flag first, so cancelling a pick keeps
		// the screen open. The switch below still runs after finish().
		if (resultCode == RESULT_CANCELED && AppState.isCropping) {
			AppState.isCropping = false;
			finish();
		}
		switch (requestCode) {
		// Request 101 returns a file path in the "savepath" extra, which is loaded into
		// AppState.savedBitmap within the display size. If data or its extras are null, the
		// exception is only logged.
		case 101:
			try {
				Bundle bundlePath = data.getExtras();
				String path = bundlePath.getString("savepath");
				if (!(path == null)) {
					savedImagePath = path;
					AppState.savedBitmap = BitmapLoader.loadScaledBitmap(
							this, displaySize.x, displaySize.y, true,
							null, savedImagePath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		// Code 500 wraps TextOverlayState.textMaskBitmap as a new sticker. Both branches break, so
		// there is no fall-through into 300.
		case 500:
			try {
				BitmapDrawable drawable = new BitmapDrawable(getResources(),
						TextOverlayState.textMaskBitmap);
				stickerView.addSticker(new DrawableItem(drawable));
				break;
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}

		case 300:

			// Also requires that a background already exists in AppState.tempBitmap, not only an
			// OK result with data.
			if (resultCode == Activity.RESULT_OK && data != null
					&& AppState.tempBitmap != null) {
				String selectedImage = getPathFromUri(data.getData());
				// A pick that gives no file path is ignored, so the collage stays as it is.
				if (selectedImage == null)
					break;
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(selectedImage, o);

				int width = AppState.deviceWidth;
				int height = AppState.deviceHeight;
				// Reads only the header, with no pixel allocation. If either side is over 1000 px,
				// the load target is halved: a 3000x800 photo is loaded at deviceWidth/2 by
				// deviceHeight/2, while 900x900 keeps the full target.
				if (o.outWidth > 1000 || o.outHeight > 1000) {
					width = AppState.deviceWidth / 2;
					height = AppState.deviceHeight / 2;
				}

				// The new background is blurred at a fixed 25, whatever position the slider is in.
				AppState.tempBitmap = BitmapLoader.loadScaledBitmap(
						this, width, height, true,
						null, selectedImage);
				processedBitmap = blurBitmap(AppState.tempBitmap, 25f);
				previewImage.setImageBitmap(processedBitmap);

			}

			break;

		case 600:

			if (resultCode == Activity.RESULT_OK && data != null) {
				String selectedImage = getPathFromUri(data.getData());
				// A pick that gives no file path is ignored, so the collage stays as it is.
				if (selectedImage == null)
					break;
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(selectedImage, o);

				int width = AppState.deviceWidth;
				int height = AppState.deviceHeight;
				// Same header check and 1000 px halving as request 300.
				if (o.outWidth > 1000 || o.outHeight > 1000) {
					width = AppState.deviceWidth / 2;
					height = AppState.deviceHeight / 2;
				}

				// The load is kept in AppState.pickedBitmap and then replaced by its bordered
				// copy, so a 600x400 load becomes a 620x420 sticker.
				AppState.pickedBitmap = BitmapLoader.loadScaledBitmap(
						this, width, height, true,
						null, selectedImage);
				AppState.pickedBitmap = addWhiteBorder(AppState.pickedBitmap, 10);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(
						getResources(), AppState.pickedBitmap);
				stickerView.addSticker(new DrawableItem(bitmapDrawable));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A null cursor means the resolver has no row for the URI, so its raw path is returned as is.
	 * Otherwise the first row's DATA column is read, or null when there is no row or no such
	 * column, and the cursor is closed before returning.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			String path = null;
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			if (cursor.moveToFirst() && idx >= 0) {
				path = cursor.getString(idx);
			}
			cursor.close();
			return path;
		}
	}

	/**
	 * Each side grows by borderSize, so the width and height grow by twice that, e.g. 10 on
	 * 200x100 gives 220x120. The canvas is filled white and the source is drawn at (borderSize,
	 * borderSize), keeping the source's config.
	 */
	private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
		Bitmap bmpWithBorder = Bitmap.createBitmap(
				bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize
						* 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	FontAdapter fontAdapter;

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		((RelativeLayout) textDialog.findViewById(R.id.colfnots))
				.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);

		imageButton = (ImageView) textDialog.findViewById(R.id.imcviersd);
		styleButton = (ImageView) textDialog.findViewById(R.id.stylersds);
		colorButton = (ImageView) textDialog.findViewById(R.id.colotxts);
		backColorButton = (ImageView) textDialog
				.findViewById(R.id.backcoltxts);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shodicolors);
		textButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
		okButtonView = (ImageView) textDialog.findViewById(R.id.colookays);

		textEditor = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);

		textFontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);

		textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);

		styleGrid = (GridView) textDialog.findViewById(R.id.gridoldf);

		linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		boldLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
		backAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
		shadowAlphaSeekBar = (SeekBar) textDialog
				.findViewById(R.id.shreolsdf);

		textEditor.setGravity(Gravity.CENTER);
		// Each listener is given this activity, so its callbacks work on the fields bound just
		// above.
		backAlphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(
				this));
		shadowAlphaSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener(
				this));
		okButtonView.setOnClickListener(new ScrapbookSaveTextClickListener(this));

		backColorButton.setOnClickListener(new ShowSecondPanelClick(
				this));
		shadowColorButton.setOnClickListener(new ShowThirdPanelClick(
				this));
		textButton.setOnClickListener(new TextAlignToggleClick(this));

		colorButton.setOnClickListener(new ScrapbookAdjustClickListener(this));
		styleButton.setOnClickListener(new ShowFirstPanelClick(this));

		imageButton.setOnClickListener(new ToggleKeyboardClick(this));

		// SHOW_FORCED opens the keyboard as the dialog appears, and it stays up until it is hidden
		// on purpose.
		InputMethodManager mgr = (InputMethodManager) this
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * The view must be attached to the window whose keyboard should close, because its window
	 * token names that window.
	 */
	public static void hideKeyboard(Context ctx, View edActionSearch) {

		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edActionSearch.getWindowToken(), 0);
	}

	/**
	 * A view that has never been measured is measured unconstrained, at its wrap-content size, and
	 * laid out at the origin before drawing. Otherwise its current bounds are used.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmapColor;
		// A measured height of 0 or less is taken to mean the view has not been measured yet.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmapColor = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmapColor);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			bitmapColor = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmapColor);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return bitmapColor;
	}

	/**
	 * Adds the resource drawable as a sticker, then closes the sticker dialog. stickerDialog is
	 * only assigned in showStickerDialog, so that method must have run first.
	 */
	@Override
	public void onImageSelected(int resId) {
		Drawable drawable = ContextCompat.getDrawable(
				getApplicationContext(), resId);

		stickerView.addSticker(new DrawableItem(drawable));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * Sets the text colour. The swatch equal to the colour parsed from "#123123" opens a colour
	 * picker instead, and its result goes to TextColorPickListener.
	 */
	@Override
	public void onTextureSelected(int color) {
		if (android.graphics.Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickListener(
							this));
			colorPickerDialog.show();
		} else {

			textEditor.setTextColor(color);

		}
	}

	/**
	 * Sets the text background: the "#f2f1f0" swatch opens a picker, "#123123" clears it to
	 * TRANSPARENT, and any other colour is applied directly. In every case the alpha bar is reset
	 * to 255, which is fully opaque.
	 */
	@Override
	public void onColorSelected(int color) {
		if (android.graphics.Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, Color.RED, true,
					new BackgroundColorPickListener(this));
			colorPickerDialog.show();
		} else if (android.graphics.Color.parseColor("#123123") == color) {

			textBackgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		backAlphaSeekBar.setProgress(255);
	}

	/**
	 * Same three-way choice as onColorSelected, applied to the text shadow with a fixed 0.01
	 * radius, offset 3 px left and 3 px down. The shadow alpha bar resets to 255.
	 */
	@Override
	public void onGradientSelected(int color) {
		if (android.graphics.Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, Color.RED, true, new ShadowColorPickListener(
							this));
			colorPickerDialog.show();
		} else if (android.graphics.Color.parseColor("#123123") == color) {
			textShadowColor = Color.TRANSPARENT;
			textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			textShadowColor = color;
			textEditor.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowAlphaSeekBar.setProgress(255);
	}

	/**
	 * The object's toString is used as an asset path, such as an entry of fontList. A path with no
	 * matching asset makes createFromAsset throw.
	 */
	@Override
	public void onFontSelected(Object fontName) {
		Typeface tf = android.graphics.Typeface.createFromAsset(
				getAssets(), fontName.toString());
		textEditor.setTypeface(tf);

	}



	private void showStickerDialog() {
		// The banner of the earlier dialog is destroyed before this dialog takes its place.
		if (dialogAdview1 != null) {
			dialogAdview1.destroy();
		}
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);

		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// Same online and offline banner rule as onCreate, applied to the dialog's own banner.
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			dialogAdview1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			dialogAdview1.loadAd(adRequest);
		} else {
			dialogAdview1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			dialogAdview1.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		// The grid shows FontResources.fontNames through ImageAdapter, with this activity as its
		// listener.
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1,
				FontResources.fontNames, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerTab1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerTab2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerTab3 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerTab4 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
		stickerTab5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
		stickerTab6 = (ImageView) stickerDialog.findViewById(R.id.imgstcka9);

		stickerTab4.setVisibility(View.GONE);
		stickerTab5.setVisibility(View.GONE);
		stickerTab6.setVisibility(View.GONE);

		stickerTab1.setOnClickListener(new FirstStyleClick(this));
		stickerTab2.setOnClickListener(new SecondStyleClick(this));
		stickerTab3.setOnClickListener(new ThirdStyleClick(this));
		stickerTab4.setOnClickListener(new FourthStyleClick(this));

		stickerDialog.show();
	}

	/**
	 * Shows only an ad that has loaded. Otherwise it starts a load, so a later call can show it.
	 */
	final void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Makes no request when an ad is already loaded, so a ready ad is kept.
	 */
	final void loadInterstitial() {

		if (!mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			mInterstitialAd.loadAd(adRequest);
		}

	}

	/**
	 * Either banner may be null if its view was never found, hence the null checks here and in
	 * onResume and onDestroy.
	 */
	@Override
	public void onPause() {
		if (adView1 != null) {
			adView1.pause();
		}
		if (dialogAdview1 != null) {
			dialogAdview1.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView1 != null) {
			adView1.resume();
		}
		if (dialogAdview1 != null) {
			dialogAdview1.resume();
		}
	}

	/**
	 * Frees both banners before the activity itself is destroyed.
	 */
	@Override
	public void onDestroy() {
		if (adView1 != null) {
			adView1.destroy();
		}
		if (dialogAdview1 != null) {
			dialogAdview1.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Unlocks the sticker view that the save click locked, so editing works again on returning to
	 * this screen.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	/**
	 * SaveImageTask receives this activity as both of its first two arguments, and the captured
	 * bitmap as it is.
	 */
	private void saveInBackground(Bitmap bitmap) {
		SaveImageTask sit = new SaveImageTask(this, this, bitmap);
		sit.execute();
	}

	/**
	 * The file name is external storage root plus save_name plus the current millis plus ".png",
	 * so repeated saves do not collide. PNG is lossless, so the 90 has no effect. When writing
	 * fails (compress returns false, e.g. on a full storage, or an exception) null is returned.
	 */
	final String saveCollage() throws InterruptedException {
		String path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name) + System.currentTimeMillis()
				+ ".png";
		File file = new File(path);
		// If the folder cannot be made, the FileOutputStream below throws FileNotFoundException
		// and null is returned.
		file.getParentFile().mkdirs();

		try {
			OutputStream fOut = new FileOutputStream(path);
			try {
				Bitmap temp = trimTransparent(collageBitmap);
				if (!temp.compress(Bitmap.CompressFormat.PNG, 90, fOut))
					return null;
				fOut.flush();
			} finally {
				// Runs even when compress fails and returns early, so the stream is closed on
				// every path.
				fOut.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return path;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap bmp) {
		int smallX = bmp.getWidth();
		int smallY = bmp.getHeight();
		int largeX = 0;
		int largeY = 0;
		// Reads every pixel with getPixel, column by column, so the cost is width times height
		// calls, e.g. 1,166,400 for 1080x1080. Only a pixel exactly equal to 0 counts as empty; a
		// pixel with zero alpha but some colour counts as content.
		for (int x = 0; x < bmp.getWidth(); x++) {
			for (int y = 0; y < bmp.getHeight(); y++) {
				if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
					if (smallY > y) {
						smallY = y;
					}
					largeY = largeY < y ? y : largeY;
					if (smallX > x) {
						smallX = x;
					}
					if (largeX < x) {
						largeX = x;
					}
				}
			}
		}
		// Width and height are max minus min plus one, so opaque columns 10 through 20 give a
		// width of 11 and a crop over columns 10 to 20. A fully transparent bitmap leaves smallX at
		// the width and largeX at 0, which makes the size zero or negative, so the original bitmap
		// is returned.
		int cropWidth = largeX - smallX + 1;
		int cropHeight = largeY - smallY + 1;
		return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bmp,
				smallX, smallY, cropWidth, cropHeight) : bmp;
	}

}
