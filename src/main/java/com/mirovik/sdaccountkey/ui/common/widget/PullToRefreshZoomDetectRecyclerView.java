/*
 * Plugs a ZoomDetectRecyclerView into the pull-to-refresh container as its scrolling child and
 * exposes that child's zoom callback setters. The base class calls createRefreshableView to obtain
 * the child, which is also kept in a field. Each setter forwards to that field, so the setters
 * work only after creation has run. On every scroll the child reports first-item or last-item
 * visibility to listeners held by the base class.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshBase;
import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class PullToRefreshZoomDetectRecyclerView extends PullToRefreshRecyclerView {

    /**
     * Assigned only in createRefreshableView, and null before that runs.
     */
    private ZoomDetectRecyclerView zoomDetectRecyclerView;

    public PullToRefreshZoomDetectRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshZoomDetectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshZoomDetectRecyclerView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshZoomDetectRecyclerView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }


    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        zoomDetectRecyclerView = new ZoomDetectRecyclerView(context, attrs);
        // At most one listener fires per scroll event. The first-item check is tried first, so
        // whenever the first item is visible the last-item listener is skipped, for example when a
        // short list shows both ends.
        zoomDetectRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (firstItemVisibleListener != null && isFirstItemVisible()) {
                    firstItemVisibleListener.onItemVisible();
                } else if (lastItemVisibleListener != null && isLastItemVisible()) {
                    lastItemVisibleListener.onItemVisible();
                }
            }
        });
        zoomDetectRecyclerView.setId(android.R.id.list);
        return zoomDetectRecyclerView;
    }

    /**
     * Each zoom setter passes its callback straight to the inner view. Calling one before
     * createRefreshableView has run would dereference a null field.
     */
    public void setZoomInCallback(PullToRefreshZoomDetectCallbacks.ZoomInCallback callback) {
        zoomDetectRecyclerView.setZoomInCallback(callback);
    }
    public void setZoomOutCallback(PullToRefreshZoomDetectCallbacks.ZoomOutCallback callback) {
        zoomDetectRecyclerView.setZoomOutCallback(callback);
    }
    public void setGetCurrentZoomRateCallback(PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback callback) {
        zoomDetectRecyclerView.setGetCurrentZoomRateCallback(callback);
    }
    public void setSetCurrentZoomRateCallback(PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback callback) {
        zoomDetectRecyclerView.setSetCurrentZoomRateCallback(callback);
    }
    public void setGetZoomRateCountCallback(PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback callback) {
        zoomDetectRecyclerView.setGetZoomRateCountCallback(callback);
    }

}
