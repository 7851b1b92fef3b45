/*
 * Receives the home game list. It swaps the loading image for the list layout, then stores and
 * binds the games only when the list has at least one entry.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.net.api.GameListCallback;

import java.util.List;

final class HomeDataCallback
  implements GameListCallback
{
  final RecommendHomeFragment fragment;

  HomeDataCallback(RecommendHomeFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(List games)
  {
    // 8 and 0 are View.GONE and View.VISIBLE, applied whatever the result, so a null or empty list
    // leaves earlier games bound.
    this.fragment.loadingImage.setVisibility(8);
    this.fragment.gameListLayout.setVisibility(0);
    if ((games != null) && (games.size() > 0))
    {
      this.fragment.games = games;
      this.fragment.bindGames();
    }
  }
}
