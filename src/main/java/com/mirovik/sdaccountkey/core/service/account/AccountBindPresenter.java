package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.accountManage.AccountBindCheckListener;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.JsonArrayCallback;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key service's requests about the pass accounts bound to the key: the list (with scores and locks), the lock
 * switches of one account (1 login, 2 static password, 3 coupons), the safe mode that locks them all, and unbinding.
 * Lists arrive as AccountInfo lists; the rest as the reply's data object.
 */
public class AccountBindPresenter extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/";
    public static final String BIND_INTERNAL_ERROR = "-1";
    public static final String BIND_COUNT_LIMITED = "-2";
    public static final String BIND_NUM_LIMITED = "-3";

    public AccountBindPresenter(Context context) {
        super(context);
    }

    private void accounts(final ListCallback callback) {
        getJsonArray(URL + "account_list", 937, null, new JsonArrayCallback() {
            @Override
            public void onJsonArrayResult(int returnCode, String returnMessage, JSONArray json) {
                List<AccountInfo> list = new ArrayList<AccountInfo>();
                for (int i = 0; json != null && i < json.length(); i++)
                    list.add(AccountInfo.fromJson(json.optJSONObject(i)));
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }

    private void setLock(String sndaId, int type, boolean on, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        if (sndaId != null)
            params.put("sndaId", sndaId);
        params.put("lockType", String.valueOf(type));
        params.put("flag", on ? "1" : "0");
        getJsonObject(URL + "set_lock", 937, params, callback);
    }

    private void account(String sndaId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        getJsonObject(URL + "account_detail", 937, params, callback);
    }

    public void loadAccounts(ListCallback callback) {
        accounts(callback);
    }

    public void refreshAccounts(ListCallback callback) {
        accounts(callback);
    }

    /** Whether one more account may be bound: at most 20 to a phone (BIND_COUNT_LIMITED beyond). */
    public void checkBindState(final AccountBindCheckListener listener) {
        listener.onBindCheckBegin();
        accounts(new ListCallback() {
            @Override
            public void onListResult(int returnCode, String returnMessage, List list) {
                if (returnCode != 0)
                    listener.onBindCheckFailed(BIND_INTERNAL_ERROR, null, returnMessage);
                else if (list.size() >= 20)
                    listener.onBindCheckFailed(BIND_COUNT_LIMITED, null, "绑定的账号已达上限");
                else
                    listener.onBindCheckSuccess();
            }
        });
    }

    public void getAllAccountLockList(ListCallback callback) {
        accounts(callback);
    }

    public void queryAccounts(ListCallback callback) {
        accounts(callback);
    }

    public void syncAccounts(ListCallback callback) {
        accounts(callback);
    }

    public void load(ListCallback callback) {
        accounts(callback);
    }

    public void queryLockStatus(ListCallback callback) {
        accounts(callback);
    }

    /** data: safeMode (1 when every account is locked), lockDays. */
    public void queryLockState(JsonObjectCallback callback) {
        getJsonObject(URL + "lock_state", 937, null, callback);
    }

    public void setLoginLock(String sndaId, boolean on, JsonObjectCallback callback) {
        setLock(sndaId, 1, on, callback);
    }

    public void setStaticPasswordLock(String sndaId, boolean on, JsonObjectCallback callback) {
        setLock(sndaId, 2, on, callback);
    }

    public void setCouponLock(String sndaId, boolean on, JsonObjectCallback callback) {
        setLock(sndaId, 3, on, callback);
    }

    public void setDianquanLock(String sndaId, boolean on, JsonObjectCallback callback) {
        setLock(sndaId, 3, on, callback);
    }

    public void getDianquanState(String sndaId, JsonObjectCallback callback) {
        account(sndaId, callback);
    }

    public void queryAccountStatus(String sndaId, JsonObjectCallback callback) {
        account(sndaId, callback);
    }

    /** Locks (or unlocks) the login and coupons of one account. */
    public void performUnlock(String sndaId, boolean lock, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("flag", lock ? "1" : "0");
        getJsonObject(URL + "switch_account", 937, params, callback);
    }

    /** Safe mode: locks (or unlocks) the login and coupons of every bound account. */
    public void toggleLock(String hint, boolean lock, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("flag", lock ? "1" : "0");
        getJsonObject(URL + "switch_account", 937, params, callback);
    }

    /** Switches the accounts of lockList that have not reached the state yet, trying each up to retries times. */
    public void retrySwitch(final boolean lock, final List lockList, final int retries, final ListCallback callback) {
        final List<AccountInfo> pending = new ArrayList<AccountInfo>();
        for (Object o : lockList)
            if (o instanceof AccountInfo && (((AccountInfo) o).getLockStatus() == 1) != lock)
                pending.add((AccountInfo) o);
        if (pending.isEmpty() || retries <= 0) {
            accounts(callback);
            return;
        }
        switchNext(lock, pending, retries, retries, callback);
    }

    private void switchNext(final boolean lock, final List<AccountInfo> pending, final int retries, final int left,
                            final ListCallback callback) {
        if (pending.isEmpty()) {
            accounts(callback);
            return;
        }
        final AccountInfo account = pending.get(0);
        performUnlock(account.getSndaId(), lock, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, org.json.JSONObject json) {
                if (returnCode == 0)
                    account.setLockStatus(lock ? 1 : 0);
                if (returnCode == 0 || left <= 1) {
                    pending.remove(0);
                    switchNext(lock, pending, retries, retries, callback);
                } else {
                    switchNext(lock, pending, retries, left - 1, callback);
                }
            }
        });
    }

    public void unbindAccount(String sndaId, String accountName, String password, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        if (password != null)
            params.put("password", password);
        getJsonObject(URL + "unbind", 937, params, callback);
    }
}
