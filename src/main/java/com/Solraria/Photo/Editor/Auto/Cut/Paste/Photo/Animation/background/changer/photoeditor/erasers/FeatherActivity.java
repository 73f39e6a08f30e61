/*
 * onCreate takes EraserActivity.resultBitmap into the static eraserBitmap, wires the buttons to
 * onClick and posts ShowScaledBitmapTask so the picture is placed once the canvas has a size.
 * Smoothing goes from the seek bar's release through SmoothSeekListener to processImage, which
 * starts BitmapComputeTask on a new thread and gets its output back through a one-element array
 * that BitmapApplyOnDismissListener reads when the progress dialog closes. The tool bar and the
 * smooth and colour panels trade places through two shared slide animations, and their listeners
 * are swapped before each start. Saving passes whatever eraserBitmap holds at that moment to
 * SaveBitmapTask.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.LoadingDialog;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.PromoPanelActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Last step of a cut-out: shows EraserActivity.resultBitmap, smooths its edge, shows it on a
 * chosen background colour, and saves it as a transparent PNG in the cut-outs folder. It has the
 * gift button and the side panel of PromoPanelActivity.
 */
public class FeatherActivity extends PromoPanelActivity {
    /** The cut-out as shown, smoothed or not; this is what is saved. */
    static Bitmap eraserBitmap;
    ImageView mainImageView;
    RelativeLayout canvasLayout;
    /**
     * Passed as the starting colour each time the picker opens; it starts as Color.TRANSPARENT,
     * which is 0.
     */
    int selectedColor = Color.TRANSPARENT;
    View toolsLayout;
    View smoothLayout;
    View colorLayout;
    LoadingDialog loadingDialog;
    String savedPath;
    /**
     * saveImage compresses this field, not eraserBitmap, so it has to hold a bitmap before
     * saveImage is called.
     */
    Bitmap resultBitmap;

