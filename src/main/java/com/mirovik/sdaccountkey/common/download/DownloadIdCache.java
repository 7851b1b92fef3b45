package com.mirovik.sdaccountkey.common.download;

import android.content.Context;

import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.util.HashMap;
import java.util.HashSet;

/** The system download ids the detail page keeps (ObjectStore files): per game id, and those of app updates. */
public final class DownloadIdCache {
    private DownloadIdCache() {
    }

    /** Game id -> download id, or null before the first download. */
    public static HashMap loadRecommendMap(Context context) {
        return (HashMap) ObjectFileStore.load(context, "recommend_game_download_id_map.cache");
    }

    public static HashSet<Long> loadUpdateIdSet(Context context) {
        return (HashSet<Long>) ObjectFileStore.load(context, "update_app_download_id_set.cache");
    }
}
