/*
 * Contract for moving an item between two positions, returning a boolean, and for dismissing an
 * item by position.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
