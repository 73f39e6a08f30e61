/*
 * Reads parent.activity.eraserView when run, not when built, so the undo reaches whatever view
 * exists then.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Posted to the UI thread by DelayedDismissRunnable because it acts on the eraser view.
 */
class UndoRunnable implements Runnable {
	final DelayedDismissRunnable parent;

	UndoRunnable(DelayedDismissRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.activity.eraserView.undo();
	}
}
