/*
 * Handles pull-to-refresh on the exchanged-privilege list by making the list loadable again and
 * reloading from the start.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

/**
 * [拉动刷新]
 * 刷新已兑换的特权信息列表, 重置列表状态后重新加载
 */
final class GoodsListRefreshListener implements ActionCallback {
    @Override
    /**
     * 拉动列表刷新事件
     */
    public void perform() {
        // Tag 1 first, so a list marked finished (3) or empty (4) by an earlier result can page
        // again.
        goodsList.listView.setTag(Integer.valueOf(1));
        // Page 0 with request type 2, which ExchangedPrivilegeHandler completes with a
        // last-updated label.
        goodsList.loadPage(0,
                goodsList.loadHandler, 2);
    }

    GoodsListRefreshListener(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    private final Crm_MyGMallGoodsList goodsList;
}
