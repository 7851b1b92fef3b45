/*
 * Checks a phone rebind with an SMS code inside the flow named by the "flowId" extra. Tapping the
 * code link calls applyChangeBind; on success the request time is saved and a 60-second resend
 * countdown starts. The next button sends the typed code with changeBind, and an "end_success"
 * answer opens the success screen and returns RESULT_OK to AccountBindChangeActivity. The saved
 * time is SystemClock.elapsedRealtime, so reopening the screen within a minute resumes the
 * remaining countdown instead of allowing an immediate resend.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellanix.glog.util.ToastUtil;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindVerifyBinding;
import com.mirovik.sdaccountkey.model.NextActionResp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;

public class AccountBindChangeVerifyActivity extends BaseActivity {

    /**
     * Preference key for the elapsedRealtime of the last accepted code request; it lives in the
     * default preferences, so it outlasts this activity and is read by every new instance.
     */
    private static final String ACCOUNT_BIND_CHANGE_VERIFY_TIME = "ACCOUNT_BIND_CHANGE_VERIFY_TIME";

    private ActivityAccountChangeBindVerifyBinding mBinding;
    private String flowId;
    private String targetPhone;
    private CountDownTimer timer;
    /**
     * Seconds left on the resend countdown: calculateCountDown may lower it before the start,
     * onTick counts it down and onFinish sets it back to 60.
     */
    long count = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_change_bind_verify);
        Intent intent = getIntent();
        if (intent == null){
            finish();
            return;
        }
        flowId = intent.getStringExtra("flowId");
        // targetPhone is not shown here; it is kept only to pass on to the success screen.
        targetPhone = intent.getStringExtra("targetPhone");
        String oldPhone = intent.getStringExtra("oldPhone");
        mBinding.tvPhone.setText(oldPhone);
        initView();
        // If a code was requested less than a minute ago, the resend link is disabled at once with
        // the remaining seconds.
        calculateCountDown();
    }

    void initView(){
        //设置标题栏左侧图标样式、点击事件
        mBinding.titleBar.setLeftButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
               finish();
            }
        });
        mBinding.btnNext.setOnClickListener((v)->{
            String smsCode = mBinding.etSmsCode.getText().toString().trim();
            // Input is trimmed first, so a code made only of spaces counts as empty and nothing is
            // sent.
            if (TextUtils.isEmpty(smsCode)){
                ToastUtil.show(AccountBindChangeVerifyActivity.this,"请输入验证码");
            }else {
                GGuanJiaServerApi.changeBind(AccountBindChangeVerifyActivity.this,
                        flowId,
                        smsCode,
                        new AbstractReqCallback<NextActionResp>() {
                            @Override
                            protected void onSuccess(NextActionResp obj) {
                                // Any other nextAction leaves this screen open as it is.
                                if ("end_success".equals(obj.getNextAction())) {
                                    //绑定成功
                                    Intent intent = new Intent(AccountBindChangeVerifyActivity.this, AccountBindChangeSuccessActivity.class);
                                    intent.putExtra("targetPhone",targetPhone);
                                    startActivity(intent);
                                    // The result is set before finish so AccountBindChangeActivity
                                    // receives RESULT_OK for VERIFY_REQUEST_CODE and closes too,
                                    // leaving the success screen started above on top.
                                    AccountBindChangeVerifyActivity.this.setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
            }
        });
        mBinding.tvSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGuanJiaServerApi.applyChangeBind(AccountBindChangeVerifyActivity.this,
                        flowId,
                        new AbstractReqCallback<Void>() {
                            @Override
                            protected void onSuccess(Void obj) {
                                ToastUtil.show(AccountBindChangeVerifyActivity.this,"验证码已发送");
                                //存入缓存
                                SharedPreferencesUtil.getDefault().setValue(ACCOUNT_BIND_CHANGE_VERIFY_TIME,Long.valueOf(SystemClock.elapsedRealtime()));
                                countDown();
                            }

                            @Override
                            public void onFailure(ServiceException e) {
                                // A failure is handled by the base callback alone; the link stays
                                // enabled for another try.
                                super.onFailure(e);
                            }
                        });

            }
        });
    }

    /**
     * 计算倒计时
     */
    private void calculateCountDown(){
        // The default of -1 means no request has been recorded, and the check below skips the
        // countdown in that case.
        long time = SharedPreferencesUtil.getDefault().getValue(ACCOUNT_BIND_CHANGE_VERIFY_TIME, -1L).longValue();
        if (time > 0){
            long now = SystemClock.elapsedRealtime();
            // Integer division gives whole seconds; for example, saved 100000 ms and now 115500 ms
            // give 15, so count becomes 45.
            long timeBetween = (now - time)/1000;
            // A gap of 0 seconds or one at or above 60 does not resume the countdown, and neither
            // does a negative gap, which occurs when the saved value is larger than now because
            // elapsedRealtime counts from boot.
            if (timeBetween > 0 && timeBetween < 60){
                count =  60 - timeBetween;
                countDown();
            }
        }
    }

    /**
     * 倒计时
     */
    private void countDown(){
        mBinding.tvSmsCode.setEnabled(false);
        // Runs count seconds with one-second ticks; with count 45 the timer lasts 45000 ms.
        timer = new CountDownTimer(count*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows count before it is decreased, so with count 60 the ticks read
                // 60, 59 and so on.
                mBinding.tvSmsCode.setText("重新发送（" + count + "）");
                count--;

            }

            @Override
            public void onFinish() {
                mBinding.tvSmsCode.setText("重新获取");
                mBinding.tvSmsCode.setEnabled(true);
                // Reset so the next request gets a full minute again.
                count = 60;
                // Cleared so onDestroy does not cancel a timer that has already finished.
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null){
            // Cancelling stops ticks that would otherwise keep writing to the binding after the
            // activity is gone.
            timer.cancel();
        }
    }
}