    /**
     * Both animations are shared by the tool bar and the panels; setAnimationListener replaces the
     * previous listener, so whichever was set last is the one that fires at the end.
     */
    private Animation slideUpAnim;
    private Animation slideDownAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feather);
        // Until the first smoothing, the shown and saved bitmap is the eraser's result object
        // itself.
        eraserBitmap = EraserActivity.resultBitmap;

        mainImageView = (ImageView) findViewById(R.id.featherImage);
        canvasLayout = (RelativeLayout) findViewById(R.id.featherCanvas);
        toolsLayout = findViewById(R.id.featherTools);
        smoothLayout = findViewById(R.id.featherSmoothPanel);
        colorLayout = findViewById(R.id.featherColorPanel);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        ((SeekBar) findViewById(R.id.featherSmoothBar)).setOnSeekBarChangeListener(new SmoothSeekListener(this));
        // Each id here is handled by a branch of onClick; any other view that reaches onClick
        // falls through to PromoPanelActivity.
        int[] buttons = {R.id.featherBack, R.id.featherSmooth, R.id.featherColor, R.id.featherSave,
                R.id.featherPickColor, R.id.featherSmoothDone, R.id.featherColorDone};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        ImageView giftImage = (ImageView) findViewById(R.id.featherGift);
        giftImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation));
        giftImage.setOnClickListener(new PromoButtonClickListener(this));
        // post runs the task after onCreate returns, so it can use the canvas layout's measured
        // size.
        canvasLayout.post(new ShowScaledBitmapTask(this));
        initSlider();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.featherBack) {
            finish();
        } else if (id == R.id.featherSave) {
            // Saves eraserBitmap as it is now, smoothed or not; a smoothing still running does not
            // change what is passed.
            new SaveBitmapTask(this, this, eraserBitmap).execute(new Void[0]);
        } else if (id == R.id.featherSmooth || id == R.id.featherColor) {
            View panel = id == R.id.featherSmooth ? smoothLayout : colorLayout;
            // The listener is set before the tool bar starts, so it is the one that runs when this
            // slide-down ends.
            slideDownAnim.setAnimationListener(new HideViewAnimationListener(this));
            toolsLayout.startAnimation(slideDownAnim);
            panel.setVisibility(View.VISIBLE);
            // The panel slides in without Done's listener, which would bring the tools back and hide it.
            slideUpAnim.setAnimationListener(null);
            panel.startAnimation(slideUpAnim);
        } else if (id == R.id.featherSmoothDone || id == R.id.featherColorDone) {
            // Done sends the tool bar back up with the same slideUpAnim object, now carrying the
            // listener that opening a panel clears again.
            slideUpAnim.setAnimationListener(new ShowHideAnimationListener(this));
            toolsLayout.startAnimation(slideUpAnim);
        } else if (id == R.id.featherPickColor) {
            // The picker opens on selectedColor; its result goes to ColorChangeListener, which
            // holds this activity.
            new AmbilWarnaDialog(this, selectedColor, new ColorChangeListener(this)).show();
        } else {
            super.onClick(view);
        }
    }

    /** Smooths the bitmap's edge by the given amount on a worker thread behind a progress dialog. */
    void processImage(Bitmap bitmap, int amount) {
        // Indeterminate and, below, not cancellable, so only code can close it.
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.feather_smoothing), true);
        dialog.setCancelable(false);
        // A one-element array gives the worker and the dismiss listener one shared slot, made
        // before either exists; the worker also gets the dialog.
        Bitmap[] result = new Bitmap[1];
        dialog.setOnDismissListener(new BitmapApplyOnDismissListener(this, result));
        new Thread(new BitmapComputeTask(this, result, bitmap, amount, dialog)).start();
    }

    /**
     * Feathers the edge: the alpha channel is blurred by the given radius and kept only where the
     * cut-out already was, so the edge fades inwards; the colours stay.
     */
    Bitmap applyMask(Bitmap bitmap, int amount) {
        // extractAlpha keeps only each pixel's alpha; drawn with a plain Paint, that alpha is
        // painted in the Paint's default black, which the blur then spreads.
        Bitmap alpha = bitmap.extractAlpha();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint blur = new Paint();
        // BlurMaskFilter needs a radius above zero; SmoothSeekListener never passes 0, since
        // progress 0 restores the unsmoothed bitmap instead.
        blur.setMaskFilter(new BlurMaskFilter(amount, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alpha, 0, 0, blur);
        Paint keep = new Paint();
        // SRC_IN keeps the bitmap's colour and multiplies its alpha by the blurred mask's: an edge
        // pixel of alpha 255 under blurred alpha 128 ends at about 128, while a pixel that was
        // transparent stays 0.
        keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, keep);
        return result;
    }

    /** Writes resultBitmap as a PNG into the cut-outs folder and returns its path. */
    String saveImage() throws InterruptedException {
        // The folder is named by the app_name_crop string and sits at the external storage root;
        // mkdirs does nothing when it already exists.
        File folder = new File(Environment.getExternalStorageDirectory().toString(), getString(R.string.app_name_crop));
        folder.mkdirs();
        // The name is the current time in milliseconds followed by AppState.pngExtension.
        File file = new File(folder, System.currentTimeMillis() + AppState.pngExtension);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public void showPromoDialog() {
        Dialog dialog = dslrDialog();
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogOnClick(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissRateDialogOnClick(this, dialog));
        ((Button) dialog.findViewById(R.id.installnames)).setOnClickListener(new MarketLinkClickListener(this, dialog));
    }

    @Override
    protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
        // appId reaches only the install button's listener; the title, description and images go
        // to promoDialog.
        Dialog dialog = promoDialog(title, description, banner, icon);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissSaveDialogOnClick(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissShareDialogOnClick(this, dialog));
        dialog.findViewById(R.id.installnames).setOnClickListener(new MarketOpenClickListener(this, dialog, appId));
    }
}
