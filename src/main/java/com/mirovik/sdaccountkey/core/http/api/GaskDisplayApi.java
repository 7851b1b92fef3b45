package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.ResultListener;

/** How the G问 entry of the "我的" tab shows: the reply's data object (gaskDisplay, and gaskDisplayUrl for a web page). */
public class GaskDisplayApi extends PostRequest {

    public GaskDisplayApi(Context context) {
        super(context);
    }

    public void query(final ResultListener listener) {
        query("https://gask.example/fk/app/display", 932, null, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                org.json.JSONObject data = ((org.json.JSONObject) result).optJSONObject("data");
                if (data != null)
                    listener.onSuccess(data);
            }
        });
    }
}
