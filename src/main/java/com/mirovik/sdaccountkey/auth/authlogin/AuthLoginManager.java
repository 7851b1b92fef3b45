/*
 * Runs the SMS login verification flow and a few account and QR-login requests through one lazily
 * created shared instance, turning each network callback into an Auth.AuthCallback result. getGuid
 * fetches a guid and scene, sendSmsCode sends the login SMS and may route through a captcha
 * dialog, and inputSmsCode opens the code-entry dialog whose "Success" result is reported as code
 * 0. The other public methods each make one request and report either 0, "success" and the
 * response, or the exception's return code and message with null. Beyond the instance field no
 * state is kept between calls.
 */
package com.mirovik.sdaccountkey.auth.authlogin;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.GsonUtils;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.business.login.SmsSelect;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AccountListResponse;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.DaoyuTicketResponse;
import com.mirovik.sdaccountkey.model.GetGuidResponse;
import com.mirovik.sdaccountkey.model.ScanCodeResult;
import com.mirovik.sdaccountkey.model.SmsLoginSendResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.login.GeetestCodeBind;
import com.brarizo.log.Log;

public class AuthLoginManager extends BaseObservable {
    private final static String TAG = AuthLoginManager.class.getName();
    public static AuthLoginManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AuthLoginManager getInstance(){
        if (instance==null){
            instance = new AuthLoginManager();
        }
        return instance;
    }

