/*
 * Builds filtered preview thumbnails off the UI thread and caches them per filter. display looks
 * in memoryCache for a live bitmap keyed by FilterType. On a hit it shows a 100 by 100 thumbnail
 * at once. Otherwise enqueueRequest pushes a LoadRequest onto the shared RequestQueue stack and
 * starts LoaderThread on the first request. The worker pops requests, calls applyFilter on the one
 * source bitmap, stores a weak reference in memoryCache and posts a ThumbnailDisplayTask to the UI
 * thread. The UI thread and the worker share two pieces of state: the stack, which is also the
 * lock and wait object, and memoryCache.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.filter.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterThumbnailLoader {

	private static final String TAG = FilterThumbnailLoader.class
			.getSimpleName();

	/**
	 * Maps each FilterType to a WeakReference to its filtered bitmap. LoaderThread writes it and
	 * display reads it. Because the references are weak, the collector can reclaim a bitmap, so an
	 * entry can exist with no bitmap behind it.
	 */
	HashMap memoryCache;
	/**
	 * Every filter reads this single input bitmap; when it is null, applyFilter returns null for
	 * every filter type.
	 */
	Bitmap sourceBitmap;
	int sequence = 1;

	RequestQueue queue;

	LoaderThread loaderThread;

	int width;

	int height;

	private File cacheDir;

	/**
	 * Image resource that ThumbnailDisplayTask shows when a filter produced no bitmap; 0 means
	 * nothing is shown.
	 */
	final int placeholderResId;

	public FilterThumbnailLoader(Context context, int placeholderResId,
			int width, int height, Bitmap bitmap) {
		super();
		memoryCache = new HashMap();
		queue = new RequestQueue(this);
		loaderThread = new LoaderThread(this);
		sourceBitmap = bitmap;
		this.width = width;
		this.height = height;
		// Priority one below normal, so filter work yields to the UI thread.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		// Uses a folder on external storage when it is mounted, and otherwise the app's private
		// cache directory.
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {

			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"/Collagebrands/filters/cache");
		} else {

			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists()) {
			// mkdirs also creates any missing parent folders; its result is not checked.
			cacheDir.mkdirs();
		}

		this.placeholderResId = placeholderResId;
	}

	/**
	 * display thumbnail image as per filtertype
	 */
	public void display(FilterType filterType, String key, Context context,
			ImageView imageView, View progressView) {
		WeakReference wk = (WeakReference) memoryCache.get(filterType);

		// Scales the cached bitmap, if the weak reference still holds one, to a fixed 100 by 100
		// thumbnail.
		Bitmap bitmap = ThumbnailUtils.extractThumbnail(wk != null ? (Bitmap) wk
				.get() : null, 100, 100);
		// A null result means there is no usable cached bitmap, so the filter has to be computed
		// again on the worker.
		if (bitmap == null) {
			// the image is not available in memory queue an filter applying
			// request
			if (progressView != null) {
				// Shows the progress view only for a filter that has no cache entry yet. An entry
				// whose bitmap was reclaimed, or whose filter returned null, is queued again with
				// the progress view hidden.
				if ((wk == null) || (!memoryCache.containsKey(filterType))) {
					progressView.setVisibility(View.VISIBLE);
				} else {
					progressView.setVisibility(View.GONE);
				}
			}

			enqueueRequest(filterType, key, context, imageView, progressView);
		} else {
			if (progressView != null) {

				progressView.setVisibility(View.GONE);
			}
			// Cache hit: the thumbnail is shown directly on the calling thread and no request is
			// queued.
			imageView.setImageBitmap(bitmap);
		}

	}

	/**
	 * add request for aplying a filter to queue
	 */
	private void enqueueRequest(FilterType filterType, String key,
			Context context, ImageView imageView, View progressView) {
		// Removes older pending requests for this ImageView first, so a view that is rebound while
		// scrolling gets only its latest filter.
		queue.cancel(imageView);
		LoadRequest request = new LoadRequest(this, filterType, key, imageView,
				progressView);
		// Pushing and notifying under the stack's lock wakes LoaderThread if it is waiting.
		// Because requests sit on a stack, the newest one is served first.
		synchronized (queue.requests) {
			// notify load request to the queue
			queue.requests.push(request);
			queue.requests.notifyAll();
		}

		// Starts the worker only on the first request; after that its state is no longer NEW and
		// start is not called again.
		if (loaderThread.getState() == Thread.State.NEW) {
			loaderThread.start();
		}
	}

	/**
	 * apply a filter to the sourcebitmap
	 */
	public Bitmap applyFilter(FilterType filterType, String key) {
		Bitmap bmp = null;
		// Returns null when there is no source bitmap, when no branch matches the type, or when a
		// filter throws. The exception is printed and swallowed, leaving bmp null.
		if (sourceBitmap != null) {
			try {
				if (filterType == FilterType.Original) {
					// Original returns the source bitmap object itself, not a new bitmap.
					bmp = sourceBitmap;
				} else if (filterType == FilterType.Sepia) {
					bmp = BitmapFilters.sepia(sourceBitmap);
				} else if (filterType == FilterType.Saturate) {
					bmp = BitmapFilters.saturate(sourceBitmap, -70);
				} else if (filterType == FilterType.Contrast) {
					bmp = BitmapFilters.contrast(sourceBitmap, 70);
				} else if (filterType == FilterType.Sharpen) {
					bmp = BitmapFilters.sharpen(sourceBitmap);
				} else if (filterType == FilterType.Blur) {
					bmp = BitmapFilters.blur(sourceBitmap, 5);
				} else if (filterType == FilterType.Gama) {
					bmp = BitmapFilters.gamma(sourceBitmap, 15);
				} else if (filterType == FilterType.Posterize) {
					bmp = BitmapFilters.posterize(sourceBitmap, 8);
				} else if (filterType == FilterType.Invert) {
					bmp = BitmapFilters.invert(sourceBitmap);
				} else if (filterType == FilterType.Alpha) {
					bmp = BitmapFilters.alpha(sourceBitmap, 10);
				} else if (filterType == FilterType.Brighten) {
					bmp = BitmapFilters.brighten(sourceBitmap, 30);
				} else if (filterType == FilterType.BoostRed) {
					bmp = BitmapFilters.boostRed(sourceBitmap);
				} else if (filterType == FilterType.Adjust) {
					bmp = BitmapFilters.adjust(sourceBitmap);
				} else if (filterType == FilterType.Slumber) {
					// Slumber, Perpeta and Greenish all use shiftColors and differ only in their
					// three fixed arguments.
					bmp = BitmapFilters.shiftColors(sourceBitmap, 0, 0, -30);
				} else if (filterType == FilterType.Perpeta) {
					bmp = BitmapFilters.shiftColors(sourceBitmap, 28, 22, -16);
				} else if (filterType == FilterType.Greenish) {
					bmp = BitmapFilters.shiftColors(sourceBitmap, -14, 24, -15);
				} else if (filterType == FilterType.Expose) {
					bmp = BitmapFilters.expose(sourceBitmap, 10);
				}

				else if (filterType == FilterType.Lomo) {
					bmp = BitmapFilters.lomo(sourceBitmap);
				} else if (filterType == FilterType.EarlyBird) {
					bmp = BitmapFilters.earlyBird(sourceBitmap);
				} else if (filterType == FilterType.EarlyBird2) {
					bmp = BitmapFilters.earlyBird2(sourceBitmap);
				} else if (filterType == FilterType.Anna1) {
					bmp = BitmapFilters.anna1(sourceBitmap);
				} else if (filterType == FilterType.Anna2) {
					bmp = BitmapFilters.anna2(sourceBitmap);
				} else if (filterType == FilterType.Sepia2) {
					bmp = BitmapFilters.sepia2(sourceBitmap);
				} else if (filterType == FilterType.Bluegreen) {
					bmp = BitmapFilters.bluegreen(sourceBitmap);
				} else if (filterType == FilterType.Pop1) {
					bmp = BitmapFilters.pop1(sourceBitmap);
				} else if (filterType == FilterType.Pop2) {
					bmp = BitmapFilters.pop2(sourceBitmap);
				} else if (filterType == FilterType.RedScale) {
					bmp = BitmapFilters.redScale(sourceBitmap);
				} else if (filterType == FilterType.Gray) {
					bmp = BitmapFilters.gray(sourceBitmap);
				}

				else if (filterType == FilterType.Toster) {
					bmp = BitmapFilters.toster(sourceBitmap);
				} else if (filterType == FilterType.DXeffect1) {
					bmp = BitmapFilters.dxEffect1(sourceBitmap);
				} else if (filterType == FilterType.DXeffect2) {
					bmp = BitmapFilters.dxEffect2(sourceBitmap);
				} else if (filterType == FilterType.DXeffect3) {
					bmp = BitmapFilters.dxEffect3(sourceBitmap);
				} else if (filterType == FilterType.DXeffect4) {
					bmp = BitmapFilters.dxEffect4(sourceBitmap);
				} else if (filterType == FilterType.DXeffect5) {
					bmp = BitmapFilters.dxEffect5(sourceBitmap);
				} else if (filterType == FilterType.DXeffect6) {
					bmp = BitmapFilters.dxEffect6(sourceBitmap);
				} else if (filterType == FilterType.DXeffect7) {
					bmp = BitmapFilters.dxEffect7(sourceBitmap);
				} else if (filterType == FilterType.DXeffect8) {
					bmp = BitmapFilters.dxEffect8(sourceBitmap);
				} else if (filterType == FilterType.DXeffect9) {
					bmp = BitmapFilters.dxEffect9(sourceBitmap);
				} else if (filterType == FilterType.DXeffect10) {
					bmp = BitmapFilters.dxEffect10(sourceBitmap);
				} else if (filterType == FilterType.DXeffect11) {
					bmp = BitmapFilters.dxEffect11(sourceBitmap);
				} else if (filterType == FilterType.DXeffect12) {
					bmp = BitmapFilters.dxEffect12(sourceBitmap);
				} else if (filterType == FilterType.DXeffect13) {
					bmp = BitmapFilters.dxEffect13(sourceBitmap);
				} else if (filterType == FilterType.DXeffect14) {
					bmp = BitmapFilters.dxEffect14(sourceBitmap);
				} else if (filterType == FilterType.DXeffect15) {
					bmp = BitmapFilters.dxEffect15(sourceBitmap);
				} else if (filterType == FilterType.DXeffect16) {
					bmp = BitmapFilters.dxEffect16(sourceBitmap);
				} else if (filterType == FilterType.DXeffect17) {
					bmp = BitmapFilters.dxEffect17(sourceBitmap);
				} else if (filterType == FilterType.DXeffect18) {
					bmp = BitmapFilters.dxEffect18(sourceBitmap);
				} else if (filterType == FilterType.DXeffect19) {
					bmp = BitmapFilters.dxEffect19(sourceBitmap);
				} else if (filterType == FilterType.DXeffect20) {
					bmp = BitmapFilters.dxEffect20(sourceBitmap);
				} else if (filterType == FilterType.DXeffect21) {
					bmp = BitmapFilters.dxEffect21(sourceBitmap);
				} else if (filterType == FilterType.DXeffect22) {
					bmp = BitmapFilters.dxEffect22(sourceBitmap);
				} else if (filterType == FilterType.DXeffect23) {
					bmp = BitmapFilters.dxEffect23(sourceBitmap);
				} else if (filterType == FilterType.DXeffect24) {
					bmp = BitmapFilters.dxEffect24(sourceBitmap);
				} else if (filterType == FilterType.DXeffect25) {
					bmp = BitmapFilters.dxEffect25(sourceBitmap);
				} else if (filterType == FilterType.DXeffect26) {
					bmp = BitmapFilters.dxEffect26(sourceBitmap);
				} else if (filterType == FilterType.DXeffect27) {
					bmp = BitmapFilters.dxEffect27(sourceBitmap);
				} else if (filterType == FilterType.DXeffect28) {
					bmp = BitmapFilters.dxEffect28(sourceBitmap);
				} else if (filterType == FilterType.DXeffect29) {
					bmp = BitmapFilters.dxEffect29(sourceBitmap);
				} else if (filterType == FilterType.DXeffect30) {
					bmp = BitmapFilters.dxEffect30(sourceBitmap);
				} else if (filterType == FilterType.DXeffect31) {
					bmp = BitmapFilters.dxEffect31(sourceBitmap);
				} else if (filterType == FilterType.DXeffect32) {
					bmp = BitmapFilters.dxEffect32(sourceBitmap);
				} else if (filterType == FilterType.DXeffect33) {
					bmp = BitmapFilters.dxEffect33(sourceBitmap);
				} else if (filterType == FilterType.DXeffect34) {
					bmp = BitmapFilters.dxEffect34(sourceBitmap);
				} else if (filterType == FilterType.DXeffect35) {
					bmp = BitmapFilters.dxEffect35(sourceBitmap);
				} else if (filterType == FilterType.DXeffect36) {
					bmp = BitmapFilters.dxEffect36(sourceBitmap);
				} else if (filterType == FilterType.DXeffect37) {
					bmp = BitmapFilters.dxEffect37(sourceBitmap);
				} else if (filterType == FilterType.DXeffect38) {
					bmp = BitmapFilters.dxEffect38(sourceBitmap);
				} else if (filterType == FilterType.DXeffect39) {
					bmp = BitmapFilters.dxEffect39(sourceBitmap);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return bmp;
		}
		return null;
	}

}
