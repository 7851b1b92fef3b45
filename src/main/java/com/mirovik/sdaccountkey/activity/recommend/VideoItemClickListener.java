/*
 * Opens the video player from a pager page's play icon. RecommendPagerAdapter tags each icon with
 * its MediaItem, and a qualifying click logs a stat event and then starts
 * RecommendVideoViewActivity_ with the item's url as the "url" extra, using the adapter's context.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.model.MediaItem;
import com.quararex.whq.android.util.StringUtils;

final class VideoItemClickListener
  implements View.OnClickListener
{
  final RecommendPagerAdapter adapter;

  VideoItemClickListener(RecommendPagerAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    MediaItem item = (MediaItem)view.getTag();
    // Acts only for a MediaItem of type "2" with a non-empty url; a missing tag or any other item
    // makes the click do nothing.
    if ((item != null) && (item.getType().equals("2")) && (!StringUtils.isEmpty(item.getUrl())))
    {
      AkApplication.getStatTracker().trackEvent("推荐", "点击视频");
      Intent intent = new Intent(this.adapter.context, RecommendVideoViewActivity_.class);
      intent.putExtra("url", item.getUrl());
      this.adapter.context.startActivity(intent);
    }
  }
}
