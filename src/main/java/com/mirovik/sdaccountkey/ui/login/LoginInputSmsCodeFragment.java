/*
 * Runs the SMS verification-code screen, started inside GenericFragmentActivity with two flags in
 * its arguments. onCreateView builds a LoginInputSmsCode model from the cached session's country
 * code and phone. It connects that model to a NotCanceledLoadingPage adapter that routes pages and
 * dialog codes, including a ChangeAcount route back to LoginInputPhoneActivity. Resend countdowns,
 * the keyboard logo animation and protocol links work as on the phone screen. onBackPressed either
 * reports the press as unhandled or runs a double-press exit that also clears a stored only-login
 * preference.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.LoginInputSmsCode;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.common.util.AnimatorUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.FragmentLoginInputSmsCodeBinding;
import com.mirovik.sdaccountkey.model.ProcotolConfig;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.xwidget.TextViewUtil;
import com.quararex.mcommon.xwidget.TimeRemainingUtil;

public class LoginInputSmsCodeFragment extends BaseFragment {
    private static final String Bundle_OnlyLogin = "Bundle_OnlyLogin";
    private static final String Bundle_CanBackCMCCLogin = "Bundle_CanBackCMCCLogin";

    private LoginInputSmsCode info;
    private TimeRemainingUtil timeRemainingUtil;

    private boolean onlyLogin = false;
    private boolean canBackCMCCLogin = false;

    /**
     * The flags travel as fragment arguments, and GenericFragmentActivity starts a new activity to
     * host this fragment.
     */
    public static void go(Activity activity, boolean onlyLogin, boolean canBackCMCCLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Bundle_OnlyLogin, onlyLogin);
        bundle.putBoolean(Bundle_CanBackCMCCLogin, canBackCMCCLogin);
        GenericFragmentActivity.startNewActivity(activity, LoginInputSmsCodeFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentLoginInputSmsCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_input_sms_code, container, false);

        // Missing arguments leave both flags false, and getBoolean without a default also returns
        // false.
        if (getArguments() != null) {
            onlyLogin = getArguments().getBoolean(Bundle_OnlyLogin);
            canBackCMCCLogin = getArguments().getBoolean(Bundle_CanBackCMCCLogin);
        }

        // Reads the phone and country code from the login cache. LoginInputPhoneActivity forwards
        // here only when that cached phone is non-empty.
        info = new LoginInputSmsCode(Session.getCachLoginUserInfo().countryCode, Session.getCachLoginUserInfo().phone, onlyLogin);
        info.init(new NotCanceledLoadingPage(this) {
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
                } else if ("ChangeAcount".equals(pageName)) {
                    // onlyLogin for the phone screen comes from the stored GET_TICKET_ONLY_LOGIN
                    // preference, not from this fragment's own field. isChangeAccount is passed as
                    // true, so the phone screen shows its back button and does not forward
                    // straight back here.
                    if (SharedPreferencesUtil.getDefault().getValue("GET_TICKET_ONLY_LOGIN", false)) {
                        LoginInputPhoneActivity.go(LoginInputSmsCodeFragment.this.getActivity(), true, true);
                    } else {
                        LoginInputPhoneActivity.go(LoginInputSmsCodeFragment.this.getActivity(), false, true);
                    }
                } else if ("PageBack".equals(pageName)) {
                    LoginInputSmsCodeFragment.this.mHostActivity.onBackPressed();
                }
            }

            @Override
            public void showDialog(int ret, Object msg, ICallback callback) {
                if (3 == ret) {
                    // The tips dialog is skipped when the activity reference has already been
                    // cleared.
                    if (wrActivity.get() != null)
                        DialogHelper.dialogTips(wrActivity.get(), LoginInputSmsCodeFragment.this.getResources().getString(R.string.login_failed),
                                "知道了", null);
                } else if (LoginServiceApi.SMS_CHANNEL_TEXT == ret) {
                    LoginInputSmsCodeFragment.this.countDown(binding.tvReceiveSms, "重新发送（%s）", ret);
                } else if (LoginServiceApi.SMS_CHANNEL_VOICE == ret) {
                    LoginInputSmsCodeFragment.this.countDown(binding.tvVoiceSms, "语音验证码发送中：%ss", ret);
                } else if (4 == ret) { //captcha
                    DialogHelper.showCaptcha(wrActivity.get(), (Bundle) msg, callback);
                }
                // This test sits outside the else-if chain, so it is evaluated whatever the
                // earlier branches did.
                if (5 == ret) {
                    new GeetestCodeBind(wrActivity.get(), (Bundle) msg, callback).customVerity();
                }
            }
        });

        binding.setInfo(info);

        // Same hysteresis as the phone screen, but with the host activity's window and 113 passed
        // to zoomLogo.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), height -> {
            if (isKeyboardShow && height <= 0) {
                isKeyboardShow = false;
                AnimatorUtil.zoomLogo(binding.iconContent, true, 113);
            } else if (!isKeyboardShow && height > 200) {
                isKeyboardShow = true;
                AnimatorUtil.zoomLogo(binding.iconContent, false, 113);
            }
        });

        AppConfigManager.getInstance().queryAppConfigClass("app_procotol_config", ProcotolConfig.class, procotolConfig -> {
            if (procotolConfig == null) {
                return;
            }
            binding.tvProcotol.setText(procotolConfig.getSmsProcotol());
            TextViewUtil.observeUrlClick(binding.tvProcotol, getResources().getColor(R.color.font_blue), url -> {
                WebViewActivity.openUrl(getActivity(), url);
            });
        });
        return binding.getRoot();
    }

    /**
     * Each call replaces timeRemainingUtil with a new timer started at 60. Timeout resets the
     * button that matches the channel.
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

    private void resetReceiveSmsBtn(TextView textView) {
        textView.setText("重新获取");
        info.loginSms.setSmsBtnEnable(true);
        info.loginSms.setVoiceBtnEnable(true);
    }

    private void resetReceiveVoiceBtn(TextView textView) {
        // Recolouring is skipped when the fragment has no activity. The text and both button
        // states are still reset.
        if (getActivity() != null) {
            textView.setTextColor(getActivity().getResources().getColor(R.color.voicesms));
        }
        textView.setText("重新获取语音验证码");
        info.loginSms.setVoiceBtnEnable(true);
        info.loginSms.setSmsBtnEnable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup is tied to the view's lifetime, because the timer and listeners were created in
        // onCreateView.
        info.loginSms.onStop();
        if (timeRemainingUtil != null) {
            timeRemainingUtil.stop();
            timeRemainingUtil = null;
        }
    }

    @Override
    protected String getPageName() {
        return "Login_verifycodepage";
    }

    private boolean isKeyboardShow = false;
    private long mExitTime;

    private void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // The only-login preference is cleared before exiting, so a later ChangeAcount route
            // falls back to onlyLogin=false.
            SharedPreferencesUtil.getDefault().setValue("GET_TICKET_ONLY_LOGIN", false);
            getActivity().finish();
            ActivityManager.getInstance().clear();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (canBackCMCCLogin) {
            return false;
        } else {
            exit();
            return true;
        }
    }
}
