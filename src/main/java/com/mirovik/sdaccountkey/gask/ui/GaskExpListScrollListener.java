/*
 * Forwards every scroll event to the explorer's list view and, when scrolling stops with the
 * footer as the last visible row, starts loading the next page of items.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class GaskExpListScrollListener implements AbsListView.OnScrollListener {
	final GaskExpList explorer;
	
	GaskExpListScrollListener(GaskExpList parent) {
		explorer = parent;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		explorer.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		explorer.listView.onScrollStateChanged(view, scrollState);
		if (!explorer.items.isEmpty()) {
			boolean scrolledToBottom = false;
			// Any exception while locating the footer is swallowed and leaves scrolledToBottom
			// false, so no load starts.
			try {
				int lastVisiblePosition = view.getLastVisiblePosition();
				int bottomPosition = view.getPositionForView(explorer.footerView);
				scrolledToBottom = bottomPosition == lastVisiblePosition;
			} catch (Exception e) {
			}
			
			int listState = StringUtils.toInt(explorer.listView.getTag());
			// The list view's tag holds a load state: only state 1 may trigger a load, and setting
			// it to 2 first stops later scroll stops from starting a second load until it is set
			// back to 1.
			if (scrolledToBottom && listState == 1) {
				explorer.listView.setTag(Integer.valueOf(2));
				explorer.footerText.setText(R.string.gask_msl_loading_more);
				explorer.footerProgress.setVisibility(View.VISIBLE);
				// Integer division, so a page value of 45 passes 2.
				int type = explorer.page / 20;
				GaskExpList ex = explorer;
				int start = explorer.catalog;
				int end = explorer.offset;
				ex.loadList(type, 3);
			}
		}
	}
}
