/*
 * Runs the main editing screen: it shows a background image in a centre view, stacks cut-out
 * foreground bitmaps on top as movable layers, opens sticker, text and saved-creations dialogs,
 * and drives a side panel with rate, share and promo links. onCreate binds the views, wires one
 * listener per control, starts loading an interstitial ad, and places an eraser result if one is
 * pending. onActivityResult then routes by request code: codes 1 and 2 resize a picked or captured
 * photo into one temp PNG and open Polaitosdosiu1, whose code-5 result is added as a layer, while
 * codes 3 and 4 load that temp PNG as the background. The "tut" preference holds a tutorial step
 * that moves 0, then 1, then 2, and each step enables one chosen button among those it sets.
 * Static views and flags are shared with the listener classes, which each receive this activity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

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
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.EraserActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ShadowTextView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ImageAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements OnClickListener for the side panel's rate, share and promo entries, and
 * SelectionListener for picks made in the sticker and text dialogs.
 */
public class PhotoEditor1 extends Activity implements View.OnClickListener, SelectionListener {

    private Button cameraButton, backgroundColorButton, galleryButton;
    /**
     * Background bitmap set by handleGalleryImage and handleCropResult, already scaled to the
     * screen width.
     */
    private Bitmap croppedBitmap;
    /**
     * Foreground bitmap that is placed on the canvas as a bordered layer, either from the eraser
     * result or from AppState.sourceBitmap.
     */
    Bitmap currentBitmap;
    private Animation slideUpAnim;
    private RelativeLayout bottomLayout;
    /**
     * Shows the background; onCreate makes it a square whose side is AppState.deviceHeight.
     */
    ImageView centerImageView;
    /**
     * Resized to the background bitmap's exact pixel size whenever a background is loaded.
     */
    RelativeLayout canvasLayout;
    /**
     * Parent of every layer container that addBorderedSticker creates.
     */
    RelativeLayout stickerLayout;

    /**
     * handleCameraCapture resolves this URI to a file path before resizing the photo.
     */
    Uri cameraUri;
    /**
     * Stored by handleGalleryImage so that handleCropResult can resolve the same image again for
     * request code 4.
     */
    Uri galleryUri;


    LoadingDialog loadingDialog;

    /**
     * Full-screen dialog built by showCreationsDialog.
     */
    Dialog cropDialog;
    private AdView cropAdView;
    private ImageGridAdapter creationAdapter;
    private GridView creationsGrid;
    /**
     * ImageItem entries, one per saved image file, rebuilt each time showCreationsDialog runs.
     */
    ArrayList creationItems;


    String lastPath;
    int alignMode = 1;
    /**
     * Bitmap that saveBitmapToFile trims and writes out as PNG.
     */
    Bitmap editedBitmap;

    /**
     * Built once at class initialization by joining the static parts in the order written;
     * reordering them changes the result.
     */
    public static String encodedKey = Polaitosdosif1.keyPart + Polaitosdosid1.keyPart + Polaitosdosig1.keyPart + Constants.prefix + Polaitosdosii1.defaultKey + "w";



    /**
     * Last path received through request code 300.
     */
    public static String photoPath;
    /**
     * The button fields from here down are static so that listener classes and other code can
     * reach them without holding a reference to this activity.
     */
    static Button stickerButton;
    static Button fontsButton;
    static Button backButton;
    static Button cropButton;
    static RelativeLayout backgroundLayout;
    static Button cameraGalleryButton;
    static Button removeButton;
    static Button saveButton;
    static Bitmap selectedBitmap;
    static Button optionsButton;
    /**
     * Default shared preferences; this class reads and writes the "tut" tutorial step here.
     */
    static SharedPreferences preferences;
    static Bitmap cachedBitmap;
    static Button overlayButton;
    static ImageView selectedImageView = null;
    /**
     * Set to true each time a background is loaded and backgroundLayout is hidden.
     */
    static Boolean backgroundPanelHidden = true;
    /**
     * Set to true each time a background is loaded through request code 3 or 4.
     */
    static Boolean isPhotoReady = true;

    /**
     * Preview in the text dialog; the font, colour, background and shadow callbacks all apply
     * their changes here.
     */
    ShadowTextView textPreview;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;

    GridView colorGrid;
    GridView gradientGrid;
    LinearLayout colorPanelLayout;
    LinearLayout shadowPanelLayout;
    private SeekBar backgroundAlphaSeek;
    private SeekBar shadowAlphaSeek;
    TextureAdapter textureAdapter;
    ColorAdapter colorAdapter;
    GradientAdapter gradientAdapter;

    /**
     * There are 39 font asset paths.
     */
    String[] fontFiles = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

    /**
     * Starts as opaque white.
     */
    int canvasColor = Color.WHITE;
    /**
     * Container that captureCanvas draws into a bitmap.
     */
    FrameLayout saveLayout;
    private AdView stickerAdView;
    private ImageView stickerImageFour;
    private ImageView stickerImageFive;
    private ImageView stickerImageSix;

    private TextView accountNameText;
    private TextView nameFourText;
    private TextView nameFiveText;
    private TextView nameSixText;
    private TextView nameThreeText;
    private TextView nameTwoText;
    private TextView nameOneText;


    /**
     * Filled by getSize with the display width in x and the height in y, not with a midpoint;
     * request code 300 uses both as its decode target.
     */
    private Point screenCenter;
    private InterstitialAd interstitialAd;

    private Button backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5, backgroundButton6, backgroundButton7, backgroundButton8, backgroundButton9,
            backgroundButton10,backgroundButton11, backgroundButton12, backgroundButton13, backgroundButton14, backgroundButton15, backgroundButton16, backgroundButton17,
            backgroundButton18, backgroundButton19, backgroundButton20;


