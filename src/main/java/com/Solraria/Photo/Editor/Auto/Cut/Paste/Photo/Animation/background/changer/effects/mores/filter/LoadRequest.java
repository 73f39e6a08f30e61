/*
 * Carries one pending filter job: the filter type, the key, the target ImageView and an optional
 * progress view. RequestQueue.cancel matches a request by ImageView identity, and LoaderThread
 * pops it to filter and display.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterType;

/**
 * Request a filter to apply an image
 */
class LoadRequest {

	public LoadRequest(FilterThumbnailLoader loader, FilterType filterType,
			String key, ImageView imageView, View progressview) {
		super();
		this.loader = loader;
		this.filterType = filterType;
		this.imageView = imageView;
		this.key = key;
		progressView = progressview;
	}

	final FilterThumbnailLoader loader;

	public FilterType filterType;

	public ImageView imageView;

	public String key;

	public View progressView;
}
