/*
 * Applies a refreshed question to the activity's list. The last id is cleared first whatever the
 * result. On success, every list item whose count matches the result's count receives its answer
 * count, review times, last review content and status, and the adapter redraws.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ObjectCallback;

import java.util.List;

final class InvitedDetailCallback
  implements ObjectCallback
{
  final GaskInvitedListActivity activity;

  InvitedDetailCallback(GaskInvitedListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onObject(int code, String message, Object object)
  {
    Question result = (Question)object;
    GaskInvitedListActivity.clearLastId(this.activity);
    if ((code == 0) && (result != null))
    {
      // getCount serves as the matching key, so every item sharing that key is updated; when
      // nothing matches, the adapter still redraws.
      for (Question item : (List<Question>)this.activity.items)
      {
        if ((item == null) || (result.getCount() != item.getCount()))
          continue;
        item.setAnswerCount(result.getAnswerCount());
        item.setFirstReviewTime(result.getFirstReviewTime());
        item.setLastReviewTime(result.getLastReviewTime());
        item.setLastReviewContent(result.getLastReviewContent());
        item.setStatus(result.getStatus());
      }
      this.activity.adapter.notifyDataSetChanged();
    }
  }
}
