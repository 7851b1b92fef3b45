/*
 * Registers the app with WeChat under WX_APP_ID each time this receiver gets a broadcast, building
 * a new API object for every call.
 */
package com.mirovik.sdaccountkey.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        push(context);
    }

    private void push(Context context) {
        // The app ID passed here is null because registerApp supplies it on the next line.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        wxapi.registerApp(ConfigConstants.WX_APP_ID);
    }
}
