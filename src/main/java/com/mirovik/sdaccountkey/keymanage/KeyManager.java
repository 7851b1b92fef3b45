package com.mirovik.sdaccountkey.keymanage;

import android.content.Context;

import com.mirovik.sdaccountkey.ui.KeyChangeListener;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.core.account.ConsumeSwitchManager;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.keymanage.keys.PushLoginKey;
import com.mirovik.sdaccountkey.keymanage.statickey.StaticKeyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's keys, each under the name of the setting that switches it on ("ak_dynamic_key_pref": the dynamic key).
 * ("ak_consume_switch_open_pref": the spending lock, "ak_static_key_open_pref": the static password lock,
 * "pushlogin_key_pref": the log-in notice). A key is made and loaded from the settings the first time it is asked
 * for.
 */
public final class KeyManager {
    private static KeyManager instance;
    private final Context context;
    private final Map<String, Object> keys = new HashMap<String, Object>();
    private KeyChangeListener listener;

    private KeyManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The keys of the app (context may be null once the app runs: the app's own is taken). */
    public static synchronized KeyManager getInstance(Context context) {
        if (instance == null)
            instance = new KeyManager(context != null ? context : com.mirovik.sdaccountkey.AkApplication.getContext());
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getKey(String name) {
        Object key = keys.get(name);
        if (key == null && "ak_dynamic_key_pref".equals(name)) {
            DynamicKeyManager dynamicKey = new DynamicKeyManager(context);
            dynamicKey.init();
            keys.put(name, key = dynamicKey);
        } else if (key == null && "ak_consume_switch_open_pref".equals(name)) {
            keys.put(name, key = new ConsumeSwitchManager(context));
        } else if (key == null && "ak_static_key_open_pref".equals(name)) {
            keys.put(name, key = new StaticKeyManager(context));
        } else if (key == null && "pushlogin_key_pref".equals(name)) {
            keys.put(name, key = new PushLoginKey(context));
        }
        return (T) key;
    }

    public <T> T getManager(String name) {
        return getKey(name);
    }

    /** Drops the keys made so far: each is loaded from the settings again when next asked for. */
    public synchronized void refresh() {
        keys.clear();
    }

    public void setListener(KeyChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Queries the bound accounts and keeps them: "ak_query_info" ("sndaId:name," each), each account's dynamic key
     * and spending lock (AccountInfoUtil.buildPrefKey 4 and 6), and "ak_query_login_consume" once it is done.
     */
    public void queryLoginConsume(final JsonObjectCallback callback) {
        new AccountBindPresenter(context).queryAccounts(new ListCallback() {
            @Override
            public void onListResult(int returnCode, String returnMessage, List list) {
                if (returnCode == 0 && list != null) {
                    StringBuilder info = new StringBuilder();
                    for (Object o : list) {
                        AccountInfo a = (AccountInfo) o;
                        info.append(a.getSndaId()).append(':').append(a.getName()).append(',');
                        PreferenceUtil.putString(AccountInfoUtil.buildPrefKey(a.getSndaId(), 4), a.getLoginLock() == 1 ? "0" : "1");
                        PreferenceUtil.putString(AccountInfoUtil.buildPrefKey(a.getSndaId(), 6), a.getCouponLock() == 1 ? "1" : "0");
                    }
                    PreferenceUtil.putString("ak_query_info", info.toString());
                    PreferenceUtil.putBoolean("ak_query_login_consume", true);
                }
                callback.onJsonObjectResult(returnCode, returnMessage, null);
            }
        });
    }
}
