/*
 * Serves as the login entry activity: it tries one-tap login with the local phone number through
 * the `GenAuthnHelper` SDK and falls back to SMS login via `LoginInputPhoneActivity`. The `go`
 * overloads pack flags into Intent extras, and `onCreate` reads them back, optionally logs out,
 * and wires a `LoginHelperViewModel` whose navigation requests are routed here. Startup then runs
 * `initStart` (after an optional protocol check), `initCMLogin`, `previewCmccLoginDetect` and
 * `cmccLogin` in that order, and any failure along the way calls `smsLogin`, which finishes this
 * activity. The order matters: `procotolConfig` must be set before `buildCMCCUI` reads it, and
 * `config` must hold an appid and appkey before the SDK calls use them.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.login.LoginHelperViewModel;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.model.LocalPhoneLoginConfig;
import com.mirovik.sdaccountkey.model.ProcotolConfig;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录入口；
 * 处理本机号码登录或者通过短信验证码登录
 */
public class LoginHelperActivity extends BaseActivity {

    private static final String TAG = LoginHelperActivity.class.getSimpleName();
    private static final String Bundle_OnlyLogin = "Bundle_OnlyLogin";
    private static final String Bundle_LoginScene = "Bundle_LoginScene";
    private static final String Bundle_ClearLoginStatus = "Bundle_ClearLoginStatus";
    private static final String Bundle_NeedCheckProtocol = "Bundle_NeedCheckProtocol";
    /**
     * When true, `onCreate` skips clearing other activities, and the value is passed on to the
     * view model and the SMS screen.
     */
    private boolean onlyLogin = false;
    private boolean clearLoginStatus = false;
    private TextView smsLoginBtn;
    /**
     * Only the value 1 makes `onCreate` wait for `ProtocolHelper.check` before starting; any other
     * value starts at once.
     */
    private int needCheckProtocol = 0;
    private LoginHelperViewModel info;
    /**
     * Set in `onCreate` and nulled in `onDestroy`, so later callbacks check it for null before
     * use.
     */
    private GenAuthnHelper mAuthHelper;
    /**
     * Filled by the `checkConfig` callback just before `initCMLogin`, which builds the auth UI
     * from it.
     */
    private ProcotolConfig procotolConfig;
    /**
     * Stays a default instance unless the remote config passes the checks in `initCMLogin`.
     */
    private LocalPhoneLoginConfig config = new LocalPhoneLoginConfig();

    public static void go(Activity activity) {
        go(activity, 0);
    }

    /**
     * @param needCheckProtocol 是否需要检测隐私政策。
     */
    public static void go(Activity activity, int needCheckProtocol) {
        // The stored flag defaults to false, so when nothing is stored the full login flow that
        // clears other activities is used.
        boolean onlyLogin = SharedPreferencesUtil.getSharedPreferencesValue(App.getInstance(), "GET_TICKET_ONLY_LOGIN", false);
        if (onlyLogin) {
            go(activity, true, needCheckProtocol);
        } else {
            go(activity, false, needCheckProtocol);
        }
    }

    public static void go(Activity activity, boolean onlyLogin) {
        // Because `false` is a boolean literal, this call resolves to the `(Activity, boolean,
        // boolean)` overload, giving clearLoginStatus false and needCheckProtocol 0.
        go(activity, onlyLogin, false);
    }

    public static void go(Activity activity, boolean onlyLogin, int needCheckProtocol) {
        go(activity, onlyLogin, false, needCheckProtocol);
    }

    public static void go(Activity activity, boolean onlyLogin, boolean clearLoginStatus) {
        go(activity, onlyLogin, clearLoginStatus, 0);
    }

