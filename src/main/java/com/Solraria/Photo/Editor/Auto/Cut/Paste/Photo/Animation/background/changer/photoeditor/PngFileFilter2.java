/*
 * Filename filter that accepts a name whose lowercased form ends with AppState.pngExtension; the
 * directory is ignored, and matching is case-insensitive only if that extension is lowercase.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter2
  implements FilenameFilter
{
  PngFileFilter2(Crop_photocrations activity)
  {
	  this.activity=activity;
  }
final Crop_photocrations activity;
@Override
@SuppressLint({"DefaultLocale"})
	  public boolean accept(File dir, String name)
	  {if( name.toLowerCase().endsWith(AppState.pngExtension)){
		 return true;
	  }
	  else{ return false;
	  }
	  }
}
