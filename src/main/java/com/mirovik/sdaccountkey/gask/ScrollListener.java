/*
 * Scroll listener for GaskInvitedListActivity's list that forwards every scroll event to the
 * pull-to-refresh list view. On any scroll-state change it requests the next page when the footer
 * is the last visible row and the tag says the list is idle.
 */
package com.mirovik.sdaccountkey.gask;

import android.widget.AbsListView;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ScrollListener
    implements android.widget.AbsListView.OnScrollListener
{
    ScrollListener(GaskInvitedListActivity gaskinvitedlistactivity)
    {
        activity = gaskinvitedlistactivity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        activity.articleListView.onScroll(abslistview, i, j, k);
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        activity.articleListView.onScrollStateChanged(abslistview, i);
        // With an empty list no paging is attempted, so the footer alone never triggers a load.
        if (!activity.articles.isEmpty())
        {
            boolean flag = false;
            try
            {
                flag = abslistview.getPositionForView(activity.footerView) == abslistview.getLastVisiblePosition();
            }
            catch (Exception exception)
            {
                // footer not attached: treat as not scrolled to the end
            }
            // Tag 1 means idle with more pages possible; setting 2 here marks a load in flight, so
            // repeated events send no duplicate request until a result callback resets it to 1 or
            // 3.
            int state = StringUtils.toInt(activity.articleListView.getTag());
            // footer reached while idle: load the next page
            if (flag && state == 1)
            {
                activity.articleListView.setTag(Integer.valueOf(2));
                activity.footerText.setText(2131165886);
                activity.footerProgress.setVisibility(0);
                GaskInvitedListActivity gaskinvitedlistactivity = activity;
                int j1 = activity.listType;
                // nextPage comes from the last successful result; for example, it is 1 after page
                // 0 loaded.
                gaskinvitedlistactivity.loadPage(activity.nextPage);
            }
        }
    }

    final GaskInvitedListActivity activity;
}
