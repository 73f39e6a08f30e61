/*
 * A plain class, not an interface; any count above zero enables its button, so 0 undo and 3 redo
 * disables undo and enables redo.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

/**
 * Told by the eraser view how many steps can be undone and redone; enables the two buttons.
 */
class UndoRedoListener {
    final EraserActivity activity;

    UndoRedoListener(EraserActivity activity) {
        this.activity = activity;
    }

    void onHistoryChanged(int undoCount, int redoCount) {
        activity.undoButton.setEnabled(undoCount > 0);
        activity.redoButton.setEnabled(redoCount > 0);
    }
}
