package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontResources;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.GradientAdapter;

/**
 * Opens the gradient panel: highlights the gradient tab, hides the keyboard and shows only the
 * gradient list with its option layout.
 */
class TextBackgroundTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextBackgroundTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.gradientTab.setBackgroundResource(R.color.backpintpaint);
        editor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard(editor, editor.textField);
        editor.fontList.setVisibility(View.GONE);
        editor.textureList.setVisibility(View.GONE);
        editor.colorList.setVisibility(View.GONE);
        editor.gradientList.setVisibility(View.VISIBLE);
        editor.colorOptionsLayout.setVisibility(View.GONE);
        editor.gradientOptionsLayout.setVisibility(View.VISIBLE);
        // Rebuilt on every click and fed FontResources.colors, the same array the color and
        // texture adapters receive.
        editor.gradientAdapter = new GradientAdapter(editor,
                R.layout.loadxasdc1,
                FontResources.colors,
                editor);
        editor.gradientList.setAdapter(editor.gradientAdapter);
    }
}
