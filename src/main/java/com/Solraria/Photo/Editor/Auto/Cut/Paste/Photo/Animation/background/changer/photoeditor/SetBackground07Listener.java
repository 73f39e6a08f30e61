/*
 * Click handler that replaces the editor's centerImageView image with the drawable backgroundbig07
 * whenever its button is pressed.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class SetBackground07Listener implements View.OnClickListener
{ 
  @Override
  public void onClick(View paramView)
  {
    editor.centerImageView.setImageResource(R.drawable.backgroundbig07);
  }
  final PhotoEditor1 editor;
SetBackground07Listener(PhotoEditor1 paramphotoeditor)
  { 
	  
	  this.editor=paramphotoeditor;
  }
}
