/*
 * Scroll listener for PullToRefreshListView that forwards scroll positions to lv_friends. On each
 * state change it switches the footer into its loading look once the list reaches its end while
 * the list's tag holds 1.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ListScrollListener implements AbsListView.OnScrollListener {
	final PullToRefreshListView listView;
	final ScrollStateListener callback;

	ListScrollListener(PullToRefreshListView _listView,
			ScrollStateListener _callback) {
		this.listView = _listView;
		this.callback = _callback;
	}

	@Override
	public final void onScroll(AbsListView paramAbsListView,
			int paramInt1, int paramInt2, int paramInt3) {
		this.listView.lv_friends.onScroll(paramAbsListView, paramInt1,
				paramInt2, paramInt3);
	}

	@Override
	public final void onScrollStateChanged(AbsListView paramAbsListView,
			int paramInt) {
		boolean scroll_end = this.listView.isScrollEnd(paramAbsListView);
		Log.d(PullToRefreshListView.TAG,
				"onScrollStateChanged  scroll_end:" + scroll_end);
		int i = StringUtils.toInt(this.listView.lv_friends
				.getTag());
		// Tag 1 at the end becomes 2, so later events at the end do not repeat the footer change
		// until the tag is set back.
		if (scroll_end && i == 1) {
			this.listView.lv_friends
					.setTag(
							Integer.valueOf(2));
			this.listView.lvQuestion_foot_more
					.setText(
							R.string.wait_get_more_data);
			this.listView.lvQuestion_foot_progress
					.setVisibility(View.VISIBLE);
			this.listView.lvComment_foot_content
					.setVisibility(View.VISIBLE);
			this.listView.lvMain_foot_content
					.setVisibility(View.VISIBLE);
			Log.d(PullToRefreshListView.TAG,
					"lvDataState  LISTVIEW_DATA_MORE");
		}
		// Runs on every state change and passes the tag read before the update, e.g. (1, true) on
		// the event that switched it to 2.
		this.callback.onScrollState(
				i, scroll_end);
	}
}
