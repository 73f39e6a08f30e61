/*
 * Runs a photo background-eraser screen. It loads a picture on a worker thread behind a progress
 * dialog. It then places an EraserView over a green-tinted preview inside imageLayout and switches
 * between manual, auto, lasso, restore and zoom tools through onClick and selectTool. Static
 * bitmaps and the canvas size carry image state between this activity and its helper listener and
 * runnable classes. initViews must run before anything touches the seek bars or imageLayout, and
 * most buttons do nothing until eraserView exists. On save, the erased image is cropped of its
 * margin, scaled to the canvas, overlaid on sourceBitmap and handed on to FeatherActivity.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EraserActivity extends Activity implements View.OnClickListener
        {

    public static Bitmap cachedBitmap;
    private AdView bannerAd;
    private Point screenSize;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;

    public static String imagePath;

    private Animation slideUpAnim;
    private Animation slideDownAnim;
    private Animation scaleAnim;

    // UI Elements
    private TextView titleText;
    /**
     * Settings panels for the tools: radiusPanel serves manual and restore, offsetThresholdPanel
     * serves auto, and lassoPanel serves lasso. selectTool shows at most one of them at a time.
     */
    private LinearLayout offsetThresholdPanel;
    private LinearLayout radiusPanel;
    private LinearLayout lassoPanel;
    private RelativeLayout imageLayout;
    private RelativeLayout cutInsideLayout;
    private RelativeLayout cutOutsideLayout;
    EraserView eraserView;
    private ImageView previewView;

    private ImageButton manualButton;
    private ImageButton autoButton;
    private ImageButton lassoButton;
    private ImageButton restoreButton;
    private ImageButton zoomButton;

    private ImageButton backButton;
    private ImageButton saveButton;
    ImageButton undoButton;
    ImageButton redoButton;

    private ImageButton hideArrowButton;
    private RelativeLayout bottomButtonLayout;
    RelativeLayout upDownLayout;
    RelativeLayout offsetLayout;
    RelativeLayout upButtonsLayout;
    private RelativeLayout downLayout;

    private SeekBar offsetSeekBar;
    private SeekBar offsetSeekBar2;
    private SeekBar offsetSeekBar3;
    private SeekBar radiusSeekBar;
    private SeekBar thresholdSeekBar;

    /**
     * These four arrays are indexed in the same order: 0 manual, 1 auto, 2 lasso, 3 restore, 4
     * zoom. selectTool uses one index i to reach a panel and its highlight, so all of them must
     * stay aligned.
     */
    private View[] toolPanels = new View[5];
    private View[] toolHighlights = new View[5];
    private TextView[] toolLabels = new TextView[5];

    private TextView[] toolHints = new TextView[5];

    SharedPreferences myPrefs;
    private LinearLayout logosLayout;
    TextView manualLabel;
    TextView autoLabel;
    TextView lassoLabel;
    TextView restoreLabel;
    TextView zoomLabel;

    TextView manualHint;
    TextView autoHint;
    TextView lassoHint;
    TextView restoreHint;
    TextView zoomHint;
    ImageView transparentView;
    /**
     * Canvas size in pixels, shared statically with the helper classes. Width is the full display
     * width. Height is the display height minus ImageUtils.dpToPx(this, 120), set in onCreate.
     */
    public static int canvasHeight;
    public static int canvasWidth;
    /**
     * Base image used by buildPreviewBitmap and as the bottom layer of the saved composite. It is
     * assigned outside this class, so it must be set before setupEditor or save run.
     */
    public static Bitmap sourceBitmap;
    /**
     * Final composite built on save. It is static so it remains reachable after this activity
     * calls finish().
     */
    public static Bitmap resultBitmap = null;

    boolean isLoading = false;
    /**
     * Image handed to EraserView and the preview in setupEditor. A null value here would fail in
     * buildPreviewBitmap at source.getConfig().
     */
    static Bitmap startBitmap = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eraser);

        // Kept for onActivityResult, which uses it to bound the size of a newly picked image.
        screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay());

        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
		/* Create ad request. */
        loadAd();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080x1920 display whose dpToPx(120) gives 360 yields a 1080x1560 canvas.
        canvasHeight = metrics.heightPixels;
        canvasWidth = metrics.widthPixels;
        canvasHeight = canvasHeight - ImageUtils.dpToPx(this, 120);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);

        // initViews assigns imageLayout and the seek bars. It must run before the post below and
        // before setupEditor uses them.
        initViews();
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
            bannerAd.loadAd(adRequest);

        } else {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            android.view.ViewGroup.LayoutParams params = bannerAd.getLayoutParams();
            params.height = 0;
        }
        logosLayout = (LinearLayout) findViewById(R.id.linlogos);
        manualLabel = (TextView) findViewById(R.id.manailtxtview);
        autoLabel = (TextView) findViewById(R.id.auto_txtviews);
        lassoLabel = (TextView) findViewById(R.id.lassoo_textview);
        restoreLabel = (TextView) findViewById(R.id.restore_txtviews);
        zoomLabel = (TextView) findViewById(R.id.zoom_txtviews);

        manualHint = (TextView) findViewById(R.id.manul_txtview);
        autoHint = (TextView) findViewById(R.id.auto_txtview);
        lassoHint = (TextView) findViewById(R.id.lasso_txtview);
        restoreHint = (TextView) findViewById(R.id.restore_txtview);
        transparentView = (ImageView) findViewById(R.id.tranpernimgview);
        zoomHint = (TextView) findViewById(R.id.zoom_txtview);
        myPrefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Posting defers the runnable until imageLayout has been attached to the window, rather
        // than running it inside onCreate.
        imageLayout.post(new ImageLayoutRunnable(this));
    }

    private void initViews() {
        offsetLayout = (RelativeLayout) findViewById(R.id.ofsetrelthress);

        titleText = (TextView) findViewById(R.id.hedeingtxe);
        imageLayout = (RelativeLayout) findViewById(R.id.imgrelatiview);
        offsetThresholdPanel = (LinearLayout) findViewById(R.id.ofsetandthreshold_ekbarlinyer);
        radiusPanel = (LinearLayout) findViewById(R.id.offset_redius_linyerskbar);
        lassoPanel = (LinearLayout) findViewById(R.id.lassocutlinyerview);
        cutInsideLayout = (RelativeLayout) findViewById(R.id.cut_insidetxtview);
        cutOutsideLayout = (RelativeLayout) findViewById(R.id.cut_outsidelinyer);
        undoButton = (ImageButton) findViewById(R.id.undoo_butnimgview);
        redoButton = (ImageButton) findViewById(R.id.redo_butn_imgview);

        hideArrowButton = (ImageButton) findViewById(R.id.button_hide_arrow);
        upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
        upDownLayout = (RelativeLayout) findViewById(R.id.downupreativiews);
        downLayout = (RelativeLayout) findViewById(R.id.rel_down);
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.buttonrelativ_bottom);
        autoButton = (ImageButton) findViewById(R.id.auto_img_button);
        manualButton = (ImageButton) findViewById(R.id.maula_imgutton);
        restoreButton = (ImageButton) findViewById(R.id.btn_resote);
        lassoButton = (ImageButton) findViewById(R.id.lassoo_button);
        zoomButton = (ImageButton) findViewById(R.id.zoom_imgbuttond);
        backButton = (ImageButton) findViewById(R.id.backimgview);
        saveButton = (ImageButton) findViewById(R.id.savephotoeditors);

        bottomButtonLayout.setOnClickListener(this);
        hideArrowButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Undo and redo start disabled because no edit exists yet.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener(this);

        manualButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);

        cutInsideLayout.setOnClickListener(this);
        cutOutsideLayout.setOnClickListener(this);

        // Array slots are filled in the fixed tool order described at the field declarations.
        // Adding a tool means extending all four arrays at the same index.
        toolPanels[0] = findViewById(R.id.manualrelatiview);
        toolPanels[1] = findViewById(R.id.auto_relatiview);
        toolPanels[2] = findViewById(R.id.lassoo_relativeview);
        toolPanels[3] = findViewById(R.id.resotre_relatiview);
        toolPanels[4] = findViewById(R.id.zoom_relatiview);

        toolHighlights[0] = findViewById(R.id.manual_relative);
        toolHighlights[1] = findViewById(R.id.auto_relative);
        toolHighlights[2] = findViewById(R.id.lasoo_relative);
        toolHighlights[3] = findViewById(R.id.restore_relative);
        toolHighlights[4] = findViewById(R.id.zoom_relative);

        toolLabels[0] = (TextView) findViewById(R.id.manailtxtview);
        toolLabels[1] = (TextView) findViewById(R.id.auto_txtviews);
        toolLabels[2] = (TextView) findViewById(R.id.lassoo_textview);
        toolLabels[3] = (TextView) findViewById(R.id.restore_txtviews);
        toolLabels[4] = (TextView) findViewById(R.id.zoom_txtviews);
        toolHints[0] = (TextView) findViewById(R.id.manul_txtview);
        toolHints[1] = (TextView) findViewById(R.id.auto_txtview);
        toolHints[2] = (TextView) findViewById(R.id.lasso_txtview);
        toolHints[3] = (TextView) findViewById(R.id.restore_txtview);
        toolHints[4] = (TextView) findViewById(R.id.zoom_txtview);
        offsetSeekBar = (SeekBar) findViewById(R.id.skbar_offset);
        offsetSeekBar2 = (SeekBar) findViewById(R.id.ofsetskbarsecond);
        offsetSeekBar3 = (SeekBar) findViewById(R.id.skabr_ofset_three);
        // One listener instance is shared by the three offset bars (manual/restore, auto and
        // lasso), so they all drive the same setting.
        SeekBar.OnSeekBarChangeListener offsetListener = new OffsetSeekListener(this);
        offsetSeekBar.setOnSeekBarChangeListener(offsetListener);
        offsetSeekBar2.setOnSeekBarChangeListener(offsetListener);
        offsetSeekBar3.setOnSeekBarChangeListener(offsetListener);
        radiusSeekBar = (SeekBar) findViewById(R.id.skbar_radius);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        thresholdSeekBar = (SeekBar) findViewById(R.id.skbar_threshold);
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View src) {
        // Until setupEditor has created eraserView, every button except back only shows a toast.
        // This keeps the cases below from dereferencing a null view.
        if (eraserView == null && src.getId() != R.id.backimgview) {
            Toast.makeText(EraserActivity.this, getResources().getString(R.string.imprtimgview), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (src.getId()) {

            case R.id.button_hide_arrow:
                toggleBottomBar(true);

                break;
            case R.id.rel_down:
                toggleBottomBar(false);
                break;
            case R.id.savephotoeditors:
                // Erasing is switched off and mode 0 is set before the bitmap is captured, so no
                // tool cursor or in-progress stroke is drawn into it.
                eraserView.setEraseEnabled(false);
                eraserView.setMODE(0);
                eraserView.invalidate();
                int padding;
                resultBitmap = eraserView.getFinalBitmap();
                if (resultBitmap != null) {
                    try {
                        // The same 42dp margin that buildPreviewBitmap adds around the canvas.
                        // Example: a 1080x1560 canvas with a padding of 126 is resized to
                        // 1332x1812, cropped 126 from each edge back to 1080x1560, then scaled to
                        // exactly the canvas size.
                        padding = ImageUtils.dpToPx(EraserActivity.this, 42);
                        resultBitmap = ImageUtils.resizeBitmap(resultBitmap, EraserActivity.canvasWidth + padding + padding, canvasHeight + padding + padding);
                        resultBitmap = Bitmap.createBitmap(resultBitmap, padding, padding, resultBitmap.getWidth() - (padding + padding), resultBitmap.getHeight() - (padding + padding));
                        resultBitmap = Bitmap.createScaledBitmap(resultBitmap, canvasWidth, canvasHeight, true);
                        // The erased layer is placed over sourceBitmap, and the result stays in
                        // the static field for the next screen.
                        resultBitmap = ImageUtils.overlayBitmap(sourceBitmap, resultBitmap);
                        startActivityForResult(new Intent(EraserActivity.this, FeatherActivity.class), 224);
                        finish();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        Toast.makeText(EraserActivity.this, "Error , Please try Again", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case R.id.backimgview:
                finish();
                break;
            case R.id.undoo_butnimgview:
                // The undo dialog is non-cancelable. Closing it, and whatever undo work goes with
                // it, is left to DelayedDismissRunnable on a new thread.
                ProgressDialog undoDialog = ProgressDialog.show(EraserActivity.this, "", getString(R.string.btn_undoing) + "...", true);
                undoDialog.setCancelable(false);
                new Thread(new DelayedDismissRunnable(this, undoDialog)).start();
                break;
            case R.id.redo_butn_imgview:
                // Redo follows the same pattern as undo, using DelayedDialogDismisser.
                ProgressDialog redoDialog = ProgressDialog.show(EraserActivity.this, "", getString(R.string.btn_redoing) + "...", true);
                redoDialog.setCancelable(false);
                new Thread(new DelayedDialogDismisser(this, redoDialog)).start();
                break;
            // The four drawing tools share one pattern: highlight the tool, enable erasing, and
            // drop any zoom touch listener so touches reach eraserView. Each then sets its own
            // mode number (manual 1, auto 2, lasso 3, restore 4) and collapses the bar.
            case R.id.maula_imgutton:
                selectTool(R.id.manualrelatiview, true);
                eraserView.setEraseEnabled(true);
                imageLayout.setOnTouchListener(null);
                eraserView.setMODE(1);
                eraserView.invalidate();
                toggleBottomBar(false);
                break;
            case R.id.auto_img_button:
                selectTool(R.id.auto_relatiview, true);
                eraserView.setEraseEnabled(true);
                imageLayout.setOnTouchListener(null);
                eraserView.setMODE(2);
                eraserView.invalidate();
                toggleBottomBar(false);
                break;
            case R.id.lassoo_button:
                selectTool(R.id.lassoo_relativeview, true);
                eraserView.setEraseEnabled(true);
                imageLayout.setOnTouchListener(null);
                eraserView.setMODE(3);
                eraserView.invalidate();
                toggleBottomBar(false);
                break;
            case R.id.btn_resote:
                selectTool(R.id.resotre_relatiview, true);
                eraserView.setEraseEnabled(true);
                imageLayout.setOnTouchListener(null);
                eraserView.setMODE(4);
                eraserView.invalidate();
                toggleBottomBar(false);
                break;
            case R.id.zoom_imgbuttond:
                // Zoom turns erasing off and sets mode 0. MultiTouchListener on imageLayout then
                // receives the gestures, which transform the whole layout instead of editing
                // pixels.
                eraserView.setEraseEnabled(false);
                MultiTouchListener multiTouchListener = new MultiTouchListener();
                imageLayout.setOnTouchListener(multiTouchListener);
                selectTool(R.id.zoom_relatiview, true);
                eraserView.setMODE(0);
                eraserView.invalidate();
                toggleBottomBar(false);
                break;
            // Cut inside and cut outside differ only in the flag passed to setCutInside. Both
            // reveal the offset controls and stop any animation still running on either option.
            case R.id.cut_insidetxtview:
                offsetLayout.setVisibility(View.VISIBLE);
                eraserView.setCutInside(true);
                cutInsideLayout.clearAnimation();
                cutOutsideLayout.clearAnimation();
                break;
            case R.id.cut_outsidelinyer:
                offsetLayout.setVisibility(View.VISIBLE);
                eraserView.setCutInside(false);
                cutInsideLayout.clearAnimation();
                cutOutsideLayout.clearAnimation();
                break;
            case R.id.buttonrelativ_bottom:
                toggleBottomBar(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each direction is guarded by the current visibility, so repeated calls do not restart an
     * animation. When hiding, visibility is not changed here; the slide-down's listener is given
     * that job.
     */
    private void toggleBottomBar(boolean show) {
        if (show) {
            if (upButtonsLayout.getVisibility() != View.VISIBLE) {

                upButtonsLayout.setVisibility(View.VISIBLE);
                upButtonsLayout.startAnimation(slideUpAnim);
                slideUpAnim.setAnimationListener(new SlideUpListener(this));
            }
        } else {
            if (upButtonsLayout.getVisibility() == View.VISIBLE) {
                upButtonsLayout.startAnimation(slideDownAnim);
                slideDownAnim.setAnimationListener(new SlideDownListener(this));
            }
        }
    }

    @SuppressLint("NewApi")
    final void setupEditor() {

        // Fresh views are created on every call. removeAllViews below discards any earlier pair,
        // so only one EraserView is ever attached.
        eraserView = new EraserView(this);
        previewView = new ImageView(this);
        eraserView.setImageBitmap(startBitmap);
        previewView.setImageBitmap(buildPreviewBitmap(startBitmap));
        eraserView.setEraseEnabled(false);
        eraserView.setMODE(0);
        eraserView.invalidate();

        // selectTool writes getOffset() + 300 into the offset bars. Under that mapping a progress
        // of 225 corresponds to an offset of -75.
        offsetSeekBar.setProgress(225);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);

        RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainrelatiview);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelativeLayout.getLayoutParams();
        params.addRule(RelativeLayout.END_OF);
        imageLayout.removeAllViews();
        // Resets any zoom applied to the layout, so the new image starts unscaled.
        imageLayout.setScaleX(1.0f);
        imageLayout.setScaleY(1.0f);
        // The preview is added first, so eraserView is drawn above it. The preview stays hidden
        // until the restore tool shows it.
        imageLayout.addView(previewView);
        imageLayout.addView(eraserView);
        mainRelativeLayout.setLayoutParams(params);
        eraserView.invalidate();
        previewView.setVisibility(View.GONE);
        eraserView.setUndoRedoListener(new UndoRedoListener(this));
        eraserView.setActionListener(new EditActionListener(this));
    }

    /**
     * Wraps the update in runOnUiThread so worker threads can call it; view changes must happen on
     * the UI thread.
     */
    public void updatePreview(ImageView imageView, final int alpha, boolean drawing) {

        runOnUiThread(new PreviewUpdateRunnable(this, imageView, alpha, drawing));
    }

    @SuppressLint("NewApi")
    public void selectTool(int toolId, boolean select) {

        // Exactly one panel/highlight pair can be coloured, the one whose panel id matches toolId.
        // Passing select=false clears every pair.
        for (int i = 0; i < toolPanels.length; i++) {
            if (toolPanels[i].getId() == toolId) {

                if (select) {
                    toolPanels[i].setBackgroundColor(getResources().getColor(R.color.selected));
                    toolHighlights[i].setBackgroundColor(getResources().getColor(R.color.selected));
                } else {
                    toolPanels[i].setBackgroundColor(Color.TRANSPARENT);
                    toolHighlights[i].setBackgroundColor(Color.TRANSPARENT);
                }
            } else {
                toolPanels[i].setBackgroundColor(Color.TRANSPARENT);
                toolHighlights[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (toolId == R.id.manualrelatiview) {
            // Each tool syncs its own offset bar with the view's current offset plus 300. Example:
            // an offset of -75 gives a progress of 225.
            offsetSeekBar.setProgress(eraserView.getOffset() + 300);
            radiusPanel.setVisibility(View.VISIBLE);
            offsetThresholdPanel.setVisibility(View.GONE);
            lassoPanel.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.btn_erase));
        }
        if (toolId == R.id.auto_relatiview) {
            offsetSeekBar2.setProgress(eraserView.getOffset() + 300);
            radiusPanel.setVisibility(View.GONE);
            offsetThresholdPanel.setVisibility(View.VISIBLE);
            lassoPanel.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.btn_auto));
        }
        if (toolId == R.id.lassoo_relativeview) {
            offsetSeekBar3.setProgress(eraserView.getOffset() + 300);
            radiusPanel.setVisibility(View.GONE);
            offsetThresholdPanel.setVisibility(View.GONE);
            lassoPanel.setVisibility(View.VISIBLE);
            titleText.setText(getResources().getString(R.string.btn_lasso));
        }
        // Restore uses the same radius panel and offset bar as manual erase; only the title
        // differs.
        if (toolId == R.id.resotre_relatiview) {
            offsetSeekBar.setProgress(eraserView.getOffset() + 300);
            radiusPanel.setVisibility(View.VISIBLE);
            offsetThresholdPanel.setVisibility(View.GONE);
            lassoPanel.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.btn_restore));
        }
        // Zoom hides every settings panel and leaves the offset bars as they are.
        if (toolId == R.id.zoom_relatiview) {
            radiusPanel.setVisibility(View.GONE);
            offsetThresholdPanel.setVisibility(View.GONE);
            lassoPanel.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.btn_zoom));
        }

        // The tinted preview appears only under the restore tool, so the original image shows
        // beneath the erased areas.
        if (toolId == R.id.resotre_relatiview) {
            previewView.setVisibility(View.VISIBLE);
        } else {
            previewView.setVisibility(View.GONE);
        }
        // Passes the zoom factor the layout currently has to eraserView. This is skipped for zoom
        // itself, whose scale is still being changed by gestures.
        if (toolId != R.id.zoom_relatiview) {
            eraserView.applyScale(imageLayout.getScaleX());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 224 is the request code used when launching FeatherActivity from save.
        if (resultCode == Activity.RESULT_OK && requestCode == 224) {
            // A successful return from FeatherActivity is passed on to this activity's caller, and
            // this screen closes.
            setResult(Activity.RESULT_OK);
            finish();
        }

        // A returned "path" is loaded into AppState.tempBitmap, scaled to fit screenSize. Only on
        // API 23 or lower is it also pushed into eraserView.
        if (data != null) {
            imagePath = data.getStringExtra("path");
            AppState.tempBitmap = BitmapLoader.loadScaledBitmap(EraserActivity.this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
            if (Build.VERSION.SDK_INT <= 23)
                eraserView.setImageBitmap(AppState.tempBitmap);

        }
        setResult(Activity.RESULT_CANCELED);
    }

    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * A new request is made only when no interstitial is already loaded, so a cached ad is not
     * replaced.
     */
    final void loadAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint("InlinedApi")
    final void  showLoadingDialog() {
        // isLoading is cleared before the load starts.
        isLoading = false;
        ProgressDialog pd = new ProgressDialog(EraserActivity.this,
                ProgressDialog.THEME_HOLO_DARK);
        pd.setTitle("Please Wait");
        pd.setMessage("Loading Picture...");
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        // The dialog cannot be cancelled, so the user waits for LoadPictureThread. That thread
        // receives the dialog, and LoadDismissListener handles what happens on dismiss.
        pd.show();
        pd.setCancelable(false);

        new Thread(new LoadPictureThread(this,pd)).start();
        pd.setOnDismissListener(new LoadDismissListener(this));
    }

    /**
     * Draws sourceBitmap into a bitmap enlarged by a 42dp margin on every side. It covers the
     * canvas area with green at alpha 80 of 255, then resizes the whole bitmap to the canvas size.
     * Example: a 1080x1560 canvas and a margin of 126 give a 1332x1812 bitmap before resizing. The
     * source argument supplies only the bitmap config.
     */
    public Bitmap buildPreviewBitmap(Bitmap source) {
        Paint tintPaint = new Paint();
        tintPaint.setColor(Color.GREEN);
        tintPaint.setAlpha(80);
        int extraOffset = ImageUtils.dpToPx(EraserActivity.this, 42);
        Bitmap bitmap = Bitmap.createBitmap(canvasWidth + extraOffset + extraOffset, canvasHeight + extraOffset + extraOffset, source.getConfig());

        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.TRANSPARENT);
        c.drawBitmap(sourceBitmap, extraOffset, extraOffset, null);
        c.drawRect(extraOffset, extraOffset, canvasWidth + extraOffset, canvasHeight + extraOffset, tintPaint);
        return ImageUtils.resizeBitmap(bitmap, canvasWidth, canvasHeight);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses, and resumed after it resumes below. It
        // is null-checked in case onCreate did not get as far as assigning it.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity itself is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}
