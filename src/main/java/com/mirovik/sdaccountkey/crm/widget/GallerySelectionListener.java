/*
 * Stores the newly selected gallery position in the view's num, then calls GalleryWhetherStop;
 * clearing the selection does nothing.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.view.View;
import android.widget.AdapterView;

final class GallerySelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    final MessageView view;

    GallerySelectionListener(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view1, int i, long l) {
        // PreloadRunnable compares this value before and after its wait to tell whether the
        // selection moved.
        view.num = i;
        view.GalleryWhetherStop();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
