/*
 * Builds GET addresses on a utility host for user-agreement data: formatUrl joins the host, a
 * path, an optional sub-path, a fixed srcCode of 4 and any ApiParams, and the two query methods
 * fill those params and pass the address and the caller's typed callback to OperateHttp.get.
 */
package com.mirovik.sdaccountkey.service;

import android.text.TextUtils;

import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.model.AgreementResponse;
import com.mirovik.sdaccountkey.model.AgreementVersion;

import java.net.URLEncoder;

public class UtilityServerApi {

    /**
     * For example, path agreement/, uri version and non-null params give host +
     * agreement/version?srcCode=4& followed by params.toUrlString(); an empty or null uri adds
     * nothing after path, and null params end the address at srcCode=4.
     */
    public static String formatUrl(String path, String uri, ApiParams params) {
        String HOST = "https://utility.service.example/" ;
        StringBuilder builder = new StringBuilder(HOST) ;
        builder.append(path) ;
        if (!TextUtils.isEmpty(uri)) {
            builder.append(uri) ;
        }
        builder.append("?")
                .append("srcCode=").append(urlEncode("4")) ;
        if (null != params) {
            builder.append("&").append(params.toUrlString()) ;
        }
        return builder.toString() ;
    }

    private static String urlEncode(String str){
        try {
            if (str != null && !str.isEmpty()) {
                return URLEncoder.encode(str, "UTF-8");
            }
        } catch (Exception e) {

        }
        return "";
    }


    public static final String AGREEMENT = "agreement/";
    public static void queryAgreementVersion(Object tag, String scene,
                                             AbstractReqCallback<AgreementVersion> callback) {
        ApiParams params = new ApiParams();
        params.add("appId", "YOUR_APP_ID");
        params.add("scene", scene);
        // The version query sends channelCode and platform as empty strings, while queryAgreement
        // sends platform as android.
        params.add("channelCode", "");
        params.add("platform", "");
        String url = formatUrl(AGREEMENT, "version", params);
        OperateHttp.get(tag, url, callback, false);
    }

    public static void queryAgreement(Object tag, String scene, int version,
                                      AbstractReqCallback<AgreementResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("appId", "YOUR_APP_ID");
        params.add("scene", scene);
        params.add("platform", "android");
        params.add("version", version);
        String url = formatUrl(AGREEMENT, "all", params);
        OperateHttp.get(tag, url, callback, false);
    }

}
