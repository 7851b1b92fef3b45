// Stand-in for the Baidu social share SDK's WeChat helper, not the real library: hands WeChat's callback
// intent to the served WeChat OpenSDK, which calls the given handler with the share result.
package com.baidu.cloudsdk.social.core.util;

import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WeixinResponseCallback;

public class Weixin {
    public static boolean handleIntent(Intent intent, WeixinResponseCallback callback) {
        return WXAPIFactory.createWXAPI(callback.activity, null, false).handleIntent(intent, callback);
    }
}
