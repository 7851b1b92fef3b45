/*
 * Converts a list of SessionInfo entries into PageInfo items, appends them to the activity's
 * hotGames, and then tells the activity that loading finished.
 */
package com.mirovik.sdaccountkey.gask;

import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.core.points.HotGameListener;
import com.mirovik.sdaccountkey.api.points.SessionInfo;

import java.util.Iterator;
import java.util.List;

final class HotGameListCallback
    implements HotGameListener
{
    HotGameListCallback(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onListReady(List list)
    {
        if (list != null)
        {
            PageInfo pageinfo;
            // Each entry's getText2 becomes the title and getText8 the url; the loop's update step
            // appends each item after its body runs, and earlier contents of hotGames are kept.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); activity.hotGames.add(pageinfo))
            {
                SessionInfo sessioninfo = (SessionInfo) iterator.next();
                pageinfo = new PageInfo();
                pageinfo.setTitle(sessioninfo.getText2());
                pageinfo.setUrl(sessioninfo.getText8());
                Log.i("hot", (new StringBuilder("appid:")).append(pageinfo.getTitle()).append("gameName:").append(pageinfo.getUrl()).toString());
            }

        }
        // Called even when the list is null, so the activity is notified whether or not items were
        // added.
        activity.onHotGamesLoaded();
    }

    final GaskMainActivity activity;
}
