package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Task for the UI thread: hides the progress view and shows the bitmap on the
 * ImageView, or the placeholder image when there is no bitmap
 */
class ThumbnailDisplayTask implements Runnable {
	final FilterThumbnailLoader loader;

	public ThumbnailDisplayTask(FilterThumbnailLoader loader, Bitmap bitmap,
			ImageView imageView, View progressView) {
		super();
		this.loader = loader;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.progressView = progressView;
	}

	Bitmap bitmap;
	ImageView imageView;
	View progressView;

	@Override
	public void run() {
		try {

			// This runs through runOnUiThread, because views may be changed only on the UI thread.
			if (progressView != null) {

				progressView.setVisibility(View.GONE);
			}
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else if (loader.placeholderResId != 0) {
				imageView.setImageResource(loader.placeholderResId);
			}
		} catch (OutOfMemoryError e) {
			// After an OutOfMemoryError the bitmap is recycled and a collection is requested. The
			// view keeps its previous image.
			if (bitmap != null) {
				bitmap.recycle();
			}
			bitmap = null;
			System.gc();
			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
