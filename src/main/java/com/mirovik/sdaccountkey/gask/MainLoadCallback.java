/*
 * Applies one page of article results to GaskMainActivity. It advances nextPage, clears the lists
 * on page 0, and appends only articles whose ids are unseen. It then sets the list tag and
 * load-more footer from the page size, and finally scrolls to the top for page 0 or refreshes the
 * header and footer for later pages.
 */
package com.mirovik.sdaccountkey.gask;

import com.mirovik.sdaccountkey.core.http.ListCallback;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;

import java.util.Iterator;
import java.util.List;

final class MainLoadCallback implements ListCallback
{
    MainLoadCallback(GaskMainActivity gaskmainactivity, int i)
    {
        activity = gaskmainactivity;
        page = i;
    }

    @Override
    public final void onListResult(int errno, String descp, List list)
    {
        // The progress dialog is hidden whether or not the request succeeded.
        activity.hideProgressDialog();
        if (errno == 0 && list != null)
        {
            // Set before the items are added; for example, success on page 3 makes the next
            // request page 4.
            activity.nextPage = 1 + page;
            // A negative page also clears the lists, the same as page 0.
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
                    // The id set and the article list grow together; an article whose id is
                    // already listed is skipped, so overlapping pages add nothing twice.
                    activity.articleIds.add(gaskarticle.getId());
                    activity.articles.add(gaskarticle);
                }
            } while (true);
            activity.articleAdapter.notifyDataSetChanged();
            activity.articleListView.onRefreshComplete();
            // A page of 20 or more items leaves tag 1 so scrolling can fetch more; a shorter page
            // sets tag 3 and hides the load-more footer.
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
            // Only page 0 jumps back to the first row; a negative page neither scrolls nor
            // refreshes the header and footer.
            if (page == 0)
                activity.articleListView.setSelection(0);
            if (page > 0)
            {
                activity.refreshHeader();
                activity.refreshFooter();
            }
        } else
        {
            // On error the list keeps its items and the tag resets to 1, so a later scroll can
            // retry.
            activity.articleListView.onRefreshComplete();
            activity.articleListView.setTag(Integer.valueOf(1));
            return;
        }
    }

    final GaskMainActivity activity;
    final int page;
}
