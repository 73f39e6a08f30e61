package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;

class CaptureCropListener
  implements View.OnClickListener
{
  CaptureCropListener(PhotoEditor1 paramphotoeditor)
  { this.editor=paramphotoeditor;
    
  }
  final PhotoEditor1 editor;
  @Override
  public void onClick(View paramView)
  {
    PhotoEditor1.canvasEmpty = true;
    PhotoEditor1.hintView.setVisibility(8);
    PhotoEditor1.isEdited = true;
    // The drawing cache exists only between these calls; createBitmap copies it before the cache
    // is turned off.
    editor.canvasView.setDrawingCacheEnabled(true);
    PhotoEditor1.capturedBitmap =Bitmap.createBitmap( editor.canvasView.getDrawingCache());
    editor.canvasView.setDrawingCacheEnabled(false);
    // The canvas is locked before cropping starts.
    editor.viewLock.setLocked(true);
    try
    {
      editor.cropImage(editor.getCaptureUri());
      return;
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      // If the capture file is missing, the trace is printed and the crop does not start.
      localFileNotFoundException.printStackTrace();
    }
  }
}
