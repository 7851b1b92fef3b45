/*
 * Callback that delivers a return code, a message and a result list.
 */
package com.mirovik.sdaccountkey.http;

import java.util.List;

public abstract interface ListCallback {
    public abstract void onListResult(int returnCode, String returnMessage, List list);
}
