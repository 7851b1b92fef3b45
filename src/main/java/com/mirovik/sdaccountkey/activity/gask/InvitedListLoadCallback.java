/*
 * Merges one page of invited questions into the activity's list. A page number of 0 or below
 * replaces the list and its seen-id set; later pages append, skipping nulls and any question whose
 * count has already been seen. The list view's tag then records the footer state that the scroll
 * listener reads: 1 after a page of 20 or more items, 3 after a shorter page.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class InvitedListLoadCallback
  implements ListCallback
{
  final GaskInvitedListActivity activity;
  private final int pageNumber;

  InvitedListLoadCallback(GaskInvitedListActivity activity, int pageNumber)
  {
    this.activity = activity;
    this.pageNumber = pageNumber;
  }

  @Override
  public final void onList(int code, String message, List list)
  {
    // The progress dialog is hidden on both success and failure.
    this.activity.hideProgressDialog();
    if ((code == 0) && (list != null))
    {
      // The next page to request is one past this one; for example, after page 2 the scroll
      // listener asks for page 3.
      this.activity.page = (1 + this.pageNumber);
      if (this.pageNumber <= 0)
      {
        this.activity.items.clear();
        this.activity.seenIds.clear();
      }
      for (Question question : (List<Question>)list)
      {
        if ((question == null) || (this.activity.seenIds.contains(question.getCount())))
          continue;
        this.activity.seenIds.add(question.getCount());
        this.activity.items.add(question);
      }
      this.activity.adapter.notifyDataSetChanged();
      this.activity.listView.onRefreshComplete();
      // A page with fewer than 20 items is treated as the last one, so state 3 stops further
      // loads.
      if (list.size() >= 20)
      {
        this.activity.listView.setTag(Integer.valueOf(1));
        this.activity.footerText.setText(2131165299);
        this.activity.footerLayout.setVisibility(View.VISIBLE);
      }
      else
      {
        this.activity.listView.setTag(Integer.valueOf(3));
        this.activity.footerLayout.setVisibility(View.GONE);
      }
      if (this.activity.items.isEmpty())
      {
        this.activity.emptyView.setVisibility(View.VISIBLE);
        return;
      }
      this.activity.emptyView.setVisibility(View.GONE);
      return;
    }
    // On failure, tag 1 lets the next scroll to the footer try again, while page, items and footer
    // text stay unchanged.
    this.activity.listView.onRefreshComplete();
    this.activity.listView.setTag(Integer.valueOf(1));
  }
}
