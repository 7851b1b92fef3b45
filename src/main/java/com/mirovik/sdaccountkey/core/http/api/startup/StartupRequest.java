package com.mirovik.sdaccountkey.core.http.api.startup;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.ResultListener;
import com.mirovik.sdaccountkey.core.http.api.PostRequest;

/** Tells the key service the "我的" tab started; the tab loads its data once the service answered with code 0. */
public class StartupRequest extends PostRequest {

    public StartupRequest(Context context) {
        super(context);
    }

    public void request(final ResultListener listener) {
        query("http://service.example/fk/key/startup", 937, null, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                if (((org.json.JSONObject) result).optInt("return_code", -1) == 0)
                    listener.onSuccess(result);
            }
        });
    }
}
