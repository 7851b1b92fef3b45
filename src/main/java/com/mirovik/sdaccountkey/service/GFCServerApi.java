/*
 * Builds request URLs for a face-verification backend and makes the two face-verify calls.
 * formatUrl joins the base address, module and API name, then appends fixed query parameters.
 * These are the source code, app version name and code, device details once the privacy agreement
 * is accepted, a business version, an optional dispatch value and an optional session id. The
 * caller's parameters come last. faceVerifyInit and faceVerifyResult each fill ApiParams and send
 * the URL as a GET through OperateHttp.
 */
package com.mirovik.sdaccountkey.service;

import android.text.TextUtils;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.model.QrCodeFaceVerifyInitResponse;
import com.quararex.mcommon.util.ManifestUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;

import java.net.URLEncoder;

public class GFCServerApi {
    public static final String FACE_VERIFY = "/faceVerify/";

    public static String formatUrl(String module, String apiName, ApiParams apiParams) {
        StringBuilder strUrl = new StringBuilder();
        strUrl.append("https://gfc.mirovik.com/api");
        // module and apiName are joined without a separator, so FACE_VERIFY with "dy/init" gives a
        // path ending in /faceVerify/dy/init.
        strUrl.append(module);
        if (!TextUtils.isEmpty(apiName)) {
            strUrl.append(apiName);
        }

        strUrl.append("?srcCode=").append(urlEncode("8"));//app来源
        strUrl.append("&appVersion=").append(
                urlEncode(ManifestUtil
                        .getApkVersionName(App.getInstance()
                                .getApplicationContext())));
        strUrl.append("&appVersionCode=").append(
                urlEncode(ManifestUtil
                        .getApkVersionCode(App.getInstance()
                                .getApplicationContext())));

        // Device identifiers are only added after the privacy agreement flag is set; before that
        // the URL carries no device fields.
        if (SystemInfo.isAgreePrivacyAgreement.get()) {
            SystemInfo sysinfo = new SystemInfo(App.getInstance());
            strUrl.append("&deviceId=").append(urlEncode(sysinfo.getDeviceId()));
            // The gid is the IMEI and the Wi-Fi MAC joined by an underscore, so values "A" and "B"
            // give "A_B" before encoding.
            strUrl.append("&deviceGid=").append(urlEncode(sysinfo.getImei() + "_" + sysinfo.getWifiMac()));
            strUrl.append("&deviceOs=").append(urlEncode(sysinfo.getOSVersion()));
            strUrl.append("&deviceManufacturer=").append(urlEncode(sysinfo.getManufacture()));
            strUrl.append("&deviceTxzDeviceId=").append(urlEncode(sysinfo.getImei()));
            strUrl.append("&deviceManuId=").append(urlEncode(sysinfo.getPhoneModel()));
        }

        strUrl.append("&bizVersion=").append(
                urlEncode(ManifestUtil
                        .getApkVersionName(App.getInstance()
                                .getApplicationContext())));

        //add _dispath
        if (OperateHttp.appUpdateResponse != null && !StringUtil.isEmpty(OperateHttp.appUpdateResponse._dispath)) {
            strUrl.append("&_dispath=").append(urlEncode(OperateHttp.appUpdateResponse._dispath));
        }

        //add USERSESSID
        if (Session.getUserInfo() != null && !StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            strUrl.append("&USERSESSID=" + Session.getUserInfo().USERSESSID);
        }

        if (apiParams != null) {
            // Caller parameters go after every fixed field, joined by a single ampersand.
            strUrl.append("&").append(apiParams.toUrlString());
        }

        return strUrl.toString();
    }

    /**
     * Returns an empty string for null or empty input and when encoding throws, so a missing value
     * still yields the key with no value.
     */
    private static String urlEncode(String txt) {
        String encode = "";
        try {

            if (txt != null && !txt.isEmpty()) {
                encode = URLEncoder.encode(txt, "UTF-8");
            }
        } catch (Exception e) {
        }
        return encode;
    }

    /**
     * 二维码解析并获得orderNo和对应人脸id
     */
    public static void faceVerifyInit(Object tag, String codeContent, AbstractReqCallback<QrCodeFaceVerifyInitResponse> callback) {
        ApiParams apiParams = new ApiParams();
        apiParams.add("codeContent", codeContent);
        // Requires a logged-in session, since getUserInfo() is dereferenced here without a null
        // check.
        apiParams.add("authenToken", Session.getUserInfo().USERSESSID);
        String url = formatUrl(FACE_VERIFY, "dy/init", apiParams);
        OperateHttp.get(tag, url, callback);
    }

    /**
     * 上传给账号密钥人脸对比的验证结果
     */
    public static void faceVerifyResult(Object tag, String orderNo, String similarity, AbstractReqCallback<Void> callback) {
        ApiParams apiParams = new ApiParams();
        apiParams.add("orderNo", orderNo);
        apiParams.add("similarity", similarity);
        String url = formatUrl(FACE_VERIFY, "dy/verifyResult", apiParams);
        OperateHttp.get(tag, url, callback);
    }
}
