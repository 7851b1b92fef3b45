/*
 * Receives query results from DBManager as a list, or a failure signal.
 */
package com.mirovik.sdaccountkey.business.me.message.db;

import java.util.List;

public interface QuerySubscribeCallback<T> {
    void onSuccess(List<T> list);

    void onFailed();
}