    /**
     * Background colour chosen for the text; Color.TRANSPARENT when the "none" swatch is picked.
     */
    int textBackgroundColor;
    /**
     * Shadow colour chosen for the text; Color.TRANSPARENT when the "none" swatch is picked.
     */
    int textShadowColor;

    /**
     * Side panel created in setupShareAndRateViews; every onClick branch toggles it before it
     * acts.
     */
    private SlidingPanelLayout slidingPanel;

    private LinearLayout rateLayout, shareLayout, moreAppsLayout, outerLayoutOne, iconTwoLayout, iconThreeLayout, iconFourLayout,
            iconFiveLayout, iconSixLayout;
    private ImageView appRateImage, shareAppImage, moreIconSlider, iconOneView, imageTwoView, imageThreeView, imageFourView,
            imageFiveView, imageSixView;
    private TextView rateAppsLabel, shareAppNameView, moreAppsTextView;
    /**
     * Labels each saved creation with its last-modified time as month, day and 12-hour clock with
     * AM/PM.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    /**
     * Inset in pixels that applyInsetMask trims from each edge of a new layer; 0 keeps the whole
     * bitmap.
     */
    private int borderWidth = 0;



    /**
     * Uses the same loadxasdo1 alert layout as showExitDialog, but with a different title and
     * message and with its own listeners for cancel and okay.
     */
    public void showSizeWarningDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.alercler);
        Button cancelButton = (Button) dialog.findViewById(R.id.canslealert);
        Button okayButton = (Button) dialog.findViewById(R.id.okayalert);
        TextView detailView = (TextView) dialog.findViewById(R.id.detailinfoalert);

        cancelButton.setTextColor(Color.WHITE);
        okayButton.setTextColor(Color.WHITE);
        detailView.setText(R.string.overstmegs);


        cancelButton.setOnClickListener(new CancelDialogListener2(this, dialog));

        okayButton.setOnClickListener(new ResetClickListener(this,dialog));


        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.asnoxmalg1);
        // Holds the full display size in pixels, used later as the decode target for request code
        // 300.
        screenCenter = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenCenter);



        saveLayout = (FrameLayout) findViewById(R.id.layoutForSave);
        canvasLayout = (RelativeLayout) findViewById(R.id.relativeviews);
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        centerImageView = (ImageView)findViewById(R.id.cneteimgview);
        stickerLayout = (RelativeLayout) findViewById(R.id.stikrelativesd);
        // The width is set from the device height too, so the centre view is square, for example
        // 1920 by 1920 on a 1080 by 1920 screen.
        centerImageView.getLayoutParams().width = AppState.deviceHeight;
        centerImageView.getLayoutParams().height = AppState.deviceHeight;

        // The interstitial is created and its first load is requested here, so showInterstitialAd
        // can find a loaded ad later; AdCloseListener handles its events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitialAd();

        // The sticker view is transparent so the background and layers show through; it starts
        // unlocked, and constrained is switched on.
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        cameraGalleryButton = (Button) findViewById(R.id.camleragallerys);
        backButton = (Button) findViewById(R.id.backchnagers);
        cropButton = (Button) findViewById(R.id.phtoocrop);
        fontsButton = (Button) findViewById(R.id.buttonfonts);
        stickerButton = (Button) findViewById(R.id.buttonstiker);
        optionsButton = (Button) findViewById(R.id.phtoopoctiys);
        saveButton = (Button) findViewById(R.id.buttonsaves);
        removeButton = (Button) findViewById(R.id.buttonremove);
        overlayButton = (Button) findViewById(R.id.buttonstrover);
        backgroundColorButton = (Button) findViewById(R.id.bakcroungcolors);
        cameraButton = (Button) findViewById(R.id.camerabutton);
        galleryButton = (Button) findViewById(R.id.gallerybutton);
        bottomLayout = (RelativeLayout) findViewById(R.id.bttomrelatiview);
        // The bottom bar is hidden here and made visible again just before its slide-up animation
        // starts below.
        bottomLayout.setVisibility(View.INVISIBLE);
        backgroundLayout = (RelativeLayout) findViewById(R.id.backrounrelatives);
        backgroundButton1 = (Button) findViewById(R.id.backroundfoto1);
        backgroundButton2 = (Button) findViewById(R.id.backroundfoto2);
        backgroundButton3 = (Button) findViewById(R.id.backroundfoto3);
        backgroundButton4 = (Button) findViewById(R.id.backroundfoto4);
        backgroundButton5 = (Button) findViewById(R.id.backroundfoto5);
        backgroundButton6 = (Button) findViewById(R.id.backroundfoto6);
        backgroundButton7 = (Button) findViewById(R.id.backroundfoto7);
        backgroundButton8 = (Button) findViewById(R.id.backroundfoto8);
        backgroundButton9 = (Button) findViewById(R.id.backroundfoto9);
        backgroundButton10 = (Button) findViewById(R.id.backroundfoto10);
        backgroundButton11 = (Button) findViewById(R.id.backroundfoto11);
        backgroundButton12 = (Button) findViewById(R.id.backroundfoto12);
        backgroundButton13 = (Button) findViewById(R.id.backroundfoto13);
        backgroundButton14 = (Button) findViewById(R.id.backroundfoto14);
        backgroundButton15 = (Button) findViewById(R.id.backroundfoto15);
        backgroundButton16 = (Button) findViewById(R.id.backroundfoto16);
        backgroundButton17 = (Button) findViewById(R.id.backroundfoto17);
        backgroundButton18 = (Button) findViewById(R.id.backroundfoto18);
        backgroundButton19 = (Button) findViewById(R.id.backroundfoto19);
        backgroundButton20 = (Button) findViewById(R.id.backroundfoto20);

        // Sticker add, select and remove events are passed to StickerEventListener.
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.sel_btomup);

        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(slideUpAnim);


        // The "tut" step is read with a default of 9, a value that matches no branch, so when the
        // key is missing every button keeps its layout state.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Step 0 enables only the back button among the six set here.
        if (preferences.getInt("tut", 9) == 0) {
            backButton.setEnabled(true);
            cameraGalleryButton.setEnabled(false);
            optionsButton.setEnabled(false);
            overlayButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);


        } else if (preferences.getInt("tut", 9) == 1) {
            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            optionsButton.setEnabled(false);
            overlayButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);
        }

        // Each button gets its own listener class, built with this activity so the listener can
        // reach its fields and methods.
        cameraGalleryButton.setOnClickListener(new CameraGalleryClickListener(this));
        backButton.setOnClickListener(new OverlayToggleListener(this));
        cropButton.setOnClickListener(new HideAndRefreshClickListener(this));
        stickerButton.setOnClickListener(new HideAndStartToolClickListener(this));
        fontsButton.setOnClickListener(new HideAndStartOptionClickListener(this));
        backgroundColorButton.setOnClickListener(new ColorPickerOpenListener(this));

        cameraButton.setOnClickListener(new ResetCaptureListener(this));
        galleryButton.setOnClickListener(new OpenSecondActivityClickListener(this));

        overlayButton.setOnClickListener(new EditorToolClickListener(this));
        removeButton.setOnClickListener(new ClearCanvasListener(this));
        saveButton.setOnClickListener(new CaptureCropListener(this));


        // Builds the side panel and registers this activity as the click handler of every entry in
        // it.
        setupShareAndRateViews();


        // The twenty background buttons each have their own listener class, from
        // SetBackground01Listener through BackgroundListener20.
        backgroundButton1.setOnClickListener(new SetBackground01Listener(this));

        backgroundButton2.setOnClickListener(new SetBackground02Listener(this));

        backgroundButton3.setOnClickListener(new SetBackground03Listener(this));

        backgroundButton4.setOnClickListener(new SetBackground04Listener(this));

        backgroundButton5.setOnClickListener(new SetBackground05Listener(this));
        backgroundButton6.setOnClickListener(new SetBackground06Listener(this));
        backgroundButton7.setOnClickListener(new SetBackground07Listener(this));
        backgroundButton8.setOnClickListener(new SetBackground08Listener(this));
        backgroundButton9.setOnClickListener(new BackgroundClickListener(this));

        backgroundButton10.setOnClickListener(new BackgroundListener10(this));

        backgroundButton11.setOnClickListener(new BackgroundListener11(this));

        backgroundButton12.setOnClickListener(new BackgroundListener12(this));

        backgroundButton13.setOnClickListener(new BackgroundListener13(this));
        backgroundButton14.setOnClickListener(new BackgroundListener14(this));
        backgroundButton15.setOnClickListener(new BackgroundListener15(this));
        backgroundButton16.setOnClickListener(new BackgroundListener16(this));

        backgroundButton17.setOnClickListener(new BackgroundListener17(this));
        backgroundButton18.setOnClickListener(new BackgroundListener18(this));
        backgroundButton19.setOnClickListener(new BackgroundListener19(this));
        backgroundButton20.setOnClickListener(new BackgroundListener20(this));


        // Exceptions from placing the pending foreground are only logged, so the screen still
        // opens.
        try {
            // Only when AppState.selectedIndex is 1 does the eraser's result become the
            // foreground; otherwise currentBitmap keeps its value, which is null on a new
            // instance, and nothing is placed.
            if (AppState.selectedIndex == 1)
                currentBitmap = EraserActivity.resultBitmap;
            if (currentBitmap != null) {
                addBorderedSticker(currentBitmap);

                // Placing the first foreground moves the tutorial from step 1 to step 2, leaving
                // only the options button enabled.
                if (preferences.getInt("tut", 9) == 1) {
                    backButton.setEnabled(false);
                    cameraGalleryButton.setEnabled(false);
                    optionsButton.setEnabled(true);
                    overlayButton.setEnabled(false);
                    removeButton.setEnabled(false);
                    saveButton.setEnabled(false);

                    // Save Prefereces
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("tut", 2);
                    // commit writes synchronously, so the new step is stored before the next
                    // screen reads it.
                    editor.commit();


                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Code 1 carries a file path in the "path" extra and goes through the
                // resize-then-Polaitosdosiu1 flow.
                case 1:
                    try {
                        handleGalleryPick(resultCode, data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 2 is the camera capture, resolved from cameraUri.
                case 2:
                    try {
                        handleCameraCapture(resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 3 loads the picked image as the background.
                case 3:
                    try {
                        handleGalleryImage(resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 4 loads the background again from the stored galleryUri.
                case 4:
                    try {
                        handleCropResult(resultCode, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 5 is the return from Polaitosdosiu1; its bitmap is read from
                // AppState.sourceBitmap and added as a layer.
                case 5:
                    try {
                        currentBitmap = AppState.sourceBitmap;
                        addBorderedSticker(currentBitmap);

                        if (preferences.getInt("tut", 9) == 1) {
                            backButton.setEnabled(false);
                            cameraGalleryButton.setEnabled(false);
                            optionsButton.setEnabled(true);
                            overlayButton.setEnabled(false);
                            removeButton.setEnabled(false);
                            saveButton.setEnabled(false);

                            // Save Prefereces
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("tut", 2);
                            editor.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Code 300 decodes the given path to fit the display size, keeps it in
                // AppState.tempBitmap and shows it in the centre view; without the extra nothing
                // changes.
                case 300:
                    if (data != null)
                        if (data.getStringExtra("path") != null) {
                            photoPath = data.getStringExtra("path");
                            AppState.tempBitmap = BitmapLoader.loadScaledBitmap(this, screenCenter.x, screenCenter.y, true, null, data.getStringExtra("path"));
                        
                            centerImageView.setImageBitmap(AppState.tempBitmap);
                        
                        }
                    break;
            }

            // Code 7000 matches no case, so it is checked after the switch; its image arrives as
            // the intent's data URI.
            if (requestCode == 7000) {
                String selectedImagePath;
                Uri selectedImage = data.getData();
                selectedImagePath = getPathFromUri(selectedImage);

                int width = AppState.deviceWidth;
                int height = AppState.deviceHeight;
                // A bounds-only decode reads the image's width and height without allocating its
                // pixels.
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(selectedImagePath, bitmapOptions);

                int originalWidth = bitmapOptions.outWidth;
                int originalHeight = bitmapOptions.outHeight;

                // Large sources are loaded at half the device size: a 1200 by 800 photo on a 1080
                // by 1920 device gets a 540 by 960 target.
                if (originalWidth > 1000 || originalHeight > 1000) {
                    width = AppState.deviceWidth / 2;
                    height = AppState.deviceHeight / 2;
                }

                AppState.sourceBitmap = BitmapLoader.loadScaledBitmap(this, width, height, true, selectedImage, selectedImagePath);
                currentBitmap = AppState.sourceBitmap;
                // A null decode result is skipped, so no empty layer is added.
                if (currentBitmap != null)
                    addBorderedSticker(currentBitmap);


            }
        }
    }

    /**
     * Resolves a URI to a filesystem path. When the resolver returns no cursor, the URI's own path
     * is used. Otherwise the "_data" column of the first row is read and the cursor is closed
     * before returning; with no row or no such column the path is null.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            String path = null;
            int index = cursor.getColumnIndex("_data");//MediaStore.Images.Media.DATA
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
            return path;
        }
    }

    /**
     * Resolves cameraUri to a file, writes a copy resized to the display width into the temp PNG,
     * then opens Polaitosdosiu1 with that path in the "uri" extra and request code 5, whose result
     * returns through case 5.
     */
    private void handleCameraCapture(int resultCode, Intent data) {

        String photoPath = getPathFromCameraUri(cameraUri);
        // All four handlers write to this same temp path, so each load replaces the previous temp
        // file.
        String tempPath = Environment.getExternalStorageDirectory() + "/" + AppState.tempPngName;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int imageWidth = displaymetrics.widthPixels;

            ImageResizer.resize(photoPath, tempPath, imageWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, Polaitosdosiu1.class);
        intent.putExtra("uri", tempPath);
        startActivityForResult(intent, 5);

    }

    /**
     * Same flow as handleCameraCapture, except that the source path comes from the intent's "path"
     * extra.
     */
    private void handleGalleryPick(int resultCode, Intent data) throws IOException {
        String photoPath = data.getStringExtra("path");
        String tempPath = Environment.getExternalStorageDirectory() + "/" + AppState.tempPngName;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int imageWidth = displaymetrics.widthPixels;

            ImageResizer.resize(photoPath, tempPath, imageWidth);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, Polaitosdosiu1.class);
        intent.putExtra("uri", tempPath);
        startActivityForResult(intent, 5);
    }

    @SuppressLint("NewApi")
    public void addBorderedSticker(Bitmap bitmap) {

        Bitmap bm = scaleToScreen(bitmap);
        RelativeLayout rl = new RelativeLayout(getApplicationContext());

        ImageView iv = new ImageView(getApplicationContext());
        iv.setImageBitmap(bm);
        iv.setVisibility(View.INVISIBLE);
        rl.addView(iv);

        ImageView colorBorderImageView = new ImageView(getApplicationContext());
        // With borderWidth 0 the mask keeps every pixel, so the visible copy matches the scaled
        // bitmap.
        colorBorderImageView.setImageBitmap(applyInsetMask(bm, borderWidth));
        // Stores the border width on the view as text, for example "0", so other code can read it
        // back from the view.
        colorBorderImageView.setContentDescription("" + borderWidth);

        rl.addView(colorBorderImageView);


        rl.setOnTouchListener(new TransformTouchListener());

        stickerLayout.addView(rl);


    }


    /**
     * Loads the temp PNG, written from galleryUri's file at display width, as the background,
     * sizes the canvas to it and hides the background panel.
     */
    private void handleCropResult(int resultCode, Intent data) {

        String photoPath = getPathFromCameraUri(galleryUri);
        String tempPath = Environment.getExternalStorageDirectory() + "/" + AppState.tempPngName;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int imageWidth = displaymetrics.widthPixels;
            ImageResizer.resize(photoPath, tempPath, imageWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // If the temp file is missing, decodeFile returns null and scaleToScreen throws;
        // onActivityResult's catch logs it and the remaining steps are skipped.
        croppedBitmap = BitmapFactory.decodeFile(tempPath);
        croppedBitmap = scaleToScreen(croppedBitmap);

        centerImageView.setImageBitmap(croppedBitmap);
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        // New layout params replace the old ones, so the canvas becomes exactly the bitmap's size,
        // for example 1080 by 720 for a 1080 by 720 background.
        canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(croppedBitmap.getWidth(), croppedBitmap.getHeight()));

        isPhotoReady = true;
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        backgroundPanelHidden = true;

        // Loading the first background moves the tutorial from step 0 to step 1, enabling only the
        // camera and gallery button.
        if (preferences.getInt("tut", 9) == 0) {
            PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
            backgroundPanelHidden = true;

            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            optionsButton.setEnabled(false);
            overlayButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);

            // Save Prefereces
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Same background load as handleCropResult, but it first stores the picked URI in galleryUri
     * so that request code 4 can reuse it.
     */
    private void handleGalleryImage(int resultCode, Intent data) throws IOException {

        galleryUri = data.getData();


        String photoPath = getPathFromCameraUri(galleryUri);
        String tempPath = Environment.getExternalStorageDirectory() + "/" + AppState.tempPngName;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int imageWidth = displaymetrics.widthPixels;
            ImageResizer.resize(photoPath, tempPath, imageWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }


        croppedBitmap = BitmapFactory.decodeFile(tempPath);
        croppedBitmap = scaleToScreen(croppedBitmap);

        centerImageView.setImageBitmap(croppedBitmap);
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(croppedBitmap.getWidth(), croppedBitmap.getHeight()));

        isPhotoReady = true;
        PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
        backgroundPanelHidden = true;

        if (preferences.getInt("tut", 9) == 0) {
            PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
            backgroundPanelHidden = true;

            backButton.setEnabled(false);
            cameraGalleryButton.setEnabled(true);
            optionsButton.setEnabled(false);
            overlayButton.setEnabled(false);
            removeButton.setEnabled(false);
            saveButton.setEnabled(false);

            // Save Prefereces
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }

    /**
     * Same lookup as getPathFromUri: with no cursor the URI's own path is returned, otherwise the
     * first row's "_data" value, or null when that row or column is absent.
     */
    private String getPathFromCameraUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            String path = null;
            int index = cursor.getColumnIndex("_data");//MediaStore.Images.Media.DATA
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
            cursor.close();
            return path;
        }
    }

    /**
     * Builds a copy of the bitmap in which only the rectangle inset by border on every side keeps
     * its pixels, and everything outside it is transparent. For example, border 10 on a 500 by 400
     * bitmap keeps x 10 to 490 and y 10 to 390.
     */
    Bitmap applyInsetMask(Bitmap bitmap, int border) {
        Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                bitmap.getConfig());

        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint();

        paint.setAntiAlias(true);
        Path path = new Path();
        path.moveTo(border, border);
        path.lineTo(canvas.getWidth() - border, border);
        path.lineTo(canvas.getWidth() - border, canvas.getHeight() - border);
        path.lineTo(border, canvas.getHeight() - border);
        path.lineTo(border, border);
        path.close();
        // The default paint is opaque black, so the filled rectangle gives full alpha inside the
        // inset area.
        canvas.drawPath(path, paint);

        // SRC_IN keeps the source pixels only where the destination already has alpha; it has to
        // be set after the rectangle is drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, 0, 0, paint);

        return mask;
    }

    /**
     * Returns a copy no wider than the display. For example, a 2160 by 1440 bitmap on a
     * 1080-pixel-wide display becomes 1080 by 720, while a bitmap that is already narrower keeps
     * its size. Filtering is off, so scaling uses nearest-neighbour sampling.
     */
    Bitmap scaleToScreen(Bitmap originalbitmap) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceWidth = displaymetrics.widthPixels;
        float w = deviceWidth;
        float width = originalbitmap.getWidth();
        float height = originalbitmap.getHeight();
        float aspectWidth = width / height;
        float aspectHeight = height / width;

        int neww, newh;
        neww = (int) width;
        newh = (int) height;
        // A bitmap wider than the screen is shrunk to the screen width, keeping its aspect ratio.
        if (width > w) {
            neww = (int) w;
            newh = (int) (w * aspectHeight);
        }
        return Bitmap.createScaledBitmap(originalbitmap, neww, newh, false);
    }


    /**
     * Deletes the MediaStore image rows whose data column equals this file's path; any exception
     * is only logged.
     */
    void deleteFromMediaStore(File file) {
        try {
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , MediaStore.Images.Media.DATA + "=?", new String[]{file.getPath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    /**
     * The okay button's FinishActivityClickListener ends the activity, and the cancel button's
     * listener gets the dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.alertexrt);
        Button cancelButton = (Button) dialog.findViewById(R.id.canslealert);
        Button okayButton = (Button) dialog.findViewById(R.id.okayalert);
        TextView detailView = (TextView) dialog.findViewById(R.id.detailinfoalert);
        cancelButton.setTextColor(Color.WHITE);
        okayButton.setTextColor(Color.WHITE);
        detailView.setText(R.string.mesgminis);


        cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));

        okayButton.setOnClickListener(new FinishActivityClickListener(this));


        dialog.show();
    }

    /**
     * A call made before an ad has loaded shows nothing and only requests a load, so the ad is
     * shown on a later call.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd has to exist already, which onCreate ensures before its first call; a new
     * request is made only when no ad is loaded, and it is tagged as child-directed.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
            slidingPanel.togglePanel();
            if (AppState.isNetworkAvailable(getApplicationContext())) {

                try {
                    // The market scheme opens the app's store page; when nothing can handle it,
                    // the exception is swallowed silently.
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(browserIntent);
                } catch (Exception error) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
            slidingPanel.togglePanel();
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(AppState.marketSearchUrl));
                    startActivity(browserIntent);
                } catch (Exception error) {
                }


            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
            slidingPanel.togglePanel();
            try {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                String ShareSub = getResources().getString(R.string.app_name) + ":-\n";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareSub + "create your photo blender with this awesome application. " + "Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(sharingIntent);
            } catch (Exception error) {
                Toast.makeText(getApplicationContext(), "Error" + " , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
            showAppPromo(CollageApp.missYouTitle, CollageApp.missYouDescription, CollageApp.missYouPackage, CollageApp.missYouBanner, CollageApp.missYouIcon);

        } else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
            showAppPromo(CollageApp.birthdayTitle, CollageApp.birthdayDescription, CollageApp.birthdayPackage, CollageApp.birthdayBanner, CollageApp.birthdayIcon);

        } else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
            showAppPromo(CollageApp.candyTitle, CollageApp.candyDescription, CollageApp.candyPackage, CollageApp.candyBanner, CollageApp.candyIcon);
        } else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour) {
            showAppPromo(CollageApp.babyTitle, CollageApp.babyDescription, CollageApp.babyPackage, CollageApp.babyBanner, CollageApp.babyIcon);
        } else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive) {
            showAppPromo(CollageApp.loveTitle, CollageApp.loveDescription, CollageApp.lovePackage, CollageApp.loveBanner, CollageApp.loveIcon);
        } else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix) {
            showAppPromo(CollageApp.shapeTitle, CollageApp.shapeDescription, CollageApp.shapePackage, CollageApp.shapeBanner, CollageApp.shapeIcon);
        }


    }

    @SuppressLint("NewApi")
    private void setupShareAndRateViews() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        CollageApp.screenWidth = size.x;
        CollageApp.screenHeight = size.y;
        slidingPanel = new SlidingPanelLayout(this);
        // The panel layout is inflated first; the lookups below come after it.
        slidingPanel.inflateLeftPanel(R.layout.loadxasdw1);


        rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

        outerLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
        iconTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
        iconThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
        iconFourLayout = (LinearLayout) findViewById(R.id.linfour);
        iconFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
        iconSixLayout = (LinearLayout) findViewById(R.id.iconsix);
        appRateImage = (ImageView) findViewById(R.id.imgviweappsrta);
        moreIconSlider = (ImageView) findViewById(R.id.moriconslider);
        shareAppImage = (ImageView) findViewById(R.id.shreappimages);
        iconOneView = (ImageView) findViewById(R.id.iconone);
        imageTwoView = (ImageView) findViewById(R.id.imgtwo);
        imageThreeView = (ImageView) findViewById(R.id.imgthree);
        imageFourView = (ImageView) findViewById(R.id.imgfour);
        imageFiveView = (ImageView) findViewById(R.id.imgfive);
        imageSixView = (ImageView) findViewById(R.id.imgsix);
        iconOneView.setImageResource(CollageApp.missYouIcon);
        imageTwoView.setImageResource(CollageApp.birthdayIcon);
        imageThreeView.setImageResource(CollageApp.candyIcon);
        imageFourView.setImageResource(CollageApp.babyIcon);
        imageFiveView.setImageResource(CollageApp.loveIcon);
        imageSixView.setImageResource(CollageApp.shapeIcon);

        moreAppsTextView = (TextView) findViewById(R.id.mortxtviews);
        shareAppNameView = (TextView) findViewById(R.id.shreapnameves);
        rateAppsLabel = (TextView) findViewById(R.id.textvierateaps);

        nameOneText = (TextView) findViewById(R.id.nameone);
        nameTwoText = (TextView) findViewById(R.id.nametwo);
        nameThreeText = (TextView) findViewById(R.id.namethree);
        nameFourText = (TextView) findViewById(R.id.namefour);
        nameFiveText = (TextView) findViewById(R.id.namefive);
        nameSixText = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);

        // Fills the credit label and the six promo titles from static text in AppState and
        // CollageApp.
        accountNameText.setText(AppState.appCredit);

        nameOneText.setText(CollageApp.missYouTitle);
        nameTwoText.setText(CollageApp.birthdayTitle);
        nameThreeText.setText(CollageApp.candyTitle);
        nameFourText.setText(CollageApp.babyTitle);
        nameFiveText.setText(CollageApp.loveTitle);
        nameSixText.setText(CollageApp.shapeTitle);

        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        outerLayoutOne.setOnClickListener(this);
        iconTwoLayout.setOnClickListener(this);
        iconThreeLayout.setOnClickListener(this);
        iconFourLayout.setOnClickListener(this);
        iconFiveLayout.setOnClickListener(this);
        iconSixLayout.setOnClickListener(this);
        appRateImage.setOnClickListener(this);
        moreIconSlider.setOnClickListener(this);
        shareAppImage.setOnClickListener(this);
        iconOneView.setOnClickListener(this);
        imageTwoView.setOnClickListener(this);
        imageThreeView.setOnClickListener(this);
        imageFourView.setOnClickListener(this);
        imageFiveView.setOnClickListener(this);
        imageSixView.setOnClickListener(this);
        moreAppsTextView.setOnClickListener(this);
        shareAppNameView.setOnClickListener(this);
        rateAppsLabel.setOnClickListener(this);
        nameOneText.setOnClickListener(this);
        nameTwoText.setOnClickListener(this);
        nameThreeText.setOnClickListener(this);
        nameFourText.setOnClickListener(this);
        nameFiveText.setOnClickListener(this);
        nameSixText.setOnClickListener(this);

    }
    /**
     * Full-screen promo card for another app. Its heights are derived from the first display
     * dimension saved in CollageApp.screenWidth: the card gets 90% and the banner 50%. For
     * example, a value of 1080 gives a 972 px card and a 540 px banner.
     */
    private void showAppPromo(String title, String description, final String packageName, int banner, int icon) {

        // The side panel is toggled first, so it closes as the promo card opens.
        slidingPanel.togglePanel();
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout canselLayoutOuter = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout canselLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);

        mainLayout.getLayoutParams().height = (CollageApp.screenWidth * 90) / 100;

        ImageView bannerImageView = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView mIcon = (ImageView) dialog.findViewById(R.id.imgviews);

        TextView mTitle = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView mDescription = (TextView) dialog.findViewById(R.id.descriptions);

        bannerImageView.setImageResource(banner);
        mIcon.setImageResource(icon);
        mTitle.setText(title);
        mDescription.setText(description);
        bannerImageView.getLayoutParams().height = (CollageApp.screenWidth * 50) / 100;

        // Two separate areas, the inner cancel view and the outer frame, each dismiss the card
        // through their own listener.
        canselLayout.setOnClickListener(new DismissDialogClickListener(this, dialog));


        canselLayoutOuter.setOnClickListener(new DismissDialogTapListener(this, dialog));

        // The install button receives the dialog and the package name of the promoted app.
        installButton.setOnClickListener(new OpenMarketListener(this, dialog, packageName));
    }

    /**
     * The public name(View) signature is the form an android:onClick layout attribute needs; any
     * exception from toggling is ignored.
     */
    public void myslider(View view) {
        try {

            slidingPanel.togglePanel();
        } catch (Exception e) {

        }
    }


    /**
     * Lists the saved images in the external-storage folder named by app_name_crop, sorted by
     * FileDateComparator, in a full-screen grid with one dated entry per file; a missing folder or
     * no matching files shows the empty-state text.
     */
    protected void showCreationsDialog() {
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.croppic1);

        creationItems = new ArrayList();

        // Online, the banner ad is requested; offline, its view is collapsed to zero height so the
        // grid takes the space.
        if (AppState.isNetworkAvailable(getApplicationContext())) {

            cropAdView = (AdView) cropDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            cropAdView.loadAd(adRequest);

        } else {
            cropAdView = (AdView) cropDialog.findViewById(R.id.mainLayout1);
            cropAdView.getLayoutParams().height = 0;
        }

        TextView noItemTextView = (TextView) cropDialog.findViewById(R.id.natextitems);
        File fil = new File(Environment.getExternalStorageDirectory().toString(), getResources().getString(R.string.app_name_crop) + "/");
        if (fil.exists()) {
            File[] mFiles = fil.listFiles(new ImageFileFilter(this));
            Arrays.sort(mFiles, new FileDateComparator(this));

            for (int i = 0; i < mFiles.length; i++) {
                // Each item pairs a label formatted from the file's last-modified time with its
                // absolute path.
                creationItems.add(new ImageItem(dateFormat.format(new Date(Long.valueOf(mFiles[i].lastModified()))), mFiles[i].getAbsolutePath()));
            }
        }


        creationsGrid = (GridView) cropDialog.findViewById(R.id.creaiongridviews);
        if (creationItems.size() > 0) {
            noItemTextView.setVisibility(View.GONE);
            creationAdapter = new ImageGridAdapter(this, R.layout.asnoxmama1, creationItems);
            creationsGrid.setAdapter(creationAdapter);
            creationsGrid.setOnItemClickListener(new GalleryItemClickListener(this));
            creationAdapter.setItems(creationItems);
        } else {
            creationsGrid.setVisibility(View.GONE);
            noItemTextView.setVisibility(View.VISIBLE);
        }


        cropDialog.show();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null)
            stickerView.setLocked(false);
    }

    @Override
    public void onColorPicked(int color) {
    }

    @Override
    public void onColorChanged(int color) {

    }

    @Override
    public void onImageSelected(int id) {
        Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getApplicationContext(), id);
        stickerView.addSticker(new DrawableItem(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }

    @Override
    public void onTextureSelected(int color) {
        if (Color.parseColor("#123123")!=color)
            textPreview.setTextColor(color);
        else
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();

    }

    @Override
    public void onColorSelected(int color) {

        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textPreview.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textPreview.setBackgroundColor(color);
        }
        backgroundAlphaSeek.setProgress(255);
    }

    @Override
    public void onGradientSelected(int gradient) {
        if (Color.parseColor("#f2f1f0") == gradient) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == gradient) {
            textShadowColor = Color.TRANSPARENT;
            textPreview.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            textShadowColor = gradient;
            textPreview.setShadowLayer(0.01f, -3, 3, gradient);
        }
        shadowAlphaSeek.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {

        Typeface typeFace = Typeface.createFromAsset(getAssets(), font.toString());
        textPreview.setTypeface(typeFace);

    }

    private ImageView stickerImageOne;
    private ImageView stickerImageTwo;

    private ImageView stickerImageThree;
    private GridView stickerGrid;
    ImageAdapter imageAdapter;
    private Dialog stickerDialog;
    /**
     * Canvas layer for stickers; it is found in onCreate and unlocked again in onRestart.
     */
    StickerView stickerView;

    final void showStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);


        if (AppState.isNetworkAvailable(getApplicationContext())) {

            stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            stickerAdView.loadAd(adRequest);
        } else {
            stickerAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            stickerAdView.getLayoutParams().height = 0;
        }


        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        imageAdapter = new ImageAdapter(this, R.layout.loadxasdc1, FontResources.drawableIds, this);
        stickerGrid.setAdapter(imageAdapter);

        stickerImageOne = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerImageTwo = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerImageThree = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerImageFour = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
        stickerImageFive = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
        stickerImageSix = (ImageView) stickerDialog.findViewById(R.id.imgstcka9);

        stickerImageOne.setOnClickListener(new FirstToolModeClickListener(this));
        stickerImageTwo.setOnClickListener(new SecondToolModeClickListener(this));
        stickerImageThree.setOnClickListener(new FourthToolModeClickListener(this));
        stickerImageFour.setOnClickListener(new FifthToolModeClickListener(this));
        stickerImageFive.setOnClickListener(new SixthToolModeClickListener(this));
        stickerImageSix.setOnClickListener(new SeventhToolModeClickListener(this));


        stickerDialog.show();

    }

    ImageView textImageTab;
    ImageView fontTab;
    ImageView textColorTab;
    ImageView backgroundColorTab;
    ImageView shadowColorTab;
    ImageView textAlignTab;
    ImageView okayButtonImage;

    @SuppressLint("NewApi")
    final void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.landtexts);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout textEffectsLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        textEffectsLayout.getLayoutParams().height = (int) (Polaitosdosie1.displayHeight/2.2);

        textImageTab = (ImageView) textDialog.findViewById(R.id.imcviersd);
        fontTab = (ImageView) textDialog.findViewById(R.id.stylersds);
        textColorTab = (ImageView) textDialog.findViewById(R.id.colotxts);
        backgroundColorTab = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowColorTab = (ImageView) textDialog.findViewById(R.id.shodicolors);
        textAlignTab = (ImageView) textDialog.findViewById(R.id.txtliersd);
        okayButtonImage = (ImageView) textDialog.findViewById(R.id.colookays);


        textPreview = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        textureGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        gradientGrid = (GridView) textDialog.findViewById(R.id.gridoldf);

        colorPanelLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowPanelLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        backgroundAlphaSeek = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaSeek = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        textPreview.setGravity(Gravity.CENTER);


        backgroundAlphaSeek.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));

        shadowAlphaSeek.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));

        okayButtonImage.setOnClickListener(new ApplyTextClickListener(this));

        backgroundColorTab.setOnClickListener(new BackgroundColorTabClickListener(this));
        shadowColorTab.setOnClickListener(new ShadowColorTabClickListener(this));
        textAlignTab.setOnClickListener(new TextAlignToggleClickListener(this));
        textColorTab.setOnClickListener(new TextColorTabClickListener(this));
        fontTab.setOnClickListener(new FontTabClickListener(this));
        textImageTab.setOnClickListener(new ShowKeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example through
        // hideKeyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Needs a view that is attached to a window, because the window token identifies which input
     * to close.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap, which takes 4 bytes per pixel, about 4.7 MB for
     * 1080 by 1080. A view never measured is first measured and laid out at the origin; a measured
     * view is drawn at its current size and position.
     */
    public static Bitmap captureView(View curView) {
        Bitmap returnedBitmap;
        if (curView.getMeasuredHeight() <= 0) {
            curView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(curView.getMeasuredWidth(), curView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            curView.layout(0, 0, curView.getMeasuredWidth(), curView.getMeasuredHeight());
            curView.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(curView.getWidth(), curView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            curView.layout(curView.getLeft(), curView.getTop(), curView.getRight(), curView.getBottom());
            curView.draw(canvas);
        }
        return returnedBitmap;
    }

    @Override
    public void onPause() {
        if (stickerAdView != null) {
            stickerAdView.pause();
        }
        if (cropAdView != null) {
            cropAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (cropAdView != null) {
            cropAdView.destroy();
        }

        if (stickerAdView != null) {
            stickerAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (cropAdView != null) {
            cropAdView.resume();
        }
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
    }

    GridView textureGrid;

    /**
     * saveLayout has to be laid out already, because createBitmap throws on a zero width or
     * height.
     */
    final Bitmap captureCanvas() {
        Bitmap bmp;
        bmp = Bitmap.createBitmap(saveLayout.getWidth(),
                saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        saveLayout.draw(canvas);
        return bmp;
    }

    /**
     * Writes the trimmed editedBitmap as a PNG named from the save_name string plus the current
     * time in milliseconds, creating parent folders first. PNG is lossless, so the 90 quality
     * value has no effect. The filename is returned even when writing fails, and errors are only
     * logged.
     */
    final String saveBitmapToFile() {
        String filename = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_name) + System.currentTimeMillis() + ".png";
        File file = new File(filename);
        file.getParentFile().mkdirs();
        try {
            OutputStream outputStream = new FileOutputStream(filename);
            try {
                Bitmap croppedImage = trimTransparent(editedBitmap);
                croppedImage.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws.
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filename;
    }

    /**
     * Shrinks the bitmap to the box around every pixel whose ARGB value is not 0, so any pixel
     * with even a faint tint or alpha counts as content. The box keeps the last content column
     * and row, and content in a single row or column gives an extent of 1. A bitmap with no such
     * pixel leaves xmin at the width and xmax at 0, so the extents are not positive and the
     * original bitmap is returned unchanged.
     */
    private Bitmap trimTransparent(Bitmap bitmap) {
        int xmin = bitmap.getWidth();
        int ymin = bitmap.getHeight();
        int xmax = 0;
        int ymax = 0;
        int i = 0;
        int j = 0;
        // Scans column by column with getPixel, keeping the smallest and largest x and y among
        // pixels that are not zero.
        for (j = 0; j < bitmap.getWidth(); j++) {
            for (i = 0; i < bitmap.getHeight(); i++) {
                if (bitmap.getPixel(j, i) != 0) {
                    ymin = ymin > i ? i : ymin;
                    ymax = ymax < i ? i : ymax;
                    xmin = xmin > j ? j : xmin;
                    xmax = xmax < j ? j : xmax;
                }
            }
        }
        // The +1 makes the extent inclusive: content in columns 20 to 59 and rows 10 to 29 gives a
        // 40 by 20 crop at (20, 10).
        int resx = xmax - xmin + 1;
        int resy = ymax - ymin + 1;
        if (resx > 0 && resy > 0) {
            bitmap = Bitmap.createBitmap(bitmap, xmin, ymin, resx, resy);
        }
        return bitmap;
    }


    /**
     * Runs SaveImageTask, which receives this activity twice and the bitmap to save; execute
     * returns at once and the save runs in the task.
     */
    void startSaveTask(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute();
    }

}
