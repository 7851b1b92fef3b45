package com.mirovik.sdaccountkey.keymanage.remote;

import android.content.Context;

import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import java.util.HashMap;
import java.util.Map;

/** The key service's requests about the user's static key (the fixed code the key screens ask for). */
public class RemoteKeyService {
    private static RemoteKeyService instance;
    private final Context context;

    private RemoteKeyService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RemoteKeyService getInstance(Context context) {
        if (instance == null)
            instance = new RemoteKeyService(context);
        return instance;
    }

    /** Sets the static key; id is the account the screen was opened for ("" for none), sent as sndaId. */
    public void setStaticKey(String key, String id, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("newKey", key);
        params.put("sndaId", id == null ? "" : id);
        new HttpRequest(context, 937).request("http://service.example/fk/key/static_key", params, callback);
    }
}
