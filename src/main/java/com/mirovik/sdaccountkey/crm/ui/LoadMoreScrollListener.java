/*
 * Passes scroll events on to goodsListView. When a scroll settles with the footer on screen, it
 * starts loading more goods. The list's tag is state shared with RefreshListener: a value of 1
 * lets a load start, and 2 is set while a load runs, which blocks further loads.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final Crm_GMallGoodsList list;

	LoadMoreScrollListener(Crm_GMallGoodsList list) {
		this.list = list;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.list.goodsListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		this.list.goodsListView.onScrollStateChanged(view, scrollState);
		if (!this.list.goodsList.isEmpty()) {
			boolean visible = false;
			try {
				// If the footer is not in the list, or the lookup throws, visible stays false and
				// no load starts.
				int pos = view.getPositionForView(this.list.footerView);
				if (pos != AbsListView.INVALID_POSITION && pos <= view.getLastVisiblePosition()) {
					visible = true;
				}
			} catch (Exception ignored) {
			}
			int refreshStatus = StringUtils.toInt(this.list.goodsListView.getTag());
			if ((visible) && (refreshStatus == 1)) {
				this.list.goodsListView.setTag(Integer.valueOf(2));
				this.list.footerLayout.setVisibility(View.VISIBLE);
				this.list.footerText.setText(2131165886);
				this.list.footerProgress.setVisibility(View.VISIBLE);
				// The page index requested is the item count divided by 8, rounded down. For
				// example, 16 items request page 2, and 13 items give ceil(1.625) - 1 = 1.
				this.list.pageOffset = this.list.goodsList.size();
				int remainder = this.list.pageOffset % 8;

				int quotient = this.list.pageOffset / 8;
				if (remainder == 0) {
					this.list.requestGoods(quotient, this.list.refreshHandler, 3);
				} else {
					this.list.requestGoods((int) Math.ceil(this.list.pageOffset / 8.0) - 1, this.list.refreshHandler, 3);
				}
			}
		}
	}
}
