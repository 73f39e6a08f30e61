package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.TextureAdapter;

/**
 * Opens the texture panel: highlights the texture tab and shows only the texture list; both option
 * layouts stay hidden, unlike the color and gradient panels.
 */
class TextShadowTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextShadowTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textureTab.setBackgroundResource(R.color.backpintpaint);
        editor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.gradientTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.doneTab.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoEditor1.hideKeyboard(editor, editor.textField);

        editor.fontList.setVisibility(View.GONE);
        editor.textureList.setVisibility(View.VISIBLE);
        editor.colorList.setVisibility(View.GONE);
        editor.gradientList.setVisibility(View.GONE);
        editor.colorOptionsLayout.setVisibility(View.GONE);
        editor.gradientOptionsLayout.setVisibility(View.GONE);

        // Recreated on every click from FontResources.colors, so any earlier adapter instance is
        // dropped.
        editor.textureAdapter = new TextureAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.textureList.setAdapter(editor.textureAdapter);
    }
}
