/*
 * Builds one picture from the photo in AppState.tempBitmap, then adds stickers and text to it and
 * saves it. A blurred square copy of the photo sits behind everything and the photo itself sits in
 * collageView. A chosen shape drawable is filled with a blurred copy of the photo and outlined in
 * outlineColor. Static AppState fields carry data between this screen and others: tempBitmap must
 * already hold a bitmap before onCreate runs, and applyBorder stores its mask in foregroundBitmap,
 * which onColorChanged redraws. The panels and dialogs are opened from onClick, and the sticker
 * and text dialogs report back through the SelectionListener callbacks. Saving draws stickerView
 * into a bitmap and hands it to SavePhotoTask, and saveImage writes the trimmed canvasBitmap out
 * as a PNG file.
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.ImageColumns;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.BitmapLoader;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosie1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ImageAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ShadowTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pceinstacolgnames extends Activity implements
		View.OnClickListener, SelectionListener  {
	/**
	 * Text field inside the text dialog. showTextDialog looks it up again on each call, so it
	 * always belongs to the most recently built dialog.
	 */
	ShadowTextView textEditor;
	/**
	 * Both seek bars come from the text dialog. onColorSelected and onGradientSelected set them
	 * back to 255 each time they run.
	 */
	private SeekBar backgroundAlphaSeekBar,shadowAlphaSeekBar;
	/**
	 * The photo blurred at radius 25 and shown in previewImageView. It is rebuilt whenever a new
	 * photo is picked.
	 */
	Bitmap previewBitmap;
	/**
	 * saveImage trims this bitmap and writes it to disk as a PNG.
	 */
	Bitmap canvasBitmap;
	Dialog textDialog;

	/**
	 * 0 at start and after the fixed "clear" colour is chosen. Otherwise each holds the last
	 * colour picked from the grid.
	 */
	int textBackgroundColor, textShadowColor;

	LinearLayout fontLayout;
	LinearLayout styleLayout;

	ImageAdapter stickerAdapter;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	GradientAdapter gradientAdapter;
	TextureAdapter textureAdapter;
	GridView fontGrid;
	GridView  textureGrid;
	GridView colorGrid;
	GridView gradientGrid;
	/**
	 * Asset-relative font paths, 39 entries, in the same form that onFontSelected passes to
	 * Typeface.createFromAsset.
	 */
	static String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
	/**
	 * Icons of the text dialog. They are bound to its views each time showTextDialog runs.
	 */
	ImageView imageIcon;
	ImageView styleIcon;
	ImageView textColorIcon;
	ImageView backgroundColorIcon;
	ImageView shadowColorIcon;
	ImageView alignIcon;
	ImageView okayIcon;
	/**
	 * Banner in the activity layout. onCreate sets its height to 0 when the device is offline.
	 */
	private AdView adView;
	/**
	 * Request code that onActivityResult uses to route the result of the gallery picker.
	 */
	private static final int PICK_IMAGE = 300;
	/**
	 * Banner inside the sticker dialog. It is replaced on each showStickerDialog call and follows
	 * the activity's pause, resume and destroy.
	 */
	private AdView dialogAdView;

	private Dialog stickerDialog;
	private GridView stickerGrid;
	/**
	 * Slide-up panels. onClick keeps at most one of them visible, and hideOverlays closes them one
	 * at a time.
	 */
	private View stickerPanel, textPanel, stylePanel;
	/**
	 * stickerImage7, 8 and 9 are hidden as soon as the dialog is built.
	 */
	private ImageView stickerImage1, stickerImage2, stickerImage5, stickerImage7, stickerImage8, stickerImage9;
	/**
	 * Full display size. It is the target size when the result of the effect screen is loaded.
	 */
	private Point displaySize;

	static final String TAG = Pceinstacolgnames.class.getSimpleName();
	/**
	 * Request code for the effect screen Xpoetrasajp1.
	 */
	private static final int REQUEST_VIEW = 101;
	String savedPath;
	/**
	 * Holds the stickers and is the view drawn into the saved bitmap.
	 */
	StickerView stickerView;
	ImageView collageImageView;
	/**
	 * Shows the full, unblurred photo, and the user can move it by touch.
	 */
	private Pcecollageinstasqure collageView;
	int alignmentState = 1;

	/**
	 * onCreate replaces this with the screen width, so the preview and the sticker view become
	 * squares as wide as the screen.
	 */
	private int previewSize = 400;
	/**
	 * Private preferences file "myshare" and its editor, opened in onCreate.
	 */
	private SharedPreferences yaf;
	private SharedPreferences.Editor edit;
	private SeekBar sizeSeekBar;

	/**
	 * Path of the last file returned by the effect screen, passed back to it as the "inputpath"
	 * extra. It is cleared on create and on every new pick, so the effect screen then works from
	 * the current photo.
	 */
	public static String inputPath;
	LoadingDialog loadingDialog;

	/**
	 * Drawable resource of the current frame shape. applyBorder decodes it, and its size sets the
	 * size of the framed bitmap.
	 */
	int selectedResId = R.drawable.whitenone;
	/**
	 * Radius used each time the frame is filled. The background preview uses the literal 25
	 * instead.
	 */
	int blurRadius = 25;

	/**
	 * Colour of the outline. -1 is 0xFFFFFFFF, which is opaque white.
	 */
	private int outlineColor = -1;

	private InterstitialAd interstitialAd;

	/**
	 * Builds the screen and sets up its ads, then shows the photo in three forms: blurred behind,
	 * plain in collageView, and framed by the first color-pick or photo-pick callback. All of this
	 * reads AppState.tempBitmap, so that bitmap has to be set before this screen starts.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegmm);
		yaf = getSharedPreferences("myshare", MODE_PRIVATE);
		edit = yaf.edit();
		textBackgroundColor = textShadowColor = 0;

		// While this flag is set, a cancelled result closes this screen in onActivityResult. The
		// picker and effect launches clear it first, so cancelling those only returns here.
		AppState.isCropping = true;
		// The shape another screen left behind is not this photo's, nor is an earlier effect's file.
		AppState.foregroundBitmap = null;
		inputPath = null;

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Falls back to the older Display methods on platforms without getSize.
		displaySize = getDisplaySize(display);


		// The interstitial is created and loading starts here, so that showInterstitial can later
		// show it at once. loadInterstitial needs this object to exist.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		loadInterstitial();
		// For checking device network status
		// If network is available
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {

				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequestBanner);

			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				// Offline, the banner is not loaded but collapsed to zero height, so it takes up
				// no space.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {}
		// Initializing StickerView instance
		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		// stickerView.draw paints this background, so a saved snapshot gets white where nothing
		// else is drawn instead of transparent pixels.
		stickerView.setBackgroundColor(Color.WHITE);
		// Stickers stay editable while the screen is in use. Saving locks them, and onRestart
		// unlocks them again.
		stickerView.setLocked(false);

		stickerView.setConstrained(true);

		textPanel = findViewById(R.id.textureinclude);
		stickerPanel = findViewById(R.id.stickerincluder);
		stylePanel = findViewById(R.id.styleincluder);
		// All three panels start hidden. onClick opens them one at a time.
		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		previewImageView = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		collageView = (Pcecollageinstasqure) findViewById(R.id.Cascadingimgnumber7);
		collageImageView = (ImageView) findViewById(R.id.cassimgviewinsqre);

		// Blurred backdrop, radius 25. It needs a non-null AppState.tempBitmap.
		previewBitmap = blurBitmap(AppState.tempBitmap, 25);

		collageView.setOnTouchListener(new TouchBlockListener(this));

		// A view keeps only one OnTouchListener, so MultiTouchListener is the one that handles
		// touches on collageView.
		collageView.setOnTouchListener(new MultiTouchListener());

		// Setting down scaled bitmaps on ImageView
		previewImageView.setImageBitmap(previewBitmap);
		collageView.setImageBitmap(AppState.tempBitmap);

		Display display2 = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display2.getSize(size);
		// Example: on a 1080-pixel-wide screen the preview and the sticker view both become 1080 x
		// 1080.
		previewSize = size.x;
		previewImageView.getLayoutParams().width = previewSize;
		previewImageView.getLayoutParams().height = previewSize;
		stickerView.getLayoutParams().width = previewSize;
		stickerView.getLayoutParams().height = previewSize;

		sizeSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
		// Starts at 25, the same value as blurRadius's initial value.
		sizeSeekBar.setProgress(25);
		sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));

		// To perform necessary actions when a particular sticker is operated on
		// the screen
		// Like close, edit, flip etc
		stickerView.setOnStickerOperationListener(new StickerActionListener(this));

		LinearLayout linerLay = (LinearLayout) findViewById(R.id.secondlinoouterfrmas);
		// Fills the two swatch rows below the picture, one from images and one from colours.
		BackgroundSwatchBuilder.populateImageSwatches(this, linerLay, this, 20);
		LinearLayout linerLay1 = (LinearLayout) findViewById(R.id.liouterfrmas);
		BackgroundSwatchBuilder.populateColorSwatches(this, linerLay1, this, 20);

	}

	/**
	 * getSize may be absent on old platforms. The NoSuchMethodError is caught and the deprecated
	 * width and height getters are used instead.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
	            display.getSize(point);
	        } catch (NoSuchMethodError ignore) {
	        	point.x = display.getWidth();
				point.y = display.getHeight();
	        }
		return point;
	}
	/**
	 * Delegates to BlurHelper with this activity as the context. The radius is passed through
	 * unchanged.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		return	BlurHelper.blurBitmap(this, bitmap, radius);
	}
	/**
	 * Routes taps by view id. The text, sticker and style buttons each hide the other panels, so
	 * only one panel is open at a time.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.teturetouch) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				// The animation starts before the panel becomes visible, so it plays as the panel
				// appears.
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
			}
		}else if (v.getId() == R.id.stickertouch) {

			// When the sticker panel is hidden, the tap opens the sticker dialog and the panel
			// itself stays hidden.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();
			}

		}else if (v.getId() == R.id.textimgviewtouch) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();
		}else if (v.getId() == R.id.savephototouch) {
			try {
				// Stickers are locked before the snapshot is drawn, and they stay locked until
				// onRestart. Any exception here, such as a zero-sized view, is swallowed, so
				// nothing is saved and no message appears.
				stickerView.setLocked(true);
				Bitmap b = createStickerBitmap();

				saveBitmapAsync(b);
			} catch (Exception e) {
			}
		}else if (v.getId() == R.id.effecttouch) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			Intent lIntent1 = new Intent(this, Xpoetrasajp1.class);
			// inputPath is null unless the effect screen has already returned a file for the
			// current photo.
			lIntent1.putExtra("inputpath", inputPath);
			// Cleared so that backing out of the effect screen does not close this one.
			AppState.isCropping = false;
			startActivityForResult(lIntent1, REQUEST_VIEW);
		}else if (v.getId() == R.id.imgclickshape) {

			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
		}else if (v.getId() == R.id.cloclickimgvw) {

			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			AppState.isCropping = false;

			// The gallery opens only when external storage is mounted. Otherwise the tap just
			// closes the panels.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent lIntent = new Intent();
				lIntent.setType("image/*");
				lIntent.setAction(Intent.ACTION_PICK);
				AppState.adShownFlag = true;
				startActivityForResult(Intent.createChooser(lIntent, "Select Image From"),
						PICK_IMAGE);
			}
		}

	}
	/**
	 * Draws stickerView at its current size into an ARGB_8888 bitmap. Before layout the size is 0,
	 * and createBitmap then throws.
	 */
	private Bitmap createStickerBitmap() {
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        stickerView.draw(c);
        return b;
    }

	@Override
	public void onBackPressed() {

		// When back button is pressed, hide already shown dialogs
		hideOverlays();
	}

	public void onClickBack(View view) {
		hideOverlays();
	}

	/**
	 * Closes only the first visible panel, checking text, then sticker, then style. Only when none
	 * is shown does back reach the activity's own handling. isShown also needs every ancestor to
	 * be visible.
	 */
	private void hideOverlays() {
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		}
		else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		}else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	// To apply changes made to background border that needs to be applied to
	// overall bitmap
	@Override
	public void onColorChanged(int color) {
		// Stored so that later frames built by applyBorder also use this colour.
		outlineColor = color;
		// Before any shape of this screen, the current shape is drawn first, in this colour.
		if (AppState.foregroundBitmap == null) {
			onColorPicked(selectedResId);
			return;
		}
		// Only the outline is redrawn, around the cached mask, so the photo is not blurred again.
		collageImageView.setImageBitmap(createOutline(AppState.foregroundBitmap,
				color));
	}

	// Callback when the frame is selected for segmented background
	@Override
	public void onColorPicked(int colorResource) {

		// The photo is blurred again at blurRadius on every pick, and applyBorder then rebuilds
		// the frame and replaces foregroundBitmap.
		selectedResId = colorResource;
		applyBorder(collageImageView, colorResource,
				blurBitmap(AppState.tempBitmap, blurRadius));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/*
		 * If the user cancelled while cropping, close this screen
		 */
		if (resultCode == RESULT_CANCELED) {
			// A cancel does not stop here: the switch below still runs. For REQUEST_VIEW a null
			// data then throws inside its try and the stack trace is printed.
			if (AppState.isCropping) {
				AppState.isCropping = false;
				finish();
			}
		}

		switch (requestCode) {

		case REQUEST_VIEW:
			try {
				final Bundle bundle = data.getExtras();
				final String returnedResult = bundle.getString("savepath");
				if (returnedResult != null) {
					inputPath = returnedResult;
					// The effect result replaces only the collage photo, loaded at display size.
					// The blurred backdrop and the frame keep the earlier tempBitmap.
					AppState.backgroundBitmap = BitmapLoader.loadScaledBitmap(
							this, displaySize.x, displaySize.y, true, null,
							inputPath);

					collageView.setImageBitmap(AppState.backgroundBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case PICK_IMAGE:

			// A new photo is taken only on RESULT_OK with data, and only while a tempBitmap
			// already exists.
			if (resultCode == Activity.RESULT_OK) {

					if (data != null) {
						if (AppState.tempBitmap != null) {

							Uri uri = data.getData(); // This will be the
														// image uri

							String path = getPathFromUri(uri);
							// A pick that gives no file path is ignored, so the photo shown stays.
							if (path == null)
								break;
							int finalImageWidth = AppState.deviceWidth;
							int finalImageHeight = AppState.deviceHeight;

							BitmapFactory.Options opts = new BitmapFactory.Options();
							// This decode reads only the image size, without pixels, to choose the
							// load size.
							opts.inJustDecodeBounds = true;
							
							BitmapFactory.decodeFile(path, opts);
							
							// Example: on a 1080 x 1920 device a 1200 x 800 photo loads at 540 x
							// 960, while an 800 x 600 photo loads at 1080 x 1920.
							if (opts.outWidth > 1000 || opts.outHeight > 1000) {
								finalImageWidth = AppState.deviceWidth / 2;
								finalImageHeight = AppState.deviceHeight / 2;
							}

							AppState.tempBitmap = BitmapLoader.loadScaledBitmap(this,
									finalImageWidth, finalImageHeight, true,
									null, path);
							// The effect screen opens this photo now, not an earlier effect's file.
							inputPath = null;
							// The collage photo, the blurred backdrop and the frame are all
							// rebuilt from the new photo, so the three views match.
							collageView.setImageBitmap(AppState.tempBitmap);
							previewBitmap = blurBitmap(AppState.tempBitmap, 25);
							previewImageView.setImageBitmap(previewBitmap);
							applyBorder(collageImageView, selectedResId,
									blurBitmap(AppState.tempBitmap, blurRadius));
						}

					}
			}
		}
	}

	/*
	 *  Returns the absolute path to the Image.
	 */
	private String getPathFromUri(Uri uri) {
		// A null cursor means the URI is not backed by the media store, so its own path is used.
		// Otherwise the DATA column of the first row is read; with no row or no such column the
		// path is null.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			
			return uri.getPath();
		} else {
			String imgPath = null;
			int idx = cursor.getColumnIndex(ImageColumns.DATA);
			if (cursor.moveToFirst() && idx >= 0) {
				imgPath = cursor.getString(idx);
			}
			// The cursor is closed on both outcomes, before the path or null is returned.
			cursor.close();
			return imgPath;
		}
	}

	// Method to apply border to background
	@SuppressLint("NewApi")
	public void applyBorder(ImageView imageView, int siri, Bitmap bitmap) {
		// The shape drawable sets the output size. The blurred photo is scaled to that size so
		// both line up pixel for pixel.
		final Bitmap decodeResource = BitmapFactory.decodeResource(getResources(),
				siri);
		final Bitmap decodeResource1 = Bitmap.createBitmap(
				decodeResource.getWidth(), decodeResource.getHeight(),
				Bitmap.Config.ARGB_8888);
		final Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap,
				decodeResource.getWidth(), decodeResource.getHeight(), true);
		decodeResource1.setHasAlpha(true);
		final Canvas canvas = new Canvas(decodeResource1);
		final Paint paint = new Paint();
		paint.setStrokeWidth(10.0f);
		// DST_ATOP keeps the photo's colour but takes the shape's alpha. Where the shape is opaque
		// the blurred photo shows, and where it is transparent the result is transparent. For
		// example, a shape pixel with alpha 0 gives alpha 0.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		canvas.drawBitmap(createScaledBitmap, 0, 0, null);
		canvas.drawBitmap(decodeResource, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		Paint paint2 = new Paint();
		paint2.setColor(Color.WHITE);
		paint2.setStrokeWidth(10.0f);
		paint2.setDither(true);
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeJoin(Paint.Join.ROUND);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setPathEffect(new PathEffect());
		paint2.setAntiAlias(true);

		final Canvas canva = new Canvas(decodeResource1);
		canva.drawBitmap(decodeResource1, 0, 0, paint2);
		// The view gets the outlined copy, while AppState.foregroundBitmap keeps the mask without
		// the outline so onColorChanged can outline it again in a new colour.
		imageView.setImageBitmap(createOutline(decodeResource1, outlineColor));
		AppState.foregroundBitmap = decodeResource1;

	}

	/**
	 * Returns a new bitmap the size of the mask. The mask's blurred alpha is drawn in the given
	 * colour, and then the mask itself is drawn on top, so only the soft ring outside its edges
	 * shows that colour.
	 */
	public Bitmap createOutline(Bitmap mask, int color) {
		final Bitmap canvasBitmap = Bitmap.createBitmap(mask.getWidth(),
				mask.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(canvasBitmap);
		// Blur radius in pixels for the outline's spread.
		final int borderSizePx = 8;

		canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);

		// To create the blur filter with specified border size
		final BlurMaskFilter filterForThicknessForOuterBorder = new BlurMaskFilter(
				borderSizePx, BlurMaskFilter.Blur.NORMAL);

		final Paint paintForOuterBorder = new Paint();
		paintForOuterBorder.setStyle(Paint.Style.STROKE);
		paintForOuterBorder.setStrokeWidth(borderSizePx);
		paintForOuterBorder.setColor(color);
		paintForOuterBorder.setMaskFilter(filterForThicknessForOuterBorder);

		int[] offset = new int[2];
		// extractAlpha with a blur mask filter returns a wider alpha-only bitmap. offset receives
		// how far to shift it so it stays centred on the mask.
		final Bitmap alpha = mask.extractAlpha(paintForOuterBorder, offset);

		final Paint paintDilationForOuterBorder = new Paint();
		paintDilationForOuterBorder.setStyle(Paint.Style.STROKE);
		paintDilationForOuterBorder.setStrokeWidth(borderSizePx);
		paintDilationForOuterBorder.setColor(color);

		// For applying the border to background
		canvas.drawBitmap(alpha, offset[0], offset[1],
				paintDilationForOuterBorder);

		// to release memory
		alpha.recycle();
		canvas.drawBitmap(mask, 0.0f, 0.0f, null);

		return canvasBitmap;
	}

	/**
	 * Builds a new full-screen text dialog on every call and binds the text fields and listeners
	 * to its views. Its panel takes the screen height divided by 2.2, so a 1920-pixel screen gives
	 * 872 pixels. The soft keyboard is then forced open for typing.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout paggelLILN = (RelativeLayout) textDialog
				.findViewById(R.id.colfnots);
		paggelLILN.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);

		imageIcon = (ImageView) textDialog.findViewById(R.id.imcviersd);
		styleIcon = (ImageView) textDialog.findViewById(R.id.stylersds);
		textColorIcon = (ImageView) textDialog.findViewById(R.id.colotxts);
		backgroundColorIcon = (ImageView) textDialog
				.findViewById(R.id.backcoltxts);
		shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shodicolors);
		alignIcon = (ImageView) textDialog.findViewById(R.id.txtliersd);
		okayIcon = (ImageView) textDialog.findViewById(R.id.colookays);
		textEditor = (ShadowTextView) textDialog
				.findViewById(R.id.shoeditr);
		fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
		gradientGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		textureGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
		fontLayout = (LinearLayout) textDialog
				.findViewById(R.id.linkabkers);
		styleLayout = (LinearLayout) textDialog
				.findViewById(R.id.bolerods);
		backgroundAlphaSeekBar = (SeekBar) textDialog
				.findViewById(R.id.sekbropcitys);
		shadowAlphaSeekBar = (SeekBar) textDialog
				.findViewById(R.id.shreolsdf);
		textEditor.setGravity(Gravity.CENTER);
		backgroundAlphaSeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowAlphaSeekBar
				.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
		okayIcon.setOnClickListener(new SaveTextClickListener(this));
		backgroundColorIcon
				.setOnClickListener(new TextOptionLayoutClickListener(this));
		shadowColorIcon.setOnClickListener(new ListOptionClickListener(this));
		alignIcon.setOnClickListener(new AlignmentToggleListener(this));
		textColorIcon.setOnClickListener(new ShowFontsListener(this));
		styleIcon.setOnClickListener(new ShowPresetsListener(this));
		imageIcon.setOnClickListener(new ToggleKeyboardListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard open even though no view has asked for it.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}



	/**
	 * Hides the keyboard for the window that the given view is attached to.
	 */
	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * A view that has not been measured is measured unconstrained, at its wrap-content size, and
	 * laid out at the origin before drawing. A measured view is drawn at its current size.
	 */
	public static Bitmap captureView(View view) {
		Bitmap capture;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			capture = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(capture);
			// A view that has never been laid out has no bounds, so it is laid out at its measured
			// size before drawing.
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			capture = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(capture);
			// Lays the view out again at its current position before drawing.
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return capture;
	}

	/**
	 * The callback value is a drawable resource id, and it is added as a new sticker.
	 * stickerDialog must already exist, so this callback depends on showStickerDialog having run.
	 */
	@Override
	public void onImageSelected(int drawable) {
		Drawable newImage = ContextCompat.getDrawable(getApplicationContext(), drawable);
		stickerView.addSticker(new DrawableItem(newImage));
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();

	}

	@Override
	public void onTextureSelected(int position) {
		// The callback value is a colour. One fixed value opens a picker that starts on red and
		// offers an alpha slider. Any other value becomes the text colour at once.
		if (Color.parseColor("#123123") == position) {
			AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(this, Color.RED,
					true, new TextColorPickerListener(this));
			dialog1.show();
		} else {
			textEditor.setTextColor(position);
		}

	}

	@Override
	public void onColorSelected(int position) {

		// Three cases: one fixed value opens a picker, a second fixed value clears the background
		// to transparent, and any other value is applied directly. The alpha bar returns to 255 in
		// each case, even before the picker returns.
		if (Color.parseColor("#f2f1f0") == position) {
			AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(this, Color.RED,
					true, new BackgroundColorPickerListener(this));
			dialog1.show();
		} else if (Color.parseColor("#123123") == position) {
			textBackgroundColor = 0;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = position;
			textEditor.setBackgroundColor(position);
		}
		backgroundAlphaSeekBar.setProgress(255);
	}

	@Override
	public void onGradientSelected(int position) {
		if (Color.parseColor("#f2f1f0") == position) {
			AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(this, Color.RED,
					true, new ShadowColorPickerListener(this));
			dialog1.show();
		} else if (Color.parseColor("#123123") == position) {
			textShadowColor = 0;
			// The shadow is offset 3 px to the left and 3 px down with almost no blur. A
			// transparent colour hides it.
			textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			textShadowColor = position;
			textEditor.setShadowLayer(0.01f, -3, 3, position);
		}
		shadowAlphaSeekBar.setProgress(255);

	}

	@Override
	public void onFontSelected(Object obj) {

		// obj.toString() has to be an asset path such as an entry of fontPaths. A missing asset
		// makes createFromAsset throw.
		Typeface type = Typeface.createFromAsset(getAssets(),
				obj.toString());
		textEditor.setTypeface(type);
	}

	/**
	 * A new dialog is built on every call, and the banner follows the same online/offline rule as
	 * onCreate. The banner of the earlier dialog is destroyed first.
	 */
	private void showStickerDialog() {
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// For checking device network status
		// If network is available
		if (AppState.isNetworkAvailable(getApplicationContext())) {

			dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequestBanner);

		} else {
			dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height = 0;
		}

		// The sticker grid is filled from FontResources.stickers, and taps come back through
		// onImageSelected.
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);

		// Creating an adapter for sticker grid view
		stickerAdapter = new ImageAdapter(this,
				R.layout.loadxasdc1, FontResources.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerImage5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerImage7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
		stickerImage8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
		stickerImage9 = (ImageView) stickerDialog.findViewById(R.id.imgstcka9);
		// These three stay hidden, although stickerImage7 still gets a listener.
		stickerImage7.setVisibility(View.GONE);
		stickerImage8.setVisibility(View.GONE);
		stickerImage9.setVisibility(View.GONE);
		stickerImage1.setOnClickListener(new FirstOptionClickListener(this));
		stickerImage2.setOnClickListener(new SecondOptionClickListener(this));
		stickerImage5.setOnClickListener(new ThirdOptionClickListener(this));
		stickerImage7.setOnClickListener(new ActionClickListener(this));
		stickerDialog.show();
	}
	/**
	 * Shows the ad if one has loaded. Otherwise it starts loading, so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();

		} else {
		    loadInterstitial();
	    }
	}
	final void loadInterstitial() {

		// Does not start a new request while a loaded ad is waiting.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	@Override
	public void onPause() {
		// Both banners pause before the activity does, and both resume after it.
		if (adView != null) {
			adView.pause();
		}
		if (dialogAdView != null) {
			dialogAdView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Destroying the banners releases them along with this screen.
		if (adView != null) {
			adView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Unlocks the stickers locked by the save tap when the user comes back to this screen.
		if (stickerView != null) {
            stickerView.setLocked(false);
        }
	}

	/**
	 * Square view holding the blurred backdrop, as wide as the screen.
	 */
	ImageView previewImageView;



	// Async task for performing save operation
	private void saveBitmapAsync(Bitmap createBitmap)
	{
		// Hands the snapshot to SavePhotoTask and starts it with no arguments.
		new SavePhotoTask(Pceinstacolgnames.this, this,
				createBitmap).execute(new Void[0]);
	}


	/**
	 * Builds the target path by joining the storage root, the save_name string, the current time
	 * in milliseconds and ".png" with no separator, so any folder separator must come from
	 * save_name. Example: "/sdcard" + "/Pics/img_" + "12345" gives "/sdcard/Pics/img_12345.png".
	 * It returns the path on success and null on any failure.
	 */
	final String saveImage() {
		final String path = Environment.getExternalStorageDirectory().toString();
		final String firstpart = getString(R.string.save_name);
		final String secondpart = String.valueOf(System.currentTimeMillis());
		final String finalpart = ".png";
		final String savePath = path + firstpart + secondpart + finalpart;
		final File file = new File(savePath);
		// Creates any missing folders. A false result from mkdirs is not checked, so it shows up
		// as the FileNotFoundException below.
		file.getParentFile().mkdirs();
		try {
			final FileOutputStream fos = new FileOutputStream(savePath);
			try {
				final Bitmap bitmap = trimBitmap(canvasBitmap);
				// PNG is lossless, so the quality value 90 has no effect. compress returns false
				// when the write fails, e.g. on a full storage.
				if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos))
					return null;
				fos.flush();
			} finally {
				// The stream is closed even when compress fails and null is returned.
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// A failed write returns null, so the caller does not show the file as saved.
		return savePath;
	}


	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimBitmap(Bitmap bitmap) {
		// Scans each column top to bottom with getPixel, and any non-zero ARGB value counts as
		// content. Example: content only at (3,5) and (7,2) gives x 3..7 and y 2..5, so the crop
		// is 5 x 4 starting at (3,2). The scan calls getPixel width times height times.
		int smallX = 0, largeX = 0, smallY = 0, largeY = 0;
		boolean first = false;

		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {
				if (bitmap.getPixel(i, j) != 0) {

					// The first hit sets all four bounds, so the comparisons below only ever widen
					// them.
					if (!first) {
						smallX = i;
						largeX = i;
						smallY = j;
						largeY = j;
						first = true;
					}

					if (smallY > j)
						smallY = j;

					if (largeY < j)
						largeY = j;

					if (smallX > i)
						smallX = i;

					if (largeX < i)
						largeX = i;
				}
			}
		}
		int newW = largeX - smallX + 1;
		int newH = largeY - smallY + 1;

		// Once a pixel is found, the width and height are at least 1. A bitmap with no non-zero
		// pixel is returned as it is.
		if (first && newW > 0 && newH > 0) {
			Bitmap b1 = Bitmap.createBitmap(bitmap, smallX, smallY, newW, newH);
			return b1;
		} else {

			return bitmap;
		}

	}

}
