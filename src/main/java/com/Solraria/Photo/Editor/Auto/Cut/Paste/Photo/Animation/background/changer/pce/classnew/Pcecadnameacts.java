/*
 * Builds a layered "cascade" photo: a sharp picked image sits in the centre over five nested
 * blurred copies, with a stickers layer, a text editor dialog, a shape-masked outlined image and a
 * save action. onCreate immediately starts the picker activity with request 300, and
 * onActivityResult loads the chosen file into AppState.tempBitmap, re-blurs the layers and redraws
 * the masked image. Bitmaps move between this screen and the others through static AppState fields
 * (tempBitmap, foregroundBitmap, backgroundBitmap, previewBitmap), and AppState.isCropping decides
 * whether a cancelled result closes the screen. Adapter and swatch picks come back through the
 * SelectionListener callbacks. Saving locks the sticker view, captures it into
 * AppState.previewBitmap and hands it to SaveTask.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ImageAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ShadowTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcecadnameacts extends Activity implements View.OnClickListener, SelectionListener {
	static final String TAG = Pcecadnameacts.class.getSimpleName();
	/**
	 * savePath holds the last image path returned by either child activity and is passed to the
	 * effect editor as "inputpath"; being static, it is shared by all instances.
	 */
	public static String savePath, sessionKey = "mysatrajnew";
	/** Read by SecureSwatchBuilder.decrypt; it holds no key, so decrypt returns its input unchanged. */
	static String decryptKey = "";
	/**
	 * Three slide-in panels; onClick and handleBack keep at most one of them visible at a time.
	 */
	private View textureLayout, stickerLayout, styleLayout;
	private ImageView stickerImage1, stickerImage2, stickerImage5, stickerImage7, stickerImage8, stickerImage9;
	FontAdapter fontAdapter;
	ImageAdapter stickerAdapter;
	TextureAdapter textureAdapter;
	ColorAdapter colorAdapter;
	StickerView stickerView;
	ImageView lastTabView, mainImageView;
	private InterstitialAd interstitialAd;
	private AdView adView;
	private AdView dialogAdView;
	GradientAdapter gradientAdapter;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ImageView cascadeImage1, cascadeImage2, cascadeImage3, cascadeImage4, cascadeImage5;
	RelativeLayout cascadeLayout6;
	Pceviewcsdingnam cascadeView;
	private RelativeLayout cascadeContainer;
	LoadingDialog progressDialog;
	private GridView stickerGrid;
	/**
	 * Layout params of the nested layers, kept so each layer's size can be set from screenWidth in
	 * onCreate.
	 */
	ViewGroup.LayoutParams cascadeParams2, cascadeParams3, cascadeParams4, cascadeParams5, cascadeViewParams, cascadeLayoutParams;
	ViewGroup.LayoutParams cascadeContainerParams;
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textmanactvity);
		// The editor from prefs is kept in a field; nothing in this class commits through it.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		textBackgroundColor = 0;
		textShadowColor = 0;
		// Set before launching the picker so that cancelling this first pick makes
		// onActivityResult finish the screen instead of leaving it without an image.
		AppState.isCropping = true;
		startActivityForResult(new Intent(Pcecadnameacts.this, Xpqetrasajd1.class), 300);
		// Full display size, used as the bounds when decoding picked images in onActivityResult.
		screenSize = screenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		interstitialAd = new InterstitialAd(Pcecadnameacts.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new CascadeAdCloseListener(Pcecadnameacts.this));
		loadInterstitial();
		// Banner setup is wrapped so that a missing or failing ad view cannot stop onCreate;
		// without a network the banner is collapsed to zero height rather than removed.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else
				((adView = (AdView) findViewById(R.id.mainLayout1))).getLayoutParams().height = 0;
		} catch (Exception e) {
		}
		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		// The sticker view is white and square (screen width on both sides), so the saved capture
		// has no transparent background.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		textureLayout = findViewById(R.id.textureinclude);
		stickerLayout = findViewById(R.id.stickerincluder);
		styleLayout = findViewById(R.id.styleincluder);
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);
		
		cascadeImage1 = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		cascadeImage2 = (ImageView) findViewById(R.id.Cascadingimgnumber2);
		cascadeImage3 = (ImageView) findViewById(R.id.Cascadingimgnumber3);
		cascadeImage4 = (ImageView) findViewById(R.id.Cascadingimgnumber4);
		cascadeImage5 = (ImageView) findViewById(R.id.Cascadingimgnumber5);
		cascadeLayout6 = (RelativeLayout) findViewById(R.id.Cascadingimgnumber6);
		cascadeContainer = (RelativeLayout) findViewById(R.id.relativeviewcascading);
		cascadeView = (Pceviewcsdingnam) findViewById(R.id.Cascadingimgnumber7);
		mainImageView = (ImageView) findViewById(R.id.cassimgviewinsqre);
		// The blur of AppState.tempBitmap at radius 25 is shared by all five background layers;
		// onActivityResult rebuilds it whenever a new image is picked.
		thumbnailBitmap = blurBitmap(AppState.tempBitmap, 25);
		cascadeView.setOnTouchListener(new NoOpTouchListener(this));
		cascadeView.setOnTouchListener(new MultiTouchListener());
		cascadeImage1.setImageBitmap(thumbnailBitmap);
		cascadeImage2.setImageBitmap(thumbnailBitmap);
		cascadeImage3.setImageBitmap(thumbnailBitmap);
		cascadeImage4.setImageBitmap(thumbnailBitmap);
		cascadeImage5.setImageBitmap(thumbnailBitmap);
		cascadeView.setImageBitmap(AppState.tempBitmap);

		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		screenWidth = point.x;

		// The layers shrink in steps of 10 percent of the screen width, multiplied before dividing
		// so integer division drops only the final fraction; for a width of 1080 the sizes are
		// 1080, 972, 864, 756, 648 and 540 for the centre, and 1079 gives 971 for the 90 percent
		// layer.
		cascadeImage1.getLayoutParams().width = screenWidth;
		cascadeImage1.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;

		cascadeParams2 = (cascadeImage2.getLayoutParams());
		cascadeParams2.height = (screenWidth * 90) / 100;
		cascadeParams2.width = (screenWidth * 90) / 100;
		cascadeParams3 = (cascadeImage3.getLayoutParams());
		cascadeParams3.height = (screenWidth * 80) / 100;
		cascadeParams3.width = (screenWidth * 80) / 100;
		cascadeParams4 = (cascadeImage4.getLayoutParams());
		cascadeParams4.height = (screenWidth * 70) / 100;
		cascadeParams4.width = (screenWidth * 70) / 100;
		cascadeParams5 = (cascadeImage5.getLayoutParams());
		cascadeParams5.height = (screenWidth * 60) / 100;
		cascadeParams5.width = (screenWidth * 60) / 100;
		// The centre view, its holder and the outer container all take the same 50 percent size so
		// the sharp image fills its slot exactly.
		cascadeViewParams = (cascadeView.getLayoutParams());
		cascadeViewParams.height = (screenWidth * 50) / 100;
		cascadeViewParams.width = (screenWidth * 50) / 100;
		cascadeLayoutParams = (cascadeLayout6.getLayoutParams());
		cascadeLayoutParams.height = (screenWidth * 50) / 100;
		cascadeLayoutParams.width = (screenWidth * 50) / 100;
		cascadeContainerParams = (cascadeContainer.getLayoutParams());
		cascadeContainerParams.height = (screenWidth * 50) / 100;
		cascadeContainerParams.width = (screenWidth * 50) / 100;

		firstSeekBar = (SeekBar) findViewById(R.id.firstcascadingskbar);
		secondSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
		// Starts at 25, the same as blurRadius's initial value.
		secondSeekBar.setProgress(25);
		secondSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		firstSeekBar.setProgress(4);
		firstSeekBar.setOnSeekBarChangeListener(new ImageSizeSeekListener(this));

		stickerView.setOnStickerOperationListener(new CascadeStickerEventListener(this));
		// Both swatch rows report back to this activity, which acts as click listener and as
		// selection listener.
		final LinearLayout linearLayoutSwatches2 = (LinearLayout) findViewById(R.id.secondlinoouterfrmas);
		BackgroundSwatchBuilder.populateImageSwatches(this, linearLayoutSwatches2, this, 20);

		final LinearLayout linearLayoutSwatches1 = (LinearLayout) findViewById(R.id.liouterfrmas);
		BackgroundSwatchBuilder.populateColorSwatches(this, linearLayoutSwatches1, this, 20);
	}

	@SuppressLint("NewApi")
	private static Point screenSize(Display display) {
		Point screenSize = new Point();
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError ignore) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}

	/**
	 * Delegates to BlurHelper with this activity as context; radius is passed straight through.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		return BlurHelper.blurBitmap(this, bitmap, radius);
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.teturetouch) {
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}

		} else if (view.getId() == R.id.stickertouch) {
			// The sticker tab hides the other panels and opens the sticker dialog; it only ever
			// hides stickerLayout itself.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerDialog();
			}

		} else if (view.getId() == R.id.textimgviewtouch) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			showTextDialog();

		} else if (view.getId() == R.id.savephototouch) {
			try {
				// Locking before capture keeps the sticker view in its locked state for the
				// drawing; onRestart unlocks it again.
				stickerView.setLocked(true);
				AppState.previewBitmap = captureSticker();
				savePhoto();
			} catch (Exception e) {
			}

		} else if (view.getId() == R.id.effecttouch) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			// The effect editor gets the current image path; its result comes back as request 101.
			Intent openedit = new Intent(this, Xpoetrasajp1.class);
			openedit.putExtra("inputpath", savePath);
			// Cleared so that cancelling the effect editor leaves this screen open.
			AppState.isCropping = false;
			startActivityForResult(openedit, 101);

		} else if (view.getId() == R.id.imgclickshape) {
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}

		} else if (view.getId() == R.id.cloclickimgvw) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			// Re-picks the source image through the same request code as the first pick, but with
			// isCropping cleared so a cancel keeps the current image.
			AppState.isCropping = false;
			startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
		}
	}

	/**
	 * SaveTask receives the activity both as context and as its second argument, plus the bitmap
	 * to write.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveTask(this, this, bitmap).execute();
	}

	public void savePhoto() {
		// The loading dialog is kept in a field so it stays reachable while the save runs in the
		// background.
		progressDialog = new LoadingDialog(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		saveBitmapAsync(AppState.previewBitmap);
	}

	private Bitmap captureSticker() {
		// Uses the view's laid-out size, so it must run after layout; a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Back first closes whichever panel is showing, checked in the order texture, sticker, style;
	 * only when none is shown does it leave the screen.
	 */
	private void handleBack() {
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else
			super.onBackPressed();
	}

	private Point screenSize;

	@Override
	public void onColorChanged(int color) {
		// The colour is remembered so later calls to drawOutlinedImage outline with it too; the
		// outline is redrawn from AppState.foregroundBitmap, the un-outlined masked image, so
		// repeated colour changes do not stack outlines.
		outlineColor = color;
		mainImageView.setImageBitmap(outlineBitmap(AppState.foregroundBitmap, color));
	}

	private int outlineColor = Color.WHITE;

	@Override
	public void onColorPicked(int colorId) {
		// colorId is a drawable resource used as the mask shape; the masked image is rebuilt from
		// a fresh blur at the current blurRadius.
		selectedResId = colorId;
		drawOutlinedImage(mainImageView, selectedResId, blurBitmap(AppState.tempBitmap, blurRadius));
	}
	Bitmap thumbnailBitmap;
	/**
	 * screenWidth is replaced from the display in onCreate before any layer is sized.
	 */
	int screenWidth = 400, cascadeCount = 5;
	int blurRadius = 25;
	private SeekBar firstSeekBar, secondSeekBar;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel only closes the screen while isCropping is set, which is the case just after
		// onCreate launches the picker; the flag is cleared so it fires once.
		if (resultCode == RESULT_CANCELED && AppState.isCropping) {
			AppState.isCropping = false;
			finish();
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 101:
				try {
					// A result from the effect editor replaces only the centre image and
					// AppState.backgroundBitmap; the blurred layers keep showing the previous
					// picture.
					String stringExtra = data.getExtras().getString("savepath");
					if (stringExtra != null) {
						savePath = stringExtra;
						AppState.backgroundBitmap = BitmapLoader.loadScaledBitmap(Pcecadnameacts.this, screenSize.x, screenSize.y, true, null, savePath);
						cascadeView.setImageBitmap(AppState.backgroundBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 300:
				// A new pick replaces tempBitmap, rebuilds the shared blur for all five layers and
				// redraws the masked image, so every view reflects the same source.
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					savePath = data.getStringExtra("path");
					AppState.tempBitmap = BitmapLoader.loadScaledBitmap(Pcecadnameacts.this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
					cascadeView.setImageBitmap(AppState.tempBitmap);
					thumbnailBitmap = blurBitmap(AppState.tempBitmap, 25);
					cascadeImage1.setImageBitmap(thumbnailBitmap);
					cascadeImage2.setImageBitmap(thumbnailBitmap);
					cascadeImage3.setImageBitmap(thumbnailBitmap);
					cascadeImage4.setImageBitmap(thumbnailBitmap);
					cascadeImage5.setImageBitmap(thumbnailBitmap);
					drawOutlinedImage(mainImageView, selectedResId, blurBitmap(AppState.tempBitmap, blurRadius));
				}
				break;
			default:
				break;
			}
		} else {
			// Any non-OK result passes a cancel on to whatever started this screen.
			setResult(RESULT_CANCELED);
		}
	}

	// Cuts the blurred image to the shape of the given drawable and shows it with a coloured outline.
	@SuppressLint("NewApi")
	public void drawOutlinedImage(ImageView imageView, int colorId, Bitmap bitmap) {
		// The result has the mask's size, so the blurred image is stretched to those dimensions,
		// changing its aspect ratio when the two differ.
		Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), colorId);
		Bitmap resultbitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap resizedbitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap1.getWidth(), bitmap1.getHeight(), true);
		resultbitmap.setHasAlpha(true);
		Canvas tempCanvas = new Canvas(resultbitmap);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);
		// With DST_ATOP the output takes the mask's alpha and the already drawn blurred pixels'
		// colour, cutting the blur to the mask's shape; for example, a fully transparent mask
		// pixel leaves a transparent result pixel.
		paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_ATOP));
		tempCanvas.drawBitmap(resizedbitmap2, 0, 0, null);
		tempCanvas.drawBitmap(bitmap1, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
		Paint borderPaint = new Paint();
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(10);
		borderPaint.setDither(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeJoin(Paint.Join.ROUND);
		borderPaint.setStrokeCap(Paint.Cap.ROUND);
		borderPaint.setPathEffect(new PathEffect());
		borderPaint.setAntiAlias(true);
		Canvas tempCanvas1 = new Canvas(resultbitmap);
		tempCanvas1.drawBitmap(resultbitmap, 0, 0, borderPaint);
		// The outlined copy is only displayed; AppState.foregroundBitmap keeps the plain masked
		// bitmap so onColorChanged can re-outline it.
		imageView.setImageBitmap(outlineBitmap(resultbitmap, outlineColor));
		AppState.foregroundBitmap = resultbitmap;
	}

	public Bitmap outlineBitmap(Bitmap src, int color) {
		// dest has the same size as src, so glow that would extend past the source edges is cut
		// off.
		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		int outlineSize = 8;
		Paint outlinePaint = new Paint();
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(outlineSize);
		outlinePaint.setColor(color);
		// The blur mask filter makes extractAlpha return a softened alpha-only copy, and offsetXY
		// receives where to draw it so the blurred edge lines up with the source.
		outlinePaint.setMaskFilter(new BlurMaskFilter(outlineSize, BlurMaskFilter.Blur.NORMAL));
		int[] offsetXY = new int[2];
		Bitmap srcOutline = src.extractAlpha(outlinePaint, offsetXY);
		Paint alphaPaint = new Paint();
		alphaPaint.setStyle(Paint.Style.STROKE);
		alphaPaint.setStrokeWidth(outlineSize);
		alphaPaint.setColor(color);
		// Drawing an alpha-only bitmap with a paint tints it with the paint colour, producing a
		// coloured glow.
		canvas.drawBitmap(srcOutline, offsetXY[0], offsetXY[1], alphaPaint);
		// Recycled as soon as it has been drawn because it is not needed afterwards.
		srcOutline.recycle();
		// The source is drawn over the glow, so the colour shows only around the shape's edges.
		canvas.drawBitmap(src, 0, 0, null);
		return dest;
	}

	Dialog textDialog;
	GridView colorGrid, textGrid, colorGridSecond, oldStyleGrid;
	LinearLayout linkLayout, boldLayout;
	private SeekBar opacitySeekBar, shadowSeekBar;
	ShadowTextView textEditView;
	ImageView imageColorView, styleView, colorTextView, backColorTextView, shadowColorView, textLayerView;
	int textBackgroundColor, textShadowColor;
	int alignmentState = 1;
	/**
	 * Asset paths in the same form onFontSelected passes to Typeface.createFromAsset.
	 */
	String[] oldFonts = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };

	@SuppressLint("NewApi")
	private void showTextDialog() {
		// Each call builds a new full-screen dialog and rebinds every view field to it, so those
		// fields always refer to the most recently opened dialog.
		textDialog = new Dialog(Pcecadnameacts.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		((RelativeLayout) textDialog.findViewById(R.id.colfnots)).getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
		imageColorView = (ImageView) textDialog.findViewById(R.id.imcviersd);
		styleView = (ImageView) textDialog.findViewById(R.id.stylersds);
		colorTextView = (ImageView) textDialog.findViewById(R.id.colotxts);
		backColorTextView = (ImageView) textDialog.findViewById(R.id.backcoltxts);
		shadowColorView = (ImageView) textDialog.findViewById(R.id.shodicolors);
		textLayerView = (ImageView) textDialog.findViewById(R.id.txtliersd);
		lastTabView = (ImageView) textDialog.findViewById(R.id.colookays);
		textEditView = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);
		textGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
		colorGridSecond = (GridView) textDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		oldStyleGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
		linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		boldLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
		textEditView.setGravity(Gravity.CENTER);
		// The two seek bars set the alpha of the text background and of the shadow;
		// onColorSelected and onGradientSelected reset them to 255 after each pick.
		opacitySeekBar.setOnSeekBarChangeListener(new CascadeBackgroundAlphaSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new CascadeShadowAlphaSeekListener(this));
		lastTabView.setOnClickListener(new ApplyTextClickListener(this));
		backColorTextView.setOnClickListener(new TextPanelClickListener(this));
		shadowColorView.setOnClickListener(new FirstTabClickListener(this));
		textLayerView.setOnClickListener(new AlignToggleClickListener(this));
		colorTextView.setOnClickListener(new SecondTabClickListener(this));
		styleView.setOnClickListener(new ThirdTabClickListener(this));
		imageColorView.setOnClickListener(new KeyboardToggleClickListener(this));
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		// The keyboard is forced open so the text field can be typed into as soon as the dialog
		// appears.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboard(Context ctx, View view) {
		// The window token of the given view identifies which window's keyboard to hide.
		InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * A view that has never been measured is measured unconstrained, at its wrap-content size, and
	 * laid out at the origin so it can be drawn off screen. A zero width or height would make
	 * createBitmap throw.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(canvas);
		}
		return bitmap;
	}

	@Override
	public void onImageSelected(int colorId) {
		// colorId is a drawable resource id from the sticker grid; each pick adds a new sticker
		// and closes the sticker dialog.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), colorId);
		stickerView.addSticker(new DrawableItem(drawable));
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onTextureSelected(int position) {
		// position carries a colour value: one specific value opens a free colour picker, and any
		// other value becomes the text colour directly.
		if (Color.parseColor("#123123") == position) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Pcecadnameacts.this, Color.RED, true, new CascadeTextColorPickerListener(this));
			colorPicker.show();
		} else {
			textEditView.setTextColor(position);
		}
	}

	/**
	 * Default mask drawable, replaced by onColorPicked.
	 */
	int selectedResId = R.drawable.whitenone;

	@Override
	public void onColorSelected(int position) {
		// One swatch value opens a colour picker and another clears the background to 0, fully
		// transparent; any other value is used as the background colour.
		if (Color.parseColor("#f2f1f0") == position) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Pcecadnameacts.this, Color.RED, true, new CascadeBackgroundColorPickerListener(this));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == position) {
				textBackgroundColor = 0;
				textEditView.setBackgroundColor(textBackgroundColor);
			} else {
				textBackgroundColor = position;
				textEditView.setBackgroundColor(textBackgroundColor);
			}
		}
		// Back to full opacity so the opacity slider matches the newly applied colour.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onGradientSelected(final int position) {
		// The same two swatch values as in onColorSelected open a picker or remove the shadow;
		// other values become the shadow colour.
		if (Color.parseColor("#f2f1f0") == position) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Pcecadnameacts.this, Color.RED, true, new CascadeShadowColorPickerListener(this));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == position) {
				textShadowColor = 0;
				// The shadow keeps the same offset, 3 pixels left and 3 down with a near-zero
				// blur, but colour 0 makes it invisible.
				textEditView.setShadowLayer(0.01f, -3, 3, 0);
			} else {
				textShadowColor = position;
				textEditView.setShadowLayer(0.01f, -3, 3, position);
			}
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(final Object font) {
		// font.toString() must be an asset path such as the entries in oldFonts; createFromAsset
		// fails when the asset does not exist.
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
		textEditView.setTypeface(typeface);
	}

	private Dialog stickerDialog;

	private void showStickerDialog() {
		// A new dialog, ad request and adapter are built on every open; the earlier dialog's ad
		// view is destroyed first.
		if (dialogAdView != null)
			dialogAdView.destroy();
		stickerDialog = new Dialog(Pcecadnameacts.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else
			((dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1))).getLayoutParams().height = 0;
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		// The grid shows FontResources.stickerIds, and this activity receives the taps through
		// onImageSelected.
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, FontResources.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerImage5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerImage7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
		stickerImage8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
		stickerImage9 = (ImageView) stickerDialog.findViewById(R.id.imgstcka9);
		// Only tools 1, 2 and 5 stay visible; 7, 8 and 9 are hidden.
		stickerImage7.setVisibility(View.GONE);
		stickerImage8.setVisibility(View.GONE);
		stickerImage9.setVisibility(View.GONE);
		stickerImage1.setOnClickListener(new ToolOneClickListener(this));
		stickerImage2.setOnClickListener(new ToolTwoClickListener(this));
		stickerImage5.setOnClickListener(new ToolThreeClickListener(this));
		stickerImage7.setOnClickListener(new ToolFourClickListener(this));
		stickerDialog.show();
	}

	final void showInterstitial() {
		// When no ad is ready, a load is started so a later call can show one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips loading when an ad is already cached, so the loaded ad is not replaced.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onPause() {
		// Both banners follow the activity lifecycle: paused before super.onPause, resumed after
		// super.onResume and destroyed before super.onDestroy.
		if (adView != null)
			adView.pause();
		if (dialogAdView != null)
			dialogAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
		if (dialogAdView != null)
			dialogAdView.resume();
	}

	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy();
		if (dialogAdView != null)
			dialogAdView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Saving locks the sticker view, so returning to this screen from another activity makes
		// the stickers editable again.
		if (stickerView != null)
			stickerView.setLocked(false);
	}
}
