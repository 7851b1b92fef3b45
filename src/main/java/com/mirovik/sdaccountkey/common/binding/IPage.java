/*
 * Combines the loading, message-box and login contracts with navigation by path or link, finishing
 * with optional result data, SMS observer control, and access to the cache, application context,
 * chat service and an idling resource.
 */
package com.mirovik.sdaccountkey.common.binding;

import android.content.Context;

import com.mirovik.sdaccountkey.auth.manager.TestIdlingResource;
import com.quararex.mcommon.util.SmsHelper;

import java.util.Map;

/**
 * 页面扩展服务接口,这个服务接口的实现将可以支持Fragment和Activity两种实现
 */
public interface IPage extends ILoading, IMessageBox, ILogin {
    /**
     * 跳转到指定路径的Activity Or Fragment
     *
     * @param path 跳转路径
     */
    void go(String path);
    /**
     * Overload that passes an arbitrary params object and an ICallback along with the path.
     */
    void go(String path,Object params,ICallback callback);

    void replaceFragment(String path);

    void goUrl(String link);
    void goUrlWithParams(String uuidStr, String link);

    void finish();
    void finish(Map<String, Object> map);
    void openSmsObserver(SmsHelper smsHelper);

    void closeSmsObserver(SmsHelper smsHelper);

    ICache getCache();

    Context getApplicationContext();

    IChat getChatService();

    TestIdlingResource getIdlingResource();
}
