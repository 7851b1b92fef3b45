package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.ResultListener;

/** The user's coupon accounts (data: points_account, each with an amount, or a credit_account_promt text). */
public class PrivilegeRepository extends PostRequest {

    public PrivilegeRepository(Context context) {
        super(context);
    }

    public void query(ResultListener listener) {
        query("http://wallet.example/fk/app/points/query", 937, null, listener);
    }
}
