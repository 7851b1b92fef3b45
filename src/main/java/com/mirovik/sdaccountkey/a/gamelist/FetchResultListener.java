/*
 * Handles the JSON reply of the remote game-list request started by FetchGameListTask. A reply
 * with Code 0 is parsed and cached, handed to the task's callback, and then saved to the database
 * in the background. Any other reply reports failure with an empty list.
 */
package com.mirovik.sdaccountkey.a.gamelist;

import com.loader.callback.Callback;
import com.loader.callback.ResponseInfo;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchResultListener extends Callback {

    final FetchGameListTask parentTask;

    FetchResultListener(FetchGameListTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public final void onResponse(String url, Object object, ResponseInfo info) {
        JSONObject json = (JSONObject) object;
        try {
            // A null reply or any Code other than 0 counts as a failure. A missing Code throws
            // JSONException, which is handled below the same way.
            if (json == null || (json != null && json.getInt("Code") != 0)) {
                if (parentTask.callback != null) {
                    parentTask.callback.onGameListLoaded(false, new ArrayList(0));
                }
            } else {
                new PageInfo();
                List list = GameListManager.parseGameList(json.getJSONArray("Data"));
                MemoryCache.put("gask_game_list", list, 20 * 60 * 1000);
                // The fixed default id 89 and name are written on every successful reply, whatever
                // games the list holds.
                GlobalSettings.putInt("gask_default_game_id", 89);
                GlobalSettings.putString("gask_default_game_name", "\u9f99\u4e4b\u8c37");
                if (parentTask.callback != null) {
                    parentTask.callback.onGameListLoaded(true, list);
                }
                new SaveGameListTask(parentTask.owner, list).execute();
            }
        } catch (JSONException ex) {
            if (parentTask.callback != null) {
                parentTask.callback.onGameListLoaded(false, new ArrayList(0));
            }

            ex.printStackTrace();
        }
    }
}
