package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyState;

/** Starts the dynamic key again: the key service's new seed is stored (as the key manager does) and put in the key's state. */
public class DongmiApi {
    private final DynamicKeyState state;
    private final Context context;

    public DongmiApi(DynamicKeyState state, Context context) {
        this.state = state;
        this.context = context;
    }

    public void initDongmi(final JsonObjectCallback callback) {
        final DynamicKeyData data = new DynamicKeyData();
        new DynamicPrefixRequest(data, context).execute((returnCode, returnMessage, json) -> {
            if (returnCode == 0) {
                state.seed = data.seed;
                state.serialNumber = data.sn;
                state.keyType = data.type;
                state.enabled = true;
                state.initialized = true;
            }
            callback.onJsonObjectResult(returnCode, returnMessage, json);
        });
    }
}
