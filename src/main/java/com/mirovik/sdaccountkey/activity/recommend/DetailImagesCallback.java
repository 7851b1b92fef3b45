/*
 * Builds the media pager once a game's media list arrives. Each MediaItem gets an inflated page
 * whose thumbnail loads through the activity's image loader, and that page is appended to
 * activity.games. When the iterator is exhausted, a RecommendPagerAdapter is created over the
 * pages and the same item list, installed on the pager, and the indicator is set to page 0.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.model.MediaItem;
import com.mirovik.sdaccountkey.net.api.GameMediasCallback;

import java.util.Iterator;
import java.util.List;

final class DetailImagesCallback
  implements GameMediasCallback
{
  final RecommendDetailActivity activity;

  DetailImagesCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(List items)
  {
    this.activity.hideProgressDialog();
    // A null or empty list only hides the progress dialog; no adapter is installed and the pager
    // keeps whatever it had.
    if ((items != null) && (items.size() > 0))
    {
      Iterator iterator = items.iterator();
      while (true)
      {
        if (!iterator.hasNext())
        {
          this.activity.detailHolder = new RecommendPagerAdapter(this.activity.games, items, this.activity);
          this.activity.viewPager.setAdapter(this.activity.detailHolder);
          RecommendDetailActivity.updatePageIndicator(this.activity, 0);
          return;
        }
        MediaItem item = (MediaItem)iterator.next();
        RelativeLayout layout = (RelativeLayout)this.activity.getLayoutInflater().inflate(2130903132, null);
        ImageView imageView = (ImageView)layout.findViewById(2131558891);
        ImageView playIcon = (ImageView)layout.findViewById(2131558892);
        // The play icon is only shown on video items
        if (!item.getType().equals("2"))
          playIcon.setVisibility(View.GONE);
        this.activity.imageLoader.displayImage(item.getThumbnail(), imageView, RecommendDetailActivity.imageOptions, null);
        // Pages are appended, not replaced, so page i pairs with item i in the adapter only when
        // activity.games started out empty.
        this.activity.games.add(layout);
      }
    }
  }
}
