/*
 * Handles pull-to-refresh on the favourites list by making the list loadable again and reloading
 * it from the first page.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

/**
 * [拉动刷新]
 * 刷新特权收藏列表, 重置列表状态后重新加载
 */
final class FavoritesRefreshListener implements ActionCallback {
    @Override
    /**
     * 拉动列表刷新事件
     */
    public void perform() {
        // Tag 1 is set first, so a list left finished (3) or empty (4) by an earlier result
        // accepts paging again.
        likesList.listView.setTag(Integer.valueOf(1));
        // Page 1 with request type 2, the value FavoritesHandler completes with a last-updated
        // label.
        likesList.loadPage(1,
                likesList.loadHandler, 2);
    }

    FavoritesRefreshListener(Crm_MyGMallLikesList examineCallback) {
        this.likesList = examineCallback;
    }

    private final Crm_MyGMallLikesList likesList;
}
