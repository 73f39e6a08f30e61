/*
 * Shows one photo full screen, decoded from a file path passed in the intent, with rotate, flip
 * and save buttons. Each button's listener class receives this activity, which keeps the photo and
 * photoView fields package-visible. onCreate sets the layout, decodes the photo, wires those
 * buttons and then calls initViews, which builds a side panel and routes every panel click to
 * onClick. The panel offers rate, more-apps and share actions plus six promoted entries. Each
 * entry's icon, title and dialog contents come from static CollageApp fields, and initViews stores
 * the screen size there before any dialog needs it.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.CollageApp;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll.SlidingPanelLayout;

public class Polaitosdosin1 extends Activity implements View.OnClickListener {

    private Button rightRotateButton;
    private Button leftRotateButton;
    /**
     * Package-visible, like photo below; the rotate, flip and save listeners built in onCreate are
     * each handed this activity.
     */
    ImageView photoView;
    /**
     * The bitmap decoded from the intent's file path; if decoding fails the activity finishes
     * before any button listener is set, so no listener ever sees it null.
     */
    Bitmap photo;

    /**
     * Each of the nine panel entries has a layout, an icon and a text view, and all three are kept
     * so each can be given the click listener.
     */
    private LinearLayout rateLayout;
    private LinearLayout shareLayout;
    private LinearLayout moreAppsLayout;

    private LinearLayout effectOneLayout;
    private LinearLayout effectTwoLayout;
    private LinearLayout effectThreeLayout;
    private LinearLayout effectFourLayout;
    private LinearLayout effectFiveLayout;
    private LinearLayout effectSixLayout;

    private ImageView rateIcon;
    private ImageView shareIcon;
    private ImageView moreAppsIcon;

    private ImageView effectOneIcon;
    private ImageView effectTwoIcon;
    private ImageView effectThreeIcon;
    private ImageView effectFourIcon;
    private ImageView effectFiveIcon;
    private ImageView effectSixIcon;

    private TextView rateText;
    private TextView shareText;
    private TextView moreAppsText;

    private TextView effectOneText;
    private TextView effectTwoText;
    private TextView effectThreeText;
    private TextView effectFourText;
    private TextView effectFiveText;
    private TextView effectSixText;
    private TextView accountNameView;

    private LinearLayout bottomLayout;
    private Animation slideUpAnimation;
    private Button verticalFlipButton;
    private Button horizontalFlipButton;
    private Button saveButton;
    /**
     * Created in initViews; onClick, showEffectDialog and myslider all call togglePanel on it.
     */
    private SlidingPanelLayout slidingPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView or the framework throws; together
        // with the full-screen flag it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.asnoxmalh1);

        // The bottom bar starts hidden and is shown again with the slide-up animation once the
        // buttons have been found.
        bottomLayout = (LinearLayout) findViewById(R.id.bttomrelatiview);
        bottomLayout.setVisibility(View.INVISIBLE);

        photoView = (ImageView) findViewById(R.id.cneteimgview);

        leftRotateButton = (Button) findViewById(R.id.leftrotate);
        rightRotateButton = (Button) findViewById(R.id.rightrotate);
        verticalFlipButton = (Button) findViewById(R.id.photoverticalflip);
        horizontalFlipButton = (Button) findViewById(R.id.photohorizontalfli);
        saveButton = (Button) findViewById(R.id.buttonsaves);

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.sel_btomup);

        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(slideUpAnimation);
        // The photo is the file named by the "uri" extra, as on the crop screen. Without one that
        // decodes there is nothing to turn, so the screen closes and hands nothing back.
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (photo == null) {
            finish();
            return;
        }
        photoView.setImageBitmap(photo);

        // Each button gets its own listener object holding this activity; they are set only after
        // a successful decode, so none of them runs without a bitmap.
        leftRotateButton.setOnClickListener(new RotateLeftListener(this));
        rightRotateButton.setOnClickListener(new RotateRightListener(this));
        verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));
        horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));
        saveButton.setOnClickListener(new SaveListener(this));

        // Must run after setContentView, because it looks up views in this layout. It also creates
        // slidingPanel, which every onClick branch uses.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // Each panel entry answers to three ids (its layout, icon and text), so a tap anywhere on
        // the entry takes the same branch; an id that matches no branch does nothing.
        if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta
                || v.getId() == R.id.textvierateaps) {
            // The panel is toggled before anything else, ahead of the store page or any toast; the
            // share branch keeps the same order.
            slidingPanel.togglePanel();
            // The store page opens only when AppState reports a network; otherwise a toast asks
            // the user to connect.
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                try {

                    // A failure to start the store intent shows a toast, as a failed share does.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Error , Please try Again",
                            Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT)
                        .show();
            }

        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider
                || v.getId() == R.id.mortxtviews) {
            slidingPanel.togglePanel();
            // Same network check and error toast as the rate branch, but the URL comes from
            // AppState.marketSearchUrl rather than this package's store page.
            if (AppState.isNetworkAvailable(getApplicationContext())) {

                try {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(AppState.marketSearchUrl)));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Error , Please try Again",
                            Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT)
                        .show();
            }

        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages
                || v.getId() == R.id.shreapnameves) {

            // Unlike rate and more apps, sharing has no network check; it only hands a text
            // message with the app name and a store link for this package to whatever app handles
            // ACTION_SEND.
            slidingPanel.togglePanel();

            try {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                // Add data to the intent, the receiving app will decide
                // what to do with it.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name) + ":-\n"
                                + "create your photo blender with this awesome application. Please download via below link. " + "\n"
                                + "https://play.google.com/store/apps/details?id="
                                + this.getPackageName());

                // startActivity throws when no app can handle a text/plain send, and the catch
                // turns that into the error toast.
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again",
                        Toast.LENGTH_SHORT).show();
            }

        }

        // For Effect One
        else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone
                || v.getId() == R.id.nameone) {

            // The six effect branches differ only in which group of CollageApp fields they pass;
            // showEffectDialog toggles the panel itself, so these branches do not.
            showEffectDialog(CollageApp.missYouTitle, CollageApp.missYouDescription,
                    CollageApp.missYouPackage, CollageApp.missYouBanner, CollageApp.missYouIcon);
        }

        // For Effect Two
        else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo
                || v.getId() == R.id.nametwo) {

            // As in every effect branch, the first id is the entry's layout view and the other two
            // are its icon and title, matching the lookups in initViews.
            showEffectDialog(CollageApp.birthdayTitle, CollageApp.birthdayDescription,
                    CollageApp.birthdayPackage, CollageApp.birthdayBanner, CollageApp.birthdayIcon);
        }

        // For Effect Three
        else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
                || v.getId() == R.id.namethree) {

            showEffectDialog(CollageApp.candyTitle, CollageApp.candyDescription,
                    CollageApp.candyPackage, CollageApp.candyBanner, CollageApp.candyIcon);
        }

        // For Effect Four
        else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
                || v.getId() == R.id.namefour) {

            showEffectDialog(CollageApp.babyTitle, CollageApp.babyDescription,
                    CollageApp.babyPackage, CollageApp.babyBanner, CollageApp.babyIcon);
        }

        // For Effect Five
        else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
                || v.getId() == R.id.namefive) {

            showEffectDialog(CollageApp.loveTitle, CollageApp.loveDescription,
                    CollageApp.lovePackage, CollageApp.loveBanner, CollageApp.loveIcon);
        }

        //For Effect Six
        else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
                || v.getId() == R.id.namesix) {

            showEffectDialog(CollageApp.shapeTitle, CollageApp.shapeDescription,
                    CollageApp.shapePackage, CollageApp.shapeBanner, CollageApp.shapeIcon);
        }
    }

    @SuppressLint("NewApi")
    private void initViews() {

        // @SuppressLint("NewApi") silences lint's API-level check for the calls made in this
        // method.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // showEffectDialog sizes its views from the screen width, so this must run before any effect dialog opens.
        CollageApp.screenWidth = size.x;
        CollageApp.screenHeight = size.y;

        // The panel is built before any listener is set, so no click can reach a null
        // slidingPanel.
        slidingPanel = new SlidingPanelLayout(this);
        slidingPanel.inflateLeftPanel(R.layout.loadxasdw1);

        // Each lookup below must find its view; a missing id returns null, and the
        // setOnClickListener calls further down then throw.
        rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

        effectOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
        effectTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
        effectThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
        effectFourLayout = (LinearLayout) findViewById(R.id.linfour);
        effectFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
        effectSixLayout = (LinearLayout) findViewById(R.id.iconsix);

        // Bottom Slider Layout
        rateIcon = (ImageView) findViewById(R.id.imgviweappsrta);
        moreAppsIcon = (ImageView) findViewById(R.id.moriconslider);
        shareIcon = (ImageView) findViewById(R.id.shreappimages);

        effectOneIcon = (ImageView) findViewById(R.id.iconone);
        effectTwoIcon = (ImageView) findViewById(R.id.imgtwo);
        effectThreeIcon = (ImageView) findViewById(R.id.imgthree);
        effectFourIcon = (ImageView) findViewById(R.id.imgfour);
        effectFiveIcon = (ImageView) findViewById(R.id.imgfive);
        effectSixIcon = (ImageView) findViewById(R.id.imgsix);

        // Icons and titles come from the same CollageApp fields that onClick passes to
        // showEffectDialog, so each entry shows what its dialog will describe.
        effectOneIcon.setImageResource(CollageApp.missYouIcon);
        effectTwoIcon.setImageResource(CollageApp.birthdayIcon);
        effectThreeIcon.setImageResource(CollageApp.candyIcon);
        effectFourIcon.setImageResource(CollageApp.babyIcon);
        effectFiveIcon.setImageResource(CollageApp.loveIcon);
        effectSixIcon.setImageResource(CollageApp.shapeIcon);

        // Text Views

        moreAppsText = (TextView) findViewById(R.id.mortxtviews);
        shareText = (TextView) findViewById(R.id.shreapnameves);
        rateText = (TextView) findViewById(R.id.textvierateaps);

        effectOneText = (TextView) findViewById(R.id.nameone);
        effectTwoText = (TextView) findViewById(R.id.nametwo);
        effectThreeText = (TextView) findViewById(R.id.namethree);
        effectFourText = (TextView) findViewById(R.id.namefour);
        effectFiveText = (TextView) findViewById(R.id.namefive);
        effectSixText = (TextView) findViewById(R.id.namesix);

        // Account Name Text View
        accountNameView = (TextView) findViewById(R.id.Acountnametxtvws);
        accountNameView.setText(AppState.appCredit);

        effectOneText.setText(CollageApp.missYouTitle);
        effectTwoText.setText(CollageApp.birthdayTitle);
        effectThreeText.setText(CollageApp.candyTitle);
        effectFourText.setText(CollageApp.babyTitle);
        effectFiveText.setText(CollageApp.loveTitle);
        effectSixText.setText(CollageApp.shapeTitle);

        // Layout, icon and text of every entry all report to this activity's onClick, which groups
        // their ids per entry.
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);

        effectOneLayout.setOnClickListener(this);
        effectTwoLayout.setOnClickListener(this);
        effectThreeLayout.setOnClickListener(this);
        effectFourLayout.setOnClickListener(this);
        effectFiveLayout.setOnClickListener(this);
        effectSixLayout.setOnClickListener(this);

        rateIcon.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);

        effectOneIcon.setOnClickListener(this);
        effectTwoIcon.setOnClickListener(this);
        effectThreeIcon.setOnClickListener(this);
        effectFourIcon.setOnClickListener(this);
        effectFiveIcon.setOnClickListener(this);
        effectSixIcon.setOnClickListener(this);

        moreAppsText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rateText.setOnClickListener(this);

        effectOneText.setOnClickListener(this);
        effectTwoText.setOnClickListener(this);
        effectThreeText.setOnClickListener(this);
        effectFourText.setOnClickListener(this);
        effectFiveText.setOnClickListener(this);
        effectSixText.setOnClickListener(this);

    }

    //    {Effect Name, Description, link, banner, icon}
    private void showEffectDialog(String effectName, String description, final String link, int banner, int icon) {

        // The panel is toggled before the dialog opens, as in the rate, share and more-apps
        // branches.
        slidingPanel.togglePanel();
        // custom dialog
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        // With setCancelable(true), the back key also cancels the dialog, besides the three
        // listeners set below.
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout overallLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout transparentLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);

        // Heights scale with screen width, multiplying before dividing so integer math keeps
        // precision: a 1080-pixel-wide screen gives 1080*90/100 = 972 for the card and 1080*50/100
        // = 540 for the banner.
        overallLayout.getLayoutParams().height = CollageApp.screenWidth * 90 / 100;

        ImageView bannerImageView = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImageView = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView name = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView desc = (TextView) dialog.findViewById(R.id.descriptions);

        bannerImageView.setImageResource(banner);
        iconImageView.setImageResource(icon);
        name.setText(effectName);
        desc.setText(description);
        bannerImageView.getLayoutParams().height = CollageApp.screenWidth * 50 / 100;

        // The close area, the transparent area and the install button each get their own listener
        // holding the dialog, and only the install listener also gets the link.
        closeLayout.setOnClickListener(new DialogCloseListener(this, dialog));
        transparentLayout.setOnClickListener(new DialogDismissListener(this, dialog));
        installButton.setOnClickListener(new DialogApplyListener(this, dialog, link));
    }

    /**
     * Has the public one-View-argument form that a layout's android:onClick attribute requires,
     * and toggles the side panel.
     */
    public void myslider(View v) {

        try {

            // Exceptions from the toggle are swallowed, including the one thrown when slidingPanel
            // has not been created yet, so the tap then has no effect.
            slidingPanel.togglePanel();

        } catch (Exception e) {

        }
    }
}
