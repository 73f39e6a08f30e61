/*
 * Activity that decorates one photo. onCreate shows AppState.tempBitmap and gives the StickerView
 * the photo's aspect; onClick routes three taps to the sticker dialog, the text dialog or saving.
 * Both dialogs are rebuilt on every open and store their views in fields. Their adapters report
 * choices back through the SelectionListener callbacks, which add stickers or restyle textEditor.
 * Saving locks the StickerView, renders it into a bitmap and passes it to PhotoStickerSaveTask;
 * onRestart unlocks it. A banner, an optional dialog banner and an interstitial follow the
 * activity lifecycle.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.Polaitosdosie1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.DrawableItem;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ImageAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ShadowTextView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.StickerView;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo sticker: the photo the home picked (AppState.tempBitmap) inside the StickerView, with
 * stickers and text over it; save writes the StickerView as a PNG and opens Polaitosdosii1.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, SelectionListener {
    static final String TAG = Pcephotoeditornameca.class.getSimpleName();

    /**
     * Holds the photo and every sticker; what it draws is the picture that gets saved.
     */
    StickerView stickerView;
    ImageAdapter stickerAdapter;
    Dialog textDialog;
    /**
     * Created in showTextDialog, so it is null until the text dialog first opens.
     */
    ShadowTextView textEditor;
    ImageView imageTab, styleTab, colorTab, bgColorTab, shadowTab, textTab, colorOkayButton;
    GridView fontGrid, textColorGrid, colorGrid, styleGrid;
    LinearLayout bgColorLayout, shadowColorLayout;
    TextureAdapter textureAdapter;
    ColorAdapter colorAdapter;
    GradientAdapter styleAdapter;
    FontAdapter fontAdapter;
    /**
     * Set by onColorSelected and onGradientSelected, with Color.TRANSPARENT stored for the clear
     * swatch.
     */
    int textBackgroundColor, shadowColor;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    int alignmentState = 1;
    /** The same 39 fonts as the insta square's text dialog. */
    String[] fontAssetPaths = Pceinstacolgnames.fontPaths;
    /** The captured StickerView that saveImage writes, set by PhotoStickerSaveTask. */
    Bitmap currentBitmap;
    LoadingDialog progressDialog;
    String lastSavedPath;

    /**
     * Found in showTextDialog. onColorSelected and onGradientSelected reset them, so those
     * callbacks rely on the text dialog having been opened.
     */
    private SeekBar backgroundAlphaSeekBar, shadowAlphaSeekBar;
    private Dialog stickerDialog;
    /**
     * dialogAdView stays null until the sticker dialog is first shown, hence the null checks in
     * the lifecycle methods.
     */
    private AdView adView, dialogAdView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photosticker);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        // The first interstitial is requested at start-up, so one may be ready when
        // showInterstitialAd runs.
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.mainLayout1);
        // Without a network the banner is collapsed to zero height instead of requesting an ad.
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            adView.getLayoutParams().height = 0;
        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        // The view starts unlocked so stickers can be edited; it is locked only while saving.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventHandler(this));
        ((ImageView) findViewById(R.id.photostickerimage)).setImageBitmap(AppState.tempBitmap);

        // The sticker area takes the photo's proportions inside a square as wide as the screen,
        // so the saved picture is the photo with its stickers.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int width = AppState.tempBitmap.getWidth(), height = AppState.tempBitmap.getHeight();
        // A 4000 × 3000 photo on a 1080 px wide screen gets 1080 × 810, and a 3000 × 4000 photo
        // gets 810 × 1080. Multiplying before dividing keeps the integer result precise.
        stickerView.getLayoutParams().width = width >= height ? size.x : size.x * width / height;
        stickerView.getLayoutParams().height = width >= height ? size.x * height / width : size.x;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stickertouch) {
            showStickerDialog();
        } else if (v.getId() == R.id.textimgviewtouch) {
            showTextDialog();
        } else if (v.getId() == R.id.savephototouch) {
            try {
                // Locked, the StickerView draws no frame or handles; onRestart unlocks it.
                stickerView.setLocked(true);
                // The bitmap matches the StickerView's on-screen size, not the photo's pixel size.
                // A view with zero size makes createBitmap throw, and the catch prints the error.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(bitmap));
                new PhotoStickerSaveTask(this, this, bitmap).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    private void showStickerDialog() {
        // Each open builds a new full-screen dialog, and its banner replaces dialogAdView, so
        // lifecycle calls reach only the latest one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            dialogAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            dialogAdView.getLayoutParams().height = 0;
        }
        GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        // The adapter reports taps to this activity through onImageSelected.
        stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, FontResources.secondColors, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new FifthOptionClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new FourthOptionClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ToolbarActionClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ToolbarActionSecondClickListener(this));
        // Two of the dialog's options are hidden on this screen.
        stickerDialog.findViewById(R.id.imgstcka8).setVisibility(View.GONE);
        stickerDialog.findViewById(R.id.imgstcka9).setVisibility(View.GONE);
        stickerDialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ((RelativeLayout) textDialog.findViewById(R.id.colfnots)).getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
        imageTab = (ImageView) textDialog.findViewById(R.id.imcviersd);
        styleTab = (ImageView) textDialog.findViewById(R.id.stylersds);
        colorTab = (ImageView) textDialog.findViewById(R.id.colotxts);
        bgColorTab = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowTab = (ImageView) textDialog.findViewById(R.id.shodicolors);
        textTab = (ImageView) textDialog.findViewById(R.id.txtliersd);
        colorOkayButton = (ImageView) textDialog.findViewById(R.id.colookays);
        textEditor = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        styleGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        bgColorLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        backgroundAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
        // The text starts centred, which matches alignmentState 1.
        textEditor.setGravity(Gravity.CENTER);
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowAlphaSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        colorOkayButton.setOnClickListener(new TextApplyClickListener(this));
        bgColorTab.setOnClickListener(new ShowFontTabClickListener(this));
        shadowTab.setOnClickListener(new ShowStyleTabClickListener(this));
        textTab.setOnClickListener(new TextAlignCycleClickListener(this));
        colorTab.setOnClickListener(new ShowColorTabClickListener(this));
        styleTab.setOnClickListener(new TextBackgroundOptionClickListener(this));
        // The keyboard is forced open right away so the user can type into textEditor.
        imageTab.setOnClickListener(new KeyboardToggleListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Only the view's window token is used, so any view attached to the target window will do.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Draws the view into a bitmap, measuring and laying it out first if it never was. */
    public static Bitmap captureView(View view) {
        // A view that was never measured reports height 0. Measuring it and laying it out at 0,0
        // gives it a size, so createBitmap gets non-zero dimensions.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap capture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(capture));
        return capture;
    }

    @Override
    public void onImageSelected(int drawable) {
        // The drawable id comes from the sticker grid. Only that grid's adapter calls back here,
        // so stickerDialog already exists when this runs.
        stickerView.addSticker(new DrawableItem(ContextCompat.getDrawable(getApplicationContext(), drawable)));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** Text colour; the #123123 swatch opens the colour picker. */
    @Override
    public void onTextureSelected(int color) {
        // Only the exact #123123 swatch opens the picker, starting from Color.RED; any other value
        // becomes the text colour directly.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** Text background: #f2f1f0 opens the picker, #123123 clears it; the alpha bar returns to opaque. */
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        } else {
            // Picking #123123 stores Color.TRANSPARENT, so the text background disappears.
            textBackgroundColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textEditor.setBackgroundColor(textBackgroundColor);
        }
        // The reset runs on both branches, including when the picker is only being opened.
        backgroundAlphaSeekBar.setProgress(255);
    }

    /** Text shadow, with the same sentinels as the background. */
    @Override
    public void onGradientSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            // The shadow geometry matches the cascade screen's: radius 0.01, 3 px left and 3 px
            // down.
            textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        shadowAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() must be an asset path, such as an entry of fontAssetPaths; a path that
        // cannot be loaded makes createFromAsset throw.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public void onColorChanged(int color) {
    }

    @Override
    public void onColorPicked(int color) {
    }

    /** Writes currentBitmap as a PNG in the creations folder and returns its path. */
    String saveImage() throws InterruptedException {
        // The name joins the external storage root, the save_name string, the current milliseconds
        // and ".png", so successive saves get distinct names.
        String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_name)
                + System.currentTimeMillis() + ".png";
        // Creates any missing folders on the way to the file; the result of mkdirs is not checked.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument 90 has no effect.
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the path is still returned.
            e.printStackTrace();
        }
        return path;
    }

    final void showInterstitialAd() {
        // When no ad is ready nothing is shown, and a load is started for next time.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not reload it.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before the activity pauses and resumed after it resumes.
        adView.pause();
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy; dialogAdView only exists if a sticker
        // dialog was opened.
        adView.destroy();
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the next screen unlocks the StickerView that saving locked, so stickers
        // can be edited again.
        stickerView.setLocked(false);
    }
}
