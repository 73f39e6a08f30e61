package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.FontAdapter;

/**
 * Opens the font panel: highlights the font tab, hides the keyboard and shows only the font list;
 * both option layouts stay hidden.
 */
class TextStickerTabClickListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextStickerTabClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontTab.setBackgroundResource(R.color.backpintpaint);
        editor.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.gradientTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        editor.doneTab.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoEditor1.hideKeyboard(editor, editor.textField);

        editor.fontList.setVisibility(View.VISIBLE);
        editor.textureList.setVisibility(View.GONE);
        editor.colorList.setVisibility(View.GONE);
        editor.gradientList.setVisibility(View.GONE);
        editor.colorOptionsLayout.setVisibility(View.GONE);
        editor.gradientOptionsLayout.setVisibility(View.GONE);

        // Unlike the other panels, this one uses its own row layout and the editor's font list,
        // and it is rebuilt on each click.
        editor.fontAdapter = new FontAdapter(editor,
                R.layout.loadasdz1,
                editor.fonts,
                editor);
        editor.fontList.setAdapter(editor.fontAdapter);
    }
}
