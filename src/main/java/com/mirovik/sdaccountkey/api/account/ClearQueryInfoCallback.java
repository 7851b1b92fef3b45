/*
 * Wraps a caller's JSON callback so that a successful reply first wipes locally stored data for
 * one account id, then hands the result on unchanged. On errorCode 0 it removes nine per-account
 * keys built by AppHelper.buildKey, rewrites the comma-separated "ak_query_info" list without any
 * entry that mentions the id, and clears "crm_hightsndaid" if it holds that id. On any other code
 * nothing local changes.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ClearQueryInfoCallback implements JsonObjectCallback {

    final MultiAccountClient outer;
    final String              accountId;
    final JsonObjectCallback  callback;

    ClearQueryInfoCallback(MultiAccountClient outer, String accountId, JsonObjectCallback callback) {
        this.outer = outer;
        this.accountId = accountId;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int errorCode, String errorMessage, JSONObject response) {
        // remove the account data
        if ( errorCode == 0 ){
            String id = this.accountId;
            GlobalSettings.remove(AppHelper.buildKey(id, 4));
            GlobalSettings.remove(AppHelper.buildKey(id, 5));
            GlobalSettings.remove(AppHelper.buildKey(id, 6));
            GlobalSettings.remove(AppHelper.buildKey(id, 3));
            GlobalSettings.remove(AppHelper.buildKey(id, 0));
            GlobalSettings.remove(AppHelper.buildKey(id, 1));
            GlobalSettings.remove(AppHelper.buildKey(id, 7));
            GlobalSettings.remove(AppHelper.buildKey(id, 2));
            GlobalSettings.remove(AppHelper.buildKey(id, 8));
            AkApplication.ensureInit();
            // A null here means the list was never stored, so the rewrite is skipped and nothing
            // is written back.
            String currentQueryInfo = GlobalSettings.getString2("ak_query_info", null);
            if (currentQueryInfo != null) {
                String newQueryInfo = "";
                // Each comma-separated entry is a colon-separated group of ids, and an entry is
                // kept only if none of its ids equals this one; empty entries vanish. For example
                // "a:b,c,,b:d" with id "b" becomes "c,", since every kept entry gets a trailing
                // comma.
                String[] queryInfoArray = currentQueryInfo.split(",");
                for (int i = 0; i < queryInfoArray.length; i++) {
                    if (queryInfoArray[i].length() > 0) {
                        String[] accounts = queryInfoArray[i].split(":");
                        boolean canSkip = false;
                        for (int j = 0; j < accounts.length; j++) {
                            if (id.equals(accounts[j])) {
                                canSkip = true;
                                break;
                            }
                        }
                        if (!canSkip) {
                            newQueryInfo += queryInfoArray[i] + ",";
                        }
                    }
                }
                AkApplication.ensureInit();
                GlobalSettings.putString("ak_query_info", newQueryInfo);
            }
            if ( GlobalSettings.getString2("crm_hightsndaid", "").equals(id)){
                GlobalSettings.remove("crm_hightsndaid");
            }
        }

        // call back original callback
        if ( this.callback != null ){
            this.callback.onJsonObjectResult(errorCode,errorMessage, response);
        }
    }

}
