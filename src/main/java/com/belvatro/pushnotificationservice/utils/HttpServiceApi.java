/*
 * Builds GET URLs for the app's backend and reports a push token to it. formatedUrl joins the base
 * address, "/api", a path and an optional type segment, then version fields, device fields once
 * the privacy flag is set, and any caller parameters. reportRomTypeToken sends the push ROM type
 * and token to the device-report endpoint, passing the response to the caller's callback.
 */
package com.belvatro.pushnotificationservice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belvatro.pushnotificationservice.wrapper.GPushWrapper;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ManifestUtil;
import com.quararex.mcommon.util.SystemInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpServiceApi {

    public static final String BASE_URL = "https://app.example";
    /**
     * Equals what formatedUrl builds for before "/userCommon" and type "/reportDeviceInfo",
     * without the query string.
     */
    public static final String reportDeviceUrl = BASE_URL+"/api/userCommon/reportDeviceInfo";

    /**
     * before and type are appended verbatim with no separator added; a null or empty type is
     * skipped.
     */
    public static String formatedUrl(Context context, String before, String type, ApiParams params) {
        final StringBuilder sb = new StringBuilder(BASE_URL);
        sb.append("/api");
        sb.append(before);
        if (!TextUtils.isEmpty(type)) {
            sb.append(type);
        }
        //必要参数
        // 应用机构代码
        sb.append("?src_code=4");
        sb.append("&app_version=");
        sb.append(urlEncode(ManifestUtil.getApkVersionName(context)));
        sb.append("&app_version_code=");
        sb.append(urlEncode(ManifestUtil.getApkVersionCode(context)));
        // 用户同意前不附带机器标识参数
        if (SystemInfo.isAgreePrivacyAgreement.get()) {
            // 系统信息
            SystemInfo info = new SystemInfo(context);
            // 设备号
            sb.append("&device_id=");
            sb.append(urlEncode(info.getDeviceId()));
            // 设备标识
            sb.append("&device_gid=");
            // IMEI and Wi-Fi MAC are joined before encoding, and URLEncoder leaves "_" unchanged,
            // so the value reads as "imei_mac".
            sb.append(urlEncode(info.getImei() + "_" + info.getWifiMac()));
            // 操作系统
            sb.append("&device_os=");
            sb.append(urlEncode(info.getOSVersion()));
            // 设备厂商
            sb.append("&device_manufacturer=");
            sb.append(urlEncode(info.getManufacture()));
            // 设备型号
            sb.append("&device_manuid=");
            sb.append(urlEncode(info.getPhoneModel()));
        }
        // Without params the URL ends after the fixed fields, with no trailing "&".
        if (params != null) {
            // 拼接url参数
            sb.append("&");
            sb.append(params.toUrlString());
        }
        return sb.toString();
    }

    private static String urlEncode(String input) {
        try {
            // Java always supports "UTF-8", so the fallback that sends the key with an empty value
            // is not expected to run.
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static void reportRomTypeToken(Context context, String token, Http.StringCallback callback) {
        L.e("GPush","gpush ROM_TYPE = "+GPushWrapper.ROM_TYPE+",,,,token = "+token);
        ApiParams params = new ApiParams();
        params.add("rom_type", GPushWrapper.ROM_TYPE);
        params.add("token", token);
        // The URL is built again for the request, so the logged URL comes from a separate call.
        L.e("GPush","gpush push url ="+ formatedUrl(context,"/userCommon","/reportDeviceInfo", params));
        Http.get(context, formatedUrl(context,"/userCommon","/reportDeviceInfo", params), callback);
    }

}
