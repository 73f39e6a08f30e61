/*
 * Shows the saved PNG creations in a grid, built on the shared promotion-panel base class.
 * onCreate sets up the layout, banner, grid adapter, tap listener, gift button and side panel
 * once. onResume then refills the shared imageItems list from the creations folder and passes it
 * to the adapter, so the adapter must already exist by the first resume. The gift and promoted-app
 * dialogs are built by the base class, and this screen only attaches its own listeners to their
 * three buttons.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * My creations: a grid of the PNG files in the creations folder (external storage + save_name).
 * A tap opens the creation in Polaitosdosib1.
 */
public class Polaitosdosif1 extends PromoPanelActivity {

	/** Hidden key fragment, read only by PhotoEditor1. */
	public static String keyPart = "";

	/**
	 * The single list that listCreations clears and refills and that the adapter displays; the two
	 * always share this one instance.
	 */
	ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
	private ImageGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations_grid);
		loadBanner();
		// This screen reuses the creations_grid layout but has no crop step, so that button is
		// removed from the layout rather than left unwired.
		findViewById(R.id.cropbutton).setVisibility(View.GONE);
		adapter = new ImageGridAdapter(this, R.layout.asnoxmama1, imageItems);
		GridView grid = (GridView) findViewById(R.id.creaiongridviews);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new OpenImageItemListener(this));
		// Whatever ShowAdListener does on a tap happens in place of the base class's onClick,
		// because initGift attaches this listener directly to the gift button.
		initGift(new ShowAdListener(this));
		initSlider();
	}

	/** The list is read again on every return, so a creation deleted in Polaitosdosib1 is gone. */
	@Override
	protected void onResume() {
		super.onResume();
		// listCreations empties the list before refilling it, so a file removed since the last
		// visit drops out instead of staying as a stale tile.
		listCreations(R.string.save_name, new PngFileFilter(this), imageItems);
		adapter.setItems(imageItems);
	}

	/** The gift: the dslr promotion. */
	void showAd() {
		Dialog dialog = dslrDialog();
		// All three buttons get listeners that are built around this dialog, so each can close it;
		// the install button also goes to the store.
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissRateDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissShareDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromDialogListener(this, dialog));
	}

	@Override
	protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
		Dialog dialog = promoDialog(title, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissExitDialogListener(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissMoreDialogListener(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromGalleryListener(this, dialog, appId));
	}
}
