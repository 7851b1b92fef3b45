package com.mirovik.sdaccountkey.activity.gask;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

/**
 * An emoji key adds its code at the end of the question; the backspace key removes the last emoji code when the
 * text ends with one, else the last character.
 */
final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionPub activity;
    final EmojiGridAdapter adapter;

    EmojiItemClickListener(QuestionPub activity, EmojiGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Editable text = activity.contentEdit.getText();
        if (position != EmojiGridAdapter.CELLS - 1) {
            text.append(adapter.nameAt(position));
        } else if (text.length() > 0) {
            int cut = 1;
            for (String name : adapter.names) {
                if (text.toString().endsWith(name)) {
                    cut = name.length();
                    break;
                }
            }
            text.delete(text.length() - cut, text.length());
        }
        activity.contentEdit.setSelection(text.length());
    }
}
