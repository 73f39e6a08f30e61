/*
 * Runs the background worker that turns queued LoadRequests into filtered bitmaps. When the stack
 * is empty it waits. Otherwise it pops the newest request, filters and caches the result, and
 * hands it to the UI thread. It loops until it is interrupted or runs out of memory.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterType;

import java.lang.ref.WeakReference;

class LoaderThread extends Thread {
	final FilterThumbnailLoader loader;

	LoaderThread(FilterThumbnailLoader loader) {
		super();
		this.loader = loader;
	}

	@Override
	public void run() {
		do {
			try {
				synchronized (loader.queue.requests) {
					// Waits once rather than in a loop; after waking, the size is checked again
					// below before popping.
					if (loader.queue.requests.size() == 0) {
						loader.queue.requests.wait();
					}
				}
				if (loader.queue.requests.size() != 0) {
					LoadRequest request = null;
					synchronized (loader.queue.requests) {
						request = (LoadRequest) loader.queue.requests.pop();
					}

					Bitmap bmp = loader.applyFilter(request.filterType,
							request.key);
					// Stores the result in the cache, weakly wrapped, even when it is null, before
					// the display task is posted.
					loader.memoryCache.put(request.filterType,
							new WeakReference<Bitmap>(bmp));
					// Shows the result only if the view's tag still equals the requested filter,
					// so a view reused for another filter is not overwritten. The caller must have
					// set a FilterType tag on the view.
					if (((FilterType) request.imageView.getTag())
							.equals(request.filterType)) {
						// show on ui thread
						Activity activity = (Activity) request.imageView.getContext();
						// The view's context must be an Activity so the display task can be posted
						// to its UI thread.
						activity.runOnUiThread(new ThumbnailDisplayTask(loader, bmp,
								request.imageView, request.progressView));
					}
				}
			} catch (OutOfMemoryError e) {
				// Stop the loop if memory runs out
				e.printStackTrace();
				// Running out of memory ends the worker after it requests a collection.
				System.gc();
				return;
			} catch (InterruptedException e) {
				// Interrupted while waiting for a request: stop the loop
				return;
			}
		} while (!Thread.interrupted());
	}
}
