/*
 * Supplies the game list, taking it from the memory cache key "crm_game_list" when present and
 * otherwise starting a GameListTask that may read the database and then fetch the fixed
 * GameList.xml URL. GameListTask and GameListResponseHandler store their results under the same
 * key that loadCachedGames reads.
 */
package com.mirovik.sdaccountkey.network;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.a.c.g;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameListLoader {
    
    private static final String TAG = GameListLoader.class.getSimpleName();
    
    private Context context = null;
    
    a_2 httpClient = null;
    
    public GameListLoader(Context context) {
        this.context = context;
        this.httpClient = new a_2(this.context);
    }
    
    /**
     * 根据游戏ID查询并获取游戏信息
     */
    public static PageInfo findGameById(String gameId) {
        // Searches only the memory cache, comparing gameId with each entry's title (filled from
        // "id" by parseGameList); a cache miss returns null and does not start a load.
        if (gameId == null) {
            return null;
        }
        List cachedGameList = loadCachedGames();
        if (cachedGameList != null) {
            for (Iterator itor = cachedGameList.iterator(); itor.hasNext(); ) {
                PageInfo item = (PageInfo) itor.next();
                if (item != null && gameId.equals(item.getTitle())) {
                    return item;
                }
            }
        }
        return null;
    }
    
    @SuppressWarnings("unchecked")
    private static List loadCachedGames() {
        List gameList = null;
        Object cached = MemoryCache.get("crm_game_list");
        if (cached != null) {
            try {
                gameList = (List) cached;
                if (((PageInfo) gameList.get(0)).getTitle().equals("199999")) {
                    gameList.remove(0);
                }
            } catch (Exception e) {
                Log.e(TAG, TAG + " get game list from cache error: ", e);
            }
        }
        return gameList;
    }
    
    /**
     * Each "game" item becomes a PageInfo: c("id") goes into title, b("name") into url, and
     * b("service") parsed as an int into pageIndex. A non-numeric service value is logged, leaves
     * pageIndex unset, and the item is still added. Any other failure stops the loop and returns
     * the entries parsed so far.
     */
    static List parseGameList(g xml) {
        List gameList = new ArrayList(0);
        try {
            List items = xml.a("game");
            g gameItem;
            for (Iterator itor = items.iterator(); itor.hasNext(); ) {
                gameItem = (g) itor.next();
                PageInfo pi = new PageInfo();
                pi.setTitle(gameItem.c("id"));
                pi.setUrl(gameItem.b("name"));
                
                String priorityText = gameItem.b("service");
                try {
                    pi.setPageIndex(Integer.parseInt(priorityText));
                } catch (Exception e) {
                    Log.e(TAG, "parse [" + priorityText + "] to int error: ", e);
                }
                
                gameList.add(pi);
            }
        } catch (Exception e) {
            Log.e(TAG, "parse xml[" + xml + "] error: ", e);
        }
        return gameList;
    }
    
    /**
     * 获取游戏列表数据
     * <ul>
     *     <li>如果内存缓存中存在数据, 则直接从内存中获取我们需要的数据</li>
     *     <li>否则按数据来源启动异步任务获取游戏列表</li>
     * </ul>
     * @param callback 处理返回数据的回调对象, 可以为null
     * @param source   数据来源
     */
    public final void fetchGameList(GameListCallback callback, int source) {
        // An empty cached list counts as a miss. Source 1 reads the database only, and source 2
        // reads it and then queries the server. Any other source starts a task that does neither,
        // so its callback is never called.
        List gameList = loadCachedGames();
        if (gameList == null || gameList.isEmpty()) {
            boolean needQueryDB;
            boolean needUpdateCache = true;
            switch (source) {
                // 只从本地数据库获取游戏列表
                case 1:
                    needQueryDB = true;
                    needUpdateCache = false;
                    break;
                // 先从本地数据库获取游戏列表, 再从服务器获取更新
                case 2:
                    needQueryDB = true;
                    break;
                default:
                    needQueryDB = false;
                    needUpdateCache = false;
                    break;
            }
            new GameListTask(
                this,
                needQueryDB,
                needUpdateCache,
                callback,
                "http://mobile.os.example/Log/Backup/GameList.xml").execute(new String[0]);
        } else if (callback != null) {
            // On a cache hit the callback runs at once on the calling thread; on a miss it runs
            // later, from the task or from the response handler.
            callback.onGameListLoaded(gameList);
        }
    }
    
}
