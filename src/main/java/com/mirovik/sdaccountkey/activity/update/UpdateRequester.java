package com.mirovik.sdaccountkey.activity.update;

import android.content.Context;

import com.mirovik.sdaccountkey.http.BaseHttpClient;
import com.mirovik.sdaccountkey.http.JsonCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the update server whether a newer version exists for this one (the client adds the
 * version). The reply's data gives the update type (0 none, 1 optional, 2 forced), version, package
 * url, file suffix, description and extra.
 */
public final class UpdateRequester extends BaseHttpClient {
    static final String URL = "https://update.example/fk/version/check";

    private UpdateRequester(Context context) {
        super(context);
    }

    /** source names where the check comes from ("menu", "main", "splash"). */
    public static void checkUpdate(Context context, final UpdateResultListener listener, String source) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("source", source);
        new UpdateRequester(context).getJson(URL, params, new JsonCallback() {
            @Override
            public void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
                UpdateInfo info = new UpdateInfo();
                JSONObject data = json == null ? null : json.optJSONObject("data");
                if (returnCode == 0 && json != null)
                    returnCode = json.optInt("return_code", -1);
                info.setErrorCode(returnCode);
                if (returnCode == 0 && data != null) {
                    info.setUpdateType(data.optInt("update_type", 0));
                    info.setHasUpdate(info.getUpdateType() > 0);
                    info.setVersion(data.optString("version"));
                    info.setUrl(data.optString("url"));
                    info.setFileSuffix(data.optString("file_suffix"));
                    info.setDescription(data.optString("description"));
                    info.setExtra(data.optString("extra"));
                }
                listener.onUpdateChecked(info);
            }
        });
    }
}
