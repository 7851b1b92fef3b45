/*
 * Obtains a ticket for a calling app and returns it as the "st" result extra. onCreate reads the
 * device id, account type, app sign, package name and app id from the launching Intent, registers
 * on EventBus, then starts beginGetTicket. Without a session id in Session it opens the login
 * screen and retries when a LoginResult event arrives. With one, SNDA accounts go through
 * GetSndaTicketActivity and onActivityResult; every other type gets the session id back directly.
 * Static helpers mask phone numbers and email addresses for display and report the connected
 * network type.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetTicketActivity extends Activity {

    public static final int REQUEST_CODE_GET_TICKET_SEND_SMS_CALLBACK = 1009;

    /**
     * Used as the request code when GetSndaTicketActivity is started for a result, and matched in
     * onActivityResult to read that activity's code, desc and ticket.
     */
    public static final int HANDLE_MSG_GET_SNDA_ACCOUNT_TICKET = 30004;

    /**
     * Matched in onActivityResult, where an OK result with this request code reruns the ticket
     * lookup through finalGetTicket.
     */
    public static final int HANDLE_MSG_SMS_MT_LOGIN = 30005;

    public static final int ERR_CODE_LOGIN_INVALID = 3001;
    public static final int ERR_CODE_PARAM_CONTEXT_IS_NULL = -2001;


    public static final int AK_SUCCESS = 0;

    public static int AK_SERVER_ERR_GESTURE = -14000013;

    public static int AK_LOGIN_WOA_ERR_VERIFY_CODE_INPUT = 2019;

    public static int AK_WOA_SMSSEND_CODE = -10801102;

    public static final int WOA_AUTOLOGIN_ERR = -10801005;

    public static int AK_LOGINKEY_ERR_PWD_SIMPLE = 2023;

    public static int AK_OPENAPI_UI_UNKNOWN = 2030;

    public static int PLUGIN_LOGIN_CANCEL = 9000;
    public static String PLUGIN_LOGIN_CANCEL_DESC = "用户取消";

    public static int AK_CLIENT_ERR_SHARE_SUCCESS = 2050;

    public static int AK_CLIENT_ERR_SHARE_FAILED = 2051;

    public static int AK_CLIENT_ERR_SHARE_CANCELED = 2052;

    public static int AK_CLIENT_ERR_LOGIN_MOBILE_NOT_EQUAL = 2040;

    public static int AK_BASE_ERR_HTTP = 1001;

    private static int AK_BASE_ERR_HTTP_END = 1002;

    public static int AK_BASE_ERR_NET = 1005;

    public static int AK_BASE_ERR_JSON = 1006;

    public static int AK_BASE_ERR_HTTP_RESPONSE_NULL = 1011;

    public static int AK_BASE_ERR_HTTP_XCODE = 3001;

    private static int AK_SERVER_ERR_VERIFY_TICKET = -16027002;
    private static int AK_SERVER_ERR_VERIFY_FIRST_DECRYPT = -16027004;
    private static int AK_SERVER_ERR_VERIFY_MEMCAHE_1 = -16027005;
    private static int AK_SERVER_ERR_VERIFY_MEMCAHE_2 = -16027006;
    private static int AK_SERVER_ERR_VERIFY_MEMCAHE_3 = -16027007;
    private static int AK_SERVER_ERR_VERIFY_MEMCAHE_4 = -16027012;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_1 = -16027008;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_2 = -16027013;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_3 = -16027014;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_4 = -16027015;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_5 = -16027016;
    private static int AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_6 = -16027017;
    private static int AK_SERVER_ERR_VERIFY_MEM_FAILURE = -16027011;
    private static int AK_SERVER_ERR_VERIFY_MSGCENTER_1 = -19027229;
    private static int AK_SERVER_ERR_VERIFY_MSGCENTER_2 = -16027506;
    private static int AK_SERVER_ERR_VERIFY_SECOND_INVALID_PHONE_NUM = -16027019;
    // 接口返回的ticket无效错误码集合
    public static final Set<Integer> SET_APP_TICKET_INVALID = new HashSet<Integer>(0);
    static {
        // Sixteen distinct server codes are added; membership is the test for a ticket the
        // interface rejected as invalid.
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_TICKET);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_FIRST_DECRYPT);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MEMCAHE_1);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MEMCAHE_2);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MEMCAHE_3);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MEMCAHE_4);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_1);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_2);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_3);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_4);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_5);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_DECRYPT_6);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MEM_FAILURE);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MSGCENTER_1);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_MSGCENTER_2);
        SET_APP_TICKET_INVALID.add(AK_SERVER_ERR_VERIFY_SECOND_INVALID_PHONE_NUM);
    }

    /**
     * Holds only seven codes; get on any other code, including every code in
     * SET_APP_TICKET_INVALID, returns null.
     */
    public static final Map<Integer, String> MAP_ERROR_CODE_DESCRIPTION = new HashMap<Integer, String>(0);
    static {
        MAP_ERROR_CODE_DESCRIPTION.put(AK_SUCCESS, "成功");
        MAP_ERROR_CODE_DESCRIPTION.put(AK_BASE_ERR_HTTP, "http网络超时");
        MAP_ERROR_CODE_DESCRIPTION.put(AK_BASE_ERR_HTTP_END, "http网络超时重连失败");
        MAP_ERROR_CODE_DESCRIPTION.put(AK_BASE_ERR_NET, "网络不通");
        MAP_ERROR_CODE_DESCRIPTION.put(AK_BASE_ERR_JSON, "Json串解析失败");
        MAP_ERROR_CODE_DESCRIPTION.put(AK_BASE_ERR_HTTP_RESPONSE_NULL, "http请求无响应");
        MAP_ERROR_CODE_DESCRIPTION.put(ERR_CODE_PARAM_CONTEXT_IS_NULL, "参数context为空");
    }

    private static final String TAG = GetTicketActivity.class.getSimpleName();

    public static final String PARAM_NAME_ACCOUNT_TYPE = "accountType";

    public static final int ACCOUNT_TYPE_OLD = 0;

    public static final int ACCOUNT_TYPE_SNDA = 1;

    public static final int ACCOUNT_TYPE_MOBILE = 2;

    public static final String PARAM_NAME_APP_SIGN = "appSign";

    public static final String PARAM_NAME_PLUGIN_SIGN = "plugin_app_sign";
    public static final String PARAM_NAME_DEVICEID = "deviceId";
    public static final String PARAM_NAME_PLUGIN_PID = "plugin_pid";
    public static final String PARAM_NAME_PLUGIN_DEVICEID = "plugin_deviceid";

    public static final String PARAM_NAME_PLUGIN_PACKAGE_NAME = "plugin_package_name";

    public static final String PARAM_NAME_APP_PACKAGE_NAME = "packageName";

    public static String PARAM_APP_ID = "appId";

    public static final String PARAM_NAME_PLUGIN_TICKET = "st";

    private static String mWoaUuid = "";

    /**
     * Only ACCOUNT_TYPE_SNDA changes the flow, in checkSndaAccountType; any other value returns
     * the session id as the ticket.
     */
    protected int accountType = ACCOUNT_TYPE_MOBILE;

    protected String appSign = "";

    /**
     * Whenever the launching Intent is non-null, onCreate replaces this default with
     * getStringExtra, which yields null if the caller sent no appId.
     */
    protected String appId = "293";

    protected String packageName = "";

    protected String deviceId;

    public static int LOGIN_TYPE_SMS_MO_LOGIN = 1;

    protected ProgressDialog mLoadingProgress = null;
    protected AlertDialog mAlertDialog = null;

    /**
     * A message whose what is 1 cancels the request and closes the activity; any other what is
     * ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(1 == msg.what){
                setResult(RESULT_CANCELED);
                GetTicketActivity.this.finish();
            }
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();

        if (intent != null) {
            deviceId = intent.getStringExtra(PARAM_NAME_DEVICEID);

            // Falls back to ACCOUNT_TYPE_MOBILE when the caller omits the extra, the same value as
            // the field's default.
            accountType = intent.getIntExtra(PARAM_NAME_ACCOUNT_TYPE,
                    ACCOUNT_TYPE_MOBILE);

            appSign = intent.getStringExtra(PARAM_NAME_APP_SIGN);

            packageName = intent.getStringExtra(PARAM_NAME_APP_PACKAGE_NAME);

            appId = intent.getStringExtra(PARAM_APP_ID);
        }

        // Builds a fallback id of the form "<IMEI>-<ANDROID_ID>" when the caller passed none or a
        // blank one.
        if (StringUtil.isBlank(deviceId)) {

            deviceId = new SystemInfo(App.getInstance()).getImei() + "-"
                    + android.provider.Settings.Secure.getString(
                    this.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);

        }
        // Registration has to come before beginGetTicket, because that call may open the login
        // screen and the resulting LoginResult event is only delivered to a registered subscriber.
        EventBus.getDefault().register(this);
        this.beginGetTicket();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Clears any loading dialog first, whatever the outcome, before this activity either
        // finishes or continues.
        hideProgressLoading();
        // Any non-OK result, such as the user backing out of the SNDA screen, is passed on to the
        // caller as a cancellation.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HANDLE_MSG_GET_SNDA_ACCOUNT_TICKET:
                    if (data == null) {
                        this.finish();
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        this.finish();
                        return;
                    }
                    // getInt returns 0 when "code" is absent, so such a bundle falls to the
                    // default branch and is treated as carrying a ticket.
                    int code = bundle.getInt("code");
                    String desc = bundle.getString("desc");
                    switch (code) {
                        // For this code the description is shown as a toast and the request is
                        // cancelled.
                        case -10241612:
                            // 提示错误描述后取消
                            tipDescription(this, desc);
                            setResult(RESULT_CANCELED);
                            GetTicketActivity.this.finish();
                            break;
                        // Same value as PLUGIN_LOGIN_CANCEL; the cancel is only logged, with no
                        // toast.
                        case 9000: // PLUGIN_LOGIN_CANCEL
                            Log.i(TAG, desc);
                            setResult(RESULT_CANCELED);
                            GetTicketActivity.this.finish();
                            break;
                        default:
                            // Any other code forwards the "st" extra from GetSndaTicketActivity,
                            // possibly null, as the final ticket.
                            returnTicket(bundle.getString(PARAM_NAME_PLUGIN_TICKET));
                            break;
                    }
                    break;
                case HANDLE_MSG_SMS_MT_LOGIN:
                    finalGetTicket();
                    break;
                default:

                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
            this.finish();
        }
    }


    public static void tipDescription(Context context, String description) {
        Toast toast = Toast.makeText(context, description, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Returns "" when there is no login info, otherwise the login phone masked by
     * getDisplayAccount.
     */
    public static String getMaskedPhoneNum() {
        if (GGuanJiaServerApi.getLoginInfo() == null) {
            return "";
        } else {
            return getDisplayAccount(GGuanJiaServerApi.getLoginInfo().Phone);
        }
    }
    /**
     * 静默登录短信验证
     *
     * @param listener
     */
    public static void smsMoVerifyWithUuid(LoginCallback listener, Context context, String uuid) {
        // Does nothing when listener or context is null. When getNetworkStatus finds no connected
        // network, it reports AK_BASE_ERR_NET with its mapped description and empty token and
        // mobile. When a network is connected, it returns without calling the listener.
        if (listener != null) {
            if (context == null) {
                // 参数为空
                return;
            }
            String ret = getNetworkStatus();
            if (ret == null) {
                // 网路异常
                listener.handleLoginCallback(AK_BASE_ERR_NET, MAP_ERROR_CODE_DESCRIPTION.get(AK_BASE_ERR_NET), "", "");
                return;
            }

        }
        return;
    }

    /**
     * 确认短信登录
     *
     * @param context
     */
    public static void smsMoVerifyConfirm(Context context) {
    }

    /**
     * 登录回调接口
     */
    public interface LoginCallback {
        /**
         * 登录回调接口
         *
         * @param code
         *         登录结果
         * @param msg
         *         登录结果描述信息
         * @param token
         *         登录成功返回的token
         */
        public void handleLoginCallback(int code, String msg, String token, String mobile);
    }


    /**
     * 根据用户账号生成掩码后的显示账号
     *
     * @param userAccount
     *         需要操作的用户账号
     */
    public static String getDisplayAccount(String userAccount) {
        // Blank input, including null, yields "" before any pattern check.
        if (StringUtil.isBlank(userAccount)) {
            return "";
        }
        // 变量开始时间
        long nCurrTime = System.currentTimeMillis();

        // 判断是否是数字
        if (StringUtil.isNumeric(userAccount)) {
            // 用户名由纯数字组成
            // check长度
            int length = userAccount.length();
            // Numeric accounts of up to 3 digits are returned whole. For 4 to 7 digits the first
            // digit and last two stay and the rest are masked: "12345" becomes "1**45". For 8 or
            // more, three at each end stay and the last four are kept: "13812345678" masks 4
            // characters from index 3 to give "138****5678".
            if (length <= 3) {
                return userAccount;
            } else if (length <= 7) {
                return replaceAccount(userAccount, 1, length - 3, "*");
            } else {
                return replaceAccount(userAccount, 3, length - 7, "*");
            }
        }
        // Only reached for non-numeric accounts, since each numeric branch returns above.
        Log.e("accoututil", "numeric:"+(System.currentTimeMillis()-nCurrTime)+"毫秒");
        // 重新变量开始时间
        long nCurrTime2 = System.currentTimeMillis();
        // 判断账号是否是EMAIL
        if (StringUtil.isEmail(userAccount)) {
            // 由@分解为两个数组
            String arr[] = userAccount.split("\\@");
            // An address that does not split into exactly two parts is returned unmasked.
            if (arr != null && arr.length == 2) {
                // check长度
                String arr0 = arr[0];
                int length = arr0.length();

                if (length <= 3) {
                    return arr0 + "****@" + arr[1];
                } else {
                    return replaceEmailAccount(arr0, 3, length - 4, "*") + "@" + arr[1];
                }
            }
            return userAccount;
        }
        Log.e("accoututil", "email:"+(System.currentTimeMillis()-nCurrTime2)+"毫秒");

        // Accounts that are neither numeric nor email addresses are shown unmasked.
        return userAccount;
    }

    /**
     * 返回当前已连接网络的类型名称，无连接时返回null
     */
    public static String getNetworkStatus() {

        // Returns the type name of the first network found in the CONNECTED state. It returns null
        // when none is connected or when the lookup throws, so callers treat null as "offline".
        String curNetworkTypeName = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().
                    getSystemService("connectivity");
            if (connectivity != null) {
                NetworkInfo netWork[] = connectivity.getAllNetworkInfo();
                if (netWork != null) {
                    for (int i = 0; i < netWork.length; i++) {
                        if (netWork[i].getState() == NetworkInfo.State.CONNECTED) {
                            curNetworkTypeName = netWork[i].getTypeName();
                            return curNetworkTypeName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " get network status exception: ", e);
        }

        return null;
    }

    /**
     * 对账号进行掩码处理
     *
     * @param userIdentify
     *         需要操作的用户账号
     * @param nStart
     *         掩码开始位置的索引
     * @param nCount
     *         掩码字符的个数
     * @param strChar
     *         掩码字符
     *
     * @return
     */
    private static String replaceAccount(String userIdentify, int nStart, int nCount, String strChar) {
        // Null gives "", so callers always receive a non-null string.
        if (userIdentify == null) {
            return "";
        }

        int length = userIdentify.length();
        // Guards the substring calls below: if the masked span would run past the end, the account
        // is returned unchanged instead of throwing.
        if (length < (nStart + nCount)) {
            return userIdentify;
        }

        // 取得字符串的实际长度
        int nLength = userIdentify.length();
        StringBuffer strBuffer = new StringBuffer("");
        // 前截取
        strBuffer.append(userIdentify.substring(0, nStart));
        // 替换
        for (int i = 0; i < nCount; i++) {
            strBuffer.append(strChar);
        }
        // 后截取
        strBuffer.append(userIdentify.substring(nStart + nCount, nLength));

        return strBuffer.toString();
    }

    /**
     *  对邮箱字符串进行解析，掩码固定为4个*，strChar不起作用
     * @param userIdentify
     *
     * @param nStart
     *
     * @param nCount
     *
     * @param strChar
     *
     * @return
     */
    private static String replaceEmailAccount(String userIdentify, int nStart, int nCount,
                                              String strChar) {
        if (userIdentify == null) {
            return "";
        }

        // Same range guard as replaceAccount, preventing an out-of-range substring.
        if (userIdentify.length() < (nStart + nCount)) {
            return userIdentify;
        }

        // 取得字符串的实际长度
        int nLength = userIdentify.length();
        StringBuffer strBuffer = new StringBuffer("");
        // 前截取
        strBuffer.append(userIdentify.substring(0, nStart));
        // 替换
        strBuffer.append("****");
        // 后截取
        strBuffer.append(userIdentify.substring(nStart + nCount, nLength));

        return strBuffer.toString();
    }

    /**
     * The progress dialog is shown and then hidden straight away on both paths. Without a session
     * id it opens the login screen; when login posts a LoginResult, onOnlyLoginResultEvent calls
     * this method again to re-check the session.
     */
    private void beginGetTicket() {
        showProgressLoading("");


        if (Session.getUserInfo() == null || StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            hideProgressLoading();
            doLogin();
            return;
        }
        hideProgressLoading();
        Log.d(TAG, "sessionId:"+Session.getUserInfo().USERSESSID);
        checkSndaAccountType(Session.getUserInfo().USERSESSID);
    }

    private void finalGetTicket() {
        // Same session check as beginGetTicket, but on failure it opens the login screen directly,
        // with no loading dialog.
        if (Session.getUserInfo() == null || StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            LoginHelperActivity.go(this, true, 1);
            return;
        }
        String ticket = Session.getUserInfo().USERSESSID;
        Log.d(TAG, "sessionId:"+ticket);
        checkSndaAccountType(ticket);
    }

    /**
     * Runs on the main thread for each LoginResult event; if the session is still missing,
     * beginGetTicket opens the login screen again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlyLoginResultEvent(LoginResult loginResult) {
        beginGetTicket();
    }

    /**
     * Finishes without calling setResult, so the caller gets whatever result was set earlier,
     * RESULT_CANCELED by default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInputPhoneResultEvent(ForLoginResultData loginResult) {
        finish();
    }

    private void doLogin() {
        LoginHelperActivity.go(this, true, 1);
    }

    /**
     * For SNDA accounts the session ticket is not forwarded. GetSndaTicketActivity receives the
     * device id, package name, sign and app id under the plugin extra names, and its answer
     * arrives in onActivityResult. Every other account type returns the session id straight away.
     */
    private void checkSndaAccountType(String ticket) {
        if (accountType == GetTicketActivity.ACCOUNT_TYPE_SNDA) {
            Log.e("sfwefaf","GetTicketActivity_checkSndaAccountType");
            Intent intent = new Intent(this, GetSndaTicketActivity.class);
            intent.putExtra(PARAM_NAME_PLUGIN_DEVICEID, deviceId);
            intent.putExtra(PARAM_NAME_PLUGIN_PACKAGE_NAME, packageName);
            intent.putExtra(PARAM_NAME_PLUGIN_SIGN, appSign);
            intent.putExtra(PARAM_APP_ID, appId);
            this.startActivityForResult(intent, HANDLE_MSG_GET_SNDA_ACCOUNT_TICKET);
        } else {
            returnTicket(ticket);
        }
    }


    /**
     * Replies to the caller with the ticket under "st" and RESULT_OK, then closes; a null ticket
     * is passed through as is.
     */
    private void returnTicket(String ticket) {
        Intent intent = new Intent();
        intent.putExtra(PARAM_NAME_PLUGIN_TICKET, ticket);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Dropping the reference after dismissing means the next showProgressLoading builds a fresh
     * dialog.
     */
    private void hideProgressLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (mLoadingProgress != null && mLoadingProgress.isShowing()) {
                    mLoadingProgress.dismiss();
                }
                mLoadingProgress = null;
            }
        });
    }

    /**
     * Reuses an existing dialog; the message is only updated when the dialog is not already
     * visible.
     */
    private void showProgressLoading(final String mesg) {

        runOnUiThread(new Runnable() {
            public void run() {
                if (mLoadingProgress == null) {
                    mLoadingProgress = new ProgressDialog(GetTicketActivity.this);
                }
                if (!mLoadingProgress.isShowing()) {
                    mLoadingProgress.setMessage(mesg);
                    mLoadingProgress.show();
                }
            }
        });
    }
    /**
     * The dialog is built once. Later calls reuse it, ignoring the new title, text and listeners
     * until hideAlertDialog clears it. The positive label and listener go on the neutral button.
     */
    private void showAlertDialog(String title, String dsiplay, String positive, String negative, DialogInterface.OnClickListener positiveClickListener
            , DialogInterface.OnClickListener negativeClickListener) {

        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(dsiplay)
                    .setNegativeButton(negative, negativeClickListener)
                    .setNeutralButton(positive, positiveClickListener)
                    .create();
            mAlertDialog.show();
        }
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }

    }

    private void hideAlertDialog() {
        // The reference is cleared only when the dialog was showing; a dialog that was already
        // dismissed stays cached and is reshown by the next showAlertDialog.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the default bus would keep a
        // reference to the destroyed activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
