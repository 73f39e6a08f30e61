package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Last step of a cut-out: shows EraserActivity.resultBitmap, smooths its edge, shows it on a
 * chosen background colour, and saves it as a transparent PNG in the cut-outs folder. It has the
 * gift button and side panel of the crop screen.
 */
public class FeatherActivity extends Activity implements View.OnClickListener {
    /** The cut-out as shown, smoothed or not; this is what is saved. */
    static Bitmap eraserBitmap;
    ImageView mainImageView;
    RelativeLayout canvasLayout;
    int selectedColor = Color.TRANSPARENT;
    View toolsLayout;
    View smoothLayout;
    View colorLayout;
    LoadingDialog imageHolder;
    String label;
    Bitmap resultBitmap;

    private Animation slideUpAnim;
    private Animation slideDownAnim;
    private SlidingPanelLayout helper;

    /** Panel entries in the order of CollageApp's six apps: layout, icon and name ids. */
    private static final int[][] APP_IDS = {
            {R.id.outerlinyerone, R.id.iconone, R.id.nameone}, {R.id.icotwo, R.id.imgtwo, R.id.nametwo},
            {R.id.iconthre, R.id.imgthree, R.id.namethree}, {R.id.linfour, R.id.imgfour, R.id.namefour},
            {R.id.iconfive, R.id.imgfive, R.id.namefive}, {R.id.iconsix, R.id.imgsix, R.id.namesix}};
    private static final int[][] PANEL_IDS = {
            {R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps},
            {R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews},
            {R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feather);
        eraserBitmap = EraserActivity.resultBitmap;

        mainImageView = (ImageView) findViewById(R.id.featherImage);
        canvasLayout = (RelativeLayout) findViewById(R.id.featherCanvas);
        toolsLayout = findViewById(R.id.featherTools);
        smoothLayout = findViewById(R.id.featherSmoothPanel);
        colorLayout = findViewById(R.id.featherColorPanel);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        ((SeekBar) findViewById(R.id.featherSmoothBar)).setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        int[] buttons = {R.id.featherBack, R.id.featherSmooth, R.id.featherColor, R.id.featherSave,
                R.id.featherPickColor, R.id.featherSmoothDone, R.id.featherColorDone};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        ImageView giftImage = (ImageView) findViewById(R.id.featherGift);
        giftImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
        giftImage.setOnClickListener(new PromoButtonClickListener(this));
        canvasLayout.post(new ShowScaledBitmapTask(this));
        initPanel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.featherBack) {
            finish();
        } else if (id == R.id.featherSave) {
            new SaveBitmapTask(this, this, eraserBitmap).execute(new Void[0]);
        } else if (id == R.id.featherSmooth || id == R.id.featherColor) {
            View panel = id == R.id.featherSmooth ? smoothLayout : colorLayout;
            slideDownAnim.setAnimationListener(new HideViewAnimationListener(this));
            toolsLayout.startAnimation(slideDownAnim);
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(slideUpAnim);
        } else if (id == R.id.featherSmoothDone || id == R.id.featherColorDone) {
            slideUpAnim.setAnimationListener(new ShowHideAnimationListener(this));
            toolsLayout.startAnimation(slideUpAnim);
        } else if (id == R.id.featherPickColor) {
            new AmbilWarnaDialog(this, selectedColor, new ColorChangeListener(this)).show();
        } else {
            onPanelClick(id);
        }
    }

    /** Smooths the bitmap's edge by the given amount on a worker thread behind a progress dialog. */
    void processImage(Bitmap bitmap, int amount) {
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.feather_smoothing), true);
        dialog.setCancelable(false);
        Bitmap[] result = new Bitmap[1];
        dialog.setOnDismissListener(new BitmapApplyOnDismissListener(this, result));
        new Thread(new BitmapComputeTask(this, result, bitmap, amount, dialog)).start();
    }

    /**
     * Feathers the edge: the alpha channel is blurred by the given radius and kept only where the
     * cut-out already was, so the edge fades inwards; the colours stay.
     */
    Bitmap applyMask(Bitmap bitmap, int amount) {
        Bitmap alpha = bitmap.extractAlpha();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(amount, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alpha, 0, 0, blur);
        Paint keep = new Paint();
        keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, keep);
        return result;
    }

    /** Writes resultBitmap as a PNG into the cut-outs folder and returns its path. */
    String saveImage() throws InterruptedException {
        File folder = new File(Environment.getExternalStorageDirectory().toString(), getString(R.string.app_name_crop));
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + AppState.pngExtension);
        try {
            FileOutputStream out = new FileOutputStream(file);
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public void myslider(View view) {
        try {
            helper.togglePanel();
        } catch (Exception e) {
        }
    }

    private void initPanel() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        CollageApp.previousApp = size.x;
        CollageApp.selectedApp = size.y;
        helper = new SlidingPanelLayout(this);
        helper.inflateLeftPanel(R.layout.loadxasdw1);
        int[] icons = {CollageApp.missYouIcon, CollageApp.birthdayIcon, CollageApp.candyIcon,
                CollageApp.babyIcon, CollageApp.loveIcon, CollageApp.shapeIcon};
        String[] titles = {CollageApp.missYouTitle, CollageApp.birthdayTitle, CollageApp.candyTitle,
                CollageApp.babyTitle, CollageApp.loveTitle, CollageApp.shapeTitle};
        for (int i = 0; i < APP_IDS.length; i++) {
            ((ImageView) findViewById(APP_IDS[i][1])).setImageResource(icons[i]);
            ((TextView) findViewById(APP_IDS[i][2])).setText(titles[i]);
        }
        ((TextView) findViewById(R.id.Acountnametxtvws)).setText(AppState.appCredit);
        for (int[][] group : new int[][][]{APP_IDS, PANEL_IDS}) {
            for (int[] entry : group) {
                for (int id : entry) {
                    findViewById(id).setOnClickListener(this);
                }
            }
        }
    }

    /** The side panel's entries: rate, more apps, share, and the six apps' dialogs. */
    private void onPanelClick(int id) {
        for (int i = 0; i < PANEL_IDS.length; i++) {
            for (int entryId : PANEL_IDS[i]) {
                if (entryId != id) {
                    continue;
                }
                helper.togglePanel();
                if (i == 2) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                            + ":-\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(share);
                } else if (AppState.isNetworkAvailable(getApplicationContext())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(i == 0
                                ? "market://details?id=" + getPackageName() : AppState.marketSearchUrl)));
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        String[][] apps = {
                {CollageApp.missYouTitle, CollageApp.missYouDescription, CollageApp.missYouPackage},
                {CollageApp.birthdayTitle, CollageApp.birthdayDescription, CollageApp.birthdayPackage},
                {CollageApp.candyTitle, CollageApp.candyDescription, CollageApp.candyPackage},
                {CollageApp.babyTitle, CollageApp.babyDescription, CollageApp.babyPackage},
                {CollageApp.loveTitle, CollageApp.loveDescription, CollageApp.lovePackage},
                {CollageApp.shapeTitle, CollageApp.shapeDescription, CollageApp.shapePackage}};
        int[][] art = {{CollageApp.missYouBanner, CollageApp.missYouIcon}, {CollageApp.birthdayBanner, CollageApp.birthdayIcon},
                {CollageApp.candyBanner, CollageApp.candyIcon}, {CollageApp.babyBanner, CollageApp.babyIcon},
                {CollageApp.loveBanner, CollageApp.loveIcon}, {CollageApp.shapeBanner, CollageApp.shapeIcon}};
        for (int i = 0; i < APP_IDS.length; i++) {
            for (int entryId : APP_IDS[i]) {
                if (entryId == id) {
                    helper.togglePanel();
                    Dialog dialog = showAppDialog(apps[i][0], apps[i][1], art[i][0], art[i][1]);
                    dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissSaveDialogOnClick(this, dialog));
                    dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissShareDialogOnClick(this, dialog));
                    dialog.findViewById(R.id.installnames).setOnClickListener(new MarketOpenClickListener(this, dialog, apps[i][2]));
                    return;
                }
            }
        }
    }

    public void showPromoDialog() {
        Dialog dialog = showAppDialog(CollageApp.dslrTitle, CollageApp.dslrDescription, CollageApp.dslrBanner, CollageApp.dslrIcon);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogOnClick(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissRateDialogOnClick(this, dialog));
        ((Button) dialog.findViewById(R.id.installnames)).setOnClickListener(new MarketLinkClickListener(this, dialog));
    }

    /** The full-screen app dialog of the crop screen, filled with one app. */
    private Dialog showAppDialog(String title, String desc, int banner, int icon) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = (CollageApp.previousApp * 90) / 100;
        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        bannerImage.setImageResource(banner);
        bannerImage.getLayoutParams().height = (CollageApp.previousApp * 50) / 100;
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText(title);
        ((TextView) dialog.findViewById(R.id.descriptions)).setText(desc);
        return dialog;
    }
}
