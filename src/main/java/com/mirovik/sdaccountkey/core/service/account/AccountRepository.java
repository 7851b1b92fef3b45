package com.mirovik.sdaccountkey.core.service.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.TicketHttpClient;

/** The key service client the dynamic-password page holds (the bean the generated page injects). */
public class AccountRepository extends TicketHttpClient {
    public AccountRepository(Context context) {
        super(context);
    }
}
