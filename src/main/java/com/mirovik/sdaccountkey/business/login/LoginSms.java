/*
 * Drives an SMS-code login page whose bound fields and buttons call into this model. A code
 * request first fetches a guid and scene, then sends a text or voice code. If the server asks for
 * it, a slider or picture captcha dialog must be passed before the countdown dialog opens. Code
 * login, carrier-token login and the upstream-SMS flow all end in afterDaoyuLogin, which caches
 * the phone and country code, then either reports the result or opens the main screen, and
 * finishes the page. The upstream flow stores checkPhone, mGuid and a start time that a
 * self-reposting runnable reads; onStop removes that runnable.
 */
package com.mirovik.sdaccountkey.business.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.GsonUtils;
import com.tellanix.glog.GLog;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.GetGuidResponse;
import com.mirovik.sdaccountkey.model.SmsLoginSendResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.GeetestCodeBind;
import com.mirovik.sdaccountkey.ui.login.LoginInputPhoneActivity;
import com.mirovik.sdaccountkey.ui.login.LoginInputSmsCodeFragment;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.brarizo.log.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginSms extends PageWrapper {
    public static final String UPGOING_SMS_LOGIN = "发送短信登录";
    public static final String OTHER_PROBLEM = "其它问题";
    public static final String UPGOING_SMS_CHANGE_NET_OPERATOR = "携号转网上报";
    public static final String SWITCH_ACCOUNT = "切换账号";

    private boolean onlyLogin; // 登录状态下，只登录不获取凭证
    /**
     * Starts non-null because setFormatedPhone calls replace on the previous value before anything
     * else.
     */
    private String formatedPhone = "";
    private String countryCode;
    private String phone;
    private String smsCode;
    private String captchaSession;//图形验证码session
    /**
     * Set to true by initData and to false by showCountDown.
     */
    private Boolean smsBtnEnable;
    private Boolean voiceBtnEnable;
    private static final String TAG = "LoginSms";
    private static final String ChinaCountryCode = "86";
    /**
     * These two flags pick between the first-request and repeat-request flow events; initData
     * resets both to true.
     */
    private boolean isFirstGetVoiceCode = true;
    private boolean isFirstGetSMSCode = true;
    /**
     * submitBtnClick refuses to log in while this is false.
     */
    private boolean agreeProtocol = false;

    /**
     * Dialog ids passed as the first argument of page.showDialog, beside the literal ids 1 and 3
     * and the SMS channel constants that showCountDown uses as ids.
     */
    public static final int CAPTCHA = 4;
    public static final int LOGIN_FAILED = 3;
    public static final int GEETEST_CODE = 5;

    /**
     * countryCode may still be empty here; initData replaces an empty one with 86.
     */
    public LoginSms(String countryCode, String phone, boolean onlyLogin) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.onlyLogin=onlyLogin;
    }
    /**
     * phone and countryCode stay null until set; getGuid rejects an empty phone.
     */
    public LoginSms(boolean onlyLogin) {
        this.onlyLogin=onlyLogin;
    }

    /**
     * Logs whether this is the first request, then starts the guid-then-send chain on the text
     * channel.
     */
    public void smsCodeBtnClick() {
        if (isFirstGetSMSCode) {
            // 点击获取验证码
            PvLog.onFlowEvent("Login_getcode");
        } else {
            // 点击重新获取验证码
            PvLog.onFlowEvent("Login_getcode_again");
        }

        isFirstGetSMSCode = false;
        getGuid(LoginServiceApi.SMS_CHANNEL_TEXT);
    }

    /**
     * Same chain as smsCodeBtnClick, on the voice channel.
     */
    public void voiceSmsCodeBtnClick() {
        if (isFirstGetVoiceCode) {
            // 语音验证码
            PvLog.onFlowEvent("Login_getvoicecode");
        } else {
            // 再次获取语音验证码
            PvLog.onFlowEvent("Login_getvoicecode_again");
        }

        isFirstGetVoiceCode = false;
        getGuid(LoginServiceApi.SMS_CHANNEL_VOICE);
    }

    private String scene;
    /**
     * The loading view shown here stays up through sendSmsCode, whose callbacks hide it; only a
     * guid failure hides it here.
     */
    private void getGuid(final int type) {
        if (StringUtil.isEmpty(this.phone)) {
            page.showMessage("请输入手机号");
            return;
        }
        page.showLoadingView();
        NetworkServiceApi.getGuid(page, new AbstractReqCallback<GetGuidResponse>() {
            @Override
            protected void onSuccess(final GetGuidResponse t) {
                scene = t.scene;
                sendSmsCode(t.guid, type, t.scene);
            }

            @Override
            public void onFailure(ServiceException e) {
                // Hidden before the default failure handling runs, so the spinner does not outlive
                // a failed request.
                page.hideLoadingView();
                super.onFailure(e);
            }
        });


    }

    /**
     * Checks run in order: a missing code is reported before a missing agreement, and only when
     * both pass is a network call made.
     */
    public void submitBtnClick() {
        PvLog.onFlowEvent("Login_verifycodepage_confirm");

        if (StringUtil.isEmpty(smsCode)) {
            page.showMessage("请获取验证码！");
            return;
        }

        if (!agreeProtocol) {
            page.showMessage("请同意服务条款");
            return;
        }

        agreePrivacyLogin();
    }

    private void agreePrivacyLogin() {
        page.showLoadingView();
        try {
            // Every callback branch hides the loading view first; a thrown exception hides it in
            // the catch block instead.
            LoginServiceApi.doDaoyuValidateSmsCodeLogin(page.getApplicationContext(), page.getTag(), phone, smsCode, new LoginServiceApi.LoginCallback() {
                @Override
                public void callback(int returnCode, String errorMsg, UserLoginResponse data) {
                    page.hideLoadingView();
                    if (returnCode == 0) {
                        afterDaoyuLogin();
                    } else {
                        if (-10315911 == returnCode) { // 弹出上行发
                            page.showDialog(1, null, "立即验证", new OnClickCallback() {
                                @Override
                                public void onClick() {
                                    // Use type 0 means the upstream flow ends in the "sent?"
                                    // confirm dialog and then polling; the phone comes from the
                                    // cached login info, not from this model's phone field.
                                    showUpgoingSmsDialog(Session.getCachLoginUserInfo().phone, 0);
                                }
                            }, "退出", null, errorMsg, null);
                        } else if(-10348035 == returnCode || -10348028 == returnCode) {
                            //验证码登录失败
                        } else {
                            // Any nonzero code other than the three handled above gets the generic
                            // LOGIN_FAILED dialog.
                            loginFailedDialog();
                        }
                    }
                }
            });
        } catch (Exception e) {
            page.hideLoadingView();
            page.showMessage("登录出错！");
            e.printStackTrace();
        }

    }

    /**
     * One-tap login with a carrier token; the phone number is not typed, so it is taken from the
     * response.
     */
    public void cmccTokenLogin(String token) {
        page.showLoadingView();
        try {
            LoginServiceApi.doValidateCmccTokenLogin(page.getApplicationContext(), page.getTag(), token,  new LoginServiceApi.LoginCallback() {
                @Override
                public void callback(int returnCode, String errorMsg, UserLoginResponse data) {
                    page.hideLoadingView();
                    if (returnCode == 0) {
                        // Set before afterDaoyuLogin, which copies phone and countryCode into the
                        // cached login info; the country code is always forced to 86 on this path.
                        phone = data.phone;
                        countryCode = ChinaCountryCode;
                        afterDaoyuLogin();
                    } else {
                        page.showMessage("一键登录失败，请尝试手机号登录");
                    }
                }
            });
        } catch (Exception e) {
            page.hideLoadingView();
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send the code; when the response demands a captcha, the countdown waits
     * until the captcha dialog reports success, otherwise it starts at once.
     */
    private void sendSmsCode(String guid, final int type, final String scene) {
         NetworkServiceApi.sendSmsCode2(page, guid, phone, type, LoginServiceApi.SMS_TYPE_LOGIN, scene, new AbstractReqCallback<SmsLoginSendResponse>() {
            @Override
            protected void onSuccess(final SmsLoginSendResponse result) {
                page.hideLoadingView();
                // A captcha is required only when the result and its params exist and isCaptcha is
                // "1"; any other response goes straight to showCountDown.
                if(result!=null && result.captchaParams !=null && result.isCaptcha.equals("1")) {
                    // Type 4 is the slider captcha; its gtData is serialized to JSON so it can
                    // travel in the Bundle.
                    if(result.captchaType == 4) {//极验滑动验证码
                        Bundle bundle = new Bundle();
                        bundle.putInt("loginType", type);
                        bundle.putString("captchaData", GsonUtils.toJson(result.captchaParams.gtData));
                        bundle.putString("phone", phone);
                        bundle.putInt("captchaType", result.captchaType);
                        // The dialog calls back with a String validation token on success or a
                        // GeetestClose on close; only the token is sent on with the stored
                        // captchaSession and scene.
                        page.showDialog(GEETEST_CODE, bundle,new ICallback() {
                            @Override
                            public void callback(Object obj) {
                                String validate = obj.toString();
                                if (obj instanceof String) {
                                    NetworkServiceApi.validateCaptchaLogin2(page, phone,"2", type, result.captchaSession, validate, scene, new AbstractReqCallback<SmsLoginSendResponse>() {
                                        @Override
                                        protected void onSuccess(final SmsLoginSendResponse result) {
                                            // The countdown starts only when validation returns a
                                            // non-null result.
                                            if (result != null) {
                                                showCountDown(type);
                                            }
                                        }
                                    });
                                } else if (obj instanceof GeetestCodeBind.GeetestClose) {
                                    Log.debug(TAG, "GeetestCodeBind.GeetestClose is fail");
                                }
                            }
                        });

                    } else if(result.captchaType == 1) { //图片验证码
                       // Type 1 is the picture captcha; the session is kept in a field and also
                       // passed in the Bundle, and the dialog reports an Integer result back.
                       captchaSession = result.captchaSession;
                        Bundle bundle = new Bundle();
                        bundle.putInt("loginType", type);
                        bundle.putString("imageUrl",result.captchaParams.picUrl);
                        bundle.putString("captchaSession", result.captchaSession);
                        bundle.putInt("imageType", result.captchaType);
                        bundle.putString("phone", phone);
                        bundle.putString("scene", scene);
                        page.showDialog(CAPTCHA, bundle, new ICallback() {
                            @Override
                            public void callback(Object obj) {
                                // Only 0 starts the countdown; any other value leaves both buttons
                                // enabled for another try.
                                if (((Integer) obj).intValue() == 0) {
                                    showCountDown(type);
                                }
                            }
                        });
                    }
                    // Returning here keeps the captcha path from starting the countdown before the
                    // captcha is solved; a captcha type other than 1 or 4 shows no dialog and
                    // starts no countdown.
                    return;
                }

                showCountDown(type);
            }

            @Override
            public void onFailure(ServiceException e) {
                page.hideLoadingView();
                //拦截后删除提示框
                if(e.getReturnCode() == -10315906) {
                    SmsSelect.removeSmsLimit(page, e.getReturnMessage());
                } else {
                    super.onFailure(e);
                }
            }
        });
    }

    /**
     * Disables both request buttons, then opens the dialog keyed by the channel; any type other
     * than text is treated as voice.
     */
    public void showCountDown(int type) {
        setSmsBtnEnable(false);
        setVoiceBtnEnable(false);
        if (type == LoginServiceApi.SMS_CHANNEL_TEXT) {
            page.showDialog(LoginServiceApi.SMS_CHANNEL_TEXT, null, null);
            page.showMessage("已成功发送短信！");
        }
        else {
            page.showDialog(LoginServiceApi.SMS_CHANNEL_VOICE, null, null);
            page.showMessage("已成功发送语音短信！");
        }
    }

    /**
     * Entry point for when no code arrives: logs the event and opens the upstream SMS flow with
     * use type 0, which leads on to login polling.
     */
    public void verifyUpgoingSms(String checkPhone) {
        PvLog.onFlowEvent("Login_verifycodepage_getcodeFail");

        showUpgoingSmsDialog(checkPhone, 0);
    }

    /**
     * Use type 2 opens the SMS composer but skips the confirm dialog, so no login polling follows.
     */
    public void upgoingSmsChangeNetOperator(String checkPhone) {
        showUpgoingSmsDialog(checkPhone, 2);
    }

    private String checkPhone;
    /**
     * checkPhone and mGuid are saved in fields because upGoingSmsCheck reads them later; SmsSelect
     * supplies the guid, target number and message body, which go to the system SMS screen.
     */
    private void showUpgoingSmsDialog(String checkPhone, final int use_type) {
        this.checkPhone = checkPhone;
        SmsSelect.selectOperators(page, this.checkPhone, use_type, new SmsSelect.SmsOperaCallback() {
            @Override
            public void callback(String guid, String number, String body) {
                mGuid = guid;

                page.go("SendSmsSystemUI", new SmsInfo(number, body), null);

                // Only use type 0 asks whether the message was sent; type 2 stops after opening
                // the SMS screen.
                if(use_type == 0) {
                    showConfirmSmsDialog();
                }
            }
        });
    }

    /**
     * "Not sent" just closes the dialog; "Sent" starts the polling loop.
     */
    private void showConfirmSmsDialog() {
        page.showDialog(3, R.layout.dialog_with_tips, null, "未发送", new OnClickCallback() {
            @Override
            public void onClick() {

            }
        }, "已发送", new OnClickCallback() {
            @Override
            public void onClick() {
                page.showLoadingView();
                // The start time must be set before the first run, because each failed attempt
                // compares against it to decide whether to retry.
                upGoingSmsCheckStartTimeMillis = System.currentTimeMillis();
                ThreadUtil.runOnUiThread(upGoingSmsCheck);
            }
        }, "你是否已经发送短信？", null);
    }

    /**
     * Delay in milliseconds between upstream-login polls.
     */
    private static final int UpGoingSmsCheckInterval = 1000;

    private long upGoingSmsCheckStartTimeMillis;


    private String mGuid;
    /**
     * Tries the upstream-SMS login with the stored checkPhone and mGuid; success finishes login,
     * failure reposts this runnable after UpGoingSmsCheckInterval until 10 seconds have passed
     * since the "Sent" tap.
     */
    private Runnable upGoingSmsCheck = new Runnable() {
        @Override
        public void run() {

            LoginServiceApi.doDaoyuUpGoingSmsLogin(page.getApplicationContext(), page, checkPhone, mGuid, new AbstractReqCallback<UserLoginResponse>(false) {
                @Override
                protected void onSuccess(final UserLoginResponse result) {
                    page.hideLoadingView();
                    afterDaoyuLogin();
                }

                @Override
                public void onFailure(ServiceException e) {
                    // The default failure handling runs on every failed attempt, before the retry
                    // decision.
                    super.onFailure(e);

                    // Example: a failure 9.5 s after the start reposts once more; if the next
                    // attempt also fails at about 10.6 s, the loop ends here.
                    if(System.currentTimeMillis() - upGoingSmsCheckStartTimeMillis < 10000) {
                        ThreadUtil.runOnUiThread(upGoingSmsCheck, UpGoingSmsCheckInterval);
                    } else { // 登录失败
                        page.hideLoadingView();
                        // The same return code as in agreePrivacyLogin offers the upstream dialog
                        // again, this time with the server's message.
                        if(-10315911L == e.getReturnCode()) {
                            page.showDialog(1, null, "立即发送", new OnClickCallback() {
                                @Override
                                public void onClick() {
                                    showUpgoingSmsDialog(Session.getCachLoginUserInfo().phone, 0);
                                }
                            }, "退出", null, e.getReturnMessage(), null);
                        } else {
                            loginFailedDialog();
                        }

                        // Ends the timing event only once per polling run, on the final failure.
                        PvLog.onEventEnd("Login_WOA_sendSMS_consume");
                    }
                }
            });
        }
    };

    /**
     * Shared success path for code, carrier-token and upstream-SMS login; it relies on phone and
     * countryCode already holding the logged-in values.
     */
    private void afterDaoyuLogin() {
        CachLoginUserInfo info = Session.getCachLoginUserInfo();
        info.phone = phone;
        info.countryCode = countryCode;
        // The phone and country code are written back into the cached info so later reads of
        // Session see them.
        Session.setCachLoginUserInfo(info);
        // Read after login; if it is null, the chat service is not started and MainActivity is not
        // opened, but the page is still finished.
        UserLoginResponse userInfo = Session.getUserInfo();

        //初始化配置
        AppConfigManager.getInstance().initAppConfig(null);

        {
            // With onlyLogin, the result goes to RefreshManager with code 0 and the preference
            // flag is cleared, and no navigation happens.
            if(onlyLogin) {
                RefreshManager.onLoginCallback(new LoginResult(0, "success", userInfo));
                SharedPreferencesUtil.getDefault().setValue("GET_TICKET_ONLY_LOGIN", false);
            } else {

                //关闭之前的短信验证码页面
                finishLoginPrev();
                // The earlier code-entry screens are finished before MainActivity opens.
                if (userInfo != null) {
                    ServiceChatApi.startService(page.getApplicationContext());

                    page.go("MainActivity");
                }

                PvLog.onEventEnd("Login_consume");
                GLog.reportAppInfo("", "", "");
            }

            // Both branches record the protocol scene as an event and in ProtocolHelper before the
            // page closes.
            Map<String, String> param = new HashMap<>();
            param.put("value", "daoyu_open");
            param.put("position", "loginSms");
            param.put("setScene", "true");
            GLog.onEvent(page.getApplicationContext(), "ProtocolScene", param);
            ProtocolHelper.getInstance().setScene("daoyu_open");

            // The page is finished on every success, with an empty result map.
            page.finish(new HashMap<String, Object>(0));
        }
    }

    private void loginFailedDialog() {
        page.showDialog(LOGIN_FAILED, null, null);
    }

    /**
     * Strips spaces and regroups the digits as 3-4-rest, for example "13812345678" becomes "138
     * 1234 5678" and "13812" becomes "138 12"; three digits or fewer come back unchanged.
     */
    private String formatedPhone(String temp){
        String tempForNumber =temp.replace(" ", "");
        if(tempForNumber.length() > 7){
            return new StringBuilder(tempForNumber.substring(0, 3)).append(" ").append(tempForNumber.substring(3, 7))
                    .append(" ").append(tempForNumber.substring(7)).toString();
        } else if(tempForNumber.length() > 3){
            return new StringBuilder(tempForNumber.substring(0, 3)).append(" ").append(tempForNumber.substring(3))
                    .toString();
        } else return tempForNumber;

    }


    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Bindable
    public String getFormatedPhone() {
        return formatedPhone;
    }
    /**
     * Two-way binding setter called on each edit. When only the spaces changed, the text is stored
     * as typed; otherwise phone is rebuilt and, for China numbers, the text is regrouped.
     */
    public void setFormatedPhone(String formatedPhone) {
        // Digits of the previous text; equal digits mean the user only added or removed a space,
        // or the view echoed back the text set below.
        String tempForNumber = this.formatedPhone.replace(" ", "");
        if (formatedPhone.replace(" ", "").equals(tempForNumber)) {

            this.formatedPhone = formatedPhone;
            notifyPropertyChanged(BR.formatedPhone);
            return;
        }
        if (StringUtil.isNotEmpty(formatedPhone)) {
            String temp = formatedPhone.replace(" ", "");
            // For other countries the phone gets a prefix, for example code "1" and input "555
            // 1234" give phone "+1-5551234"; countryCode must be non-null here, which initData
            // makes sure of.
            if(!countryCode.equals(ChinaCountryCode)){
                temp = "+"+countryCode +"-"+temp;
            }
            setPhone(temp);
        } else {
            setPhone("");
        }

        // Only numbers with country code 86 are regrouped; all others keep the spacing as typed.
        if ("86".equals(countryCode)) {//第一步：首先判断国家码是否为86


            String temp =formatedPhone.replace(" ", "");
            // More than 11 digits cannot fit the 3-4-4 pattern, so the text is stored with the
            // spaces removed.
            if(temp.length() > 11) {//第二步：如果手机号码超过11位，就不用格式化手机号，直接赋值然后返回

                this.formatedPhone = temp;
                notifyPropertyChanged(BR.formatedPhone);
                return;
            } else if (temp.length() >= 7) {//第三步：判断号码根据三种情况***-****-****进行格式化
                // Deleting the first digit of the last group turns "138 1234 5" into "138 1234 ";
                // the trailing space is cut so the text becomes "138 1234".
                if(formatedPhone.length() == 9 && formatedPhone.endsWith(" ")) {
                    //本次输入之前没有超过七位手机号
                    formatedPhone = formatedPhone.substring(0, 8);
                } else if(formatedPhone.length() > 8 && !" ".equals(formatedPhone.substring(8, 9))) {
                    //本次输入之前的手机号不是***-****-****结构，要预处理
                    formatedPhone = formatedPhone(formatedPhone);
                } else {
                    // Example: "138 12345" has no space at index 8, so it is regrouped to "138
                    // 1234 5".
                    formatedPhone = formatedPhone(formatedPhone);
                }
            } else if (temp.length() >= 3){//第四步：判断号码根据三种情况***-****进行格式化
                // Deleting the first digit of the second group turns "138 1" into "138 ", which is
                // cut back to "138".
                if(formatedPhone.length() == 4 && formatedPhone.endsWith(" ")) {
                    //本次输入之前没有超过三位手机号
                    formatedPhone = formatedPhone.substring(0, 3);
                } else if(formatedPhone.length() > 3 && !" ".equals(formatedPhone.substring(3, 4))) {
                    //本次输入之前的手机号不是***-****结构，要预处理
                    formatedPhone = formatedPhone(formatedPhone);
                } else {
                    // Example: "1381" is regrouped to "138 1".
                    formatedPhone = formatedPhone(formatedPhone);
                }

            }
        }

        // Storing and notifying pushes the regrouped text to the view; a later call with the same
        // digits takes the early return above.
        this.formatedPhone = formatedPhone;
        notifyPropertyChanged(BR.formatedPhone);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }
    /**
     * submitBtnClick reads this value, and an empty code blocks the submit.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(BR.smsCode);
    }

    @Bindable
    public Boolean getSmsBtnEnable() {
        return smsBtnEnable;
    }
    public void setSmsBtnEnable(Boolean smsBtnEnable) {
        this.smsBtnEnable = smsBtnEnable;
        notifyPropertyChanged(BR.smsBtnEnable);
    }
    @Bindable
    public Boolean getVoiceBtnEnable() {
        return voiceBtnEnable;
    }
    public void setVoiceBtnEnable(Boolean voiceBtnEnable) {
        this.voiceBtnEnable = voiceBtnEnable;
        notifyPropertyChanged(BR.voiceBtnEnable);
    }

    @Bindable
    public Boolean getAgreeProtocol() {
        return agreeProtocol;
    }
    public void setAgreeProtocol(Boolean agreeProtocol) {
        this.agreeProtocol = agreeProtocol;
        notifyPropertyChanged(BR.agreeProtocol);
    }

    public boolean isFirstGetVoiceCode() {
        return this.isFirstGetVoiceCode;
    }

    public boolean isFirstGetSMSCode() {
        return this.isFirstGetSMSCode;
    }

    public IPage getPage() {
        return page;
    }

    /**
     * Removes any queued run of upGoingSmsCheck so the retry loop stops when the page stops.
     */
    public void onStop() {
        ThreadUtil.removeCallbacks(upGoingSmsCheck);
    }


    /**
     * Re-enables both request buttons, resets the first-request flags and defaults an empty
     * country code to 86.
     */
    @Override
    protected void initData() {
        this.smsBtnEnable = true;
        this.voiceBtnEnable = true;
        isFirstGetSMSCode = true;
        isFirstGetVoiceCode = true;
        if (StringUtil.isEmpty(this.countryCode))
            this.countryCode = ChinaCountryCode;

    }

    /**
     * 如果有新的页面，此处需要添加到需要finish的列表里面
     */
    private void finishLoginPrev(){
        // Finishes each GenericFragmentActivity whose current fragment is
        // LoginInputSmsCodeFragment; this happens only while the foreground activity is
        // LoginInputPhoneActivity, a check that does not depend on the loop item.
        List<Activity> activityList = ActivityManager.getActivities(App.getInstance(), false);
        Activity foreActivity = ActivityManager.getForegroundActivity(App.getInstance());
        for(Activity tmpActivity : activityList){
            if(tmpActivity instanceof GenericFragmentActivity && foreActivity instanceof LoginInputPhoneActivity){
                if(((GenericFragmentActivity) tmpActivity).getCurrentFragment() instanceof LoginInputSmsCodeFragment) {
                    tmpActivity.finish();
                }
            }
        }
    }

}
