/*
 * Forwards scroll events to the activity's list view. When the footer view comes into sight while
 * the list tag is 1, it starts loading the next page of 8 items. The tag moves to 2 before the
 * request, so later scroll events do not start a second load until AllActiveListHandler sets the
 * tag again.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class AllActiveListScrollListener implements OnScrollListener {
	final CRM_AllActiveList activity;

	AllActiveListScrollListener(CRM_AllActiveList ac) {
		this.activity = ac;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		
		if (activity.items.isEmpty()) {
			return;
		}

		// 列表滚动到底部时自动加载下一页
		boolean scrollEnd = false;
		try {
			// Any exception here, or an INVALID_POSITION result, leaves scrollEnd false.
			int pos = view.getPositionForView(activity.footerView);
			scrollEnd = pos != AbsListView.INVALID_POSITION && pos <= view.getLastVisiblePosition();
		} catch (Exception e) {
		}

		int state = StringUtils.toInt(activity.listView.getTag());

		if (scrollEnd && state == 1) {
			activity.listView.setTag(2);
			activity.footerText.setText(R.string.ui_loading_more);
			activity.footerProgress.setVisibility(View.VISIBLE);

			activity.pageNo = activity.items.size();
			int mod = activity.pageNo % 8;
			int pageno = activity.pageNo / 8;

			// Both branches give items / 8 + 1. For example, 16 items gives 2 + 1 = 3, and 13
			// items gives ceil(1.625) = 2.
			int page = mod == 0 ? pageno + 1 : (int) Math.ceil(activity.pageNo / 8.0);
			activity.loadActives(page, activity.refreshHandler, 3);
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisiableItem, int visibleCount, int totalCount) {
		activity.listView.onScroll(view, firstVisiableItem, visibleCount, totalCount);
	}

}
