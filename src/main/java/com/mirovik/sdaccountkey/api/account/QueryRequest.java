/*
 * Sends key service query requests through the inherited ticket client, each with a QueryType
 * parameter and its own reply callback. A full query with Options 9 goes to a BalanceInfoCallback,
 * and a per-account query carrying SndaId goes to a SwitchInfoCallback.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

public class QueryRequest extends TicketHttpClient {
    static final String TAG = QueryRequest.class.getSimpleName();

    public QueryRequest(Context context) {
        super(context);
    }

    public final void queryAll(BalanceListener balanceListener) {
        Map params = new HashMap();
        params.put("QueryType", "20000");
        params.put("Options", "9");
        super.getJsonObject("https://keyservice.example/fk/keyservice/query", 937, params, new BalanceInfoCallback(this, balanceListener));
    }

    public final void queryByAccountId(String accountId, SwitchInfoListener switchInfoListener) {
        Map params = new HashMap();
        params.put("QueryType", "200");
        // The account id is passed both as a request parameter and to the reply callback.
        params.put("SndaId", accountId);
        super.getJsonObject("https://keyservice.example/fk/keyservice/query", 937, params, new SwitchInfoCallback(this, accountId, switchInfoListener));
    }
}
