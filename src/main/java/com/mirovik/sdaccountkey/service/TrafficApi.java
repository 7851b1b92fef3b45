/*
 * Reports a one-time client init to a tracking host and stores the returned trace id in
 * NetworkServiceApi.sTraceId. init checks a static flag, builds the address with formatedUrl, then
 * posts an Init body whose extendInfo is a new Ext; the success callback writes the trace id.
 */
package com.mirovik.sdaccountkey.service;

import android.util.Log;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.model.traffic.Ext;
import com.mirovik.sdaccountkey.model.traffic.Init;
import com.mirovik.sdaccountkey.model.traffic.TraceResponse;
import com.quararex.mcommon.util.ManifestUtil;

import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrafficApi {
    private static final String TAG = TrafficApi.class.getSimpleName();
    private static final String HOST = "https://adi.traffic.example/" ;
    /**
     * Set before the post is sent, so later calls in this process return early even if the first
     * request fails.
     */
    private static AtomicBoolean sIsInit = new AtomicBoolean(false);

    /**
     * Each call adds a new random uniqueId, so two addresses built here differ in that parameter;
     * the channel, market code and NetworkServiceApi's running and click ids are read at call
     * time.
     */
    private static String formatedUrl(String uri) {
        return new StringBuilder(HOST).append(uri)
                .append("?").append("uniqueId=").append(UUID.randomUUID())
                .append("&").append("channel=").append(urlEncode(ManifestUtil.getSuperChannel(App.getInstance())))
                .append("&").append("appChannel=").append(urlEncode(ManifestUtil.getMarketCode(App.getInstance())))
                .append("&").append("client_running_id=").append(urlEncode(NetworkServiceApi.sClientRunningId))
                .append("&").append("click_trace_id=").append(urlEncode(NetworkServiceApi.sClickTraceId))
                .toString();
    }

    public static void init(final Object tag) {
        Log.d(TAG, "init");
        if (sIsInit.get()) {
            return;
        }
        sIsInit.set(true);

        Init init = new Init();
        init.extendInfo = new Ext();

        String url = formatedUrl("adi/client/init");

        OperateHttp.postUrlencoded(tag, url, init.toUrlencoded(), new AbstractReqCallback<TraceResponse>(false) {

            @Override
            protected void onSuccess(TraceResponse response) {
                Log.d(TAG, "adi client init: " + response);
                NetworkServiceApi.sTraceId = response.traceId;
            }

        });
    }

    /**
     * Null, empty or an encoding failure all give an empty string, so every query parameter is
     * still present, just with no value.
     */
    private static String urlEncode(String str){
        try {
            if (str != null && !str.isEmpty()) {
                return URLEncoder.encode(str, "UTF-8");
            }
        } catch (Exception e) {

        }
        return "";
    }
}
