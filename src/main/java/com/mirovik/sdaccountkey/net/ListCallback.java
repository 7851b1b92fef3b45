package com.mirovik.sdaccountkey.net;

import java.util.List;

/** The list result of a request; it is also an http.ListCallback. */
public interface ListCallback extends com.mirovik.sdaccountkey.http.ListCallback {
    void onList(int returnCode, String returnMessage, List list);

    @Override
    default void onListResult(int returnCode, String returnMessage, List list) {
        onList(returnCode, returnMessage, list);
    }
}
