/*
 * Static helpers that connect a PageManagerBase to its pull-to-refresh list and loading layout,
 * and switch dragging on or off through a RecyclerView's adapter.
 */
package com.mirovik.sdaccountkey.common.binding.recycleview;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.common.recyclerview.DragRecycleViewAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class ViewBindingAdapter {

    /**
     * The type parameters only let any PageManagerBase be passed; the manager itself does the
     * attaching.
     */
    public static <ItemType,PageContext> void pageManagerAttachRecyclerView(PullToRefreshRecyclerView recyclerView, PageManagerBase<ItemType,PageContext> base){
        base.attach(recyclerView);
    }

    public static <ItemType,PageContext> void pageManagerSetLoadingLayout(LoadingLayout layout, PageManagerBase<ItemType,PageContext> base){
        base.setLoadingLayout(layout);
    }
    public static void setDragEnable(RecyclerView recyclerView, boolean dragEnable) {
        // Only a DragRecycleViewAdapter gets the flag; with no adapter or another adapter type the
        // call is ignored, so the adapter has to be set before this runs.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof DragRecycleViewAdapter) {
            ((DragRecycleViewAdapter)recyclerView.getAdapter()).setDragEnable(dragEnable);
        }
    }
}
