/*
 * Holds pending LoadRequests on a stack that also serves as the lock and wait object shared with
 * LoaderThread.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {

	final FilterThumbnailLoader loader;
	Stack requests;

	RequestQueue(FilterThumbnailLoader loader) {
		super();
		this.loader = loader;
		this.requests = new Stack();
	}

	/**
	 * remove pending requests for an imageview
	 */
	public void cancel(ImageView imageView) {
		// Advances the index only when nothing is removed, because a removal shifts later elements
		// down. For example, with [A(v1), B(v1), C(v2)] and v1: A is removed, then B, then C stays
		// and the loop ends.
		for (int i = 0; i < requests.size();) {
			try {
				if (((LoadRequest) requests.get(i)).imageView == imageView) {
					requests.remove(i);
				} else {
					++i;
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
