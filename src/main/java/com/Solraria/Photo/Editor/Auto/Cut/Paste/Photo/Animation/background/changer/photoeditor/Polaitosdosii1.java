/*
 * Result screen reached after a save. It reads the saved file's path from the data URI of the
 * starting intent and shows that image scaled to the device size. It wires the home, rate and
 * share buttons and the gift button to their listeners. Sharing goes through the base class's
 * shareFile with the same stored path, and both promotion dialogs are built by the base class with
 * this screen's dismiss listeners.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Result screen after a save: every save task opens it with the saved file's path as its data.
 * It shows the image, with home, rate, share and the gift.
 */
public class Polaitosdosii1 extends PromoPanelActivity {

	/** Hidden key fragment, read only by PhotoEditor1. */
	public static String defaultKey = "";

	SharedPreferences preferences;
	String savedPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_view);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Needs an intent whose data URI carries a file path. A starting intent with no data makes
		// getData() return null, and onCreate then fails here.
		savedPath = getIntent().getData().getPath();
		// The base class decodes the file scaled to AppState's device width and height instead of
		// decoding it at full size.
		showImage(R.id.resultimage, savedPath);
		findViewById(R.id.resulthome).setOnClickListener(new OpenHomeListener(this));
		findViewById(R.id.resultrate).setOnClickListener(new OpenOwnStoreListener(this));
		findViewById(R.id.resultshare).setOnClickListener(new RunCheckListener(this));
		initGift(new ShareCollageCountListener(this));
		initSlider();
	}

	void shareImage() {
		// Shares the same path the screen is showing, so what is sent always matches the displayed
		// result.
		shareFile(savedPath);
	}

	/** The gift: the dslr promotion. */
	void showPromoDialog() {
		Dialog dialog = dslrDialog();
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissHelpDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissInfoDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromHelpListener(this, dialog));
	}

	@Override
	protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
		Dialog dialog = promoDialog(title, description, banner, icon);
		// The same dismiss listeners as the gift dialog; only the install button differs, because
		// it carries the promoted app's id.
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissHelpDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissInfoDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromSettingsListener(this, dialog, appId));
	}
}
