/*
 * Runs the phone-number login screen. onCreate reads three launch flags and builds a
 * LoginInputPhone model. It gives that model an AbstractPageImpl adapter, which turns page names
 * into navigation and numeric codes into dialogs or resend countdowns. The same method wires the
 * phone field's cursor handling, the keyboard-driven logo animation and the protocol text loaded
 * from app config. onResume may forward straight to the SMS-code screen when a phone number is
 * cached. The same flags that control forwarding also decide whether back closes only this screen
 * or exits through a double press.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.login.LoginInputPhone;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.AnimatorUtil;
import com.mirovik.sdaccountkey.databinding.ActivityLoginInputPhoneBinding;
import com.mirovik.sdaccountkey.model.ProcotolConfig;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.country.Country;
import com.quararex.mcommon.xwidget.TextViewUtil;
import com.quararex.mcommon.xwidget.TimeRemainingUtil;

import org.greenrobot.eventbus.Subscribe;

public class LoginInputPhoneActivity extends BaseActivity {
    private static final String Bundle_OnlyLogin = "Bundle_OnlyLogin";
    private static final String Bundle_ChangeAccount = "Bundle_ChangeAccount";
    private static final String Bundle_CanBackCMCCLogin = "Bundle_CanBackCMCCLogin";
    private static final String TAG = LoginInputPhoneActivity.class.getSimpleName();

    /**
     * Keeps the cursor in a predictable place while the phone field is edited, typed into or
     * pasted into.
     */
    @SuppressWarnings("deprecation")
    public static class TextWatcherListener implements TextWatcher {
        private int previousSelection;
        private CharSequence previousCharSequence;
        private EditText textView;

        public TextWatcherListener(EditText view) {
            textView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the cursor position only when the length changes by exactly one character; for
            // example, typing one digit gives count=0 and after=1. onTextChanged overwrites this
            // value in every case, so it never decides the final position.
            if (count != after && Math.abs(after - count) == 1) {
                previousSelection = Selection.getSelectionStart(textView.getText());
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // On a same-length replacement the cursor goes right after the inserted text.
            if (before == count) {
                previousSelection = start + count;
                textView.setSelection(previousSelection);
                return;
            }

            // A one-character insert or delete puts the cursor at start + count. Typing "5" at
            // index 3 gives start=3 and count=1, so the cursor lands at 4. Deleting the character
            // at index 3 gives count=0, so the cursor stays at 3.
            if ((count - before) == 1) {
                previousSelection = start + count;
                textView.setSelection(previousSelection);
            } else if ((count - before) == -1) {
                previousSelection = start + count;
                textView.setSelection(previousSelection);
            } else {
                // Any larger change, such as pasting "138" (count=3, before=0), moves the cursor
                // to the end of the text.
                previousSelection = s.length();
                textView.setSelection(previousSelection);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            System.out.print("test");
        }
    }

    private LoginInputPhone info;
    private ActivityLoginInputPhoneBinding binding;

    private boolean isChangeAccount = false;
    private boolean onlyLogin = false;
    private boolean canBackCMCCLogin = false;

    /**
     * The shorter go overloads pass false for every flag they leave out.
     */
    public static void go(Activity activity, boolean onlyLogin) {
        go(activity, onlyLogin, false);
    }

    public static void go(Activity activity, boolean onlyLogin, boolean isChangeAccount) {
        go(activity, onlyLogin, isChangeAccount, false);
    }

    public static void go(Activity activity, boolean onlyLogin, boolean isChangeAccount, boolean canBackCMCCLogin) {
        Intent intent = new Intent(activity, LoginInputPhoneActivity.class);
        intent.putExtra(Bundle_OnlyLogin, onlyLogin);
        intent.putExtra(Bundle_ChangeAccount, isChangeAccount);
        intent.putExtra(Bundle_CanBackCMCCLogin, canBackCMCCLogin);
        activity.startActivity(intent);
    }

    /**
     * Same as the four-argument go with isChangeAccount fixed to false.
     */
    public static void open(Activity activity, boolean onlyLogin, boolean canBackCMCCLogin) {
        go(activity, onlyLogin, false, canBackCMCCLogin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate and before the binding sets the
        // content view, because features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // With no extras, all three flags keep their false defaults.
        if (bundle != null) {
            onlyLogin = bundle.getBoolean(Bundle_OnlyLogin, false);
            isChangeAccount = bundle.getBoolean(Bundle_ChangeAccount, false);
            canBackCMCCLogin = bundle.getBoolean(Bundle_CanBackCMCCLogin, false);
        }

        // 布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_input_phone);
        info = new LoginInputPhone(this.onlyLogin);
        // Page names the adapter does not recognise are ignored.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {
                if ("LoginAddUserInfo".equals(pageName)) {
                    LoginAddUserInfoFragment.go(wrActivity.get());
                } else if ("MainActivity".equals(pageName)) {
                    MainActivity.goHome(wrActivity.get());
                } else if ("SendSmsSystemUI".equals(pageName)) {
                    SmsInfo smsInfo = (SmsInfo) params;
                    OpenUtil.openSms(wrActivity.get(), smsInfo.getPhone(), smsInfo.getSmsContent());
                } else if ("LoginSelectGame".equals(pageName)) {
                    SelectGameFragment.go(wrActivity.get());
                } else if ("SelectCountryCode".equals(pageName)) {
                    // Passes the current country name along. onSelectCountryCodeCallBack receives
                    // Country events once enableEventBus has registered this activity.
                    SelectCountryCodeFragment.go(wrActivity.get(), LoginInputPhoneActivity.this.info.getCountryName());
                } else if ("PageBack".equals(pageName)) {
                    LoginInputPhoneActivity.this.onBackPressed();
                }
            }

            @Override
            public void showDialog(int ret, Object msg, ICallback callback) {
                if (3 == ret) {
                    DialogHelper.dialogTips(wrActivity.get(), LoginInputPhoneActivity.this.getResources().getString(R.string.login_failed),
                            "知道了", null);
                } else if (LoginServiceApi.SMS_CHANNEL_TEXT == ret) {
                    LoginInputPhoneActivity.this.countDown(binding.tvReceiveSms, "重新发送（%s）", ret);
                } else if (LoginServiceApi.SMS_CHANNEL_VOICE == ret) {
                    LoginInputPhoneActivity.this.countDown(binding.tvVoiceSms, "语音验证码发送中：%ss", ret);
                } else if (4 == ret) { // captcha
                    DialogHelper.showCaptcha(wrActivity.get(), (Bundle) msg, callback);
                } else if (5 == ret) {
                    new GeetestCodeBind(wrActivity.get(), (Bundle) msg, callback).customVerity();
                }
            }
        });

        // 初始化
        binding.etPhone.addTextChangedListener(new TextWatcherListener(binding.etPhone));

        // 界面处理
        binding.setInfo(info);

        // 注册监听
        enableEventBus();

        // The gap between the two thresholds stops small height changes from toggling the logo. It
        // shrinks only when the height rises above 200 and grows back only at 0 or below.
        // isKeyboardShow keeps each animation from running twice in a row.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), height -> {
            if (isKeyboardShow && height <= 0) {
                isKeyboardShow = false;
                AnimatorUtil.zoomLogo(binding.logoContent, true, 136);
            } else if (!isKeyboardShow && height > 200) {
                isKeyboardShow = true;
                AnimatorUtil.zoomLogo(binding.logoContent, false, 136);
            }
        });

        // A null config leaves the protocol view as the layout set it. Otherwise, links tapped in
        // the text open in WebViewActivity.
        AppConfigManager.getInstance().queryAppConfigClass("app_procotol_config", ProcotolConfig.class, procotolConfig -> {
            if (procotolConfig == null) {
                return;
            }
            binding.tvProcotol.setText(procotolConfig.getSmsProcotol());
            TextViewUtil.observeUrlClick(binding.tvProcotol, getResources().getColor(R.color.font_blue), url -> {
                WebViewActivity.openUrl(this, url);
            });


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only ever turns the back button on. Nothing in this class turns it off again.
        if (isChangeAccount || canBackCMCCLogin) {
            info.setShowBackBtn(true);
        }

        // The check runs on every resume. With a non-empty cached phone and isChangeAccount false,
        // the screen hands over to the SMS-code fragment and closes. With isChangeAccount true,
        // the screen stays even when a phone is cached, so the user can enter another number.
        if (!isChangeAccount && Session.getCachLoginUserInfo().phone != null && Session.getCachLoginUserInfo().phone.length() > 0) {
            LoginInputSmsCodeFragment.go(this, onlyLogin, canBackCMCCLogin);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. All three flags are reread from it.
        setIntent(intent);

        // New flag values take effect in the onResume that follows, which recomputes the back
        // button and the forwarding.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isChangeAccount = bundle.getBoolean(Bundle_ChangeAccount, false);
            onlyLogin = bundle.getBoolean(Bundle_OnlyLogin, false);
            canBackCMCCLogin = bundle.getBoolean(Bundle_CanBackCMCCLogin, false);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSelectCountryCodeCallBack(Country country) {
        // The country code is written to both the page model and its loginSms, so the number and
        // the SMS request use the same country.
        info.setCountryCode(country.getCountryCode());
        info.setCountryName(country.getCountryName());
        info.loginSms.setCountryCode(country.getCountryCode());
    }

    /**
     * Each call replaces timeRemainingUtil with a new timer started at 60. When it runs out, the
     * text-channel code resets the SMS button, and every other code resets the voice button.
     */
    private void countDown(TextView textView, String text, int ret) {
        timeRemainingUtil = new TimeRemainingUtil(textView, text, true, false);
        timeRemainingUtil.start(60, new TimeRemainingUtil.TimeoutListener() {
            @Override
            public void onTimeout() {
                if (ret == LoginServiceApi.SMS_CHANNEL_TEXT) {
                    resetReceiveSmsBtn(textView);
                } else {
                    resetReceiveVoiceBtn(textView);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Both channels are enabled again, so after either countdown ends the user can ask for text or
     * voice.
     */
    private void resetReceiveSmsBtn(TextView textView) {
        textView.setText("重新获取");
        info.loginSms.setSmsBtnEnable(true);
        info.loginSms.setVoiceBtnEnable(true);
    }

    /**
     * Unlike the SMS reset, this one also sets the voice text colour.
     */
    private void resetReceiveVoiceBtn(TextView textView) {
        textView.setTextColor(getBaseContext().getResources().getColor(R.color.voicesms));
        textView.setText("重新获取语音验证码");
        info.loginSms.setVoiceBtnEnable(true);
        info.loginSms.setSmsBtnEnable(true);
    }

    @Override
    protected String getPageName() {
        return "Login_homepage";
    }

    private long mExitTime;

    @Override
    public void onBackPressed() {
        // With either flag set, back closes only this screen. Otherwise it goes through the
        // double-press exit.
        if (canBackCMCCLogin || isChangeAccount) {
            finish();
        } else {
            exit();
        }
    }

    private void exit() {
        // With mExitTime at 0, the first press is more than 2000 ms later, so it shows a toast and
        // stores the time. A second press within 2000 ms finishes this screen and clears
        // ActivityManager. A press 2500 ms after the toast shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityManager.getInstance().clear();
        }
    }

    private TimeRemainingUtil timeRemainingUtil;
    private boolean isKeyboardShow = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the SMS model and any running countdown. The timer field is set to null so it is
        // not stopped twice.
        info.loginSms.onStop();
        if (timeRemainingUtil != null) {
            timeRemainingUtil.stop();
            timeRemainingUtil = null;
        }
    }
}
