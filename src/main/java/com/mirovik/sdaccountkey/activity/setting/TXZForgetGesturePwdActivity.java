/*
 * Lets a user who forgot the gesture password prove ownership with a verification code. The masked
 * account is shown read-only, the resend button asks apiClient for a code, and "next" checks the
 * typed code through VerifyCallback. A Timer-driven countdown swaps the resend button for a
 * seconds display; cancelCountdown, cancelVerifyTask and onDestroy tear down that shared state.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.consts.ResultCodes;
import com.mirovik.sdaccountkey.core.net.request.pattern.PatternApiClient;
import com.mirovik.sdaccountkey.util.text.PhoneMasker;

import java.util.Timer;

public class TXZForgetGesturePwdActivity extends BaseActivity {
    private static final String LOG_TAG = TXZForgetGesturePwdActivity.class.getSimpleName();
    protected EditText accountInput;
    protected EditText codeInput;
    protected TextView resendButton;
    protected TextView countdownText;
    /**
     * from and result keep these defaults unless the launching intent supplies matching extras.
     */
    protected int from = -1;
    protected boolean startAcvitityForResult = false;
    protected int result = 1;
    private Timer countdownTimer = null;
    private CountdownTask countdownTask = null;
    protected PatternApiClient apiClient;
    VerifyTask verifyTask = null;
    private final int retryLimit = 10;
    long requestTime = 0L;
    /**
     * Seconds left in the countdown; startCountdown resets it to 60 and each tick of
     * updateCountdown lowers it by one.
     */
    private int countdownSeconds = 60;
    private final String quoteSuffix = "\"";

    Handler uiHandler = new CountdownHandler(this);

    private String resolveAccount(Context context) {
        return null;
    }

    /**
     * Changes views, so it has to run on the main thread. After startCountdown shows 60" the ticks
     * show 59", 58" and so on. The tick that reaches 0 brings back the resend button and stops the
     * timer instead of showing 0".
     */
    void updateCountdown() {
        this.countdownSeconds--;
        if (this.countdownSeconds <= 0) {
            this.resendButton.setVisibility(View.VISIBLE);
            this.countdownText.setVisibility(View.GONE);
            cancelCountdown();
            return;
        }
        this.countdownText.setText(this.countdownSeconds + "\"");
    }

    protected void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("忘记手势密码");
        initConfirmOfActionBar("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyCode();
            }
        });
        this.accountInput.setText(PhoneMasker.mask(AccountSession.getCurrentAccount()));
        this.accountInput.setEnabled(false);
        this.resendButton.setVisibility(View.VISIBLE);
        this.countdownText.setVisibility(View.GONE);
    }

    protected void requestCode() {
        this.apiClient.sendVerifyCode(new ResendCallback(this));
    }

    final void verifyCode() {
        // Stops any running countdown and verifyTask and resets the resend controls before the
        // code is read.
        cancelCountdown();
        cancelVerifyTask();
        this.resendButton.setVisibility(View.VISIBLE);
        this.countdownText.setVisibility(View.GONE);
        String authCode = this.codeInput.getEditableText().toString();
        // Only an empty code is rejected here; the length is not otherwise checked.
        if (authCode.length() <= 0) {
            this.codeInput.getEditableText().clear();
            showErrMsgDialog(ResultCodes.INVALID_INPUT, "输入的验证码位数不正确", false);
            return;
        }
        showDialogLoading(getString(2131623939));
        this.apiClient.checkVerifyCode(authCode, new VerifyCallback(this));
    }

    final void cancelVerifyTask() {
        if (this.verifyTask != null) {
            this.verifyTask.setRunning(false);
            this.verifyTask.cancel(true);
            this.verifyTask = null;
        }
    }

    private void cancelCountdown() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            // purge drops the cancelled task from the timer's queue. Nulling the fields makes a
            // later cancel a no-op and lets startCountdown create fresh objects.
            this.countdownTimer.purge();
            this.countdownTimer = null;
        }
        if (this.countdownTask != null) {
            this.countdownTask.cancel();
            this.countdownTask = null;
        }
    }

    final void startCountdown() {
        this.countdownSeconds = 60;
        this.resendButton.setVisibility(View.GONE);
        this.countdownText.setVisibility(View.VISIBLE);
        this.countdownText.setText(this.countdownSeconds + "\"");
        this.countdownTimer = new Timer();
        this.countdownTask = new CountdownTask(this);
        // The first tick comes after 1000 ms, then one every 1000 ms.
        this.countdownTimer.schedule(this.countdownTask, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and task before super.onDestroy keeps later ticks from reaching a
        // finished activity's views.
        cancelCountdown();
        cancelVerifyTask();
        super.onDestroy();
    }
}
