/*
 * Tracks and drives the app's login state through static flags shared by every caller: autoLogin
 * rechecks a cached session with the server, while the SMS and carrier-token methods obtain a new
 * one. Each server-confirmed login passes through afterGetSession, which stores the user in
 * Session, starts the real-name, GGuanJia and chat follow-up requests, and only then sets isLogin.
 * logout reverses this on the UI thread when isLogin is set, tearing down GGuanJia, chat, cookies
 * and web preferences. Callers learn results through LoginCallback, where 0 means success and
 * failures carry -1 or the server's return code cast to int.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.dynamickey.DynamicPassword;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.CacheUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model.gguanjia.LoginRsp;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 登录模块相关接口
 * </p>
 */
public class LoginServiceApi {

    private static final String TAG = "LoginServiceApi";

    public static String SMS_TYPE_BIND = "1";// 绑定手机
    public static String SMS_TYPE_LOGIN = "2";// 短信登录
    public static String SMS_TYPE_REGIST = "3";// 注册
    public static String SMS_TYPE_VERIFY_ONLY = "4";// 仅验证

    public static int SMS_CHANNEL_TEXT = 1;
    public static int SMS_CHANNEL_VOICE = 2;

    // 当前登录状态，run on ui thread
    private static boolean isLogin = false;
    // 正在登录
    private static boolean isLogining = false;
    /**
     * Set after the first successful autoLogin and cleared nowhere in this class, including
     * logout. Once it is set, autoLogin returns early without calling its callback whenever the
     * cached session ID is present and isLogin is false.
     */
    private static boolean autoLogined = false;

    /**
     * 自动登录
     * 
     * @param context
     * @param callback
     */
    public static void autoLogin(final Context context, final LoginCallback callback) {
        // Delegates with autoToLogin true, so the base class's failure handling gets the true
        // setting.
        autoLogin(context, callback, true);
    }

