/*
 * Applies one page of invited-list results to GaskInvitedListActivity. It advances nextPage,
 * clears the list on the first page, appends articles not yet listed, and sets the list's tag and
 * footer to say whether another page may follow.
 */
package com.mirovik.sdaccountkey.gask;

import com.mirovik.sdaccountkey.core.http.ListCallback;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;

import java.util.Iterator;
import java.util.List;

final class InvitedListResultCallback implements ListCallback
{
    InvitedListResultCallback(GaskInvitedListActivity gaskinvitedlistactivity, int i)
    {
        activity = gaskinvitedlistactivity;
        page = i;
    }

    @Override
    public final void onListResult(int errno, String descp, List list)
    {
        // The progress dialog is hidden on success and on failure alike.
        activity.hideProgressDialog();
        if (errno == 0 && list != null)
        {
            // nextPage is set before the items are added; for example, success on page 2 sets it
            // to 3.
            activity.nextPage = 1 + page;
            // Page 0, or a negative page, replaces the list, so a refresh drops stale articles
            // together with their ids.
            if (page <= 0)
            {
                activity.articles.clear();
                activity.articleIds.clear();
            }
            Iterator iterator = list.iterator();
            do
            {
                if (!iterator.hasNext())
                    break;
                GaskArticle gaskarticle = (GaskArticle)iterator.next();
                // skip articles that are already listed
                if (gaskarticle != null && !activity.articleIds.contains(gaskarticle.getId()))
                {
                    // articleIds and articles are kept in step, and the id set is what skips
                    // duplicates; an id returned on both page 0 and page 1 appears only once.
                    activity.articleIds.add(gaskarticle.getId());
                    activity.articles.add(gaskarticle);
                }
            } while (true);
            activity.articleAdapter.notifyDataSetChanged();
            activity.articleListView.onRefreshComplete();
            // A page of 20 or more items suggests more may follow, so tag 1 lets ScrollListener
            // request it; a shorter page sets tag 3, which ScrollListener never acts on, and hides
            // the load-more footer.
            if (list.size() >= 20)
            {
                activity.articleListView.setTag(Integer.valueOf(1));
                activity.footerText.setText(2131165885);
                activity.loadMoreView.setVisibility(0);
            } else
            {
                activity.articleListView.setTag(Integer.valueOf(3));
                activity.loadMoreView.setVisibility(8);
            }
            if (activity.articles.isEmpty())
                activity.emptyView.setVisibility(0);
            else
                activity.emptyView.setVisibility(8);
        } else
        {
            // On error the tag returns to 1, so scrolling to the footer retries the request;
            // nextPage and the list stay unchanged.
            activity.articleListView.onRefreshComplete();
            activity.articleListView.setTag(Integer.valueOf(1));
            return;
        }
    }

    final GaskInvitedListActivity activity;
    final int page;
}
