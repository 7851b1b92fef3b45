/*
 * Activity that shows a pushed login request, with the account named, and lets the user confirm or
 * reject it. The t, m and s extras go into ticket, message and sdid. The message is stripped of
 * fixed phrases and split into three text views. Two timer tasks built with this activity run, one
 * each second and one every 50 ms, and the package-visible fields can be reached from those helper
 * classes. The decision is sent by the static confirmLogin, and its outcome arrives in refresh,
 * which closes the screen on result code -1 or 11.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.CircleProgress;
import com.mirovik.sdaccountkey.ui.view.DWSlidingUnlockView;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.model.MsgService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p> title:AkConfirmLogin </p>
 * <p> description:推送确认页Activity </p>
 */
public class AkConfirmLogin extends BaseActivity {

    private static final String TAG = AkConfirmLogin.class.getSimpleName();

    /**
     * 标记session的
     */
    String ticket = "";

    /**
     * Raw text of the m extra, which showMessageParts parses.
     */
    private String message = "";

    int elapsedSeconds;

    /**
     * Set in onCreate from request_expiry_time divided by 1000. For example, a resource value of
     * 60000 gives 60.
     */
    int timeoutSeconds;

    TextView timeText;
    private TextView firstText, secondText, thirdText;
    private DWSlidingUnlockView slideUnlockView;
    CircleProgress progressView;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    // 计时
    private Timer secondTimer, animTimer;
    // 秒线程
    private TimerTask secondTask = new AkConfirmCountdownTask(this);
    // 动画线程，50毫秒/帧
    private TimerTask animTask = new AkConfirmProgressTask(this);
    private long timeoutMillis;
    String sdid = "";

    int state = 1;
    /**
     * 标记确认或者取消
     */
    boolean confirmed;

    Handler uiHandler = new AkConfirmLoginHandler(this);

    /**
     * 从Intent中取出所有数据
     *
     * @param intent
     */
    private void readExtras(Intent intent) {
        // A null intent leaves the previous ticket, message and sdid as they were.
        if (intent == null) {
            Log.w(TAG, "parameters is null.");
            return;
        }
        Bundle params = intent.getExtras();
        if (params != null) {
            // Bundle.getString returns null for a missing key, which replaces the empty defaults.
            // showMessageParts treats a null message as nothing to show.
            ticket = params.getString("t");
            message = params.getString("m");
            sdid = params.getString("s");
            Log.d(TAG, "ticket[" + ticket + "] msg[" + message + "] sdid[" + sdid + "]");
        }
    }

    /**
     * 提交确认或拒绝登录的请求
     */
    static void confirmLogin(AkConfirmLogin activity, Context context, String ticket, String sdid, boolean confirm) {
        // Records that push login has been used. TXZKeyLoginActivity reads this flag to choose its
        // hint text.
        if (!GlobalSettings.getBoolean("ak_pushlogin_used")) {
            GlobalSettings.setBoolean("ak_pushlogin_used", true);
        }
        // Only a non-empty sdid is sent. An empty one shows an error dialog, and no request is
        // made.
        if ("".equals(sdid)) {
            activity.showErrorDialog(context, "数字账号解析错误,请稍后在试");
        } else {
            if (AkApplication.getInstance().debugMode) {
                Log.d("tag", "开始confirmLogin");
            }
            MsgService.getInstance().confirmLogin(context, ticket, confirm, sdid, new AkConfirmResultCallback(activity));
        }
    }

    /**
     * 分解推送过来的信息，显示到相应的文本控件
     */
    private void showMessageParts(String msg) {
        if (msg == null || "".equals(msg)) {
            Log.e(TAG, "msg is null.");
            return;
        }

        Log.d(TAG, "msg before replace is : " + msg);
        // Line breaks and tabs are removed, the fixed prompt phrases are dropped, and both label
        // phrases become hyphens. A text shaped like 您正在登录<site>,
        // 请确认是否本人操作。登录账号：<account>登录确认码：<code>请比对电脑上的登录确认码是否一致 becomes <site>-<account>-<code>.
        String plainMsg = msg.replace("\r", "");
        plainMsg = plainMsg.replace("\n", "");
        plainMsg = plainMsg.replace("\t", "");
        plainMsg = plainMsg.replace("您正在登录", "");
        plainMsg = plainMsg.replace(", 请确认是否本人操作。登录账号：", "-");
        plainMsg = plainMsg.replace("登录确认码：", "-");
        plainMsg = plainMsg.replace("请比对电脑上的登录确认码是否一致", "");
        Log.d(TAG, "msg after replace is : " + plainMsg);

        // Only the first three parts are shown. Fewer than three parts leave the three views
        // unchanged.
        String msgBodys[] = plainMsg.split("-");
        if (msgBodys != null && msgBodys.length >= 3) {
            firstText.setText(msgBodys[0]);
            secondText.setText(msgBodys[1]);
            thirdText.setText(msgBodys[2]);
        } else {
            Log.e(TAG, "msg bodys is null or length less than 3.");
        }
    }

