package com.mirovik.sdaccountkey.core.account;

import android.content.Context;

import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.util.AppHelper;

/**
 * The signed-in account as the AndroidAnnotations screens ask for it: a view of the running app's
 * session (AppHelper.getUserInfo()). core.session.AccountSession, common.session.AccountSession and
 * data.account.AccountSession are other names of this class.
 */
public class AccountSession {

    private static final AccountSession instance = new AccountSession();

    protected AccountSession() {
    }

    /** The session handed to the requests that take one. */
    public static AccountSession getInstance() {
        return instance;
    }

    public static boolean isLoggedIn() {
        return AppHelper.getUserInfo() != null;
    }

    /** The user id, null while signed out. */
    public static String getUserId() {
        UserLoginResponse user = AppHelper.getUserInfo();
        return user == null ? null : user.user_id;
    }

    public static String getNickname() {
        UserLoginResponse user = AppHelper.getUserInfo();
        return user == null ? null : user.nickname;
    }

    /** The session id (USERSESSID) the requests carry, null while signed out. */
    public static String getSessionId() {
        return AppHelper.getNetFlag();
    }

    public static String getSession() {
        return getSessionId();
    }

    public static String getTicket() {
        return getSessionId();
    }

    public static String getLoginToken() {
        return getSessionId();
    }

    /** The signed-in account's phone number, "" when there is none. */
    public static String getPhoneNum() {
        UserLoginResponse user = AppHelper.getUserInfo();
        return user == null || user.phone == null ? "" : user.phone;
    }

    public static String getMobile() {
        return getPhoneNum();
    }

    public static String getCurrentAccount() {
        return getPhoneNum();
    }

    /** Sends a log-in code by SMS to phone ("code-digits"); the callback gets the uuid that verifySmsCode needs. */
    public static void requestSmsCode(CustomMobileLoginCallBack callback, Context context, String phone) {
        OpenAPI.customMobileLogin(callback, phone, false, context, "");
    }

    /** Logs in with the code the SMS of request uuid brought. */
    public static void verifySmsCode(CustomMobileLoginCallBack callback, Context context, String code, String uuid) {
        OpenAPI.validateCodeLogin(callback, uuid, code, context, false);
    }
}
