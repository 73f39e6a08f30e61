/*
 * Clears the editor canvas: every view in the sticker layout is removed, and when a photo is
 * selected its image is cleared, its parent RelativeLayout is emptied and detached from touch
 * handling, and the shared selection is reset.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;
import android.widget.RelativeLayout;

class ClearCanvasListener
  implements View.OnClickListener
{
  ClearCanvasListener(PhotoEditor1 editor)
  { this.editor= editor;
     
  }
   final PhotoEditor1 editor;
  @Override
  public void onClick(View v)
  {
    editor.stickerLayout.removeAllViews();
    if (PhotoEditor1.selectedImageView != null)
    {
      PhotoEditor1.selectedImageView.setImageBitmap(null);
      RelativeLayout localRelativeLayout = (RelativeLayout)PhotoEditor1.selectedImageView.getParent();
      localRelativeLayout.removeAllViews();
      // Dropping the touch listener stops the emptied container from reacting to further gestures.
      localRelativeLayout.setOnTouchListener(null);
      PhotoEditor1.selectedImageView = null;
      // INVISIBLE hides the options button and keeps its layout space.
      PhotoEditor1.optionsButton.setVisibility(View.INVISIBLE);
      PhotoEditor1.isPhotoReady = true;
    }
  }
}
