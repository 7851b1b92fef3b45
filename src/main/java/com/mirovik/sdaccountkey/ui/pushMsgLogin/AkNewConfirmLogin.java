/*
 * Activity that shows a pushed login request with a phone number instead of an account, and lets
 * the user confirm or reject it. Only the t and m extras are read. The message is split into three
 * views the same way as in AkConfirmLogin. A one-second timer task and a 50 ms timer task are
 * built with this activity. The screen wake lock is taken in onResume and returned in onPause,
 * with a final check in onDestroy. The decision is sent with the given account through
 * confirmPhoneLogin, and refresh closes the screen on result code 11 or -1.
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
 * <p>
 * title:AkNewConfirmLogin
 * </p>
 * <p>
 * description:推送确认页Activity(显示手机号码)
 * </p>
 */

public class AkNewConfirmLogin extends BaseActivity {

    private static final String TAG = AkNewConfirmLogin.class.getSimpleName();

    /**
     * 标记session的
     */
    String ticket = "";

    /**
     * Raw text of the m extra, which showPhoneParts parses.
     */
    private String message = "";
    
    TextView timeText;
    private TextView firstText, secondText, thirdText;
    private DWSlidingUnlockView slideUnlockView;

    CircleProgress progressView;
    // 动画线程，50毫秒/帧
    private TimerTask animTask = new AkNewConfirmProgressTask(this);
    // 秒线程
    private TimerTask secondTask = new AkNewConfirmCountdownTask(this);
    // 计时
    private Timer secondTimer;
    private Timer animTimer;

    private long timeoutMillis;

    /**
     * Set in onCreate from request_expiry_time divided by 1000. For example, 60000 gives 60.
     */
    int timeoutSeconds;

    int elapsed;

    /**
     * 标记确认或者取消
     */
    boolean confirmed = true;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    int state = 1;

    String phone = "";

    /**
     * 从Intent中取出所有数据
     * 
     * @param intent
     */
    private void readExtras(Intent intent) {
        // A missing key makes getString return null, which showPhoneParts treats as nothing to
        // show. No account id is read here, unlike AkConfirmLogin.
        if (intent != null) {
            Bundle params = intent.getExtras();
            if (params != null) {
                ticket = params.getString("t");
                message = params.getString("m");
            }
        }
    }

    /**
     * 提交确认或拒绝登录的请求
     */
    static void confirmLogin(AkNewConfirmLogin activity, Context context, String ticket, String account, boolean confirm) {
        // Marks push login as used. TXZKeyLoginActivity reads this flag for its hint text.
        if (!GlobalSettings.getBoolean("ak_pushlogin_used")) {
            GlobalSettings.setBoolean("ak_pushlogin_used", true);
        }
        MsgService.getInstance().confirmPhoneLogin(context, ticket, confirm, account, new AkNewConfirmResultCallback(activity));
    }

    /**
     * 分解推送过来的信息，显示到相应的文本控件
     */
    private void showPhoneParts(String msg) {
        if (msg == null || "".equals(msg)) {
            Log.e(TAG, "msg is null.");
            return;
        }

        Log.d(TAG, "msg before replace is : " + msg);
        // Line breaks, tabs and the fixed phrases are removed, and both label phrases become
        // hyphens. A text shaped like 您正在登录<site>,
        // 请确认是否本人操作。手机号码：<phone>登录确认码：<code>请比对电脑上的登录确认码是否一致 becomes <site>-<phone>-<code>.
        String plainMsg = msg.replace("\r", "");
        plainMsg = plainMsg.replace("\n", "");
        plainMsg = plainMsg.replace("\t", "");
        plainMsg = plainMsg.replace("您正在登录", "");
        plainMsg = plainMsg.replace(", 请确认是否本人操作。手机号码：", "-");
        plainMsg = plainMsg.replace("登录确认码：", "-");
        plainMsg = plainMsg.replace("请比对电脑上的登录确认码是否一致", "");

        Log.d(TAG, "msg after replace is : " + plainMsg);
        // Only the first three parts are shown. Fewer than three parts leave the views unchanged.
        String msgBodys[] = plainMsg.split("-");
        if (msgBodys != null && msgBodys.length >= 3) {
            firstText.setText(msgBodys[0]);
            secondText.setText(msgBodys[1]);
            thirdText.setText(msgBodys[2]);
        } else {
            Log.e(TAG, "msg bodys is null or length less than 3.");
        }
    }

