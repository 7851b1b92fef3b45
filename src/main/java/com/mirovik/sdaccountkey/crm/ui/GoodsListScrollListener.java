/*
 * Loads the next page of the exchanged-privilege list when the footer view scrolls into sight.
 * Both scroll callbacks are forwarded to the list view first. Paging starts only while the list
 * tag is 1; setting it to 2 blocks repeat loads until ExchangedPrivilegeHandler writes 1, 3 or 4
 * after the result.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

/**
 * 处理特权列表的滚动事件, 当listView滚动至底部并且列表处于可加载状态时自动调用翻页接口
 */
final class GoodsListScrollListener implements AbsListView.OnScrollListener {
    GoodsListScrollListener(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible,
                         int visibleCount, int totalCount) {
        // Passed through unchanged, so the list view still sees every scroll event.
        this.goodsList.listView.onScroll(absListView, firstVisible,
                visibleCount, totalCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.goodsList.listView.onScrollStateChanged(view, scrollState);
        // With no items held, scrolling never starts a page load.
        if (!this.goodsList.items.isEmpty()) {
            boolean isAtEnd = false;
            try {
                // INVALID_POSITION means the footer is not in the list; otherwise the footer
                // counts as reached when its position is not past the last visible position.
                int pos = view.getPositionForView(this.goodsList.footerView);
                int lastViewedPos = view.getLastVisiblePosition();
                if (pos != AbsListView.INVALID_POSITION && pos <= lastViewedPos) {
                    isAtEnd = true;
                }
            } catch (Exception ex) {
                // 底部视图不在列表中时视为未到底部
            }
            int tagInt = StringUtils.toInt(this.goodsList.listView
                    .getTag());
            if (isAtEnd) {
                if (tagInt == 1) {
                    // Tag 2 means a load is running, so later scroll stops skip this block until
                    // the handler replaces it.
                    this.goodsList.listView.setTag(2);
                    this.goodsList.footerBar.setVisibility(View.VISIBLE);
                    this.goodsList.footerText.setText(R.string.loading_txt);
                    this.goodsList.footerProgress.setVisibility(View.VISIBLE);
                    // filterIndex keeps the current item count, from which the page number below
                    // is derived.
                    this.goodsList.filterIndex = this.goodsList.items.size();
                    // Page index from the items held, 8 per page. 16 items gives 2 + 1 = 3. 20
                    // items gives 3, because 20 / 8.0 is rounded up by ceil.
                    int mod = this.goodsList.filterIndex % 8;
                    int pageIndex2 = this.goodsList.filterIndex / 8;
                    if (mod == 0) {
                        pageIndex2++;
                    } else {
                        pageIndex2 = (int) Math
                                .ceil(this.goodsList.filterIndex / 8.0);
                    }
                    // Type 3 has no refresh-finishing branch in ExchangedPrivilegeHandler, so the
                    // list stays where the user scrolled.
                    this.goodsList.loadPage(pageIndex2,
                            this.goodsList.loadHandler,
                            3);
                }
            }
        }
    }

    private final Crm_MyGMallGoodsList goodsList;
}
