package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AdapterView;

/** Tapping an entry of the thread closes the keyboard (the input loses focus). */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final MessageDetail detail;

    ItemClickListener(MessageDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        detail.msgEditText.clearFocus();
    }
}
