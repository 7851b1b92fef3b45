/*
 * Forwards scroll events to the pull-to-refresh list view. It loads the next page when scrolling
 * stops with the footer as the last visible row. The list view's tag holds state shared with the
 * load callback: 1 means ready to load, 2 means a load is running and 3 means there are no more
 * pages.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.b.e.network.DateUtils;

final class InvitedListScrollListener
  implements AbsListView.OnScrollListener
{
  final GaskInvitedListActivity activity;

  InvitedListScrollListener(GaskInvitedListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    this.activity.listView.onScrollStateChanged(view, scrollState);
    // An empty list never starts paging from scrolling.
    if (!this.activity.items.isEmpty())
    {
      boolean atFooter = false;
      try
      {
        // Any exception leaves atFooter false, so no load starts.
        atFooter = view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition();
      }
      catch (Exception ignored)
      {
      }
      int state = DateUtils.toInt(this.activity.listView.getTag());
      // 滑到底部且处于可加载状态时加载下一页
      if ((atFooter) && (state == 1))
      {
        // Setting state 2 before loading blocks repeated triggers until the load callback sets 1
        // or 3.
        this.activity.listView.setTag(Integer.valueOf(2));
        this.activity.footerText.setText(2131165300);
        this.activity.footerProgress.setVisibility(View.VISIBLE);
        GaskInvitedListActivity listActivity = this.activity;
        int pageSize = this.activity.pageSize;
        listActivity.loadPage(this.activity.page);
      }
    }
  }
}
