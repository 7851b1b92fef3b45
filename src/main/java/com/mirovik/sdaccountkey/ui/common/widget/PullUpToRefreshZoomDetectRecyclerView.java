/*
 * Limits the zoom-detecting pull-to-refresh list to pulling from the bottom. It reports that the
 * top is never ready for a pull and keeps each parent constructor.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 *   只做上拉刷新（已到最底部）
 */
public class PullUpToRefreshZoomDetectRecyclerView extends PullToRefreshZoomDetectRecyclerView {

    public PullUpToRefreshZoomDetectRecyclerView(Context context) {
        super(context);
    }

    public PullUpToRefreshZoomDetectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullUpToRefreshZoomDetectRecyclerView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullUpToRefreshZoomDetectRecyclerView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    /**
     * Returning false means a pull at the top of the list never starts a refresh. Pulling at the
     * end is still decided by the parent.
     */
    @Override
    protected boolean isReadyForPullStart() {
        return false;
    }

}
