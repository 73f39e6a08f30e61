package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Posted to the UI thread by DelayedDismissRunnable because it acts on the eraser view.
 */
class RefreshRunnable implements Runnable {
	final DelayedDismissRunnable parent;

	RefreshRunnable(DelayedDismissRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.activity.eraserView.undo();
	}
}
