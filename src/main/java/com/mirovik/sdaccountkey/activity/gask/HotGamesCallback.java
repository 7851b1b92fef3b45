/*
 * Turns each received record into a GameInfo, using its second field as the account and its eighth
 * field as the nickname. It appends these to the activity's pendingList and then asks the activity
 * to reload its game list.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;

import com.mirovik.sdaccountkey.core.model.GameInfo;
import com.mirovik.sdaccountkey.model.StringFieldHolder;
import com.mirovik.sdaccountkey.net.api.LoginHistoryCallback;

import java.util.List;

final class HotGamesCallback
  implements LoginHistoryCallback
{
  final GaskMainActivity activity;

  HotGamesCallback(GaskMainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onLoginHistory(List list)
  {
    // A null list adds nothing, but the game list still reloads.
    if (list != null)
    {
      // Each element is cast to StringFieldHolder; an element of another type throws
      // ClassCastException mid-loop, after the earlier items have already been added.
      for (StringFieldHolder holder : (List<StringFieldHolder>)list)
      {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAccount(holder.getFieldTwo());
        gameInfo.setNickname(holder.getFieldEight());
        Log.i("hot", "appid:" + gameInfo.getAccount() + "gameName:" + gameInfo.getNickname());
        // Items are only appended here and never cleared, so repeated calls accumulate entries.
        this.activity.pendingList.add(gameInfo);
      }
    }
    GaskMainActivity.reloadGameList(this.activity);
  }
}
