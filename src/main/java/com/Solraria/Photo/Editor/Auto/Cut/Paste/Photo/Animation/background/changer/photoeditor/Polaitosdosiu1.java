/*
 * Crop screen that decodes the image whose file path arrives as the "uri" extra, resizes it
 * against the display with scaleToScreen, and shows it in a free-ratio CropImageView. The flip and
 * save buttons get listener classes built with this activity, which keeps cropView and photo
 * package-visible.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

public class Polaitosdosiu1 extends Activity {

    CropImageView cropView;
    Bitmap photo;
    private Button saveButton;
    private Button horizontalFlipButton;
    private Button verticalFlipButton;

    static {
        AppState.sourceBitmap = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.asnoxmald1);

        // The extra must name a decodable file. Otherwise decodeFile returns null, there is
        // nothing to crop, and the screen closes and hands nothing back.
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (photo == null) {
            finish();
            return;
        }
        photo = scaleToScreen(photo);

        cropView = (CropImageView) findViewById(R.id.phtoocrops);
        // With false, the crop box can take any width-to-height ratio.
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(photo);

        verticalFlipButton = (Button) findViewById(R.id.photoverticalflip);
        horizontalFlipButton = (Button) findViewById(R.id.photohorizontalfli);
        saveButton = (Button) findViewById(R.id.buttonsaves);

        verticalFlipButton.setOnClickListener(new CropVerticalFlipListener(this));
        horizontalFlipButton.setOnClickListener(new CropHorizontalFlipListener(this));
        saveButton.setOnClickListener(new CropSaveListener(this));
    }

    /**
     * Picks the target size by the first matching rule, then scales without filtering. On a
     * 1080x1920 display: a 2000x1000 image is wider than the display, so it becomes 1080x540;
     * 800x600 has wrat 1.33 > 0.75, so 1080x810; 600x1200 has hrat 2 > 1.5, so 960x1920; 600x900
     * falls to the last rule and becomes 1080x1620. Small images are enlarged as well.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float widthDisplay = outMetrics.widthPixels;
        float heightDisplay = outMetrics.heightPixels;
        float widthBitmap = bitmap.getWidth();
        float heightBitmap = bitmap.getHeight();
        float wrat = widthBitmap / heightBitmap;
        float hrat = heightBitmap / widthBitmap;
        if (widthBitmap > widthDisplay) {
            widthBitmap = widthDisplay;
            heightBitmap = widthDisplay * hrat;
        } else if (heightBitmap > heightDisplay) {
            heightBitmap = heightDisplay;
            widthBitmap = heightDisplay * wrat;
        } else if (wrat > 0.75f) {
            widthBitmap = widthDisplay;
            heightBitmap = widthDisplay * hrat;
        } else if (hrat > 1.5f) {
            heightBitmap = heightDisplay;
            widthBitmap = heightDisplay * wrat;
        } else {
            heightBitmap = widthDisplay * hrat;
            widthBitmap = widthDisplay;
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) widthBitmap, (int) heightBitmap, false);
        return bitmap;
    }

}
