/*
 * Verifies the user by SMS before unbinding the account given in "sndaId". onCreate starts the
 * flow with unbindInit, and the returned flow id keys both the SMS request and the final unbind
 * call; a failed init closes the screen. A successful SMS send stores the send time in shared
 * preferences and starts a 60-second resend lockout driven by the count field. calculateCountDown
 * restores the remaining lockout when the screen reopens. An unbind whose next action is
 * "end_success" returns RESULT_OK to the caller.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.tellanix.glog.util.ToastUtil;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.ActivityUnbindAccountVerifyBinding;
import com.mirovik.sdaccountkey.model.NextActionResp;
import com.mirovik.sdaccountkey.model.UnbindInitResp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

/**
 * 验证身份解绑
 */
public class UnbindAccountVerifyActivity extends BaseActivity {
    private static final String UNBIND_VERIFY_TIME = "UNBIND_VERIFY_TIME";

    private ActivityUnbindAccountVerifyBinding mBinding;
    private String sndaId;
    /**
     * Null until the unbindInit response arrives; both server calls send whatever value it holds
     * at that moment.
     */
    private String flowId;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unbind_account_verify);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        sndaId = intent.getStringExtra("sndaId");
        initView();
        initData();
    }

    void initView() {
        mBinding.tvSendSmd.setOnClickListener(view -> {
            unbindSendSms(flowId);
        });

        mBinding.btnUnbind.setOnClickListener(view -> {
            unbind();
        });

        CachLoginUserInfo info = Session.getCachLoginUserInfo();
        // Masks the middle of the cached phone: 12345678901 shows as 123****8901. Requiring more
        // than three characters keeps both substrings in range.
        if (info.phone != null && info.phone.length() > 3) {
            String phone = info.phone;
            String head = phone.substring(0, 3);
            String tail = phone.substring(phone.length() - 4);

            mBinding.tvPhone.setText(head + "****" + tail);
        }

        mBinding.titleBar.setLeftButtonClickListener(view -> finish());
        // Runs after the click listeners are set, so a restored lockout disables the send button
        // at once.
        calculateCountDown();
    }

    void initData() {
        GGuanJiaServerApi.unbindInit(this, sndaId, new AbstractReqCallback<UnbindInitResp>() {
            @Override
            protected void onSuccess(UnbindInitResp data) {
                flowId = data.getFlowId();
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                finish();
            }
        });
    }

    private void unbindSendSms(final String flowId) {
        GGuanJiaServerApi.unbindSendSms(this, flowId, new AbstractReqCallback<NextActionResp>() {
            @Override
            protected void onSuccess(NextActionResp data) {
                if ("unbind".equals(data.getNextAction())) {
                    ToastUtil.show(UnbindAccountVerifyActivity.this, "验证码已发送");
                    // elapsedRealtime counts from device boot, so the stored time can be compared
                    // with later readings only until a reboot.
                    SharedPreferencesUtil.getDefault().setValue(UNBIND_VERIFY_TIME, SystemClock.elapsedRealtime());
                    count = 60;
                    countDown();
                }
            }
        });
    }

    private void calculateCountDown() {
        long lastSendTime = SharedPreferencesUtil.getDefault().getValue(UNBIND_VERIFY_TIME, (long) -1);
        // The -1 default means no send was recorded. Example: a send 25 s ago gives a duration of
        // 25 and a count of 35, so the lockout resumes at 35 s. A duration of 0, of 60 or more, or
        // a negative one after a reboot starts no timer.
        if (lastSendTime > 0) {
            long duration = (SystemClock.elapsedRealtime() - lastSendTime) / 1000;
            if (duration > 0 && duration < 60) {
                count = 60 - duration;
                countDown();
            }
        }
    }

    /**
     * Seconds left in the lockout; it is set before each countDown call, shown and decremented on
     * every tick instead of being taken from the tick argument, and reset to 60 when the timer
     * finishes.
     */
    long count = 60;
    private void countDown() {
        mBinding.tvSendSmd.setEnabled(false);
        // Cancelling a running timer keeps two timers from decrementing count at the same time.
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(count * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mBinding.tvSendSmd.setText("重新发送（" + count + "）");

                count--;
            }

            @Override
            public void onFinish() {
                mBinding.tvSendSmd.setText("重新获取");
                mBinding.tvSendSmd.setEnabled(true);
                count = 60;
                timer = null;
            }
        }.start();
    }

    private void unbind() {
        String smsCode = mBinding.etSmsCode.getText().toString().trim();
        // An empty code is rejected locally, without a server call.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        GGuanJiaServerApi.unbind(this, flowId, smsCode, new AbstractReqCallback<NextActionResp>() {
            @Override
            protected void onSuccess(NextActionResp data) {
                // Any other next action leaves the screen open with no message.
                if ("end_success".equals(data.getNextAction())) {
                    ToastUtil.show(UnbindAccountVerifyActivity.this, "账号解绑成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching the binding after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
