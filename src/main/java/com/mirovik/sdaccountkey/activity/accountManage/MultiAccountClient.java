package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The pass accounts bound to this phone, as the TXZ account manager shows them: one list the app shares
 * (getAccounts), and the query that asks the key service for them (queryAccounts). A successful query stores them
 * under "ak_query_info" as "sndaId:displayName:displayName" entries, and per account (buildPrefKey) field 4
 * "1" when its login is locked, field 6 "0" when its coupons are locked; a failed one leaves the stored list as it was.
 */
final class MultiAccountClient {
    private static final List ACCOUNTS = new ArrayList(0);

    private MultiAccountClient() {
    }

    static List getAccounts() {
        return ACCOUNTS;
    }

    /** The callback hears the query's code and message (no data: the accounts are in the settings). */
    static void queryAccounts(final JsonObjectCallback callback) {
        new AccountBindPresenter(AkApplication.getAppContext()).queryAccounts(new ListCallback() {
            @Override
            public void onListResult(int returnCode, String returnMessage, List list) {
                if (returnCode == 0) {
                    StringBuilder info = new StringBuilder();
                    for (Object item : list) {
                        AccountInfo account = (AccountInfo) item;
                        String id = account.getSndaId();
                        info.append(info.length() == 0 ? "" : ",").append(id).append(':')
                                .append(account.getName()).append(':').append(account.getName());
                        GlobalSettings.putString(TXZAccountBaseActivity.buildPrefKey(id, 4), account.getLoginLock() == 1 ? "1" : "0");
                        GlobalSettings.putString(TXZAccountBaseActivity.buildPrefKey(id, 6), account.getCouponLock() == 1 ? "0" : "1");
                    }
                    GlobalSettings.putString("ak_query_info", info.toString());
                }
                callback.onJsonObjectResult(returnCode, returnMessage, null);
            }
        });
    }
}