    /**
     * 获取guid
     * @param page
     * @param isReload
     */
    public void getGuid(IPage page,boolean isReload,Auth.AuthCallback callback) {
        // The loading view shown here stays up through the guid request on success; sendSmsCode
        // hides it when the SMS send finishes, and the failure branch below hides it otherwise.
        page.showLoadingView();
        NetworkServiceApi.getGuid(page,new AbstractReqCallback<GetGuidResponse>() {
            @Override
            protected void onSuccess(GetGuidResponse getGuidResponse) {
                // Chains straight into the SMS send with the guid and scene from this response,
                // keeping the same page, reload flag and callback.
                sendSmsCode(page,isReload,getGuidResponse.guid,getGuidResponse.scene,callback);
            }

            @Override
            public void onFailure(ServiceException se) {
                page.hideLoadingView();
                super.onFailure(se);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(IPage page,boolean isReload,String guid, String scene,Auth.AuthCallback callback) {
        // Country code and phone both come from the cached login user, so that cache must be
        // filled before this flow starts.
        CachLoginUserInfo info = Session.getCachLoginUserInfo();
        // The country code "86" sends the bare phone. Any other code is formatted as
        // "+code-phone", e.g. countryCode "1", phone "5551234" gives "+1-5551234". The same string
        // is reused for captcha validation and the input dialog.
        String phone;
        if (info.countryCode.equals("86")){
            phone = info.phone;
        }else{
            phone = "+" + info.countryCode + "-" + info.phone;
        }
        // Requests a text-channel SMS of the login type, tied to the guid and scene from getGuid.
        NetworkServiceApi.sendSmsCode2(page,guid,phone, LoginServiceApi.SMS_CHANNEL_TEXT, LoginServiceApi.SMS_TYPE_LOGIN, scene, new AbstractReqCallback<SmsLoginSendResponse>() {
            @Override
            protected void onSuccess(SmsLoginSendResponse result) {
                page.hideLoadingView();
                // A captcha is handled only when the response carries captcha params and isCaptcha
                // is the string "1"; a captchaType other than 4 or 1 then opens no dialog at all.
                if (result != null && result.captchaParams != null && result.isCaptcha.equals("1")) {
                    // Type 4 serializes gtData to JSON and opens dialog type 3; type 1 below
                    // passes an image URL and the captcha session to dialog type 1.
                    if (result.captchaType == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("loginType", LoginServiceApi.SMS_CHANNEL_TEXT);
                        bundle.putString("captchaData", GsonUtils.toJson(result.captchaParams.gtData));
                        bundle.putString("phone", phone);
                        bundle.putInt("captchaType", result.captchaType);
                        page.showDialog(3, bundle, new ICallback() {
                            @Override
                            public void callback(Object value) {
                                String captchaResult = value.toString();
                                if (value instanceof String) {
                                    // A String result is the solved captcha, checked against the
                                    // server with captchaSession and scene; the "2" and 1
                                    // arguments are passed as they stand.
                                    NetworkServiceApi.validateCaptchaLogin2(page, phone,
                                            "2", 1, result.captchaSession, captchaResult, scene, new AbstractReqCallback<SmsLoginSendResponse>() {
                                                @Override
                                                protected void onSuccess(SmsLoginSendResponse smsLoginSendResponse) {
                                                    if (smsLoginSendResponse != null) {
                                                        // After a validated captcha the code-entry dialog
                                                        // opens whatever isReload is, unlike the
                                                        // image-captcha and no-captcha branches.
                                                        inputSmsCode(page,phone,callback);
                                                    }
                                                }
                                            });
                                } else if (value instanceof GeetestCodeBind.GeetestClose) {
                                    // Closing that captcha dialog only logs and ends the flow, so
                                    // the caller's callback is never called for it.
                                    Log.debug(TAG, "GeetestCodeBind.GeetestClose is fail");
                                    return;
                                }
                            }
                        });
                    } else if (result.captchaType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("loginType", LoginServiceApi.SMS_CHANNEL_TEXT);
                        bundle.putString("imageUrl", result.captchaParams.picUrl);
                        bundle.putString("captchaSession", result.captchaSession);
                        bundle.putString("phone", phone);
                        bundle.putInt("imageType", result.captchaType);
                        page.showDialog(1, bundle, new ICallback() {
                            @Override
                            public void callback(Object value) {
                                // The image-captcha dialog answers with an Integer; only 0 moves
                                // on, and then only when this is not a reload.
                                int cl = (Integer) value;
                                if (cl == 0) {
                                    if (!isReload){
                                        inputSmsCode(page,phone,callback);
                                    }
                                }
                            }
                        });
                    }
                } else if (!isReload){
                    inputSmsCode(page,phone,callback);
                }
                // A reload reports success with the send response as soon as the send returns,
                // even if a captcha dialog was just opened; e.g. reload with no captcha gives
                // callback(0, "success", result) and no input dialog.
                if (isReload){
                    if (callback!=null){
                        callback.callback(0,"success",result);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                page.hideLoadingView();
                // This one return code passes its message to SmsSelect.removeSmsLimit in place of
                // the default failure handling.
                if (e.getReturnCode() == -10315906L) {
                    SmsSelect.removeSmsLimit(page, e.getReturnMessage());
                } else {
                    super.onFailure(e);
                }
            }
        });
    }

    /**
     * Opens dialog type 2 without parameters; only the exact string "Success" reaches the
     * callback, so a dismissed dialog reports nothing.
     */
    private void inputSmsCode(IPage page,String phone,Auth.AuthCallback callback){
        page.showDialog(2, null, new ICallback() {
            @Override
            public void callback(Object value) {
                String code = (String) value;
                if ("Success".equals(code)) {
                    if (callback!=null){
                        callback.callback(0,"success","");
                    }
                }
            }
        });
    }

    /**
     * 校验验证码是否有效
     * @param page
     * @param phone
     * @param smsCode
     */
    public void verifySmsCodeOnly(IPage page,String phone,String smsCode,Auth.AuthCallback callback){
        // Checks an SMS code for a phone on the server; the Void response is forwarded as is.
        NetworkServiceApi.validateSmsCodeOnly(page,phone,smsCode,new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void response) {
                if (callback!=null){
                    callback.callback(0,"success",response);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                // Default failure handling runs first, then the return code and message go to the
                // caller.
                super.onFailure(e);
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }

    /**
     * 检查认证状态
     */
    public void checkAuthStaus(IPage page,String appId, String moduleCode, Auth.AuthCallback callback) {
        // Marks the page's idling resource busy until the request ends; both outcomes set it idle
        // again.
        page.getIdlingResource().setIdleState(false);
        NetworkServiceApi.toLogin(page, appId, moduleCode, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                page.getIdlingResource().setIdleState(true);
                if (callback!=null){
                    callback.callback(0,"success",aVoid);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                page.getIdlingResource().setIdleState(true);
                super.onFailure(e);
                // For this code the SMS flow restarts as a first send with the same callback, and
                // the line after still reports the failure, so the callback can fire with this
                // error now and with 0 later once the code is entered.
                if (e.getReturnCode() == -10315994L) {
                    AuthLoginManager.this.getGuid(page,false,callback);
                }
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }

    /**
     * Fetches the account list and forwards it, or the failure code and message, to the callback.
     */
    public void getThirdAccountList(IPage page,final Auth.AuthCallback<AccountListResponse>  callback){
        NetworkServiceApi.queryAccountList(page, new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse response) {
                if (callback!=null){
                    callback.callback(0,"success",response);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }

    /**
     * Same pattern as getThirdAccountList, for the list from queryBeList4Login.
     */
    public void getLoginBeAuthList(IPage page,final Auth.AuthCallback<AuthAccountListResponse> callback){
        NetworkServiceApi.queryBeList4Login(page, new AbstractReqCallback<AuthAccountListResponse>() {
            @Override
            protected void onSuccess(AuthAccountListResponse response) {
                if (callback!=null){
                    callback.callback(0,"success",response);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }

    /**
     * Requests a Daoyu ticket for the given app, division and account login, forwarding the
     * response or the failure.
     */
    public void getThirdLoginTicket(IPage page,String appId,String appDivision,String accountLogin,final Auth.AuthCallback<DaoyuTicketResponse> callback) {
        NetworkServiceApi.getDaoyuTicket(page,appId,appDivision,accountLogin, new AbstractReqCallback<DaoyuTicketResponse>() {
            @Override
            protected void onSuccess(DaoyuTicketResponse response) {
                if (callback!=null){
                    callback.callback(0,"success",response);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }


    public void qrCodeLogin(IPage page, String pcGuid, String sign, final Auth.AuthCallback callback){
        GGuanJiaServerApi.qrcodeLogin(page,pcGuid,sign, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void response) {
                // The page is finished before the caller hears of success.
                page.finish();
                if (callback!=null){
                    callback.callback(0,"success",response);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if (callback!=null){
                    callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
                }
            }
        });
    }

    public void getQrLoginSource(IPage page, String codeKey, final Auth.AuthCallback<ScanCodeResult> callback){
        Object o =new Object();
        // A new Object is passed as the first argument in place of the page.
        NetworkServiceApi.getCodeInfoByCodeKey(o,codeKey, new AbstractReqCallback<ScanCodeResult>() {
            @Override
            protected void onSuccess(ScanCodeResult aVoid) {
                if (callback!=null){
                    callback.callback(0,"success",aVoid);
                }
            }

            @Override
            public void onFailure(ServiceException se) {
                // Failures skip the default super.onFailure handling; they are only logged and
                // forwarded.
                exceptionCallback(se,callback);
            }
        });
    }

    /**
     * Logs return code and message at debug level, then reports them with a null payload to a
     * non-null callback.
     */
    private void exceptionCallback(ServiceException e, final Auth.AuthCallback callback) {
        Log.debug(TAG, "code = " + e.getReturnCode() + " , Msg = " + e.getReturnMessage());
        if (callback!=null){
            callback.callback(e.getReturnCode(),e.getReturnMessage(),null);
        }
    }
}
