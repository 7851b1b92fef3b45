package com.mirovik.sdaccountkey.net.api;

import java.util.List;

/** Receives the login-history records (StringFieldHolder); an empty list when the query failed. */
public interface LoginHistoryCallback {
    void onLoginHistory(List list);
}
