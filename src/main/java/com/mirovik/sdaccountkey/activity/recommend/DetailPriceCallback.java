/*
 * Updates the download-count label when a count request finishes with code 0, showing the count
 * followed by a fixed suffix; any other code leaves the label unchanged.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.net.api.DownloadCountCallback;

final class DetailPriceCallback
  implements DownloadCountCallback
{
  final RecommendDetailActivity activity;

  DetailPriceCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(int code, String count)
  {
    if (code == 0)
    {
      this.activity.categoryView.setText(new StringBuilder(String.valueOf(count)).append("次下载").toString());
    }
  }
}
