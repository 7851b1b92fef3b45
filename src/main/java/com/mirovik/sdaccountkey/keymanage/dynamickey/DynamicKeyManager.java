package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.content.Context;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONObject;

/**
 * The dynamic key of the AndroidAnnotations screens: its data (seed, serial, type, switches) kept in the settings
 * (as DynamicKeyController keeps them), and the one-time password of the current 30-second step made from the seed.
 */
public class DynamicKeyManager {
    public DynamicKeyData keyData = new DynamicKeyData();
    /** The same data, under the name the refresh and prefix requests are given it. */
    public DynamicKeyData keyInfo = keyData;
    private final Context context;
    private AkDkpwdNative nativeKey;

    public DynamicKeyManager(Context context) {
        this.context = context;
    }

    public void init() {
        load();
    }

    public void load() {
        keyData.seed = GlobalSettings.getString2("ak_dk_seed_index", null);
        keyData.sn = GlobalSettings.getString2("ak_dk_sn_index", null);
        keyData.open = GlobalSettings.getBoolean2("ak_dynamic_key_open_pref", false);
        keyData.type = GlobalSettings.getInt2("ak_dk_type_index", 102);
        keyData.prefixEnabled = GlobalSettings.getBoolean2("ak_dk_prefix_enable_pref", false);
        keyData.timeOffset = AppHelper.getTimeOffset();
    }

    /** Switches the log-in protection (the dynamic key) of a bound account; on success it is kept as field 4 ("0" on). */
    public void switchDynamicKey(String account, boolean open, JsonObjectCallback callback) {
        new AccountBindPresenter(context).setLoginLock(account, open,
                AccountInfoUtil.keepField(account, 4, open ? "0" : "1", callback));
    }

    /** Sets the prefix typed before the password on the key service; an empty one removes it. */
    public void setPrefix(final String prefix, final JsonObjectCallback callback) {
        new DynamicPrefixRequest(keyInfo, context).setPrefix(prefix, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, JSONObject json) {
                if (code == 0 && prefix.length() == 0) {
                    keyInfo.prefixEnabled = false;
                    GlobalSettings.putBoolean("ak_dk_prefix_enable_pref", false);
                }
                callback.onJsonObjectResult(code, message, json);
            }
        });
    }

    public boolean isReady() {
        return keyData.seed != null;
    }

    /** The password of the step now, or null while there is no seed. */
    public AkDkPwdSwapData getPwdSwapData() {
        if (keyData.seed == null)
            return null;
        if (nativeKey == null)
            nativeKey = new AkDkpwdNative();
        return nativeKey.GetPassword(keyData.type, AppHelper.getServerTimeMillis() / 1000, keyData.seed.getBytes());
    }
}
