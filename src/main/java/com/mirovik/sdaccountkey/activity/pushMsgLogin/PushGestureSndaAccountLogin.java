/*
 * Shows a pushed login request for an account named in the message and has the user confirm it by
 * drawing a gesture. readExtras takes the ticket, message and sdid from the "t", "m" and "s"
 * extras. showMessageFields splits the message into login content, account name and confirmation
 * code. A pattern of at least four cells is sent with the ticket and sdid through
 * loginService.confirmLoginWithSdid, and a failed reply repaints the pattern red with a mismatch
 * status. A main-thread Handler, fed once a second by a Timer, counts timeoutSeconds down in
 * hintText and closes the screen at zero; a wake lock keeps the screen bright while it is resumed.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;
import com.mirovik.sdaccountkey.core.net.service.push.LoginService;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PushGestureSndaAccountLogin extends BaseActivity implements PatternListener {

    private final static int LOGIN_MODE = 1;
    static final String TAG = PushGestureSndaAccountLogin.class.getSimpleName();
    protected LockPatternView patternView;
    protected TextView subtitleText;
    protected TextView ticketText;
    protected TextView statusText;
    protected TextView codeText2;
    protected TextView codeText3;
    protected TextView cancelButton;
    protected TextView accountLabel;
    protected TextView expiredText;
    protected TextView noticeText;
    protected TextView hintText;
    protected TextView codeText1;

    /**
     * Assigned by the subclass before super.onCreate. confirmLogin calls it without a null check.
     */
    protected LoginService loginService;
    LockPatternService accountService;
    /**
     * Non-null while a countdown runs, so startCountdown never schedules a second one.
     */
    private Timer countdownTimer;
    private Timer pollTimer;
    /**
     * Milliseconds parsed from R.string.timeout in initViews.
     */
    private long timeoutMillis;
    /**
     * Seconds left, derived from timeoutMillis by integer division and lowered once per tick.
     */
    int timeoutSeconds;
    private PowerManager powerManager;
    /**
     * Built on the main thread, so handleMessage may update hintText. A tick with seconds left
     * decrements before printing: 61 becomes 60 and shows "01:00".
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // At zero the timer is cancelled and cleared before finish, so nothing more is posted
            // to the closing activity.
            if (timeoutSeconds <= 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                    countdownTimer = null;
                }

                finish();
                return;
            } else {
                if (timeoutSeconds > 0) {
                    timeoutSeconds -= 1;
                }

                StringBuilder sb = new StringBuilder();
                sb.append("手势窗口在");
                // 剩余时间，格式为“00:00”
                String minute = String.format("%0" + 2 + "d", timeoutSeconds / 60);
                // The format strings are "%02d". For example, 7 seconds left prints " 00:07 "
                // between the fixed phrases.
                sb.append(" ")
                        .append(minute)
                        .append(":")
                        .append(String.format("%0" + 2 + "d", timeoutSeconds % 60))
                        .append(" ");
                sb.append("秒后过期，请及时操作。");
                hintText.setText(sb.toString());
            }
        }
    };
    /**
     * Created in initViews and held between onResume and onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    private int loginMode = LOGIN_MODE;
    /**
     * From the "t" extra. It becomes null when the key is absent.
     */
    private String ticket = "";
    private String message = "";
    /**
     * From the "s" extra and sent with the ticket in confirmLogin.
     */
    private String sdid = "";

    private void readExtras(Intent intent) {
        // A null intent only logs a warning. Ticket, message and sdid keep their previous values,
        // and the same holds when there are no extras.
        if (intent == null) {
            Log.w(TAG, "parameters is null.");
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // Each missing key yields null, because Bundle.getString returns null for absent keys.
        ticket = bundle.getString("t");

        message = bundle.getString("m");

        //获取sdid
        sdid = bundle.getString("s");
        Log.d(TAG, "ticket[" + ticket + "] msg[" + message + "] sdid[" + sdid + "]");
    }

    private void showMessageFields(String msg) {
        // A null or empty message leaves the three fields unchanged.
        if (msg == null || "".equals(msg)) {
            Log.e(TAG, "msg is null.");
            return;
        }

        Log.d(TAG, "msg before replace is : " + msg);
        // 去掉固定文字，用"-"分隔出登录内容、登录账号和登录确认码
        msg = msg.replace("\r", "").replace("\n", "").replace("\t", "").
                replace("您正在登录", "").replace(", 请确认是否本人操作。登录账号：", "-").
                replace("登录确认码：", "-").replace("请比对电脑上的登录确认码是否一致", "");

        Log.d(TAG, "msg after replace is : " + msg);

        // For example, "您正在登录网页A, 请确认是否本人操作。登录账号：user1登录确认码：C9请比对电脑上的登录确认码是否一致" becomes
        // "网页A-user1-C9" and splits into three pieces.
        String[] bodys = msg.split("-");

        // Fewer than three pieces shows nothing, and any pieces past the third are ignored. A "-"
        // inside the account name splits it and moves the code into the wrong field.
        if (bodys == null || bodys.length < 3) {
            Log.e(TAG, "msg bodys is null or length less than 3.");
            return;
        }

        codeText1.setText(bodys[0]); // 您正在登录
        codeText2.setText(bodys[1]); // 登录账号
        codeText3.setText(bodys[2]); // 登录确认码

    }

    private void loginWithPattern(List cells) {
        // Returns before any dialog or request when chkNetworkValid reports false.
        if (!chkNetworkValid()) {
            return;
        }

        showDialogLoading(getString(R.string.loading_please_wait));
        // Drawing can only approve, so bConfirm is true. The pattern goes out in the string form
        // from LockPatternView.patternToString.
        confirmLogin(PushGestureSndaAccountLogin.this, true, LockPatternView.patternToString(cells));
    }

    private void startCountdown() {
        // The guard lets onNewIntent call this again without adding a timer.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            // First tick at once, then one every 1000 ms.
            countdownTimer.schedule(timerTask, 0, 1000);
        }
    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer thread, so it only posts message 0 for the main-thread handler.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Needs the bound views, and must run before onResume, which uses wakeLock without a null
     * check.
     */
    protected void initViews() {
        // 解析intent获取登录账户信息
        readExtras(this.getIntent());

        // 标题
        initTitleOfActionBar("一键验证");

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("取消");
        accountLabel.setText("登录账号 : ");

        // 读取超时时间
        timeoutMillis = Long.parseLong(getResources().getString(R.string.timeout));
        // Integer division: "90000" and "90999" both give 90 seconds.
        timeoutSeconds = (int) (timeoutMillis / 1000L);

        // 设置手势验证监听
        patternView.setOnPatternListener(this);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The countdown starts even if the message cannot be parsed afterwards.
        startCountdown();

        showMessageFields(message);

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The screen turns bright on acquire and stays lit briefly after release.
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "wakescreen");

    }

    @Override
    public void onPatternCellAdded(List pattern) {
        Log.d(TAG, "onPatternCellAdded");
    }

    @Override
    public void onPatternStart() {
        Log.d(TAG, "onPatternStart");
        // Each new draw restores the default status, trail colour and cell images after a short
        // pattern or a failed login.
        statusText.setText(R.string.sdk_puhs_login_gesture_status_draw_gesture_default);
        statusText.setTextColor(getResources().getColor(R.color.gesture_status_text_color));
        // 清除手势轨迹的颜色
        patternView.getmPathPaint()
                .setColor(this.getResources().getColor(R.color.gesture_line_color_normal));

        patternView.setmBitmapBtnTouched(R.drawable.patt_pressed);
        patternView.setmBitmapCircleGreen(R.drawable.patt_pressed);
        patternView.setmBitmapCircleRed(R.drawable.patt_pressed);
    }

    @Override
    public void onPatternDetected(List pattern) {
        Log.d(TAG, "onPatternDetected");
        // Up to three cells is refused locally with a red warning. Four or more cells is sent to
        // the server.
        if (pattern.size() < 4) {
            // 修改手势轨迹颜色
            patternView.getmPathPaint().setColor(
                    this.getResources().getColor(R.color.gesture_line_color_red));

            patternView.setmBitmapBtnTouched(R.drawable.patt_warn);
            patternView.setmBitmapCircleGreen(R.drawable.patt_warn);
            patternView.setmBitmapCircleRed(R.drawable.patt_warn);

            // 提示点数不足
            statusText.setText(R.string.sdk_puhs_login_gesture_status_draw_gesture_less_4);
            statusText.setTextColor(getResources()
                    .getColor(R.color.gesture_line_color_red));
        } else {
            loginWithPattern(pattern);
        }
    }

    @Override
    public void onPatternCleared() {
        Log.d(TAG, "onPatternCleared");
        // do nothing now..
    }

    /**
     * Left empty so the back key cannot dismiss the request. The cancel button, timeout or
     * forget-gesture link close it instead.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        // A default WakeLock counts acquires, so acquiring only when not held keeps one release
        // enough.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent start ...");
        // The extras are re-read here, so ticket, sdid and message follow the newest intent.
        readExtras(intent);
        // A running countdown continues; timeoutSeconds is not reset for the new request.
        startCountdown();
        showMessageFields(message);
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");
        // Stops the countdown thread from posting to a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge(); // Remove all cancelled tasks from the timer's queue.
            countdownTimer = null;
        }

        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }

        // Released only while held, because releasing an unheld reference-counted lock throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Build.VERSION.SDK is parsed from a string. Below API 7 the first back press goes to
        // onBackPressed by hand, and super.onKeyDown runs for every key.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() < 7) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 推送登录确认
     */
    final void confirmLogin(Context context, boolean bConfirm, String code) {
        // The flag is set once and skipped afterwards.
        if (!SettingsStore.getBoolean("ak_pushlogin_used", context)) {
            SettingsStore.putBoolean("ak_pushlogin_used", true, context);
        }

        if (AppInfo.isDebug()) {
            Log.d("tag", "开始confirmLogin");
        }
        // Unlike the mobile-account screen, this call also sends sdid. Both ticket and sdid may be
        // null when their extras were missing.
        loginService.confirmLoginWithSdid(ticket, bConfirm, sdid, code, new LoginCallbackWithOutWait(this, bConfirm) {
            @Override
            protected void onLoginSuccess() {
                // Reuses the loading dialog call with the success text.
                showDialogLoading(getString(R.string.sdk_puhs_login_gesture_status_auth_success));
            }

            @Override
            protected void onLoginFailed() {
                // 修改手势轨迹颜色
                patternView.getmPathPaint().setColor(
                        getResources().getColor(R.color.gesture_line_color_red));

                patternView.setmBitmapBtnTouched(R.drawable.patt_warn);
                patternView.setmBitmapCircleGreen(R.drawable.patt_warn);
                patternView.setmBitmapCircleRed(R.drawable.patt_warn);

                statusText.setText(R.string.sdk_puhs_login_gesture_status_gesture_noequ);
                statusText.setTextColor(getResources().getColor(R.color.gesture_line_color_red));
            }
        });
    }

    protected void openForgetGesturePwd() {
        // finish only requests closing. The event is still recorded and the forget-gesture screen
        // started.
        finish();

        AkApplication.getDbHelper().addEventRecord("一键验证", "点击“忘记手势密码”");
        Intent intent = new Intent(this, TXZForgetGesturePwdActivity_.class);
        intent.putExtra("from", 1); //一键验证导入的
        startActivity(intent);
    }
}
