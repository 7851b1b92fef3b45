/*
 * Drives a push-login confirmation screen. The intent's "t", "m" and "s" extras fill ticket,
 * message and sdid, and the message is cut into three parts for tvFirst, tvSecond and tvThird.
 * initView also starts a one-second poll timer and creates a screen wake lock, which onResume
 * acquires; PushSlideSndaAccountLogin_ calls initView from onViewChanged during onCreate, so it
 * runs before onResume. confirmLogin hands ticket and sdid to loginService with a LoginCallback,
 * and retryLogin repeats the call with delayAlive false. onDestroy cancels both timers and
 * releases the lock.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.core.net.service.push.LoginService;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import java.util.Timer;
import java.util.TimerTask;

public class PushSlideSndaAccountLogin extends BaseActivity {
    static final String TAG = PushSlideSndaAccountLogin.class.getSimpleName();

    protected TextView tvHint;
    protected TextView tvFirst;
    protected TextView tvSecond;
    protected TextView tvThird;
    protected SlidButton slidButton;
    protected TextView tvDesc;
    protected TextView tvLabelLeft;
    protected TextView tvLabelRight;
    protected TextView tvCode;
    protected TextView tvAccount;
    protected TextView tvTime;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    protected LoginService loginService;

    Handler handler = new PushMessageHandler(this);

    /**
     * These start as empty strings; parseIntent overwrites them, and an absent extra key sets them
     * to null.
     */
    String ticket = "";
    private String message = "";
    String sdid = "";

    private long timeoutMillis; // 超时时间 ms
    int timeoutSeconds; // 超时时间 s
    private Timer pollTimer;
    /**
     * There is one task instance for the life of the activity, and a TimerTask can be scheduled
     * only once, so startPolling guards on pollTimer.
     */
    private TimerTask pollTask = new PollTask(this);
    private Timer delayTimer;
    /**
     * retryLogin clears this before it sends a new request.
     */
    boolean loading;

    /**
     * The sdid parameter shadows the field, so the caller decides which id is sent. The
     * "ak_pushlogin_used" flag is stored true on the first call whatever sdid holds, and
     * TXZKeyLoginActivity reads it to pick its hint text.
     */
    final void confirmLogin(final Context context, final String ticket, String sdid, boolean delayAlive) {
        if (!SettingsStore.getBoolean("ak_pushlogin_used", context)) {
            SettingsStore.putBoolean("ak_pushlogin_used", true, context);
        }
        // A null or empty sdid, possible when the intent has no "s" extra, stops the request.
        if (sdid == null || "".equals(sdid)) {
            showErrorDialog(context, "数字账号解析错误,请稍后在试");
        } else {
            if (AppInfo.isDebug()) {
                Log.d("tag", "开始confirmLogin");
            }
            loginService.confirmLogin(ticket, delayAlive, sdid, "", new LoginCallback(this, delayAlive));
        }
    }

    private void parseIntent(Intent intent) {
        if (intent == null) {
            Log.w(TAG, "parameters is null.");
        } else {
            // With no extras, ticket, message and sdid keep their earlier values, so a new intent
            // without extras shows the old message again.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // 提取消息
                ticket = extras.getString("t");
                message = extras.getString("m");
                sdid = extras.getString("s");
                // The ticket is masked in the log, while message and sdid are written in full.
                Log.d(TAG, "ticket[***] msg[" + message + "]" + " sdid[" + sdid + "]");
            }
        }
    }

    private void parseMessage(String msg) {
        if (msg == null || "".equals(msg)) {
            Log.e(TAG, "msg is null.");
        } else {
            Log.d(TAG, "msg before replace is : " + msg);
            // Worked example: "您正在登录A, 请确认是否本人操作。登录账号：B登录确认码：C请比对电脑上的登录确认码是否一致" with its line
            // breaks and tabs removed becomes "A-B-C".
            msg = msg.replace("\r", "").replace("\n", "").replace("\t", "").replace("您正在登录", "").replace(", 请确认是否本人操作。登录账号：", "-")
                    .replace("登录确认码：", "-").replace("请比对电脑上的登录确认码是否一致", "");
            Log.d(TAG, "msg after replace is : " + msg);
            // A '-' inside any part yields extra pieces, and only the first three are shown, so
            // "A1-A2-B-C" displays A1, A2 and B. With fewer than three pieces the views keep their
            // old text.
            String[] msgBodys = msg.split("-");
            if (msgBodys == null || msgBodys.length < 3) {
                Log.e(TAG, "msg bodys is null or length less than 3.");
            } else {
                tvFirst.setText(msgBodys[0]);
                tvSecond.setText(msgBodys[1]);
                tvThird.setText(msgBodys[2]);
            }
        }
    }

    private void startPolling() {
        if (pollTimer == null) {
            pollTimer = new Timer();
            // Delay 0 makes the first run immediate, and runs then repeat until onDestroy cancels
            // the timer.
            pollTimer.schedule(pollTask, 0, 1000);// 每秒执行一次
        }
    }

    protected void initView() {
        parseIntent(this.getIntent());
        tvLabelLeft.setVisibility(View.GONE);
        tvLabelRight.setVisibility(View.GONE);
        // The resource holds milliseconds. For example, "60000" gives timeoutSeconds 60, and the
        // integer division drops any remainder, so "1500" gives 1. A non-numeric value throws
        // NumberFormatException here.
        timeoutMillis = Long.parseLong(getResources().getString(2131623959));
        timeoutSeconds = (int) (timeoutMillis / 1000);

        slidButton.resetBtn();
        slidButton.setOnSlipListener(new SlidListener(this));

        startPolling();
        parseMessage(message);
        // 唤醒并点亮屏幕
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is only created here. onResume acquires it, and ON_AFTER_RELEASE keeps the
        // screen on a little longer once onDestroy releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "wakescreen");
    }

    protected void retryLogin() {
        // loading is cleared before the isFinishing check, so it ends up false even when no
        // request is sent.
        loading = false;
        if (!this.isFinishing()) {
            showDialogLoading(this.getString(2131623958));
            confirmLogin(this, ticket, sdid, false);
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");
        // Each timer is cancelled, purged and set to null, so no poll or delay task runs after the
        // activity is gone.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer.purge();
            delayTimer = null;
        }
        // The lock is released only if it is held; a lock that was never acquired is left alone.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Build.VERSION.SDK is a string, parsed here. The subclass checks getSdkInt() < 5 before
        // calling this method, so below level 5 both checks pass and the empty onBackPressed is
        // reached twice.
        int currentVersion = Integer.valueOf(Build.VERSION.SDK);
        if (currentVersion < 7) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent start ...");
        // The new intent is parsed so ticket, message and sdid follow it; startPolling does
        // nothing while pollTimer exists.
        parseIntent(intent);
        startPolling();
        parseMessage(message);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        // wakeLock has been created by initView during onCreate. Acquiring only when it is not
        // held keeps repeated resumes from stacking acquisitions that the single release in
        // onDestroy would not undo.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

}
