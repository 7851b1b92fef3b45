/*
 * View model behind SmsCodeDialog: holds the typed code and the resend button's enabled state,
 * asks AuthController to resend or verify, and reports "Success" to the callback given at
 * construction. Resend is disabled while a countdown runs, and the dialog turns it back on at
 * timeout.
 */
package com.mirovik.sdaccountkey.auth.authlogin;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.service.LoginServiceApi;

public class SmsCodeVM extends PageWrapper {
    public ObservableField<String> smsCode = new ObservableField<>();

    public ObservableBoolean smsBtnEnable = new ObservableBoolean(true);
    private ICallback mCallback;

    @Override
    protected void initData() {
        // A countdown starts as soon as the page is set up, since an SMS has just been sent when
        // the dialog opens.
        showCountDown(LoginServiceApi.SMS_CHANNEL_TEXT);
    }

    public SmsCodeVM(ICallback callback) {
        mCallback = callback;
    }

    public void smsCodeBtnClick() {
        // The countdown restarts only when the resend reports code 0; on failure the button keeps
        // its state.
        AuthController.getInstance().reSendSmsCode(page, new Auth.AuthCallback() {
            @Override
            public void callback(long code, String msg, Object param) {
                if (code == 0) {
                    showCountDown(LoginServiceApi.SMS_CHANNEL_TEXT);
                }
            }
        });
    }

    public void cancel() {
        page.go("DialogDismiss");
    }

    public void confirm() {
        // Nothing happens when there is no cached user info; the phone itself comes from the
        // cached login user, a separate accessor.
        if (Session.getCachedUserInfo() != null) {
            String accountLogin = Session.getCachLoginUserInfo().phone;
            AuthController.getInstance().verifySmsCodeDown(page, accountLogin, smsCode.get(), new Auth.AuthCallback() {
                @Override
                public void callback(long code, String msg, Object param) {
                    if (code == 0) {
                        // The exact string "Success" is what AuthLoginManager.inputSmsCode waits
                        // for before reporting code 0.
                        mCallback.callback("Success");
                    }
                }
            });
        }
    }

    public void showCountDown(int loginType) {
        // Disabling comes first; the dialog's countdown timeout is what enables the button again.
        smsBtnEnable.set(false);
        if (loginType == LoginServiceApi.SMS_CHANNEL_TEXT) {
            page.showDialog(LoginServiceApi.SMS_CHANNEL_TEXT, null, null);
            page.showMessage("已成功发送短信！");
        }
    }
}
