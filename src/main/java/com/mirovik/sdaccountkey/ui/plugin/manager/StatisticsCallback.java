/*
 * Logs the request URL and the response, cast to String, under the submitIMLog tag.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.util.Log;

final class StatisticsCallback extends com.a.b.c {

    @Override
    public final void a(String url, Object result, com.a.b.d info) {
        Log.i("submitIMLog", "submitIMLog request url[" + url + "]"
                + ", response: " + (String) result);
    }

}
