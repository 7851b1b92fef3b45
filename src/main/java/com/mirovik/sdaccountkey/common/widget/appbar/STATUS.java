package com.mirovik.sdaccountkey.common.widget.appbar;

/**
 * Pull-to-refresh states in the order of one pull. AppBarRefreshLayout leaves REFRESHING only
 * through stopRefresh.
 */
public enum  STATUS {
    IDLE,//闲置
    DRAGGING,//下拉
    READY,//松开刷新
    REFRESHING//正在刷新
}
