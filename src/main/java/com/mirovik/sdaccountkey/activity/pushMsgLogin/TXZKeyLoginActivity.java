/*
 * Shows and refreshes the connection state of the "一键验证" screen. On each resume and on each click
 * of connect_btn, onConnectClicked checks for an active network. Without one it shows the
 * disconnected state and offers a network settings dialog. With one it restarts a ConnectTask on a
 * fresh Timer every 300 ms and, on the first such pass only, starts AkConnectService and a
 * ConnectThread. showConnecting, showConnected and showDisconnected switch the button, icon and
 * text, and the button is disabled while connecting.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.service.AkConnectService;

import java.util.Timer;

public class TXZKeyLoginActivity extends BaseActivity {
    private static final String TAG = TXZKeyLoginActivity.class.getSimpleName();

    private static final int CONNECT_MODE_USER_CLICK = 1; // 用户点击
    private final int connectMode = CONNECT_MODE_USER_CLICK;

    private RelativeLayout layoutButton;

    private ImageView imgStatus; //状态图标
    private TextView tvConnectState; //连接状态
    private TextView tvStatus; //具体状态描述信息

    Timer timer = null;
    ConnectTask connectTask = null;
    /**
     * scheduleConnect resets both of these before each new ConnectTask.
     */
    int countdown = 6; // 定时器时长 ticks
    int tick = 0;

    /**
     * This starts true and is set false the first time a network is found; it gates the one-time
     * start of AkConnectService and connectThread.
     */
    boolean serviceStarted = true;

    private ConnectThread connectThread = null;
    /**
     * These ids are paired by index with icons: loadIcons fills icons[i] from iconIds[i] for i
     * from 0 to 3.
     */
    private int[] iconIds = new int[]{2130838151, 2130838152, 2130838153, 2130838154};
    Drawable[] icons = new Drawable[]{null, null, null, null};

    Handler handler = new ConnectHandler(this);

    private void onConnectClicked(int eventType) {
        // A null active NetworkInfo counts as offline.
        if (AppInfo.getActiveNetworkInfo() == null) {
            showDisconnected();
            new AlertDialog.Builder(TXZKeyLoginActivity.this).setTitle("联网设置")
                    .setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？")
                    .setPositiveButton("设置网络", new SettingsClickListener(this))
                    .setNegativeButton("取消", new CancelClickListener(this)).create().show();
        } else {
            // This runs on every online attempt, so each resume or click restarts the cycle with
            // countdown 6 and tick 0.
            scheduleConnect(1);
            if (serviceStarted) {
                serviceStarted = false;
                Intent intent = new Intent(this, AkConnectService.class);
                startService(intent);
                connectThread = new ConnectThread(this, true);
                connectThread.start();
            }
        }
    }

    /**
     * Disabling the button keeps clicks from restarting the connect cycle until showConnected or
     * showDisconnected enables it again.
     */
    void showConnecting(Drawable icon) {
        layoutButton.setBackgroundDrawable(null);
        imgStatus.setImageDrawable(icon);
        tvConnectState.setText("连接中，请稍后...");
        tvConnectState.setTextColor(Color.parseColor("#cccccc"));
        layoutButton.setEnabled(false);
        layoutButton.setClickable(false);
    }

    private void initViews() {
        layoutButton = (RelativeLayout) findViewById(R.id.connect_btn);
        layoutButton.setOnClickListener(this);

        imgStatus = (ImageView) findViewById(R.id.img_status);
        tvConnectState = (TextView) findViewById(R.id.tv_connectstate);
        tvStatus = (TextView) findViewById(R.id.tv_status);

        initBackOfActionBar();
        initTitleOfActionBar("一键验证");
        
        // true is passed as the default, so only a stored false selects the first hint.
        // PushSlideSndaAccountLogin stores true on its first confirmLogin.
        boolean isPushLoginUsed = SettingsStore.getBooleanOrDefault("ak_pushlogin_used", true, null);
        if (!isPushLoginUsed)
            tvStatus.setText("您可以去 www.portal.example的账号中心体验");
        else
            tvStatus.setText("温馨提示：收到登录请求时，请核对确认码");
    }

    private void scheduleConnect(int mode) {
        // The old task and timer are cancelled first so that only one ConnectTask runs. A new
        // TimerTask is built because one that was already scheduled cannot be scheduled again.
        if (connectTask != null) {
            connectTask.cancel();
            connectTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        countdown = 6;
        tick = 0;
        connectTask = new ConnectTask(this, mode);
        timer = new Timer();
        // Delay 0 makes the first run immediate; runs then repeat every 300 ms on the Timer's own
        // thread.
        timer.schedule(connectTask, 0, 300);
    }

    final void showConnected() {
        layoutButton.setBackgroundResource(2130837524);
        imgStatus.setImageResource(2130838154);
        tvConnectState.setText("已联网，可接收登录请求");
        tvConnectState.setTextColor(Color.parseColor("#ffffff"));
        layoutButton.setEnabled(true);
        layoutButton.setClickable(true);
    }

    final void showDisconnected() {
        layoutButton.setBackgroundResource(2130837523);
        imgStatus.setImageResource(2130838155);
        tvConnectState.setText("未连接服务器，点击重连");
        tvConnectState.setTextColor(Color.parseColor("#353535"));
        layoutButton.setEnabled(true);
        layoutButton.setClickable(true);
    }

    protected void loadIcons() {
        for (int i = 0; i < 4; i++) {
            icons[i] = getResources().getDrawable(iconIds[i]);
        }
        // initViews runs after the icons load. Both need the content view to be set, which is why
        // the subclass calls this method from onViewChanged.
        initViews();
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG, "onClick start ...");
        // The base class handles the click first; here only connect_btn is acted on.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.connect_btn:
                onConnectClicked(view.getId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy start ...");

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause start ...");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        // This is called after super.onResume, so every return to the screen rechecks the network
        // and restarts the connect timer.
        onConnectClicked(0);
    }
}
