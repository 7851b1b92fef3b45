/*
 * Static setters, one for each of the five zoom callbacks, that hand the callback unchanged to a
 * PullToRefreshZoomDetectRecyclerView. They add no logic of their own, so a null callback is
 * passed straight through to the view. Each takes the view as its first argument and the value as
 * its second.
 */
package com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview;

import com.mirovik.sdaccountkey.ui.common.widget.PullToRefreshZoomDetectRecyclerView;

public class PullToRefreshZoomDetectRecyclerViewBindingAdapter {
    public static void setZoomInCallback(PullToRefreshZoomDetectRecyclerView pullToRefreshZoomDetectRecyclerView, PullToRefreshZoomDetectCallbacks.ZoomInCallback zoomInCallback) {
        pullToRefreshZoomDetectRecyclerView.setZoomInCallback(zoomInCallback);
    }

    public static void setZoomOutCallback(PullToRefreshZoomDetectRecyclerView pullToRefreshZoomDetectRecyclerView, PullToRefreshZoomDetectCallbacks.ZoomOutCallback zoomOutCallback) {
        pullToRefreshZoomDetectRecyclerView.setZoomOutCallback(zoomOutCallback);
    }

    public static void setGetCurrentZoomRateCallback(PullToRefreshZoomDetectRecyclerView pullToRefreshZoomDetectRecyclerView, PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback getCurrentZoomRateCallback) {
        pullToRefreshZoomDetectRecyclerView.setGetCurrentZoomRateCallback(getCurrentZoomRateCallback);
    }

    public static void setSetCurrentZoomRateCallback(PullToRefreshZoomDetectRecyclerView pullToRefreshZoomDetectRecyclerView, PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback setCurrentZoomRateCallback) {
        pullToRefreshZoomDetectRecyclerView.setSetCurrentZoomRateCallback(setCurrentZoomRateCallback);
    }

    public static void setGetZoomRateCountCallback(PullToRefreshZoomDetectRecyclerView pullToRefreshZoomDetectRecyclerView, PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback getZoomRateCountCallback) {
        pullToRefreshZoomDetectRecyclerView.setGetZoomRateCountCallback(getZoomRateCountCallback);
    }
}
