/*
 * Groups the single-method callback types a PullToRefreshZoomDetectRecyclerView accepts: zooming
 * in and out, reading and setting the current zoom rate, and reading the rate count.
 */
package com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview;

public class PullToRefreshZoomDetectCallbacks {
    public interface ZoomInCallback {
        void ZoomIn();
    }

    public interface ZoomOutCallback {
        void ZoomOut();
    }

    public interface GetCurrentZoomRateCallback {
        int GetCurrentZoomRate();
    }

    public interface SetCurrentZoomRateCallback {
        void SetCurrentZoomRate(int currentZoomRate);
    }

    public interface GetZoomRateCountCallback {
        int GetZoomRateCount();
    }
}
