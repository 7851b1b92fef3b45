/*
 * Forwards scroll events to the list view and starts loading the next page when the footer comes
 * into view. A load starts only when the list is non-empty and the list view's tag is 1. The tag
 * is set to 2 at once, so repeated scroll-state changes do not send duplicate requests until the
 * handler resets it.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class MyActiveListScrollListener implements AbsListView.OnScrollListener {

    private final CRM_MyActiveList list;

    MyActiveListScrollListener(CRM_MyActiveList list) {
        this.list = list;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        list.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        list.listView.onScrollStateChanged(view, scrollState);

        // 列表为空时不加载更多
        if (list.items.isEmpty()) {
            return;
        }

        boolean foot = false;
        try {
            int pos = view.getPositionForView(list.footerView);
            // The footer counts as visible only with a valid position no later than the last
            // visible row; any exception leaves foot false.
            foot = pos != AbsListView.INVALID_POSITION && pos <= view
                    .getLastVisiblePosition();
        } catch (Exception e) {
        }

        int requestFlag = StringUtils.toInt(list.listView.getTag());

        if (foot && requestFlag == 1) { // 是列表最后一项，非正在请求
            list.listView.setTag(2);
            list.footerLoadingLayout.setVisibility(View.VISIBLE);
            list.footerText
                    .setText(R.string.crm_msgtip_msglist_loading);
            list.footerProgress.setVisibility(View.VISIBLE);
            list.page = list.items.size();
            // Pages hold 8 items and both branches yield page / 8 + 1. For example, 16 items give
            // m 0, c 2 and page 3, while 13 items give ceil(1.625) = 2.
            int m = list.page % 8;
            int c = list.page / 8;
            int loadPage = 1;
            if (m == 0) {
                loadPage = c + 1;
            } else {
                // 如果没有整除
                loadPage = (int) Math.ceil(list.page / 8.0);
            }
            list.loadActivities(loadPage,
                    list.handler, 3);
        }
    }

}
