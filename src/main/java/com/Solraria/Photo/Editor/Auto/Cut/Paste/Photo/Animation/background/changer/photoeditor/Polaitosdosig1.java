/*
 * Stands in for the creations grid while the creations folder is empty. It lets the user open the
 * collage editor or check the folder again. Its refresh reads the folder directly and, once the
 * folder holds any file, swaps itself for the grid screen. Because the gift button is wired to
 * this activity, this class's onClick sends gift taps to the dslr promotion and passes every other
 * tap (the side-panel rows) on to the base class.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * My creations while the creations folder is still empty: start a collage, or look again.
 */
public class Polaitosdosig1 extends PromoPanelActivity {

	/** Hidden key fragment, read only by PhotoEditor1. */
	public static String keyPart = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nocreations);
		findViewById(R.id.startcollage).setOnClickListener(new StartCollageListener(this));
		findViewById(R.id.refreshcreations).setOnClickListener(new RefreshListener(this));
		// Passing this activity routes gift taps to onClick below, and not to a separate listener
		// as on the grid screen.
		initGift(this);
		initSlider();
	}

	/** Opens the photo collage editor, whose saves fill the creations folder. */
	void startCollage() {
		startActivity(new Intent(this, PhotoEditor1.class));
	}

	/** Looks at the creations folder again, as the home tile does, and shows the grid once it holds files. */
	void refresh() {
		// The path is external storage plus the save_name string, the same folder that
		// listCreations reads for the grid.
		File f = new File(Environment.getExternalStorageDirectory().toString(),
				getResources().getString(R.string.save_name) + "/");
		// Any file counts here, while the grid lists only what PngFileFilter passes. For example,
		// a folder holding one file opens the grid.
		if (f.exists() && f.listFiles().length > 0) {
			startActivity(new Intent(this, Polaitosdosif1.class));
			// Finishing means that Back from the grid does not come back to this empty-state
			// screen.
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.giftBtn) {
			showPromoDialog();
		} else {
			// Side-panel rows and icons all reach here, because initSlider sets this activity as
			// their listener; the base class tells them apart by id.
			super.onClick(v);
		}
	}

	/** The gift: the dslr promotion. */
	void showPromoDialog() {
		Dialog dialog = dslrDialog();
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissAlertDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissPromptDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromAlertListener(this, dialog));
	}

	@Override
	protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
		Dialog dialog = promoDialog(title, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissCollageDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissSaveDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromCollageListener(this, dialog, appId));
	}
}
