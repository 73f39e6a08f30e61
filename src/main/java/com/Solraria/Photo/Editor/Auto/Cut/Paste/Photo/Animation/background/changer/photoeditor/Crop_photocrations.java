/*
 * Lists the saved cut-outs and starts new ones, building on PromoPanelActivity for the banner,
 * gift button, slider and promo dialogs. The shared imageItems list is refilled by listCreations
 * in every onResume and then handed to the adapter, so the adapter created in onCreate must exist
 * first. A new cut-out goes from the picker (request 100), to a bitmap scaled to the device size
 * in AppState.tempBitmap, and then to the crop activity. The gift button's dialog is wired here,
 * and every other click goes to the superclass.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers.CropPhotoActivity;

import java.util.ArrayList;

/**
 * My cut-outs: a grid of the PNG files in the cut-outs folder (external storage + app_name_crop).
 * A tap offers to edit the cut-out in the eraser or to delete it; the crop button starts a new one.
 */
public class Crop_photocrations extends PromoPanelActivity {

	ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
	private ImageGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations_grid);
		loadBanner();
		// The adapter starts out with the still empty list, and its items arrive in onResume.
		adapter = new ImageGridAdapter(this, R.layout.asnoxmama1, imageItems);
		GridView grid = (GridView) findViewById(R.id.creaiongridviews);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new CreationItemClickListener(this));
		findViewById(R.id.cropbutton).setOnClickListener(new CropButtonClickListener(this));
		initGift(this);
		initSlider();
	}

	/** The list is read again on every return, so a cut-out made from here is listed. */
	@Override
	protected void onResume() {
		super.onResume();
		listCreations(R.string.app_name_crop, new PngFileFilter2(this), imageItems);
		adapter.setItems(imageItems);
	}

	/** A new cut-out: picks a photo, as the home screen's cut tile does, for the crop screen. */
	void cropImage() {
		Intent i = new Intent();
		i.setType("image/*");
		i.setAction(Intent.ACTION_PICK);
		startActivityForResult(Intent.createChooser(i, "Select Image From"), 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick returns another result code, so nothing happens.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			Uri uri = data.getData();
			// The boolean tells the loader whether the uri is a content uri. The path is null
			// because the picker returns only a uri.
			AppState.tempBitmap = BitmapLoader.loadScaledBitmap(this, AppState.deviceWidth, AppState.deviceHeight,
					"content".equals(uri.getScheme()), uri, null);
			// The bitmap travels in AppState.tempBitmap; the intent carries no extras.
			startActivity(new Intent(this, CropPhotoActivity.class));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.giftBtn) {
			// Each of the three buttons of the dslr dialog gets this screen's own listener.
			Dialog dialog = dslrDialog();
			dialog.findViewById(R.id.libayoiters).setOnClickListener(new CropDismissListener(this, dialog));
			dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissCropDialogListener(this, dialog));
			dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppListener2(this, dialog));
		} else {
			super.onClick(v);
		}
	}

	@Override
	protected void showAppDialog(String title, String description, String appId, int banner, int icon) {
		// Only the store button's listener receives the appId.
		Dialog dialog = promoDialog(title, description, banner, icon);
		dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogClickListener2(this, dialog));
		dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListener2(this, dialog));
		dialog.findViewById(R.id.installnames).setOnClickListener(new OpenStoreFromCropListener(this, dialog, appId));
	}
}