    /**
     * 自动登录
     * 
     * @param context
     * @param callback
     * @param autoToLogin
     */
    public static void autoLogin(final Context context, final LoginCallback callback,
            final boolean autoToLogin) {
        // Reloads the value from getCachedUserInfo into Session on every call, so the checks below
        // and the server check read the persisted user rather than whatever was in memory.
        Session.setUserInfo(Session.getCachedUserInfo());
        L.d(TAG, "autoLogin context=" + context + ", callback=" + callback + ",isLogin=" + isLogin
                + ",userInfo= " + Session.getUserInfo());
        // 用户未登陆
        if (Session.getUserInfo() != null && StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            isLogin = false;
            if (callback != null)
                callback.callback(-1, "登录失败", null);
            return;
        }

        // 用户已登陆
        if (isLogin) {
            if (callback != null)
                callback.callback(0, "success", Session.getUserInfo());
            return;
        }

        // After an earlier success, a call that finds isLogin false stops here and never invokes
        // callback, so callers such as MainService get neither success nor failure in that case.
        if (autoLogined) {
            return;
        }
        // Set before the request, so a second call made while the check is pending takes the
        // isLogin branch above and reports success at once. It also lets logout in the failure
        // path below pass its isLogin guard and actually tear the session down.
        isLogin = true;
        NetworkServiceApi.checkSessionLogin(LoginServiceApi.class,
                new AbstractReqCallback<Void>() {

                    @Override
                    protected void onSuccess(Void t) {
                        UserLoginResponse userinfo = Session.getUserInfo();
                        L.d(TAG, "autoLogin UserInfo ="
                                + (userinfo == null ? "null" : userinfo.toString()) + ",isLogin="
                                + isLogin);
                        // Passes an empty phone, so afterGetSession skips the cached-phone update
                        // and only refreshes session state and the follow-up logins.
                        LoginServiceApi.afterGetSession(context, userinfo, "");
                        if (callback != null) {
                            callback.callback(0, "success", Session.getUserInfo());
                        }
                        // 自动登录成功 清除上传头像缓存
                        CacheUtil.getInstance().deleteCache("UploadImgToken-avatar");
                        CacheUtil.getInstance().deleteCache("UploadImgToken-resource");
                        autoLogined = true;
                    }

                    @Override
                    public void onFailure(com.mirovik.sdaccountkey.common.network.ServiceException e) {
                        // Set before super.onFailure runs, so the base class's failure handling
                        // sees the caller's choice; login passes false, while the two-argument
                        // overload passes true.
                        super.setAutoToLogin(autoToLogin);
                        super.onFailure(e);
                        // Only this return code leads to logout before the callback. For any other
                        // failure isLogin is cleared and the callback gets the failure's code.
                        if (e.getReturnCode() == -10315777L) {
                            // logout still finds isLogin true from before the request, so it
                            // clears the session on the UI thread and then runs this callback,
                            // which records the lost-login scene and reports -1.
                            logout(context, new LogoutCallback() {
                                @Override
                                public void callback() {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("value", "daoyu_login_lost");
                                    map.put("position", "loginServiceApi.failed");
                                    map.put("setScene", "true");
                                    GLog.onEvent(context, "ProtocolScene", map);
                                    ProtocolHelper.getInstance().setScene("daoyu_login_lost");
                                    if (callback != null) {
                                        callback.callback(-1, "登录过期", null);
                                    }
                                }
                            });
                        } else {
                            isLogin = false;
                            if (callback != null) {
                                // The long return code is narrowed to int; codes such as -10315777
                                // fit unchanged, while values beyond int range would wrap.
                                callback.callback((int) e.getReturnCode(), e.getReturnMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Callers in this class pass 0 and the user on success, and on failure -1 or the server return
     * code with a null user.
     */
    public interface LoginCallback {
        void callback(int resultCode, String message, UserLoginResponse userInfo);
    }

    /**
     * Runs autoLogin with autoToLogin false. callback is invoked directly only on success; on
     * failure it is wrapped in a UILoginCallback and the login page is opened instead. After an
     * earlier auto-login success, autoLogin's early return means neither branch runs.
     */
    public static void login(final Activity activity, final LoginCallback callback) {
        L.d(TAG, "login activity=" + activity + ", callback=" + callback + ",isLogin=" + isLogin);
        // The failure branch checks this reference and skips opening the login page once it has
        // been cleared.
        final WeakReference wrActivity = new WeakReference(activity);
        L.d(TAG, "LoginServiceApi.autoLogin 05");
        autoLogin(activity, new LoginCallback() {
            @Override
            public void callback(int resultCode, String message, UserLoginResponse userInfo) {
                L.d(TAG, "login.autoLogin resultCode=" + resultCode + ",userInfo=" + userInfo);
                if (resultCode != 0) {
                    if (wrActivity.get() != null) {
                        ThreadUtil.runOnUiThread(activity, new Runnable() {
                            @Override
                            public void run() {
                                UILoginCallback callbackWrap = new UILoginCallback(callback);
                                Map<String, String> map = new HashMap<>();
                                map.put("value", "daoyu_login_lost");
                                map.put("position", "loginServiceApi");
                                map.put("setScene", "true");
                                GLog.onEvent(activity, "ProtocolScene", map);
                                ProtocolHelper.getInstance().setScene("daoyu_login_lost");
                                // 跳转到登录页
                                LoginHelperActivity.go(activity, true, 1);
                            }
                        });
                    }
                } else {
                    if (callback != null) {
                        callback.callback(resultCode, message, userInfo);
                    }
                }
            }
        }, false);
    }

    /**
     * Forwards to ServiceChatApi.clearLoginStatus on the UI thread; isLogin and Session are left
     * untouched.
     */
    public static void clearLoginStatus(final Context context) {
        ThreadUtil.runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                ServiceChatApi.clearLoginStatus();
            }
        });
    }

    /**
     * Removes every cookie held by the com.tencent.smtt cookie store and flushes the change, so
     * the next account starts without the previous account's cookies.
     */
    private static void resetCookies(Context context) {
        // 为了避免客户端切换账号Cookie卡存在一些问题,在这里增加清理Cookies的方法
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        // Relies on the createInstance call above, which must run before
        // CookieSyncManager.getInstance can be used.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * When not logged in, runs callback at once and does nothing else. Otherwise it clears isLogin
     * immediately and does the teardown on the UI thread, where callback runs after cookies are
     * reset but before the web preferences are cleared.
     */
    public static void logout(final Context context, final LogoutCallback callback) {
        Log.d(TAG,
                "logout session="
                        + (Session.getUserInfo() == null ? "null" : Session.getUserInfo().USERSESSID));
        if (!isLogin) {
            if (callback != null) {
                callback.callback();
            }
            return;
        }
        // Cleared synchronously as well as inside the Runnable, so a second logout made before the
        // Runnable runs returns through the guard above instead of queuing another teardown.
        isLogin = false;
        ThreadUtil.runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                isLogin = false;
                Session.setUserInfo(new UserLoginResponse());
                Session.setIsSessionValid(false);
                DynamicPassword.reset();
                GGuanJiaApi.stopService(context);
                LoginRsp redata = GGuanJiaServerApi.getLoginInfo();
                // The GGuanJia server logout is sent only when its stored login info has a phone.
                // The stored info is replaced with an empty LoginRsp only if that request
                // succeeds; failures are only logged.
                if (redata != null && !StringUtil.isEmpty(redata.Phone)) {
                    GGuanJiaServerApi.logout(new Object(), new AbstractReqCallback<Void>(false) {
                        @Override
                        protected void onSuccess(Void v) {
                            GGuanJiaServerApi.setLoginInfo(new LoginRsp());
                        }

                        @Override
                        public void onFailure(ServiceException e) {
                            Log.d(TAG,
                                    "logout:" + e.getReturnCode() + ", " + e.getReturnMessage());
                        }
                    });
                }
                ServiceChatApi.logout(context);
                ServiceChatApi.destroy();
                // logout 清除Cookie
                resetCookies(context);
                if (callback != null) {
                    callback.callback();
                }
                // Cleared after callback on the same thread, so code inside callback still sees
                // the web preferences.
                SharedPreferencesUtil.getWebSave().clear();
            }
        });
    }

    /**
     * Only callback must be implemented; cancel has an empty default and is not called anywhere in
     * this class.
     */
    public static abstract class LogoutCallback {
        public void cancel() {

        }

        public abstract void callback();
    }

    /**
     * Requires Session to hold a user, because USERSESSID is read from it to start the chat login.
     */
    public static void doChatLogin(final Context context, final ServiceChatApi.ChatCallback chatCallback) {
        L.d(TAG,
                "doChatLogin context=" + context + ",sessionid="
                        + (Session.getUserInfo() == null ? "null" : Session.getUserInfo().USERSESSID));
        ServiceChatApi.autologin(context, Session.getUserInfo().USERSESSID, chatCallback);
    }

    /**
     * Unlike the two validate methods, this one does not post to the UI thread or touch
     * isLogining. callback must be non-null, because every outcome is reported to it without a
     * check.
     */
    public static void doDaoyuUpGoingSmsLogin(final Context context, Object httpTag,
            final String phone, String smsSession,
            final AbstractReqCallback<UserLoginResponse> callback) {
        NetworkServiceApi.upGoingSmsLogin(httpTag, phone, smsSession,
                new AbstractReqCallback<UserLoginResponse>(false) {
                    @Override
                    protected void onSuccess(final UserLoginResponse t) {
                        // A successful call with a null body becomes onFailure with code -1, so
                        // callback gets exactly one of onResponse or onFailure.
                        if (t != null) {
                            L.d(TAG,
                                    "autoLogin doUserPlatformLogin userinfo="
                                            + t.toString()
                                            + ",isLogin="
                                            + isLogin);
                            // Passes the phone so that afterGetSession caches it with country code
                            // 86 when it is non-empty.
                            LoginServiceApi.afterGetSession(context, t, phone);
                            callback.onResponse(t);
                        } else {
                            callback.onFailure(new com.mirovik.sdaccountkey.common.network.ServiceException(
                                    -1L, "app登陆失败"));
                        }
                    }

                    @Override
                    public void onFailure(
                            com.mirovik.sdaccountkey.common.network.ServiceException e) {
                        // Base failure handling runs first, and then the same exception is
                        // forwarded unchanged.
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Sends the SMS code check from the UI thread. Success stores the session through
     * afterGetSession and reports 0 with "success."; every failure resets isLogining and reports
     * through callback.
     */
    public static void doDaoyuValidateSmsCodeLogin(final Context context, final Object httpTag,
            final String phone, final String smscode, final LoginCallback callback) {
        ThreadUtil.runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                NetworkServiceApi.validateSmsCodeLogin(httpTag, phone, smscode,
                        new AbstractReqCallback<UserLoginResponse>() {
                            @Override
                            protected void onSuccess(final UserLoginResponse t) {
                                // A null response is reported to callback as a failure and
                                // clears isLogining.
                                if (t == null) {
                                    isLogining = false;
                                    if (callback != null) {
                                        callback.callback(-1, "app登陆失败", null);
                                    }
                                    return;
                                }
                                L.d(TAG,
                                        "autoLogin doUserPlatformLogin userinfo="
                                                + t.toString()
                                                + ",isLogin="
                                                + isLogin);
                                LoginServiceApi.afterGetSession(context, t, phone);
                                if (callback != null) {
                                    callback.callback(0, "success.", t);
                                }
                            }

                            @Override
                            public void onFailure(
                                    com.mirovik.sdaccountkey.common.network.ServiceException e) {
                                // Return code -10315911 bypasses the base class's failure handling
                                // and leaves the reaction to callback; every other code gets the
                                // default handling first.
                                if (e.getReturnCode() != -10315911L) {
                                    super.onFailure(e);
                                }
                                isLogining = false;
                                if (callback != null) {
                                    callback.callback((int) e.getReturnCode(), e.getReturnMessage(),
                                            null);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Follows the same flow as doDaoyuValidateSmsCodeLogin, but verifies a carrier token instead
     * of an SMS code and also logs the result as a PV event.
     */
    public static void doValidateCmccTokenLogin(final Context context, final Object httpTag, final String token,
                                            final LoginCallback callback) {
        ThreadUtil.runOnUiThread(context, new Runnable() {
            @Override
            public void run() {
                NetworkServiceApi.validateCmccPhoneLogin(httpTag, token,
                        new AbstractReqCallback<UserLoginResponse>() {
                            @Override
                            protected void onSuccess(final UserLoginResponse t) {
                                if (t == null) {
                                    isLogining = false;
                                    if (callback != null) {
                                        callback.callback(-1, "app登陆失败", null);
                                    }
                                    return;
                                }
                                L.d(TAG, "validateCmccPhoneLogin userinfo=" + t.toString()
                                        + ",isLogin=" + isLogin);
                                PvLog.onTripartiteResult("CMCC_Login",
                                        "daoyu_cmcc_login_result", t.toString(), "resultCode: ");
                                // A null phone leaves the cached login phone untouched, because
                                // afterGetSession updates it only for a non-empty phone.
                                LoginServiceApi.afterGetSession(context, t, null);
                                if (callback != null) {
                                    callback.callback(0, "success.", t);
                                }
                            }

                            @Override
                            public void onFailure(ServiceException e) {
                                // As in the SMS flow, -10315911 skips the base handling, so only
                                // callback reacts to it.
                                if (e.getReturnCode() != -10315911L) {
                                    super.onFailure(e);
                                }
                                isLogining = false;
                                if (callback != null) {
                                    callback.callback((int) e.getReturnCode(), e.getReturnMessage(),null);
                                }
                            }
                        });
            }
        });
    }

    /**
     * @param context
     * @param userinfo
     * @param phone
     */
    private static void afterGetSession(final Context context, final UserLoginResponse userinfo,
            final String phone) {
        // Shared success step for every server-confirmed login. The user is stored in Session and
        // marked valid before the follow-up requests start, and isLogin and isLogining are updated
        // only at the end.
        SharedPreferencesCache.getDefault().save("UserImsi", "nosimcard");
        Session.setIsSessionValid(true);
        Session.setUserInfo(userinfo);
        // 缓存登录手机号
        if (!StringUtil.isEmpty(phone)) {
            // Updates the cached login record: the avatar is copied only when userinfo is
            // non-null, while the phone and the fixed country code 86 are always written.
            CachLoginUserInfo cachLoginUserInfo = Session.getCachLoginUserInfo();
            if (userinfo != null) {
                cachLoginUserInfo.headpic = userinfo.headpic;
            }
            cachLoginUserInfo.phone = phone;
            cachLoginUserInfo.countryCode = "86";
            Session.setCachLoginUserInfo(cachLoginUserInfo);
        }
        // Real-name info is requested asynchronously and stored in Session later, so it may still
        // be absent when callers receive their success callback.
        getRealInfo();

        LoginManager.doGGuanJiaLogin();
        LoginManager.doChatLogin();

        // autoLogin already set this true before its request; the SMS and token paths first set it
        // here.
        isLogin = true;
        isLogining = false;
    }

    /**
     * Each call uses a fresh request tag and posts the request to the UI thread. A response
     * replaces the real-name info in Session, and failures get only the base class's handling.
     */
    private static void getRealInfo() {
        final Object httpTag = new Object();
        ThreadUtil.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                NetworkServiceApi.getRealInfo(httpTag,
                        new AbstractReqCallback<GetRealNameResponse>() {
                            @Override
                            protected void onSuccess(GetRealNameResponse t) {
                                Session.setRealInfo(t);
                            }

                            @Override
                            public void onFailure(
                                    com.mirovik.sdaccountkey.common.network.ServiceException e) {
                                super.onFailure(e);
                            }
                        });
            }
        });
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static boolean isLogining() {
        return isLogining;
    }

}
