package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The stopped logins arrived: one group per day, its entries as the group's children. */
final class LoadDataCallback implements JsonObjectCallback {

    final LoginLogAttackTrackActivity activity;

    LoadDataCallback(LoginLogAttackTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0 || json == null) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.groups.clear();
        activity.children.clear();
        JSONArray days = json.optJSONArray("days");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject day = days.optJSONObject(i);
            List<LoginLogEntry> entries = new ArrayList<LoginLogEntry>();
            JSONArray items = day.optJSONArray("list");
            for (int j = 0; items != null && j < items.length(); j++) {
                entries.add(LoginLogEntry.fromJson(items.optJSONObject(j)));
            }
            activity.groups.add(day.optString("date"));
            activity.children.put(day.optString("date"), entries);
        }
        activity.bindAdapter();
    }
}
