package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.SparseArray;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the system avatar list (data.photos, image URLs) into the screen's items: key 0 the index,
 * key 1 the URL, as loadCachedAvatars builds them from the cache.
 */
final class SystemAvatarsCallback implements JsonObjectCallback {
    final TXZChooseDefaultPortraitActivity activity;

    SystemAvatarsCallback(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        List avatars = new ArrayList();
        JSONArray photos = json == null ? null : json.optJSONArray("photos");
        if (photos != null) {
            for (int i = 0; i < photos.length(); i++) {
                SparseArray item = new SparseArray();
                item.put(0, "" + i);
                item.put(1, photos.optString(i));
                avatars.add(item);
            }
        }
        activity.onSystemAvatarsLoaded(returnCode, returnMessage, avatars, photos);
    }
}
