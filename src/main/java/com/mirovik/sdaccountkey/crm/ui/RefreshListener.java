/*
 * Reloads the goods list from page 0 through refreshHandler. Setting the tag to 2 stops
 * LoadMoreScrollListener from starting a page load meanwhile.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class RefreshListener implements ActionCallback {
	final Crm_GMallGoodsList list;

	RefreshListener(Crm_GMallGoodsList list) {
		this.list = list;
	}

	@Override
	public final void perform() {
		this.list.goodsListView.showRefresh();
		this.list.goodsListView.setTag(Integer.valueOf(2));
		this.list.requestGoods(0, this.list.refreshHandler, 2);
	}
}
