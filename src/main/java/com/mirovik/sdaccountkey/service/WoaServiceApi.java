/*
 * Wraps the OpenAPI SDK's static calls for mobile-number login: SDK init, auto-login, logout, SMS
 * code submission and verification, upgoing SMS, ticket fetch, country codes, and verification and
 * login feedback. Each login method hands the SDK an anonymous callback, which turns its result
 * into this class's LoginCallback, TicketCallback or GetUpgoingLoginSmsCallback. The SMS flow has
 * two steps: submitSmsLoginPhoneNumber reports a uuid, and smsVerifyCodeLogin is then called with
 * that uuid, the received code and the same phone. On a zero code, both code-based logins report
 * success back to the SDK before passing the result on. getCountryCodes instead fills two
 * caller-supplied lists in place.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.business.login.Country;
import com.mirovik.sdaccountkey.business.login.LetterIndex;
import com.mirovik.sdaccountkey.common.util.CnToSpell;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.AutoLoginCallBack;
import com.quararex.woa.android.callback.CustomMobileLoginCallBack;
import com.quararex.woa.android.callback.GetMobileLoginSmsCallBack;
import com.quararex.woa.android.callback.MobileLoginCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WoaServiceApi {
    private static final String TAG = WoaServiceApi.class.getSimpleName();
    /**
     * SDK result code that submitSmsLoginPhoneNumber treats as success; its callback rewrites it
     * to 0 before passing it on.
     */
    private static final int WOA_SMSSEND_CODE = -10801102;

    /**
     * Static and shared by all calls. It starts empty and is overwritten with the session from
     * every autoLogin result, whether that result succeeded or not.
     */
    static String tmpSession = "";

    /**
     * WOA SDK初始化
     * @param context
     */
    public static void init(Context context) {
        OpenAPI.init(context);
    }

    public interface LoginCallback {
        /**
         * 处理登录结果
         * @param code
         * @param message
         * @param uuid
         * @param sessionId
         */
        void handleLoginCallback(int code, String message, String uuid, String sessionId);

    }

    /**
     * 自动登录
     * @param context
     * @param callback
     */
    public static void autoLogin(Context context, final LoginCallback callback) {
        Log.d(TAG, "autoLogin :context=" + context);
        // Every result is forwarded unchanged, failures included. The uuid is always the empty
        // string because auto-login supplies only a session.
        OpenAPI.mobileAutoLogin(new AutoLoginCallBack() {
            @Override
            public void callBack(int code, String message, String session) {
                Log.d(TAG, "mobileAutoLogin code:" + code + ", message=" + message);
                tmpSession = session;
                callback.handleLoginCallback(code, message, "", session);

            }
        }, false, context, null);
    }

    /**
     * 注销回调
     */
    public abstract static class LogoutCallback {
        /**
         * Default no-op; logout only ever calls callback(), never this.
         */
        public void cancel() {
        }

        //回调函数
        public abstract void callback();
    }

    /**
     * 注销
     * @param context
     * @param callback
     */
    public static void logout(Context context, final LogoutCallback callback) {
        Log.d(TAG, "logout :context=" + context);
        // Local login data is cleared before the callback runs, so the callback already sees the
        // logged-out state. A null callback is allowed.
        OpenAPI.clearMobileLoginData(context);
        if (callback != null) {
            callback.callback();
        }
    }

    /**
     * 上行短信验证结果及登录接口
     * @param callback
     * @param ctx
     * @param uuid
     * @param loginedPhone
     */
    public static void verifyUpgoingSmsResult(final LoginCallback callback, final Context ctx,
                                              final String uuid, String loginedPhone) {
        // With a null callback or context this returns without calling the SDK, so the caller gets
        // no result at all.
        if (callback == null || ctx == null)
            return;
        MobileLoginCallBack mobileLoginCall = new MobileLoginCallBack() {
            @Override
            public void callBack(int code, String message, String session) {
                // Only code 0 is reported to the SDK as a successful login. Every code, including
                // failures, is still passed to the callback with the caller's uuid.
                if (code == 0)
                    OpenAPI.loginFeedBack(ctx, true, code, session);
                callback.handleLoginCallback(code, message, uuid, session);

            }
        };

        OpenAPI.verifyMobileLoginSms(mobileLoginCall, ctx, uuid, "", true, loginedPhone);
    }

    /**
     * 获取WOA认证的Ticket
     */
    public abstract static class TicketCallback {
        /**
         * Package-private; getTicket calls it whenever auto-login returns a non-zero code.
         */
        void cancel() {
        }

        //回调函数
        public abstract void getTicket(String ticket);
    }

    /**
     * Reuses SDK auto-login: on code 0 the returned session is handed over as the ticket,
     * otherwise cancel() runs. A null callback is tolerated in both branches.
     */
    public static void getTicket(Activity activity, final TicketCallback callback) {
        Log.d(TAG, "getTicket :activity=" + activity);
        OpenAPI.mobileAutoLogin(new AutoLoginCallBack() {
            @Override
            public void callBack(int code, String message, String session) {

                Log.d(TAG, "getTicket code:" + code + ", message=" + message);

                if (code == 0) {//成功
                    if (callback != null) callback.getTicket(session);
                } else if (callback != null)
                    callback.cancel();
            }
        }, false, activity, null);
    }

    /**
     * @param callback  回调函数
     * @param ctx       Context对象
     * @param phone     请求过验证码的电话号码
     * @param verifyCode 短信验证码
     * @param uuid       下行短信uuid
     */

    public static void smsVerifyCodeLogin(final LoginCallback callback, final Context ctx,String verifyCode,
                                          final String uuid, String phone) {
        Log.d(TAG, "smsVerifyCodeLogin :ctx=" + ctx + ", phone=" +
                phone);
        if (callback == null || ctx == null)
            return;
        CustomMobileLoginCallBack customMobileLoginCall = new CustomMobileLoginCallBack() {
            @Override
            public void callBack(int code, String msg, String uuid, String session) {
                Log.d(TAG, "smsVerifyCodeLogin callBack code[" + code + "] msg[" + msg
                        + "] uuid[" + uuid + "]");
                // As in verifyUpgoingSmsResult, success feedback is sent only for code 0, before
                // the result is forwarded.
                if (code == 0)
                    OpenAPI.loginFeedBack(ctx, true, code, session);
                callback.handleLoginCallback(code, msg, uuid, session);
            }
        };
        OpenAPI.validateCodeLogin(customMobileLoginCall, uuid, verifyCode, ctx, false);
    }

    /**
     * 提交短信验证码登录使用的电话号码
     * @param callback
     * @param ctx
     * @param phoneNumber
     */
    public static void submitSmsLoginPhoneNumber(final LoginCallback callback,
            final Context ctx, String phoneNumber) {
        Log.d(TAG, "submitSmsLoginPhoneNumber :ctx=" + ctx
                + ",phoneNumber=" + phoneNumber);

        if (callback == null || ctx == null)
            return;

        // Initializes the SDK again with this context before submitting the number, in addition to
        // any earlier init call.
        OpenAPI.init(ctx);

        CustomMobileLoginCallBack customMobileLoginCall = new CustomMobileLoginCallBack() {
            @Override
            public void callBack(int code, String msg, String uuid, String session) {
                Log.d(TAG, "customMobileLogin callBack code[" + code + "] msg[" + msg
                        + "] uuid[" + uuid + "]");
                int loginCode = code;
                // For example, an SDK result of WOA_SMSSEND_CODE reaches the callback as 0,
                // together with the SDK's message and uuid. Any other code, zero or not, passes
                // through unchanged.
                if (code == WOA_SMSSEND_CODE) {
                    loginCode = 0;
                }
                callback.handleLoginCallback(loginCode, msg, uuid, session);
            }
        };
        OpenAPI.customMobileLogin(customMobileLoginCall, phoneNumber, false, ctx, null);
    }

    public interface GetUpgoingLoginSmsCallback {
        //回调函数
        void callback(int code, String message, String uuid, String adsms,
                      String phone);
    }

    public static void getUpgoingLoginSms(Context context,
                                          final GetUpgoingLoginSmsCallback callback) {
        Log.d(TAG, "getUpgoingLoginSms :ctx=" + context);
        // Relays all five SDK values unchanged. The callback is not checked here, so it must be
        // non-null.
        OpenAPI.getMobileLoginSms(new GetMobileLoginSmsCallBack() {
                                      public void callBack(int code, String message, String uuid,
                                                           String adsms, String phone) {
                                          callback.callback(code, message, uuid, adsms, phone);
                                      }
                                  }, context
        );
    }

    /**
     * 获取国家码
     * @param context
     * @param countryList
     * @param countryIndices
     */
    public static void getCountryCodes(Context context, List<List<Country>> countryList,
            List<LetterIndex> countryIndices) {
        // Callers should pass empty lists. Afterwards countryList holds one group of Country
        // objects per run of names with the same first initial, and countryIndices holds one
        // LetterIndex per group, in the same order.
        Map<String, com.quararex.woa.android.Country> countriesMap = OpenAPI.getCountryCodes(context);
        ArrayList<String> countries = new ArrayList<>();
        for (String country : countriesMap.keySet()) {
            countries.add(country);
            Log.d(TAG, "before sort country name[" + country + "]");
        }
        // Names are sorted with ChineseCharComp before grouping. A new group opens only when the
        // initial differs from the previous name's, so an initial that reappears after another
        // letter starts a second group.
        Comparator cmp = new ChineseCharComp();
        Collections.sort(countries, cmp);

        Iterator<String> iterator = countries.iterator();
        List<Country> childList = null;
        // Placeholder that differs from any letter initial, so the first name with an initial
        // always opens a group.
        char firstLetter = '#';
        while (iterator.hasNext()) {
            Country countryInfo = new Country();
            String countryName = iterator.next();
            countryInfo.setCountryName(countryName);
            // The name comes from the map's own key set, so the lookup finds an entry.
            countryInfo.setCountryCode(countriesMap.get(countryName).getCode());
            String pinyinStr = CnToSpell.getFirstSpell(countryName).toUpperCase();
            //拼音有误
            if ("朝鲜".equals(countryName)) {
                pinyinStr = "CX";
            } else if ("卡塔尔".equals(countryName)) {
                pinyinStr = "KTE";
            }
            Log.d(TAG, "countryName pinyin string[" + pinyinStr + "]");
            char[] countryChars = pinyinStr.toCharArray();
            // toCharArray never returns null, but it can be empty. In that case the country joins
            // the current group, or is dropped if no group exists yet.
            if (countryChars != null && countryChars.length > 0) {
                char pinyin = countryChars[0];
                Log.d(TAG, "countryName pinyin[" + pinyin + "]");
                if (firstLetter != pinyin) {
                    int firstLetterCount = 0;
                    if (countryIndices.size() > 0) {
                        // Position = previous group's position + previous group's size + 1, giving
                        // one extra slot per group. Example: A (3 names) sits at 0, B (2 names) at
                        // 0+3+1=4, and C at 4+2+1=7. The previous group is complete by the time
                        // the next letter appears.
                        firstLetterCount = countryIndices.get(countryIndices.size() - 1).getPosition();
                    }
                    firstLetterCount += countryList.size() > 0 ? (countryList.get(countryList.size() - 1).size() + 1) : 0;
                    countryIndices.add(new LetterIndex(pinyin, firstLetterCount));//当前字母在list中第一个数据的位置

                    childList = new ArrayList<>();
                    countryList.add(childList);
                }
                firstLetter = pinyin;
            }

            // childList is null only while no group has been opened.
            if (childList != null) childList.add(countryInfo);
        }
    }

    /**
     * 提交验证码验证成功后 调用此接口
     * @param ctx
     */
    public static void confirmVerify(Context ctx) {
        OpenAPI.confirmVerify(ctx);
    }

    /**
     * 登录结果反馈
     * @param ctx
     * @param isLoginOk
     * @param logicRet
     * @param message
     */
    public static void loginFeedBack(Context ctx, boolean isLoginOk, int logicRet,
                                     String message) {
        // The login callbacks above call the SDK's loginFeedBack directly on success; this wrapper
        // exposes the same call to other code.
        OpenAPI.loginFeedBack(ctx, isLoginOk, logicRet, message);
    }
}
