/*
 * Contract notified with a RecyclerView.ViewHolder when an item is selected and when it is
 * cleared.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperViewHolder {

    void onItemSelected(RecyclerView.ViewHolder holder);

    void onItemClear(RecyclerView.ViewHolder holder);
}
