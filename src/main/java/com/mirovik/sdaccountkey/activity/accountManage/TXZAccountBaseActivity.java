/*
 * Provides shared account-binding logic for account-management screens. It keeps a local list of
 * accounts in the "account_list.cache" object-store file. It runs a bind flow in which a password
 * log-in result either starts a bind request through accountApi or is reported as a toast and a
 * callback result. It builds the bind and unbind confirmation dialogs, whose final content is
 * completed by PhoneChangeRequest callbacks, and turns account locks on or off through
 * AccountBindPresenter. accountApi is created only in onCreate, so every method that uses it must
 * run after that.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.logic.AppInfo;
import com.mirovik.sdaccountkey.logic.SettingsStore;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.api.account.bind.PhoneChangeRequest;
import com.mirovik.sdaccountkey.util.text.AccountTextFormatter;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.cache.ObjectStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class TXZAccountBaseActivity extends BaseActivity  implements View.OnClickListener {
    public static String defaultText = "";
    /** The account the lock list moves to its end and scrolls to, once. */
    public static String targetSndaId;
    public Handler messageHandler = null;
    /**
     * Null until onCreate; handleResult, queryBindStatus and submitBind dereference it.
     */
    public com.mirovik.sdaccountkey.logic.net.account.AccountApi2 accountApi = null;
    public String accountId = "";
    /**
     * Starts at -1. In handleResult, showStaticPasswordDialog and submitBind a parameter with the
     * same name shadows it, so those methods never write this field.
     */
    int resultCode = -1;
    Timer countdownTimer = null;
    int countdownSeconds = 59;
    /**
     * Overwritten by every handleResult call with its last argument; onCheckResult always passes
     * true.
     */
    boolean shouldRefresh = true;
    /**
     * Built with this activity when the object is constructed, before onCreate runs.
     */
    Handler countdownHandler = new ButtonCountdownHandler(this);
    /** The VIP grade of the user's accounts (VipLevelCallback), -1 until known. */
    int vipLevel = -1;
    /** The user name of the last password log-in that binds an account ("" before one). */
    String loginName = "";

    /** The setting key of one field of an account's local data, e.g. ("1001", 4) gives "ak_account_1001_4". */
    static String buildPrefKey(String sndaId, int field) {
        return "ak_account_" + sndaId + "_" + field;
    }

    /** Asks the VIP service for the member grade of the user's phone; VipLevelCallback keeps it. */
    protected final void loadVipLevel() {
        // When "ak_main_phonenum" is unset, the query is sent with an empty phone string.
        new com.mirovik.sdaccountkey.crm.service.VipAccountApi(this).queryVipByPhone(
                com.mirovik.sdaccountkey.util.GlobalSettings.getString2("ak_main_phonenum", ""), new VipLevelCallback(this));
    }

    /**
     * The result of a password log-in made to bind an account: code 0 binds the signed-in account (its session) to
     * this phone and the callback hears the bind's outcome; another code is shown and passed on (handleResult).
     */
    protected void onCheckResult(LoginResultCallback callback, String userName, int code, String message, String sessionId) {
        // Stored for every code, including failing ones, before the result is handled.
        loginName = userName;
        // sessionId goes into handleResult's binPhone slot, so on code 0 accountApi.bindAccount
        // receives the session id as its first argument; the caller's callback is wrapped in a
        // LoginResultAccountCallback.
        handleResult(new LoginResultAccountCallback(callback), userName, code, message, sessionId, true);
    }

    /** Turns the account's login lock off when locked is true, else on; the reply comes as message 1. */
    void bindAccount(String sndaId, boolean locked, int checkWay) {
        showDialogLoading(getResources().getString(R.string.waiting));
        new com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter(this).setLoginLock(sndaId, !locked, new LoginLockCallback(this));
    }

    /** Turns the account's coupon lock off when locked is true, else on; the reply comes as message 3. */
    void bindAccountByPhone(String sndaId, boolean locked, int checkWay) {
        showDialogLoading(getResources().getString(R.string.waiting));
        new com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter(this).setCouponLock(sndaId, !locked, new PointCouponLockCallback(this));
    }

    /**
     * The context is not used. A missing or unreadable cache counts as 0 because loadAccountList
     * falls back to an empty list.
     */
    public static int getAccountCount(Context context) {
        List<AccountInfo> infos = loadAccountList();
        return infos == null ? 0 : infos.size();
    }

    /**
     * The result code chooses one of three paths. On 0 it shows the waiting dialog and binds using
     * binPhone, and BindAccountListener carries the callback and account. One specific code does
     * nothing. Any other code shows message as a toast and reports the code to the callback.
     * shouldRefresh is recorded first on every path.
     */
    protected void handleResult(AccountCallback callback, String account, int resultCode, String message, String binPhone, boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
        switch (resultCode) {
            // This code is ignored: no toast, no dialog, and the callback is never called.
            case -10801017:
                break;
            case 0:
                showDialogLoading(getResources().getString(R.string.waiting));
                accountApi.bindAccount(binPhone, null, new BindAccountListener(this, callback, account));
                break;
            default:
                AppInfo.showToast(this, message);
                if (callback != null) {
                    // The callback gets the failing code followed by four empty strings.
                    callback.onResult(resultCode, "", "", "", "");
                }
                break;
        }
    }

    /**
     * A null callback returns before any dialog is shown. Otherwise the bind-info query uses the
     * accountId field, which is "" until something assigns it.
     */
    private void queryBindStatus(AccountCallback callback) {
        if (callback == null)
            return;
        showDialogLoading(getResources().getString(R.string.waiting));
        accountApi.queryBindInfo(accountId, new QueryBindInfoListener(this, callback));
    }

    /**
     * Inflates a dialog with two password fields and fixed prompt text. The confirm listener
     * receives both fields together with the callback, result code and message, so it can continue
     * the bind after the password change; the cancel listener receives only the activity.
     */
    private void showStaticPasswordDialog(AccountCallback callback, int resultCode, String message) {
        LayoutInflater factoryR = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout messageView = (RelativeLayout) factoryR.inflate(R.layout.static_password_dialog, null);
        TextView txtView = (TextView) messageView.findViewById(R.id.message);
        txtView.setText("为了您的安全，请您立即修改静态密码");
        final EditText password1 = (EditText) messageView.findViewById(R.id.password1);
        final EditText password2 = (EditText) messageView.findViewById(R.id.password2);
        Button confirm = (Button) messageView.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new StaticPasswordConfirmListener(this, password1, password2, callback, resultCode, message));
        Button cancel = (Button) messageView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new StaticPasswordCancelListener(this));
        showDialog("绑定通行证账号", messageView);
    }

    /**
     * A null callback shows nothing. Otherwise the prompt names bindPhone twice, the send-code
     * listener receives its own button, and the OK listener receives the code field and the
     * callback.
     */
    private void showBindPhoneDialog(AccountCallback callback, String bindPhone) {
        if (callback == null)
            return;
        String message = "您的账号已绑定到手机" + bindPhone + "，系统将向手机" + bindPhone + "发送验证码，验证通过后才能绑定到本手机";
        LayoutInflater factoryR = LayoutInflater.from(this);
        RelativeLayout phoneView = (RelativeLayout) factoryR.inflate(R.layout.sms_login, null);
        TextView txtView = (TextView) phoneView.findViewById(R.id.sms_text);
        txtView.setText(message);
        final EditText authEdit = (EditText) phoneView.findViewById(R.id.edit_auth);
        final Button authButton = (Button) phoneView.findViewById(R.id.btn_auth);
        authButton.setOnClickListener(new SendAuthCodeListener(this, authButton));
        Button ok = (Button) phoneView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new AuthCodeConfirmListener(this, authEdit, callback));
        Button cancel = (Button) phoneView.findViewById(2131493401);
        cancel.setOnClickListener(new AuthCodeCancelListener(this));
        showDialog("绑定通行证账号", phoneView);
    }

    /**
     * Sends the entered code for accountId. SubmitAuthCodeListener keeps the earlier result code,
     * the callback and the message for the reply.
     */
    private void submitBind(AccountCallback callback, String authCode, int resultCode, String message) {
        showDialogLoading(getResources().getString(R.string.waiting));
        accountApi.submitAuthCode(accountId, authCode, new SubmitAuthCodeListener(this, resultCode, callback, message));
    }

    /**
     * BindTipConfirmListener receives the "don't remind again" checkbox and the callback together.
     */
    private void showUnbindDialog(SuccessCallback callback) {
        LayoutInflater factoryR = LayoutInflater.from(this);
        RelativeLayout messageView = (RelativeLayout) factoryR.inflate(R.layout.end_bind_match_dialog, null);
        String message = "立即绑定，享受多重安全保障和便捷通道：\r\n"
                + ". 超安全的三种手机登录方式\n"
                + ". 最及时的登录、消费提醒\n"
                + ". 随身账号管理\n"
                + ". 一键快速转账";
        TextView tipView = (TextView) messageView.findViewById(R.id.tv_message);
        tipView.setText(message);
        // The text view is hidden; the same message is passed to showOneBtnDialog as its message
        // argument instead.
        tipView.setVisibility(View.GONE);
        final CheckBox cb = (CheckBox) messageView.findViewById(R.id.cb_disable);
        TextView diableTv = (TextView) messageView.findViewById(R.id.tv_disable);
        diableTv.setText("下次不再提醒");
        showOneBtnDialog("绑定通行证账号", message, messageView, new BindTipConfirmListener(this, cb, callback));
    }

    /**
     * Wording depends on needCheckBindPhone. The phone comes from "ak_main_phonenum" and is empty
     * if unset. The dialog view and prefix go to UnbindPromptCallback, so what is shown depends
     * on unbindPhone's response.
     */
    protected void showConfirmUnBindDialog(SuccessCallback callback, String displayName, boolean needCheckBindPhone, String sndaId) {
        if (callback == null)
            return;
        Log.d(TAG, "showConfirmUnBindAccount,sndaId:" + sndaId + ",displayName:" + displayName
                + ",isMobileAccount:" + needCheckBindPhone);
        String bindPhone = SettingsStore.getString("ak_main_phonenum", "", this);
        String messagePrefix;
        if (needCheckBindPhone) {
            messagePrefix = "解绑后，该账号将不能使用" + AccountTextFormatter.format(bindPhone) + "号码登录，且将自动解除所有的安全设置。";
        } else {
            messagePrefix = "解绑后，本手机将不再是该账号的安全手机，且将自动解除所有的安全设置。";
        }
        String finalMessagePrefix = messagePrefix;
        View dialogView = LayoutInflater.from(TXZAccountBaseActivity.this).inflate(R.layout.duanxin_unlock_account, null);
        LinearLayout llMoreChannel = (LinearLayout) dialogView.findViewById(R.id.llMoreChannel);
        String paramString = SettingsStore.getString("txz_country_code", "86", TXZAccountBaseActivity.this);
        // The extra-channel row appears only for country code "86", which is also the default when
        // the setting is missing; any other code hides it.
        if (!"86".equals(paramString))
            llMoreChannel.setVisibility(View.GONE);
        else {
            llMoreChannel.setVisibility(View.VISIBLE);
            TextView tvMoreChannel = (TextView) dialogView.findViewById(R.id.tvMoreChannel);
            tvMoreChannel.setOnClickListener(new UnbindMoreChannelListener(this));
        }
        TextView tvContent = (TextView) dialogView.findViewById(R.id.text1);
        tvContent.setText("确认解绑账号" + displayName + "吗？");
        PhoneChangeRequest phoneBindApi = new PhoneChangeRequest(TXZAccountBaseActivity.this);
        phoneBindApi.unbindPhone(new UnbindPromptCallback(this, dialogView, finalMessagePrefix, callback), sndaId, bindPhone);
    }

    /**
     * Follows the same steps as showConfirmUnBindDialog but calls bindPhone. The prefix depends on
     * whether displayName is empty, yet the text it builds uses sndaId. For example, sndaId "1001"
     * with displayName "Ann" gives a prefix that starts with "1001", while an empty displayName
     * gives the plain prefix.
     */
    private void showConfirmBindAccount(SuccessCallback callback, String sndaId, String displayName) {
        if (callback == null)
            return;
        String bindPhone = SettingsStore.getString("ak_main_phonenum", "", this);
        String messagePrefix;
        if (StringUtils.isEmpty(displayName))
            messagePrefix = "如您继续操作，";
        else
            messagePrefix = sndaId + "已绑定其他手机，如您继续操作，";
        String finalMessagePrefix = messagePrefix;
        View dialogView = LayoutInflater.from(TXZAccountBaseActivity.this).inflate(R.layout.duanxin_unlock_account, null);
        LinearLayout llMoreChannel = (LinearLayout) dialogView.findViewById(R.id.llMoreChannel);
        String paramString = SettingsStore.getString("txz_country_code", "86", TXZAccountBaseActivity.this);
        if (!"86".equals(paramString))
            llMoreChannel.setVisibility(View.GONE);
        else {
            llMoreChannel.setVisibility(View.VISIBLE);
            TextView tvMoreChannel = (TextView) dialogView.findViewById(R.id.tvMoreChannel);
            tvMoreChannel.setOnClickListener(new BindMoreChannelListener(this));
        }
        TextView tvContent = (TextView) dialogView.findViewById(R.id.text1);
        tvContent.setText("确认绑定账号" + sndaId + "吗？");
        PhoneChangeRequest phoneBindApi = new PhoneChangeRequest(TXZAccountBaseActivity.this);
        // bindPhone is "" when "ak_main_phonenum" is unset. BindPromptCallback gets the view, the
        // prefix and the callback to finish the dialog.
        phoneBindApi.bindPhone(new BindPromptCallback(this, dialogView, finalMessagePrefix, callback), sndaId, bindPhone);
    }

    /**
     * A null callback does nothing. At a limit of 20 or more only the limit dialog appears and the
     * callback is not reached; for example, 19 goes on to BindHelper.checkBind, while 20 stops
     * here.
     */
    protected void checkAccountLimit(SuccessCallback callback, int limit) {
        if (callback == null)
            return;
        if (limit >= 20) {
            showOneBtnDialog("绑定通行证账号", "对不起，您的手机已达到绑定上限，如需继续绑定，请先解绑", new BindLimitListener(this));
        } else {
            com.mirovik.sdaccountkey.activity.common.BindHelper.checkBind(new BindCheckListener(this, callback), this, this);
        }
    }

    /**
     * Returns true when argPassword occurs inside password, or when each of its characters equals
     * the previous one or is one higher. Null or empty argPassword gives false. Examples: "1234"
     * and "1123" give true, "1357" gives false, and a single character gives true.
     */
    public static boolean isSequential(String argPassword, String password) {
        if (argPassword == null || argPassword.length() <= 0) {
            return false;
        }

        // Checked first. For example, argPassword "abc" with password "xxabcxx" returns true
        // before any run test.
        if (password != null && password.length() > 0 && password.length() >= argPassword.length()
                && password.contains(argPassword)) {
            return true;
        }

        int size = argPassword.length();
        boolean isNum = true;
        for (int i = 0; i < size; i++) {
            char char1 = argPassword.charAt(i);
            if (char1 < '0' || char1 > '9') {
                isNum = false;
                break;
            }
        }

        if (isNum) {
            // A repeated character does not advance char1. In "1123", the second '1' is skipped,
            // then '2' and '3' each step up by one, so the result is true.
            char char1 = argPassword.charAt(0);
            for (int i = 1; i < size; i++) {
                char char2 = argPassword.charAt(i);
                if (char2 != char1) {
                    if (char2 != char1 + 1) {
                        return false;
                    } else {
                        char1++;
                    }
                }
            }
            return true;
        } else {
            // second pass only applies when no character lies between '0' and '9' exclusive
            isNum = true;
            for (int i = 0; i < size; i++) {
                char char1 = argPassword.charAt(i);
                if (char1 > '0' && char1 < '9') {
                    isNum = false;
                    break;
                }
            }
            // For example, "abc" passes this check, because letters lie above '9', and returns
            // true. "abd" fails at 'd'. "a1" never gets here, because '1' sets isNum to false, so
            // it returns false.
            if (isNum) {
                char char1 = argPassword.charAt(0);
                for (int i = 1; i < size; i++) {
                    char char2 = argPassword.charAt(i);
                    if (char2 != char1) {
                        if (char2 != char1 + 1) {
                            return false;
                        } else {
                            char1++;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Any read exception is swallowed and a null result is replaced with an empty list, so callers
     * never receive null. The empty list made at the start is only a fallback that the read
     * normally replaces.
     */
    public static ArrayList loadAccountList() {
        ArrayList<AccountInfo> accountList = new ArrayList<AccountInfo>(0);
        try {
            accountList = (ArrayList) ObjectStore.read(AkApplication.getInstance(), "account_list.cache");
        } catch (Exception exception) {
        }
        if (accountList == null)
            accountList = new ArrayList<AccountInfo>(0);
        return accountList;
    }

    /** The cached accounts (loadAccountList) as list items: SettingsData with each account's name and id. */
    public static ArrayList getAccountList() {
        ArrayList<com.mirovik.sdaccountkey.model.SettingsData> items = new ArrayList<com.mirovik.sdaccountkey.model.SettingsData>();
        for (Object account : loadAccountList()) {
            items.add(com.mirovik.sdaccountkey.model.SettingsData.of((AccountInfo) account));
        }
        return items;
    }

    /**
     * Appends the new entry and rewrites the whole list file. There is no check for an existing
     * entry with the same account, so saving the same account twice stores it twice.
     */
    static void saveAccount(String account, String securityDuanxinMobile, String displayName, String ryConsumerPhone) {
        ArrayList<AccountInfo> accountList = loadAccountList();
        AccountInfo item = new AccountInfo();
        item.setAccount(account);
        item.setSecurityMobile(securityDuanxinMobile);
        item.setDisplayName(displayName);
        accountList.add(item);
        ObjectStore.write(AkApplication.getInstance(), accountList, "account_list.cache");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; any bind or query call made before this point would find
        // accountApi null.
        accountApi = new com.mirovik.sdaccountkey.logic.net.account.AccountApi2(this);
    }

}