    /**
     * 开启相关计时器
     */
    private void startTimers() {
        // Each timer is created once, so a second call from onNewIntent does not schedule its task
        // again. Scheduling the same TimerTask twice would throw IllegalStateException.
        if (secondTimer == null) {
            secondTimer = new Timer();
            // The countdown task first runs after 1000 ms and then every 1000 ms. The animation
            // task runs every 50 ms, which is 20 frames per second.
            secondTimer.schedule(secondTask, 1000, 1000);
        }
        if (animTimer == null) {
            animTimer = new Timer();
            animTimer.schedule(animTask, 50, 50);
        }
    }

    @Override
    public void onBackPressed() {
        //确认机制，用户必须接受或拒绝，否则不允许退出这个界面
    }

    @Override
    protected void onCreate(Bundle arg0) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(arg0);
        setContentView(R.layout.form_ak_confirm_login);
        readExtras(getIntent());
        ((TextView) findViewById(R.id.txt_message)).setText("登录账号 : ");
        // 时间显示
        timeText = (TextView) findViewById(R.id.txt_time);
        timeoutMillis = Long.parseLong(getResources().getString(
                R.string.request_expiry_time));
        // Integer division. For example, 60000 ms gives 60 seconds, and any remainder below 1000
        // is dropped.
        timeoutSeconds = (int) (timeoutMillis / 1000L);
        firstText = (TextView) findViewById(R.id.txt_first);
        secondText = (TextView) findViewById(R.id.txt_second);
        thirdText = (TextView) findViewById(R.id.txt_third);
        slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.sc_unlock_bar);

        // The slider is reset before its listener is attached, so it starts in the locked
        // position.
        slideUnlockView.reset();
        slideUnlockView.setOnUnlockListener(new AkConfirmRetryListener(this));
        // 取消登录
        ((ImageView) findViewById(R.id.btn_cancel)).setOnClickListener(new AkConfirmCancelListener(this));

        progressView = (CircleProgress) findViewById(R.id.ak_progress);

        // The timers start before the message is parsed, so they run even when the message cannot
        // be split.
        startTimers();

        showMessageParts(message);

        //电源管理
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        //唤醒并点亮屏幕
        wakeLock = powerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "wakescreen"); 
        // With reference counting off, a single release undoes any number of acquire calls made by
        // repeated onResume.
        wakeLock.setReferenceCounted(false);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");
        // Cancelling and nulling both timers stops any further task runs once the activity is
        // gone.
        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer.purge();
            secondTimer = null;
        }
        if (animTimer != null) {
            animTimer.cancel();
            animTimer.purge();
            animTimer = null;
        }

        // The lock is released only if it is still held.
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
            	wakeLock.release();
            	wakeLock = null;
            }
        }
        super.onDestroy();
    }

    /**
     * 旧系统没有onBackPressed回调，手动转发Back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Build.VERSION.SDK is a version string parsed as an integer. Below level 7, Back is
        // routed to the empty onBackPressed, and the event still goes on to super.onKeyDown.
        if (Integer.valueOf(Build.VERSION.SDK) < 7) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        Log.d(TAG, "onNewIntent start ...");
        // The new intent's extras replace ticket, message and sdid. Timers that are already
        // running carry on and are not restarted.
        this.readExtras(newIntent);

        this.startTimers();
        
        //显示推送通知内容
        showMessageParts(message);

        super.onNewIntent(newIntent);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        //每次激活此Activity时，都要给唤醒锁加锁
        wakeLock.acquire();
    }

    @Override
    public void refresh(Object... param) {
        Log.d(TAG, "refresh start ...");
        // The progress dialog is hidden for every result, whatever its code.
        hideProgressDialog();
        if (param != null) {
            if (AkApplication.getInstance().debugMode) {
                Log.d("tag", "ui回调,HandlerType:" + param[0] + ",other:"
                        + param[1]);
            }
            // param[0] is read through its string form. A code of -1 shows an expiry toast and
            // closes the screen. A code of 11 shows a confirm or reject toast, chosen by
            // confirmed, and closes it. Any other code leaves the screen open.
            int code = Integer.valueOf(param[0].toString());
            if (code == -1) {
                if (AkApplication.getInstance().debugMode) {
                    Log.d("AkConfirmLogin", "pushlogin errer,code:"
                            + param[1].toString());
                }
                Toast.makeText(this, "本次登录已失效,请重试", Toast.LENGTH_LONG).show();
                finish();
            }else {
            	if (code == 11) {
                    if (confirmed) {
                        Toast.makeText(
                                this,
                                "已确认,正在登录...",
                                Toast.LENGTH_LONG)
                                .show();
                    } else {
                        Toast.makeText(this,
                                "已拒绝登录请求",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                    finish();
            	}
            }
        }
    }
}
