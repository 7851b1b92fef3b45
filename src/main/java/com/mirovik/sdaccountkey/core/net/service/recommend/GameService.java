package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.recommend.GameSeries;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.model.MediaItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game recommendation service: game lists by page, game series, a game's detail, game assistants. */
public class GameService extends TicketHttpClient {
    static final String URL = "http://recommend.example/fk/app/recommend/";
    static final int TICKET = 937;

    /** A request's result: the parsed list, or the service's code and message. */
    public interface Listener<T> {
        void onSuccess(T result);

        void onError(int code, String msg);
    }

    public GameService(Context context) {
        super(context);
    }

    /** One page (1-based) of pageSize games of a platform ("1" mobile, "2" PC) and category. */
    public void loadGameList(String userId, int page, int pageSize, String platform, String category, Listener<List> listener) {
        Map params = new HashMap();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("platform", platform);
        params.put("category", category);
        getJsonObject(URL + "games", TICKET, params, new GameListCallback(listener));
    }

    public void loadGameSeries(String userId, final Listener<List<GameSeries>> listener) {
        getJsonObject(URL + "series", TICKET, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode != 0) {
                    listener.onError(returnCode, returnMessage);
                    return;
                }
                List<GameSeries> series = new ArrayList<GameSeries>();
                JSONArray list = json == null ? null : json.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++)
                    series.add(GameSeries.fromJson(list.optJSONObject(i)));
                listener.onSuccess(series);
            }
        });
    }

    /** The game with this id (data.list, the game first). */
    public void loadGameDetail(String gameId, Listener listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        getJsonObject(URL + "detail", TICKET, params, new GameListCallback(listener));
    }

    /** The game's pictures and videos (MediaItem). */
    public void loadMedias(String gameId, final Listener<List> listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        getJsonObject(URL + "medias", TICKET, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode != 0) {
                    listener.onError(returnCode, returnMessage);
                    return;
                }
                List<MediaItem> medias = new ArrayList<MediaItem>();
                JSONArray list = json == null ? null : json.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++)
                    medias.add(MediaItem.fromJson(list.optJSONObject(i)));
                listener.onSuccess(medias);
            }
        });
    }

    /** The games of the series with this id. */
    public void loadSeries(String seriesId, Listener<List> listener) {
        Map params = new HashMap();
        params.put("seriesId", seriesId);
        getJsonObject(URL + "series/games", TICKET, params, new GameListCallback(listener));
    }

    public void loadAssistants(String userId, String gameId, Listener<List> listener) {
        getJsonObject(URL + "assistants", TICKET, null, new GameListCallback(listener));
    }

    /** Parses data.list into GameInfo items. */
    static final class GameListCallback implements JsonObjectCallback {
        final Listener listener;

        GameListCallback(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
            if (returnCode != 0) {
                listener.onError(returnCode, returnMessage);
                return;
            }
            List<GameInfo> games = new ArrayList<GameInfo>();
            JSONArray list = json == null ? null : json.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++)
                games.add(GameInfo.fromJson(list.optJSONObject(i)));
            listener.onSuccess(games);
        }
    }
}
