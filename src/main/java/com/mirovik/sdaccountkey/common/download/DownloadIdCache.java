package com.mirovik.sdaccountkey.common.download;

import android.content.Context;

import com.quararex.whq.android.cache.ObjectStore;
import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The system DownloadManager ids of the app downloads the app started, kept in the files the download screens write:
 * recommended games by key, and the ids that update an installed app.
 */
public final class DownloadIdCache {
    static final String RECOMMEND_MAP = "recommend_game_download_id_map.cache";
    static final String UPDATE_SET = "update_app_download_id_set.cache";

    private DownloadIdCache() {
    }

    /** Key -> download id, or null when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Long> loadRecommendMap(Context context) {
        return (HashMap<String, Long>) ObjectFileStore.load(context, RECOMMEND_MAP);
    }

    /** The ids of update downloads, or null when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static HashSet<Long> loadUpdateIdSet(Context context) {
        return (HashSet<Long>) ObjectFileStore.load(context, UPDATE_SET);
    }

    /** Drops every recommended game whose download has this id. */
    public static void removeRecommendDownload(Context context, long downloadId) {
        HashMap<String, Long> map = loadRecommendMap(context);
        if (map == null) {
            return;
        }
        for (Iterator<Long> it = map.values().iterator(); it.hasNext(); ) {
            Long id = it.next();
            if (id != null && id.longValue() == downloadId) {
                it.remove();
            }
        }
        ObjectStore.save(context, map, RECOMMEND_MAP);
    }
}
