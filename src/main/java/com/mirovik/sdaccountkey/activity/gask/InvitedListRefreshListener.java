/*
 * Pull-to-refresh handler that reloads from page 0, which makes the load callback clear the list
 * and its seen ids before refilling it.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.view.PullToRefreshListView.OnRefreshListener;

final class InvitedListRefreshListener
  implements OnRefreshListener
{
  final GaskInvitedListActivity activity;

  InvitedListRefreshListener(GaskInvitedListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onRefresh()
  {
    GaskInvitedListActivity listActivity = this.activity;
    int pageSize = this.activity.pageSize;
    listActivity.loadPage(0);
  }
}
