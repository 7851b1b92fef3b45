package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

final class PortraitItemClickListener implements AdapterView.OnItemClickListener {

    private final TXZChooseDefaultPortraitActivity activity;
    private final int index;

    PortraitItemClickListener(TXZChooseDefaultPortraitActivity activity, int i) {
        this.activity = activity;
        // The grid page. Position 5 on page 2 gives selectedIndex 2 * 12 + 5 = 29.
        this.index = i;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position,
                                  long id) {
        // each page of the grid holds 12 portraits
        TXZChooseDefaultPortraitActivity.selectedIndex = index * 12 + position;
        // Makes every cell of every page redraw its banner against the new shared selectedIndex.
        for (Object page : activity.pageViews) {
            ((PortraitGridAdapter) ((GridView) page).getAdapter()).notifyDataSetChanged();
        }
    }
}
