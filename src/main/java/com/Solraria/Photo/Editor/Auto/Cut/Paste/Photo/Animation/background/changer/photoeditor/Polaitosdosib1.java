/*
 * Shows one saved creation and offers back, edit, share and delete, with the promo panel behaviour
 * coming from PromoPanelActivity. Every action uses the path taken from the intent. An
 * interstitial is created in onCreate. resumeAfterAd requests a load whenever none is loaded: at
 * start, from AdClosedListener, and when edit finds none ready. Clicks on delete and on the gift
 * button are handled here, and all other clicks go to the superclass.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.EraserActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One creation, started with the extra "imgPath": shows it, with back, edit, share and delete.
 */
public class Polaitosdosib1 extends PromoPanelActivity {

	String imgPath;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation_view);
		imgPath = getIntent().getStringExtra("imgPath");
		showImage(R.id.creationimage, imgPath);
		findViewById(R.id.creationback).setOnClickListener(new ResultBackListener(this));
		findViewById(R.id.creationedit).setOnClickListener(new ResultEditListener(this));
		findViewById(R.id.creationshare).setOnClickListener(new ShareClickListener(this));
		// Delete is handled by this activity's onClick, while the other buttons have their own
		// listeners.
		findViewById(R.id.creationdelete).setOnClickListener(this);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		// Called once setup is done, so an ad starts loading when the screen opens.
		resumeAfterAd();
		initGift(this);
		initSlider();
	}

	void goBack() {
		finish();
	}

	/** Opens the creation in the eraser, as the cut-outs screen does, then the interstitial. */
	void editResult() {
		// The decoded bitmap goes through a static field of CropPhotoActivity, not the intent.
		CropPhotoActivity.sharedBitmap = BitmapFactory.decodeFile(imgPath);
		startActivity(new Intent(this, EraserActivity.class));
		// The interstitial is shown after the eraser is started. If none is ready, a load is
		// requested for the next time.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			resumeAfterAd();
		}
	}

	void shareImage() {
		shareFile(imgPath);
	}

	/** Loads the next interstitial once one has been closed. */
	void resumeAfterAd() {
		// The load is skipped while an ad is already loaded, so a ready ad is kept.
		if (!interstitialAd.isLoaded()) {
			// Every request is tagged for child-directed treatment.
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.creationdelete) {
			// The confirm button gets DeleteCreationListener with this activity. The cancel button
			// gets a listener built with the dialog it closes.
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.loadxasdo1);
			dialog.setTitle("Delete This Creation..!!");
			((TextView) dialog.findViewById(R.id.detailinfoalert)).setText("Do you want to delete this creation?");
			((Button) dialog.findViewById(R.id.okayalert)).setText("Delete");
			dialog.findViewById(R.id.okayalert).setOnClickListener(new DeleteCreationListener(this));
			dialog.findViewById(R.id.canslealert).setOnClickListener(new DialogCancelListener2(this, dialog));
			dialog.show();
		} else if (v.getId() == R.id.giftBtn) {
			// The buttons of the dslr dialog are wired with this screen's own listeners, as on the
			// cut-outs screen.
			Dialog dialog = dslrDialog();
			dialog.findViewById(R.id.libayoiters).setOnClickListener(new HelpDialogDismissListener(this, dialog));
			dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new ExitDialogDismissListener(this, dialog));
			dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppListener(this, dialog));
		} else {
			super.onClick(v);
		}
	}

	@Override
	protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
		// Only the store button's listener receives the appId.
		Dialog dialog = promoDialog(title, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new ResultDismissListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new ShareDismissListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppUrlListener(this, dialog, appId));
	}
}
