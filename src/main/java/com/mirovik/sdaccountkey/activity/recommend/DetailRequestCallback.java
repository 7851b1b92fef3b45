package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** News about the game (a count above 0) has the page load its detail again. */
final class DetailRequestCallback implements JsonObjectCallback {
    final RecommendNewDetailActivity activity;

    DetailRequestCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null && json.optInt("count") > 0)
            activity.requestUpdateInfo();
    }
}
