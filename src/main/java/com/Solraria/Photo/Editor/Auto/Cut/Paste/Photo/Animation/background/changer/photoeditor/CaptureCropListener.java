package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.view.View;


class CaptureCropListener
  implements View.OnClickListener
{
  CaptureCropListener(PhotoEditor1 editor)
  { this.editor=editor;
    
  }
  final PhotoEditor1 editor;
  @Override
  public void onClick(View v)
  {
    PhotoEditor1.isPhotoReady = true;
    PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
    PhotoEditor1.backgroundPanelHidden = true;
    // The drawing cache exists only between these calls; createBitmap copies it before the cache
    // is turned off.
    editor.saveLayout.setDrawingCacheEnabled(true);
    PhotoEditor1.cachedBitmap =Bitmap.createBitmap( editor.saveLayout.getDrawingCache());
    editor.saveLayout.setDrawingCacheEnabled(false);
    // The stickers are locked (no frame or icons) before the canvas is saved.
    editor.stickerView.setLocked(true);
    try
    {
      editor.startSaveTask(editor.captureCanvas());
      return;
    }
    catch (Exception e)
    {
      // If the capture fails, the trace is printed and nothing is saved.
      e.printStackTrace();
    }
  }
}
