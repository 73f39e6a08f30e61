package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.ColorAdapter;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;

/**
 * Opens the solid color panel: highlights the color tab, hides the keyboard and shows only the
 * color list with its option layout.
 */
class TextFontTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextFontTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.gradientTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorTab.setBackgroundResource(R.color.backpintpaint);
        editor.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.doneTab.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoEditor1.hideKeyboard(editor, editor.textField);

        editor.fontList.setVisibility(View.GONE);
        editor.textureList.setVisibility(View.GONE);
        editor.colorList.setVisibility(View.VISIBLE);
        editor.gradientList.setVisibility(View.GONE);
        editor.colorOptionsLayout.setVisibility(View.VISIBLE);
        editor.gradientOptionsLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, so the list is rebound to FontResources.colors
        // each time this panel opens.
        editor.colorAdapter = new ColorAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.colorList.setAdapter(editor.colorAdapter);
    }
}
