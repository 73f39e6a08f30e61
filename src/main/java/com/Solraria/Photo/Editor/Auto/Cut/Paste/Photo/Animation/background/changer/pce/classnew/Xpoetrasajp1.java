/*
 * Runs one photo through two filter pipelines that share the same presets. onCreate loads the
 * source bitmap and wraps it in photoFilter for full-size results. The filter strip gets a second
 * FilterThumbnailLoader over a small thumbnail. When the strip reports a position through
 * onItemLocked, the same index into FilterPresets.filters is applied to the full photo and shown
 * in preview. Apply hands a copy of the preview's result to SaveImageTask together with this
 * activity, and onResult returns the saved path and closes.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.Axtoralud1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.Axtoralui1;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.FilterThumbnailLoader;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter.ItemLockedListener;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.bitmap.SaveImageTask;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.BitmapLoader;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.callback.ResultCallback;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterPresets;

import java.util.ArrayList;

/**
 * Effect screen: shows the photo from the "inputpath" extra (or AppState.tempBitmap) over the
 * strip of filter thumbnails. A tap filters the whole photo; apply saves it and returns its path
 * as "savepath".
 */
public class Xpoetrasajp1 extends Activity implements ItemLockedListener, ResultCallback, View.OnClickListener {
	private Axtoralud1 preview;
	// Filters the full-size photo; its loader thread never starts, as display() is not called on it.
	private FilterThumbnailLoader photoFilter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xpoetrasajp1);
		Point size = new Point();
		// The screen size in pixels bounds the size of the loaded bitmap.
		getWindowManager().getDefaultDisplay().getSize(size);
		String inputPath = getIntent().getStringExtra("inputpath");
		// Either the extra or AppState.tempBitmap must yield a bitmap, because source.getWidth is
		// called on it next.
		Bitmap source = inputPath != null ? BitmapLoader.loadScaledBitmap(this, size.x, size.y, false, null, inputPath) : AppState.tempBitmap;
		preview = (Axtoralud1) findViewById(R.id.effectpreview);
		photoFilter = new FilterThumbnailLoader(this, 0, source.getWidth(), source.getHeight(), source);
		// The strip filters a small square copy, so 68 results stay small.
		Bitmap thumb = ThumbnailUtils.extractThumbnail(source, size.x / 6, size.x / 6);
		Axtoralui1 strip = (Axtoralui1) findViewById(R.id.effectstrip);
		strip.setOnItemLockedListener(this);
		// The strip gets the thumbnail loader and both bitmaps; on a 1080-pixel-wide screen the
		// thumbnail is 180 by 180.
		strip.populate(this, new FilterThumbnailLoader(this, 0, thumb.getWidth(), thumb.getHeight(), thumb), thumb, source, new ArrayList(), size, FilterPresets.filters);
		findViewById(R.id.effectapply).setOnClickListener(this);
		findViewById(R.id.effectback).setOnClickListener(this);
	}

	@Override
	public void onItemLocked(int position) {
		// The position indexes the same FilterPresets.filters array the strip was given; a null
		// result leaves the preview unchanged.
		Bitmap bitmap = photoFilter.applyFilter(FilterPresets.filters[position], "");
		if (bitmap != null) {
			preview.setBitmap(bitmap);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.effectapply) {
			// SaveImageTask recycles what it writes, and Original is the caller's own bitmap.
			new SaveImageTask(this, preview.getResultBitmap().copy(Bitmap.Config.ARGB_8888, false)).execute();
		} else {
			// Any other click, such as effectback, closes without setResult, so the caller
			// receives RESULT_CANCELED.
			finish();
		}
	}

	@Override
	public void onResult(String path) {
		// This is the only path that sets RESULT_OK.
		setResult(RESULT_OK, new Intent().putExtra("savepath", path));
		finish();
	}
}