    /**
     * Every overload ends here. The caller is not finished, and the Intent carries no flags.
     */
    public static void go(Activity activity, boolean onlyLogin, boolean clearLoginStatus, int needCheckProtocol) {
        Intent intent = new Intent(activity, LoginHelperActivity.class);

        Bundle bundle = new Bundle();
        bundle.putBoolean(Bundle_OnlyLogin, onlyLogin);
        bundle.putBoolean(Bundle_ClearLoginStatus, clearLoginStatus);
        bundle.putInt(Bundle_NeedCheckProtocol, needCheckProtocol);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // An Intent without extras keeps every field default and skips both the activity clearing
        // and the logout.
        if (bundle != null) {
            onlyLogin = bundle.getBoolean(Bundle_OnlyLogin, false);
            if (!onlyLogin) {
                ActivityManager.getInstance().clear(this);
            }

            clearLoginStatus = bundle.getBoolean(Bundle_ClearLoginStatus, false);
            if (clearLoginStatus) {
                PvLog.onFlowEvent("LogoutLoginClearStatus");
                // Logs out before any login attempt, so the new session starts from a cleared
                // state.
                LoginServiceApi.logout(this, null);
            }
            needCheckProtocol = bundle.getInt(Bundle_NeedCheckProtocol, 0);
        }

        mAuthHelper = GenAuthnHelper.getInstance(getApplicationContext());

        // Built after the extras are read so the view model receives the Intent's onlyLogin value.
        info = new LoginHelperViewModel(onlyLogin);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object parameter, ICallback callback) {
                if ("LoginAddUserInfo".equals(tag)) {
                    LoginAddUserInfoFragment.go(wrActivity.get());
                } else if ("MainActivity".equals(tag)) {
                    MainActivity.goHome(wrActivity.get());
                    // After going home, the SDK's auth screen is closed as well; the null check
                    // covers a helper already released in `onDestroy`.
                    if (mAuthHelper != null) mAuthHelper.quitAuthActivity();
                } else if ("SendSmsSystemUI".equals(tag)) {
                    // The view model must pass an `SmsInfo` for this tag; any other type fails the
                    // cast.
                    SmsInfo smsInfo = (SmsInfo) parameter;
                    OpenUtil.openSms(wrActivity.get(), smsInfo.getPhone(), smsInfo.getSmsContent());
                }
            }
        });
        if (needCheckProtocol == 1) {
            // If the check reports false, `initStart` never runs and no login path starts.
            ProtocolHelper.getInstance().check(check -> {
                if (check) {
                    initStart();
                }
            });
        } else {
            initStart();
        }
    }

    private void initStart() {
        ProtocolHelper.getInstance().checkConfig(protocalConfig -> {
            showLoadingView();
            // Stored before `initCMLogin` because `buildCMCCUI` dereferences `procotolConfig`.
            procotolConfig = protocalConfig;
            initCMLogin();
        });


    }

    private void initCMLogin() {
        //移动认证的环境设置方式
        mAuthHelper.setAuthThemeConfig(buildCMCCUI());
        AppConfigManager.getInstance().queryAppConfigClass("local_phone_login_android", LocalPhoneLoginConfig.class,
                config -> {
                    // Falls back to SMS when the config is missing, `enable` is not 1, or appid or
                    // appkey is blank. For example, enable 0 goes straight to `smsLogin`.
                    if (config == null || config.enable != 1 || config.appid.trim().isEmpty() ||
                            config.appkey.trim().isEmpty()) {
                        smsLogin();
                    } else {
                        // `this` is required because the lambda parameter shadows the field of the
                        // same name.
                        this.config = config;
                        previewCmccLoginDetect();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so `getIntent` returns the new one; only onlyLogin is
        // re-read, and the other flags keep their `onCreate` values.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            onlyLogin = bundle.getBoolean(Bundle_OnlyLogin, false);
        }
    }


    /**
     * 预取号
     */
    public void previewCmccLoginDetect() {
        // Prefetches the local number; the callback reads `resultCode` from the JSON rather than
        // the callback's `code` argument.
        mAuthHelper.getPhoneInfo(config.appid, config.appkey, (int code, JSONObject result) -> {
            try {
                PvLog.onTripartiteResult("CMCC_Login", "daoyu_cmcc_preview_get", result.toString(), code + "");
                int reqCode = result.getInt("resultCode");
                // 103000 is the only value that proceeds to one-tap login; any other value goes to
                // SMS. A `JSONException` only prints a trace, so neither path runs.
                if (reqCode == 103000) {
                    PvLog.onTripartiteResult("CMCC_Login", "daoyu_cmcc_preview_get_success", result.toString(), code + "");

                    cmccLogin();
                } else {
                    smsLogin();
                    L.e(TAG, "CMCC SDK GetPhoneInfo  error : " + reqCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, 4000);
    }

    /**
     * 短信验证登录
     */
    public void smsLogin() {
        // Reached from config fallback, prefetch failure, login errors and the button in the auth
        // view. It opens the SMS screen, clears the SDK theme and prefetch state, and finishes
        // this activity.
        LoginInputPhoneActivity.open(this, onlyLogin, false);
        if (mAuthHelper != null) {
            mAuthHelper.deleteAuthThemeConfig();
            mAuthHelper.delScrip();
        }
        finish();
    }

    /**
     * 一键登录
     */
    public void cmccLogin() {
        // Returns quietly once `onDestroy` has released the helper.
        if (mAuthHelper == null) {
            return;
        }
        PvLog.onEvent("call_cmcc_login");
        mAuthHelper.loginAuth(config.appid, config.appkey, (int code, JSONObject result) -> {
            try {
                L.e(TAG, "CMCC SDK loginAuth  result : " + result.toString());
                int resultCode = result.getInt("resultCode");
                PvLog.onTripartiteResult("CMCC_Login", "daoyu_cmcc_get_token", result.toString(), resultCode + "");
                // 200020 finishes without any SMS fallback. 103000 with a non-empty token hands
                // the token to the view model, while an empty token only shows a toast. Any other
                // code goes to SMS.
                if (resultCode == 200020) {
                    finish();
                } else if (resultCode == 103000) {
                    String token = result.getString("token");
                    if (TextUtils.isEmpty(token)) {
                        Toast.makeText(LoginHelperActivity.this, "一键登录失败，请尝试手机号登录", Toast.LENGTH_LONG).show();
                    } else {
                        if (info != null) {
                            this.info.validateCmccToken(token);
                        }
                    }
                } else {
                    L.e(TAG, "CMCC SDK loginAuth  error : " + resultCode);
                    smsLogin();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(LoginHelperActivity.this, "一键登录失败，请尝试手机号登录", Toast.LENGTH_LONG).show();
            }
        });
    }

    private GenAuthThemeConfig buildCMCCUI() {
        // The inflated view is placed in the SDK auth page; its button routes to `smsLogin`. The
        // local `smsLoginBtn` shadows the field, which therefore stays null.
        View otherLoginWayView = LayoutInflater.from(LoginHelperActivity.this).inflate(R.layout.cmcc_other_login, null);
        TextView smsLoginBtn = otherLoginWayView.findViewById(R.id.smsLogin);
        smsLoginBtn.setOnClickListener(v -> {
            smsLogin();
        });
        return new GenAuthThemeConfig.Builder()
                .setStatusBar(Color.WHITE, true)
                //协议栏样式设置
                .setClauseStatusColor(Color.WHITE)
                .setClauseColor(Color.WHITE, Color.WHITE)
                .setClauseLayoutResID(R.layout.title_clause, "returnId")
                .setNavColor(Color.WHITE)
                .setNavTextSize(18)
                .setNavTextColor(Color.rgb(0x21, 0x21, 0x21))
                .setNavHidden(true)
                .setNavTextGetWebViewTittle(false)
                .setAuthContentView(otherLoginWayView)
                .setNumberColor(Color.rgb(0x21, 0x21, 0x21))
                .setNumberSize(25, false)
                .setNumFieldOffsetY(180)
                .setLogBtn(-1, 40)
                .setLogBtnMargin(20, 20)
                .setLogBtnImgPath("cmcc_login_btn_bg")
                .setLogBtnText("本机号码一键登录", 0xFFFFD430, 14, false)
                .setLogBtnOffsetY(240)
                //自定义隐私条款文本
                .setPrivacyAlignment(procotolConfig.getOneKeyRemindStart() + "$$运营商条款$$和" + procotolConfig.getFirstProcotolName() + procotolConfig.getSecondProcotolName() + procotolConfig.getOneKeyRemindEnd(), procotolConfig.getFirstProcotolName(), procotolConfig.getFirstProcotolUrl(), procotolConfig.getSecondProcotolName(), procotolConfig.getSecondProcotolUrl(), null, null, null, null)
                .setPrivacyMargin(20, 20)
                .setPrivacyText(12, Color.BLACK, 0xFF1E9BEA, false, false)
                .setPrivacyOffsetY(362)
                .setPrivacyState(false)
                .setPrivacyAnimation("cmcc_anim_shake")
                .setPrivacyBookSymbol(true)
                .setCheckTipText("")
                .setCheckBoxImgPath("iv_privacy_checked", "iv_privacy_uncheck", 14, 14)
                .build();
    }


    @Override
    protected void onDestroy() {
        if (smsLoginBtn != null) {
            smsLoginBtn = null;
        }
        // Clears the SDK theme and page listener, then nulls the helper so the null checks in
        // `cmccLogin`, `smsLogin` and `goPage` skip it afterwards.
        if (mAuthHelper != null) {
            mAuthHelper.deleteAuthThemeConfig();
            mAuthHelper.setPageInListener(null);
            mAuthHelper = null;
        }
        this.hideLoadingView();
        super.onDestroy();
    }

}
