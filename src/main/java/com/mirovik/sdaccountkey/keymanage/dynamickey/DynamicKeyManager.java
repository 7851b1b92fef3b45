package com.mirovik.sdaccountkey.keymanage.dynamickey;

import android.content.Context;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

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
