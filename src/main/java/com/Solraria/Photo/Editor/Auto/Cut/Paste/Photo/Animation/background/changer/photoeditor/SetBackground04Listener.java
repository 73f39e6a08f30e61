/*
 * Click handler that puts the drawable backgroundbig04 into the editor's centerImageView; repeated
 * clicks leave the same image in place.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

class SetBackground04Listener
  implements View.OnClickListener
{
  SetBackground04Listener(PhotoEditor1 paramphotoeditor)
  { 
    
	  
	  this.editor=paramphotoeditor;
  }
final PhotoEditor1 editor;
@Override
public void onClick(View paramView)
  {
    editor.centerImageView.setImageResource(R.drawable.backgroundbig04);
  }
}
