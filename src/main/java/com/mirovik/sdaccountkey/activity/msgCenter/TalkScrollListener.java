/*
 * Passes every scroll event on to the activity's list view. On each scroll-state change with a
 * non-empty message list, it checks whether the footer is the last visible row. If it is and
 * currentPage2 is 1, which MessageHandler sets when a page of exactly 2000 arrives, it tags the
 * list with 2, shows the loading text and makes the progress indicator visible.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AbsListView;

final class TalkScrollListener
	implements android.widget.AbsListView.OnScrollListener
{

	@Override
	public final void onScroll(AbsListView abslistview, int i, int j, int k)
	{
		activity.listView.onScroll(abslistview, i, j, k);
	}

	@Override
	public final void onScrollStateChanged(AbsListView abslistview, int i)
	{
		activity.listView.onScrollStateChanged(abslistview, i);
		if (activity.messages.size() != 0)
		{
			boolean footerVisible = false;
			try
			{
				footerVisible = abslistview.getPositionForView(activity.footerView) == abslistview.getLastVisiblePosition();
			}
			catch (Exception exception)
			{
				// treated as not scrolled to the footer
			}
			if (footerVisible && activity.currentPage2 == 1)
			{
				// The tag value 2 is left for other code to read; this listener starts no request
				// itself.
				activity.listView.setTag(Integer.valueOf(2));
				activity.footerText.setText(0x7f0702be);
				activity.footerProgress.setVisibility(View.VISIBLE);
				return;
			}
		}
	}

	final TXZMsgTalkActivity activity;

	TalkScrollListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
