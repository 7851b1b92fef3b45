/*
 * Dialog fragment for typing an SMS code, inflating dialog_smscode_input and binding it to a
 * SmsCodeVM that gets its page through an adapter built here. The adapter turns the view model's
 * "DialogDismiss" navigation into dismiss and its SMS-channel showDialog into a 60-second
 * countdown on the resend text. The view model is built with whatever mCallback holds when
 * onCreateView runs, and the countdown is stopped when the view is destroyed.
 */
package com.mirovik.sdaccountkey.auth.authlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.EventMcDialog;
import com.mirovik.sdaccountkey.databinding.DialogSmscodeInputBinding;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.SoftKeyboardHelper;
import com.quararex.mcommon.xwidget.TimeRemainingUtil;

public class SmsCodeDialog extends EventMcDialog {

    SmsCodeVM info;
    private ICallback mCallback;
    private TimeRemainingUtil timeRemainingUtil;

    public void show(FragmentActivity activity, ICallback callback) {
        // The callback is stored after fixedShow, and the view model reads it only when the view
        // is created.
        fixedShow(activity);
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DialogSmscodeInputBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_smscode_input, container, false);
        info = new SmsCodeVM(mCallback);
        info.init(new AbstractPageImpl(this){
            @Override
            protected void goPage(String page, Object data, ICallback callback) {
                if ("DialogDismiss".equals(page)) {
                    SmsCodeDialog.this.dismiss();
                }
            }

            @Override
            public void showDialog(int dialogType, Object param, ICallback callback) {
                // SmsCodeVM.showCountDown calls showDialog with SMS_CHANNEL_TEXT as the dialog
                // type, which is what starts the timer here; other types do nothing.
                if (LoginServiceApi.SMS_CHANNEL_TEXT == dialogType) { // 短信验证码
                    countDown(binding.tvReceiveSms, "%ss", dialogType);
                }
            }
        });
        binding.setInfo(info);
        SoftKeyboardHelper.addLayoutListener(binding.getRoot(), binding.dialogInputOutlayout);
        return binding.getRoot();
    }


    private void countDown(final TextView tvReceiveSms, String secondText, int loginType) {
        // Each countdown replaces the stored timer, the one onDestroyView stops.
        timeRemainingUtil = new TimeRemainingUtil(tvReceiveSms, secondText, true, false);
        timeRemainingUtil.start(60, new TimeRemainingUtil.TimeoutListener() {
            @Override
            public void onTimeout() {
                // When the 60 seconds run out, the resend control gets its text back and is
                // enabled again.
                resetReceiveSmsBtn(tvReceiveSms);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        if (timeRemainingUtil != null) {
            // Stopping here keeps the timer from updating or resetting views after they are gone.
            timeRemainingUtil.stop();
            timeRemainingUtil = null;
        }
        super.onDestroyView();
    }

    private void resetReceiveSmsBtn(TextView tvReceiveSms) {
        tvReceiveSms.setText("重新获取");
        // Re-enables resend through the view model's observable, which the layout binds to.
        info.smsBtnEnable.set(true);
    }
}