    Handler uiHandler = new AkNewConfirmLoginHandler(this);

    /**
     * 开启相关计时器
     */
    private void startTimers() {
        // Each timer is created once, so onNewIntent does not schedule a TimerTask that is already
        // scheduled, which would throw IllegalStateException.
        if (secondTimer == null) {
            secondTimer = new Timer();
            // The countdown starts after 1000 ms and repeats every 1000 ms. The animation runs
            // every 50 ms.
            secondTimer.schedule(secondTask, 1000, 1000);
        }
        if (animTimer == null) {
            animTimer = new Timer();
            animTimer.schedule(animTask, 50, 50);
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(arg0);
        setContentView(R.layout.form_ak_confirm_login);

        readExtras(this.getIntent());

        ((TextView) findViewById(R.id.txt_message))
                .setText("手机号码 : ");
        timeText = (TextView) findViewById(R.id.txt_time);
        timeoutMillis = Long.parseLong(getResources().getString(
                R.string.request_expiry_time));
        // Integer division, so any remainder below 1000 ms is dropped.
        timeoutSeconds = (int) (timeoutMillis / 1000L);
        firstText = (TextView) findViewById(R.id.txt_first);
        secondText = (TextView) findViewById(R.id.txt_second);
        thirdText = (TextView) findViewById(R.id.txt_third);
        slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.sc_unlock_bar);
        // The slider is reset to its start position before the listener is attached.
        slideUnlockView.reset();
        slideUnlockView.setOnUnlockListener(new AkNewConfirmRetryListener(this));
        // 取消登录
        ImageView btn_cancel = (ImageView) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new AkNewConfirmCancelListener(this));
        progressView = (CircleProgress) findViewById(R.id.ak_progress);

        startTimers();

        showPhoneParts(this.message);
        
        //电源管理
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Reference counting stays at its default of on, so each acquire in onResume is matched by
        // the release in onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE |
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "wakescreen"); 
    }

    /**
     * 旧系统没有onBackPressed回调，手动转发Back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The version string is parsed as an integer. Below level 7, Back is also routed to
        // onBackPressed, and the event still reaches super.onKeyDown afterwards.
        if (Integer.valueOf(Build.VERSION.SDK) < 7) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        
        //每次激活此Activity时，都要给唤醒锁加锁
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        // Releasing on pause lets the screen turn off while another activity is in front. onResume
        // takes the lock again.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so that neither task runs after the activity is destroyed.
        if (secondTimer != null) {
            secondTimer.cancel();
            secondTimer = null;
        }
        if (animTimer != null) {
            animTimer.cancel();
            animTimer = null;
        }
        if (wakeLock != null) {
        	// The lock is usually already released by onPause. It is released here only if it is
        	// still held.
        	if (wakeLock.isHeld()) {
	        	wakeLock.release();
	        	wakeLock = null;
        	}	
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        Log.d(TAG, "onnewintent start ...");
        // The new extras replace ticket and message. Running timers carry on and are not
        // restarted.
        this.readExtras(newIntent);
        this.startTimers();
        // 显示推送通知内容
        showPhoneParts(this.message);
        super.onNewIntent(newIntent);
    }

    @Override
    public void refresh(Object... param) {
        // The progress dialog is hidden for every result.
        hideProgressDialog();
        if (param != null) {
            // Codes 11 and -1 each show a toast and finish. Any other code leaves the screen open.
            int code = Integer.valueOf(param[0].toString());
            if (code == 11) {
                String msg = "";
                if (this.confirmed) {
                    msg = "已确认,正在登录...";
                } else {
                    msg = "您拒绝了本次登录";
                }
                // Reset so the next result defaults to a confirmation.
                this.confirmed = true;
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                this.finish();
            }

            if (code == -1) {
                if (AkApplication.getInstance().debugMode) {
                    Log.d("AkConfirmLogin", "pushlogin errer,code:"
                            + param[1].toString());
                }
                Toast.makeText(this, "本次登录已失效,请重试", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}
