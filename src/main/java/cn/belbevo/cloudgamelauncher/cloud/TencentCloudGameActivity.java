/*
 * Runs one streamed cloud game session on a landscape screen. It builds the TcgSdk2 client over
 * the TcgGameView renderer and shows a spinner until the first frame. It turns taps, on-screen
 * keys, a virtual rocker, a gamepad stick and hardware keys into mouse and key events sent through
 * tcgSdk. Session setup passes through EventBus: onInitSuccess posts the client session as
 * TcgSessionData, and receiveServerSession starts the stream from a TcgInfoBean that carries the
 * Base64 server session. Other components drive it with EventBus string commands and beans. It
 * reports status as LaunchGameReportStatusBean and GameErrorStopBean posts, and the shared tcgSdk
 * field is cleared on errors and in onDestroy.
 */
package cn.belbevo.cloudgamelauncher.cloud;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.transition.Explode;
import android.util.Base64;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.base.CustomKeyboardManager;
import cn.belbevo.cloudgamelauncher.bean.EventBusEntryTextBean;
import cn.belbevo.cloudgamelauncher.bean.EventBusInputBean;
import cn.belbevo.cloudgamelauncher.bean.EventBusOpenBrowserBean;
import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;
import cn.belbevo.cloudgamelauncher.bean.GameErrorStopBean;
import cn.belbevo.cloudgamelauncher.bean.GameRechargeBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.LaunchGameReportStatusBean;
import cn.belbevo.cloudgamelauncher.bean.TcgInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TcgSessionData;
import cn.belbevo.cloudgamelauncher.bean.TencentLaunchParamsBean;
import cn.belbevo.cloudgamelauncher.dialog.FeedbackDialog;
import cn.belbevo.cloudgamelauncher.dialog.GameGuideDialog;
import cn.belbevo.cloudgamelauncher.dialog.GameInputBoxDialogFragment;
import cn.belbevo.cloudgamelauncher.dialog.ShowCustomVirtualKeyDialog;
import cn.belbevo.cloudgamelauncher.impl.JoystickEventListener;
import cn.belbevo.cloudgamelauncher.impl.OnCustomKeyboardListener;
import cn.belbevo.cloudgamelauncher.net.DetectionManager;
import cn.belbevo.cloudgamelauncher.receiver.BroadcastReceiverUtil;
import cn.belbevo.cloudgamelauncher.utils.DeviceUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.SPUtil;
import cn.belbevo.cloudgamelauncher.utils.ScreenUtil;
import cn.belbevo.cloudgamelauncher.utils.StreamUtil;
import cn.belbevo.cloudgamelauncher.utils.TencentMessage;
import cn.belbevo.cloudgamelauncher.utils.ToolsUtil;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;
import cn.belbevo.cloudgamelauncher.view.RockerView;
import cn.belbevo.cloudgamelauncher.view.TcgGameView;

import com.google.gson.Gson;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.api.CursorType;
import com.tencent.tcgsdk.api.IJitterListener;
import com.tencent.tcgsdk.api.IOnGameViewTapListener;
import com.tencent.tcgsdk.api.IStatsListener;
import com.tencent.tcgsdk.api.ITcgListener;
import com.tencent.tcgsdk.api.ITcgSdk;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.api.PerfValue;
import com.tencent.tcgsdk.api.ScaleType;
import com.tencent.tcgsdk.api.TcgSdk2;
import com.tencent.tcgui.keyboard.IKeyboardListener;
import com.tencent.tcgui.listener.PackEventListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the SDK listener (connection, jitter, stats), as the game view's pack, tap and
 * joystick listener, and as the custom keyboard's listener, so all session and input callbacks
 * meet in this one activity.
 */
public class TencentCloudGameActivity extends BaseActivity implements ITcgListener, PackEventListener, IKeyboardListener, OnCustomKeyboardListener, View.OnClickListener, IJitterListener, IStatsListener, IOnGameViewTapListener, JoystickEventListener {

    // Tencent cloud game app id
    public static final long APP_ID = 0L;
    /**
     * Hosts the video renderer passed to the SDK builder and receives absolute and relative cursor
     * moves; initView must set it before initCloudGame reads its renderer.
     */
    private TcgGameView tcgGameView;
    /**
     * Null before initCloudGame and after an error, a websocket close or onDestroy. Every use
     * checks for null.
     */
    private ITcgSdk tcgSdk;
    private final String TAG = "TencentCloudGame";
    private RelativeLayout gameLoadingView;
    /**
     * Layout of the on-screen rocker, taken from customKeyboardManager; it stays null until a
     * custom panel arrives, and OnLeftStickEvent does nothing until then.
     */
    private KeyboardInfoBean rockerViewBean;
    private RockerView mRockerView;
    private CustomKeyboardManager customKeyboardManager;
    /**
     * Time of the last videoBitrate report; it starts at 0, so the first onStats call always
     * reports.
     */
    private long timeStamp;
    private AppCompatImageView ivGameLoading;
    private ShowCustomVirtualKeyDialog customVirtualKeyDialog;
    /**
     * Filled from the launch_params extra and required: the game id, recharge flag and
     * custom_panel are read from it directly in several places.
     */
    private TencentLaunchParamsBean paramsBean;
    private GameInputBoxDialogFragment inputDialog;
    public LinearLayout llExternal;
    public AppCompatImageView ivConnectedJoystickIcon,  ivConnectedKeyboardIcon, ivConnectedMouseIcon;
    private AppCompatImageView ivRtt;
    private AppCompatTextView tvRtt;
    /**
     * Time of the last rtt report, kept apart from timeStamp so jitter and stats are throttled
     * independently.
     */
    private long jitterTimeStamp;

    /**
     * Handed to FeedbackDialog so a report is tied to this session.
     */
    private String sessionId;
    /**
     * Task brought to the front by backHome when the player leaves the game.
     */
    private int taskId;

    /**
     * Set by onConnectionSuccess; onStop only pauses the stream once this is true.
     */
    private boolean isConnectionSuccess;
    /**
     * True from tcgPause until tcgResume; tcgResume does nothing unless it is set, so a resume
     * only ever follows a pause.
     */
    private boolean isOnStop;

    @Override
    public boolean onTapPressed() {
        return false;
    }

    @Override
    public boolean onTapReleased() {
        return false;
    }

    @Override
    public boolean onDoubleTap() {
        // Turns a double tap into a remote left double click; it still returns false, like the
        // other tap callbacks.
        onDoubleClick();
        return false;
    }

    public void onDoubleClick(){
        this.doubleClick();
    }

    /**
     * Sends two left press/release pairs with a 30 ms sleep on the calling thread between them, so
     * the remote side sees two separate clicks; if the sleep is interrupted, only the first click
     * goes out.
     */
    private void doubleClick() {
        if (tcgSdk == null) {
            return;
        }
        try {
            tcgSdk.sendMouseLeft(true);
            tcgSdk.sendMouseLeft(false);
            Thread.sleep(30);
            tcgSdk.sendMouseLeft(true);
            tcgSdk.sendMouseLeft(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onKey(int keycode, boolean isShifted) {

    }

    /**
     * Last keyboard layout received this session; showCustomVirtualKeyDialog falls back to the
     * file written by saveDataToLocal when it is still null.
     */
    private KeyboardResponseData newestKeyboardBean;

    /**
     * Dispatch type from the launch extras, handed to every new input dialog.
     */
    private String dispatchType;

    /**
     * Preference key for the one-time game guide shown on the first frame.
     */
    private static final String IS_FIRST = "isFirst";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so that EventBus commands and session replies reach this
        // activity; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // requestFeature must run before setContentView, or the platform throws; the Explode enter
        // transition needs content transitions, which exist from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
        }

        // The stream is shown in landscape, so a device held in portrait is rotated.
        boolean isPortrait = PhoneInfoUtil.isPortrait(getApplicationContext());
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // A stored value of -1 is treated as on, like 1; any other value turns keep-screen-on off.
        int isScreenAlwaysOn = SPUtil.getInt("screenIsAlwaysOn");
        if (isScreenAlwaysOn == -1) {
            ScreenUtil.keepScreenAlwaysOn(true, this);
        } else {
            ScreenUtil.keepScreenAlwaysOn(isScreenAlwaysOn == 1, this);
        }

        setContentView(R.layout.activity_tcg);
        // The extras carry the launch parameters, the task to return to, the session id and the
        // dispatch type; initView reads paramsBean, so they must be read first.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paramsBean = bundle.getParcelable("launch_params");
            taskId = bundle.getInt("task_id");
            sessionId = bundle.getString("session_id");
            dispatchType = bundle.getString("dispatch_type");
        }
        // initView runs first because initCloudGame hands tcgGameView's renderer to the SDK
        // builder.
        initView();
        initCloudGame();
    }


    @Override
    protected void onResume() {
        super.onResume();
        tcgResume();
        // Posted on every resume, not only on a resume that follows a pause.
        EventBus.getDefault().post("close_playing_timer");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Before the connection succeeds there is no stream to pause, so isOnStop stays false and
        // the next onResume skips resuming.
        if (isConnectionSuccess){
            tcgPause();
        }
    }


    /**
     * Resumes only when the SDK exists and a pause came first; isOnStop is cleared before the call
     * so a second onResume does not resume again, and each outcome goes out through reportLog.
     */
    private void tcgResume() {
        if (tcgSdk!=null && isOnStop){
            isOnStop = false;
            tcgSdk.resume(new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    TencentCloudGameActivity.this.reportLog(
                            "Info",
                            "tcgSdk resume onFailed",
                            s);
                }

                @Override
                public void onTimeout() {
                    TencentCloudGameActivity.this.reportLog(
                            "Info",
                            "tcgSdk resume timeout",
                            "超时，请重试");
                }

                @Override
                public void onSuccess() {
                    TencentCloudGameActivity.this.reportLog(
                            "Info",
                            "tcgSdk resume success",
                            "resume");
                }
            });
        }
    }

    /**
     * Marks the activity as stopped before checking the SDK, so onConnectionSuccess and tcgResume
     * see the flag even when there was nothing to pause.
     */
    private void tcgPause() {
        isOnStop = true;
        if (tcgSdk!=null){
            tcgSdk.pause(new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    TencentCloudGameActivity.this.reportLog(
                            "Error",
                            "tcgSdk pause onFailed",
                            s);
                }

                @Override
                public void onTimeout() {
                    TencentCloudGameActivity.this.reportLog(
                            "Error",
                            "tcgSdk pause timeout",
                            "timeout");
                }

                @Override
                public void onSuccess() {
                    TencentCloudGameActivity.this.reportLog(
                            "Info",
                            "tcgSdk pause success",
                            "pause");
                }
            });
        }
    }

    private void initView() {
        tcgGameView = findViewById(R.id.game_view);
        gameLoadingView = findViewById(R.id.game_loading);
        AppCompatImageView iv_bg_loading = findViewById(R.id.iv_bg_loading);

        // Games 903 and 904 get their own background behind the stream; they are also the only ids
        // that get shortcut input buttons in showInputDialog.
        if (paramsBean.getGame_id() == 903 || paramsBean.getGame_id() == 904){
            tcgGameView.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_game_guilai_bg));
        }
        iv_bg_loading.setImageDrawable(UIConfig.getLauncherLoadingResources(this));
        initWifi();
        initExternal();
        startLoadingAnimation();
    }

    private void initWifi() {
        ivRtt = findViewById(R.id.iv_rtt);
        tvRtt = findViewById(R.id.tv_rtt);
    }

    /**
     * Colour bands by round-trip time: below 40 is green, 40 to 100 is yellow, 101 and up is red.
     * For example, 39 is green, 40 and 100 are yellow, and 101 is red.
     */
    private void refreshRttView(long rttTime){
        tvRtt.setText(String.format(getResources().getString(R.string.rtt), ""+rttTime));
        if (rttTime<40) {
            ivRtt.setImageResource(R.mipmap.ic_wifi_green);
            tvRtt.setTextColor(ContextCompat.getColor(this, R.color.wifi_green));
        } else if (rttTime<101) {
            ivRtt.setImageResource(R.mipmap.ic_wifi_yellow);
            tvRtt.setTextColor(ContextCompat.getColor(this, R.color.wifi_yellow));
        } else {
            ivRtt.setImageResource(R.mipmap.ic_wifi_red);
            tvRtt.setTextColor(ContextCompat.getColor(this, R.color.wifi_red));
        }
    }

    private void startLoadingAnimation() {
        ivGameLoading = findViewById(R.id.iv_game_loading);
        // The rotation keeps running until launchGameSuccess clears it on the first frame.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.queue_system_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        ivGameLoading.startAnimation(animation);
    }

    private void initExternal() {
        llExternal = findViewById(R.id.ll_external);
        ivConnectedJoystickIcon = findViewById(R.id.iv_connected_joystick);
        ivConnectedKeyboardIcon = findViewById(R.id.iv_connected_keyboard);
        ivConnectedMouseIcon = findViewById(R.id.iv_connected_mouse);
        // Draws the icons for the devices present now, then registers the shared manager's change
        // broadcast only if it is not registered yet; the callback redraws the icons on every
        // later change.
        buildExternalIcon(DetectionManager.defaultManager().findExternalDevices(this));
        if (!DetectionManager.defaultManager().isBroadcastRegistered()) {
            DetectionManager.defaultManager().registerDevicesChangeBroadcast(this);
        }
        DetectionManager.defaultManager().obtainExternal(externalDevices -> {
            Log.i("devices:", "" + externalDevices.size());
            buildExternalIcon(externalDevices);
        });
    }

    private void buildExternalIcon(List<ExternalDevice> externalDevices) {
        // An empty list hides the whole row; otherwise each icon is shown only when a device of
        // that type is present.
        if (externalDevices.size() == 0) {
            llExternal.setVisibility(View.GONE);
            return;
        }
        llExternal.setVisibility(View.VISIBLE);
        ivConnectedJoystickIcon.setVisibility(DeviceUtil.hasJoystick(externalDevices) ? View.VISIBLE : View.GONE);
        ivConnectedKeyboardIcon.setVisibility(DeviceUtil.hasKeyboard(externalDevices) ? View.VISIBLE : View.GONE);
        ivConnectedMouseIcon.setVisibility(DeviceUtil.hasMouse(externalDevices) ? View.VISIBLE : View.GONE);
    }

    /**
     * The first call builds the manager, adds its keyboard and settings views, and keeps the
     * rocker's bean and view for the gamepad stick; later calls swap the keyboard view in place.
     * The bundled JSON is picked by game id: 900 uses one file, any other id uses the other.
     */
    private void initCustomKeyboardManager(KeyboardBean customKeyboardBean) {
        String gameFileName = paramsBean.getGame_id() == 900 ? "900-T-ChuanShi.json" : "902-T-ChuanQi.json";
        String keyboardJson = StreamUtil.getJson(getApplicationContext(), gameFileName);
        KeyboardBean defaultKeyboardBean = new Gson().fromJson(keyboardJson, KeyboardBean.class);
        FrameLayout addView = findViewById(R.id.custom_keyboard);
        if (customKeyboardManager == null) {
            customKeyboardManager = new CustomKeyboardManager(getApplicationContext(), customKeyboardBean, addView);
            customKeyboardManager.isRecharge(paramsBean.getRecharge());
            addView.addView(customKeyboardManager.getKeyboardView(addView));
            addView.addView(customKeyboardManager.getSettingView(addView));
            rockerViewBean = customKeyboardManager.getRockerViewBean();
            mRockerView = customKeyboardManager.getRockerView();
            customKeyboardManager.registerOnCustomKeyboardListener(this);
        } else {
            customKeyboardManager.removeKeyboardView(addView);
            customKeyboardManager.updateKeyboardView(addView, customKeyboardBean);
        }
        // Full opacity, 255, is stored every time a layout is applied, and then the keys are made
        // visible.
        SPUtil.putInt("alpha", 255);
        customKeyboardManager.initCustomKeyboardVisibility(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusString(String msg) {
        // String commands from other components; unknown strings are ignored. The backspace branch
        // presses and releases in one go.
        if ("TCGInputDelete".equals(msg)) {
            // Backspace
            sendKeyboard(8, true);
            sendKeyboard(8, false);
        } else if ("TCGInputEnter".equals(msg)) {
            // Enter
            sendEnterKeyboard();
        } else if ("showInputDialog".equals(msg)) {
            showInputDialogLocal();
        } else if ("openVolume".equals(msg)) {
            // 打开音量
            if (tcgSdk != null) {
                tcgSdk.setVolume(1.0f);
            }
        } else if ("closeVolume".equals(msg)) {
            // 静音
            if (tcgSdk != null) {
                tcgSdk.setVolume(0.0f);
            }
        } else if ("reShowVirtualKeys".equals(msg)) {
            if (customKeyboardManager != null) {
                customKeyboardManager.initCustomKeyboardVisibility(true);
            }
        } else if ("showCustomVirtualKeyDialog".equals(msg)) {
            // The dialog instance is reused across shows; its layout comes from this session's
            // newest data, or from the saved file if none has arrived yet.
            if (customVirtualKeyDialog==null){
                customVirtualKeyDialog = new ShowCustomVirtualKeyDialog();
            }
            if (newestKeyboardBean == null){
                newestKeyboardBean = Util.readLocalKeyboardInfo(this);
            }
            customVirtualKeyDialog.setKeyboardBean(newestKeyboardBean);
            customVirtualKeyDialog.show(getSupportFragmentManager(), "customVirtualKeyDialog");
        } else if ("showGameGuideDialog".equals(msg)) {
            new GameGuideDialog(this).showPopupWindow(tcgGameView);
        } else if ("showFeedbackDialog".equals(msg)) {
            FeedbackDialog feedbackDialog = new FeedbackDialog();
            feedbackDialog.setCurSessionId(sessionId);
            feedbackDialog.show(getSupportFragmentManager(), "showFeedback");
        } else if ("exitTcgWhenWsClose".equals(msg)){
            if (tcgSdk!=null){
                tcgSdk.stop();
                tcgSdk =null;
            }
        } else if ("finishTcgActivity".equals(msg)){
            exitAndBackHome();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusShowInputDialog(EventBusEntryTextBean eventBusEntryTextBean){
        showInputDialog(eventBusEntryTextBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openBrowser(EventBusOpenBrowserBean eventBusOpenBrowserBean){
        String jumpUrl = eventBusOpenBrowserBean.getUrl();
        // Quotes are stripped only when the URL starts with one, and then every quote in it is
        // removed, so "a" becomes a.
        if (jumpUrl.startsWith("\"")){
            jumpUrl = jumpUrl.replace("\"", "");
        }
        openBrowser(jumpUrl);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseCustomKeyboard(KeyboardResponseData dataBean) {
        // A layout is applied only when the launch asked for a custom panel, that is, custom_panel
        // equals 1.
        if (isCustomPanel()) {
            initCustomKeyboardManager(dataBean.getKeyboardBean());
            newestKeyboardBean = dataBean;

            // read local data
            KeyboardResponseData oldKeyboardInfo = Util.readLocalKeyboardInfo(this);
            if (oldKeyboardInfo == null) {
                saveDataToLocal(dataBean);
            } else {    // determine whether to update
                // The saved copy is rewritten when either the md5 or the version differs; when
                // both match, the file is left alone.
                if (!dataBean.getMd5().equals(oldKeyboardInfo.getMd5()) || !dataBean.getVersion().equals(oldKeyboardInfo.getVersion())) {
                    saveDataToLocal(dataBean);
                }
            }
        }
    }

    /**
     * Serialises the whole response, layout plus md5 and version, so the next comparison in
     * responseCustomKeyboard has both values.
     */
    private void saveDataToLocal(KeyboardResponseData dataBean) {
        String json = new Gson().toJson(dataBean);
        Util.buildFileAndWrite(this, json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRechargeUrlEvent(GameRechargeBean bean) {
        // A URL that arrives quoted and percent-encoded is unquoted, logged, decoded as UTF-8 and
        // opened; an empty string after unquoting opens nothing.
        try {
            String jumpUrl = bean.getRechargeUrl();
            if (jumpUrl.startsWith("\"")){
                jumpUrl = jumpUrl.replace("\"", "");
            }
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, jumpUrl);
            if (!"".equals(jumpUrl)) {
                openBrowser(URLDecoder.decode(jumpUrl,"utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it.
     */
    private void openBrowser(String jumpUrl) {
        Uri uri = Uri.parse(jumpUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Every status line, including rtt and bitrate samples, leaves as a LaunchGameReportStatusBean
     * post; serviceCode carries the label or the error code.
     */
    private void reportLog(String logLevel, String serviceCode, String promptMessage) {
        LaunchGameReportStatusBean log = new LaunchGameReportStatusBean();
        log.setLog_type(logLevel);
        log.setServiceCode(serviceCode);
        log.setMessage(promptMessage);
        EventBus.getDefault().post(log);
    }

    private void initCloudGame() {
        // Announced before the SDK is built, so listeners see the connection start before any SDK
        // callback.
        EventBus.getDefault().post("startConnectCloudServer");
        // The timeout is 120 * 1000 = 120000, auto reconnect is on, and this activity is the
        // ITcgListener. The stream itself only starts once receiveServerSession calls start.
        tcgSdk = new TcgSdk2.Builder(this, APP_ID, this, tcgGameView.getViewRenderer())
                .timeout(120 * 1000)
                .lowFpsThreshold(25,5)
                .autoReconnect(true)
                .logLevel(LogLevel.DEBUG).build();
        tcgSdk.registerJitterListener(this);
        tcgSdk.registerStatsListener(this);

        // The view routes pack events, taps and gamepad sticks back here; setSDK comes last, after
        // the view is configured.
        tcgGameView.setPackEventListener(this);
        tcgGameView.setOnGameViewTapListener(this);
        tcgGameView.setJoystickEventListener(this);
        tcgGameView.setPinchOffset(new Rect(200, 200, 200, 200));
        tcgGameView.setCursorType(CursorType.NO_CURSOR_TOUCH);
        tcgGameView.setTouchClickKey(CursorType.TouchClickKey.MOUSE_LEFT);
        tcgGameView.enableDebugView(false);
        tcgGameView.setScaleType(ScaleType.ASPECT_FIT);
        tcgGameView.setSDK(tcgSdk);
    }

    /**
     * Applied on connection success: a stored value of -1 or 1 plays at full volume, and anything
     * else mutes.
     */
    private void initVolume() {
        int volume = SPUtil.getInt("isVolumeOpen");
        if (tcgSdk != null) {
            if (volume == -1 || volume == 1) {
                tcgSdk.setVolume(1.0f);
            } else {
                tcgSdk.setVolume(0f);
            }
        }
    }

    @Override
    public void onJitter(long delay) {
        // Allows at most one rtt report and indicator refresh per second and drops the samples in
        // between. After a report at time t, samples at t+400 and t+1000 are dropped, and one at
        // t+1001 is shown.
        if (System.currentTimeMillis()-jitterTimeStamp>1000){
            jitterTimeStamp = System.currentTimeMillis();
            reportLog(
                    "Info",
                    "rtt",
                    String.valueOf(delay));
            refreshRttView(delay);
        }
    }

    @Override
    public void onStats(PerfValue pv, String serverIp, String peerId, String userData) {
        // Same once-per-second throttle as onJitter, but with its own timestamp; only videoBitrate
        // is reported.
        if (System.currentTimeMillis() - timeStamp > 1000) {
            timeStamp = System.currentTimeMillis();
            reportLog("Info", "videoBitrate", String.valueOf(pv.videoBitrate));
        }
    }

    @Override
    public void onInitSuccess(String clientSession) {
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "onConnectionSuccess");
        // 向服务器端发送该数据包内容，并获取服务器端的参数数据包，发送给TcgSdk
        TcgSessionData data = new TcgSessionData();
        data.setClientSession(clientSession);
        EventBus.getDefault().post(data);
    }

    @Override
    public void onInitFailure(int code) {
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "TCG init failure: " + code + " " + TencentMessage.promptMsgByCode(code));
        gameErrorStop(String.valueOf(code), "初始化失败(T)：" + TencentMessage.promptMsgByCode(code));
    }

    @Override
    public void onConnectionFailure(int code, String error) {
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "TCG connection failure: " + code + " " + error);
        gameErrorStop(String.valueOf(code), "连接失败(T)：" + error);
    }

    @Override
    public void onConnectionSuccess() {
        isConnectionSuccess = true;
        if (isOnStop){
            tcgPause();
        }
        if (tcgSdk!=null){
            tcgSdk.sendGamePadConnected();
        }
        initVolume();
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "onConnectionSuccess");
        reportLog("Info", "success", "连接成功");
    }

    @Override
    public void onConnectionTimeout() {
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "TCG connect timeout!");
        gameErrorStop("0", "连接超时(T)");
    }

    @Override
    public void onDrawFirstFrame() {
        // Hides the loading view. On the first start on a phone it also shows the game guide once
        // and clears the flag, so later launches skip it.
        launchGameSuccess();

        if (SPUtil.getFirstStart(IS_FIRST) && "phone".equals(LauncherConfig.getInstance().getDeviceType())) {
            new GameGuideDialog(this).showPopupWindow(tcgGameView);
            SPUtil.putBoolean(IS_FIRST, false);
        }
    }

    /**
     * Stops tcgSdk, removes its listeners and clears it. After this, every sender is a
     * no-op, and unRegisterTcgSdk in onDestroy returns at once.
     */
    public void gameErrorStop(String code, String promptMessage){
        // Unregisters first, so no further SDK callbacks arrive while the error is reported and
        // the GameErrorStopBean asks other components to close the game.
        unRegisterTcgSdk();
        reportLog("Error", String.valueOf(code), promptMessage);
        GameErrorStopBean closeBean = new GameErrorStopBean(code, promptMessage);
        EventBus.getDefault().post(closeBean);
    }

    /**
     * The order is listeners off, then stop, then null; the early return makes a second call, such
     * as onDestroy after gameErrorStop, do nothing.
     */
    private void unRegisterTcgSdk() {
        if (tcgSdk == null) { return; }
        tcgSdk.unRegisterJitterListener(this);
        tcgSdk.unRegisterStatsListener(this);
        tcgSdk.unRegisterTcgListener(this);
        tcgSdk.stop();
        tcgSdk = null;
    }

    /**
     * Clears the spinner and tells other components through EventBus that the game is up.
     */
    protected void launchGameSuccess() {
        if (gameLoadingView != null) {
            gameLoadingView.setVisibility(View.GONE);
        }
        if (ivGameLoading != null) {
            ivGameLoading.clearAnimation();
        }
        EventBus.getDefault().post("launchGameSuccess");
    }

    @Override
    public void onPackEventData(String data) {
        if (tcgSdk == null) {
            Log.e(TAG, "To call method setSDK is needed!");
        } else {
            Log.i(TAG, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveServerSession(TcgInfoBean tcgInfoBean) {
        if (tcgSdk == null) {
            return;
        }
        String serverSession = tcgInfoBean.getServer_session();
        if (serverSession != null && !"".equals(serverSession)) {
            // The server session arrives Base64 encoded
            tcgSdk.start(new String(Base64.decode(serverSession.getBytes(), Base64.DEFAULT)));
        } else {
            Toast.makeText(this, "游戏启动失败，请稍后重试", Toast.LENGTH_SHORT).show();
            exitAndBackHome();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickView(int keyCode, String modelType, boolean isPress) {
        if ("button_mouse_middle_up".equals(modelType)) {
            sendMouseScroll(-1);
            return;
        }
        if ("button_mouse_middle_down".equals(modelType)) {
            sendMouseScroll(1);
            return;
        }
        if ("image_mouse_left".equals(modelType)) {
            sendMouseLeft(isPress);
            return;
        }
        if ("image_mouse_right".equals(modelType)) {
            sendMouseRight(isPress);
            return;
        }
        if ("button_display_input_keyboard".equals(modelType)) {
            if (isPress) {
                showInputDialogLocal();
            }
            return;
        }
        if ("button_recharge".equals(modelType)){
            if (isPress)
                EventBus.getDefault().post("getRechargeUrl");
            return;
        }
        sendKeyboard(keyCode, isPress);
    }

    @Override
    public void onRockerTouch(RockerView rockerView, int tcgEvent, int actionEvent, int nx, int ny, int x, int y) {
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "nx: " + nx + "  ny: " + ny);
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, x + "  " + y);
        boolean isLeft;
        switch (actionEvent) {
            case MotionEvent.ACTION_DOWN:
                if ("rocker_mouse_no_click".equals(rockerView.getModelType())) {
                    // Stored as double and read by runnable on each tick, so a move changes the
                    // speed without restarting the loop.
                    rx = x / 1.0d;
                    ry = y / 1.0d;
                    handler.post(runnable);
                    return;
                }
                tcgGameView.movePosTo(nx, ny);
                isLeft = true;
                break;
            case MotionEvent.ACTION_UP:
                if ("rocker_mouse_no_click".equals(rockerView.getModelType())) {
                    handler.removeCallbacks(runnable);
                    return;
                }
                isLeft = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if ("rocker_mouse_no_click".equals(rockerView.getModelType())) {
                    rx = x / 1.0d;
                    ry = y / 1.0d;
                    return;
                }
                tcgGameView.movePosTo(nx, ny);
                isLeft = true;
                break;
            default:
                isLeft = true;
                break;
        }
        // 按左键：tcgEvent == 1。按右键：tcgEvent == 2.
        if (tcgEvent == 1) {
            // Releasing the opposite button first means only one mouse button is held at a time;
            // any other tcgEvent value is only logged.
            sendMouseRight(false);
            sendMouseLeft(isLeft);
        } else if (tcgEvent == 2) {
            sendMouseLeft(false);
            sendMouseRight(isLeft);
        } else {
            Log.i(TAG, "tcgEvent is Error: " + tcgEvent);
        }
    }

    @Override
    public void onMouseImageClick(int tcgEvent) {
        if (tcgEvent == 1){
            tcgGameView.setTouchClickKey(CursorType.TouchClickKey.MOUSE_LEFT);
        } else if (tcgEvent==2) {
            tcgGameView.setTouchClickKey(CursorType.TouchClickKey.MOUSE_RIGHT);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyUp keyCode=" + keyCode
                + ", getDisplayLabel=" + event.getDisplayLabel()
                + ", getSource=" + event.getSource());
        if (checkSystemKeyCode(keyCode)) {
            return super.onKeyUp(keyCode, event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() != InputDevice.SOURCE_MOUSE && event.getSource() == InputDevice.SOURCE_KEYBOARD) {
            exitConfirm();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == (InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD)) {
            exitConfirm();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cursor step for the repeating relative move, taken from the last rocker event.
     */
    private double rx;
    private double ry;
    /**
     * Created together with the activity on the main thread, so runnable runs there; onDestroy
     * removes any pending run.
     */
    Handler handler = new Handler();
    // Keeps moving the cursor relatively while the mouse rocker is held
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 70 ms until ACTION_UP or onDestroy removes it, and moves the
            // cursor by (rx, ry) on each tick.
            if (tcgGameView != null) {
                tcgGameView.moveRelativeTo((float) rx, (float) ry);
                handler.postDelayed(this, 70);
            }
        }
    };


    @Override
    public void exitConfirm() {
        EventBus.getDefault().post("exitGameUser");
    }

    @Override
    public void altDownOrUp(boolean isDown) {
        // Alt and Ctrl go through sendKeyboard with the fixed codes 18 and 17, while Shift uses
        // the SDK's own shift call.
        sendKeyboard(18, isDown);
    }

    @Override
    public void shiftDownOrUp(boolean isDown) {
        if (tcgSdk != null) {
            tcgSdk.sendShiftKey(isDown);
        }
    }

    @Override
    public void ctrlDownOrUp(boolean isDown) {
        sendKeyboard(17, isDown);
    }

    @Override
    public void onPress(int code, boolean isShifted) {
        if (tcgSdk == null) {
            Log.e(TAG, "To call method setSDK is needed!");
        } else {
            TLog.i(TAG, "按下：" + code + (isShifted ? "isShifted" : ""));
            if (isShifted) {
                tcgSdk.sendShiftKey(true);
            }

            tcgSdk.sendKeyboardEvent(code, true, null);
        }
    }

    @Override
    public void onRelease(int code, boolean isShifted) {
        if (tcgSdk == null) {
            TLog.e(TAG, "To call method setSDK is needed!");
        } else {
            tcgSdk.sendKeyboardEvent(code, false, null);
            if (isShifted) {
                tcgSdk.sendShiftKey(false);
            }
        }
    }

    @Override
    public void onGroupKeyClick(List<Integer> codes) {
        for (Integer code : codes) {
            sendKeyboard(code, true);
        }
        for (Integer code : codes) {
            sendKeyboard(code, false);
        }
    }

    /**
     * Leaves for the home task and also ends this activity, unlike onBackHome, which leaves it
     * running in the background.
     */
    private void exitAndBackHome() {
        backHome();
        finish();
    }

    @Override
    public void onBackHome() {
        EventBus.getDefault().post("onBackHome");
        BroadcastReceiverUtil.sendGameStatusBroadcast(getApplicationContext(),
                203,
                "back home",
                String.valueOf(paramsBean.getGame_id()));
        backHome();
    }

    /**
     * Brings the task from the task_id extra to the front, then sends this activity's task to the
     * back.
     */
    private void backHome() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        manager.moveTaskToFront(taskId, 0);
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // Cleans up in this order: menu window, repeating cursor task, EventBus, SDK. The final
        // activityIsDestroyed post comes after unregistering, so this activity does not receive
        // it.
        super.onDestroy();
        if (customKeyboardManager != null) {
            customKeyboardManager.dismissMenuWindow();
        }
        handler.removeCallbacks(runnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtil.LogD(LogUtil.TAG_LOG_TCG, "onDestroy");
        unRegisterTcgSdk();
        EventBus.getDefault().post("activityIsDestroyed");
    }

    /**
     * The left and right button senders drop the event when tcgSdk is null; results of left
     * presses are only logged.
     */
    private void sendMouseLeft(boolean isDown) {
        if (tcgSdk != null) {
            tcgSdk.sendMouseLeft(isDown, new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    Log.i("GameView", "onFailed: ");
                }

                @Override
                public void onTimeout() {
                    Log.i("GameView", "onTimeout: ");
                }

                @Override
                public void onSuccess() {
                    Log.i("GameView", "onSuccess: ");
                }
            });
        }
    }

    private void sendMouseRight(boolean isDown) {
        if (tcgSdk != null) {
            tcgSdk.sendMouseRight(isDown, new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {

                }

                @Override
                public void onTimeout() {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    private void sendMouseScroll(int type) {
        if (tcgSdk != null) {
            tcgSdk.sendMouseScroll(type);
        }
    }

    @Override
    public void OnLeftStickEvent(float x, float y) {
        // The stick moves the cursor around the rocker's character point by up to 10% of the game
        // width on each axis, both scaled by width. With a width of 1920 the range is 192, so
        // characterX 0.5 with x 0.5 sends the cursor to 960 + 96 = 1056.
        float keyboardMoveRange = 0.1f * PhoneInfoUtil.getCloudGameWidth(this);
        if (rockerViewBean == null) {
            return;
        }
        float characterX = rockerViewBean.getCharacterX() * PhoneInfoUtil.getCloudGameWidth(this);
        float characterY = rockerViewBean.getCharacterY() * PhoneInfoUtil.getCloudGameHeight(this);

        // Outside the 0.1 dead zone on either axis, the cursor and the on-screen knob follow the
        // stick; the knob moves within its area radius less half the knob radius.
        if (Math.abs(x) >= 0.1f || Math.abs(y) >= 0.1f) {
            tcgGameView.movePosTo(characterX + x * keyboardMoveRange, characterY + y * keyboardMoveRange);
            mRockerView.onTouchJoystickTop(true);
            mRockerView.moveRocker(mRockerView.mCenterPoint.x + (mRockerView.mAreaRadius - mRockerView.mRockerRadius / 2.0f) * x,
                    mRockerView.mCenterPoint.y + (mRockerView.mAreaRadius - mRockerView.mRockerRadius / 2.0f) * y);

        }

        // Past 0.72 on either axis the right button is held; from 0.1 up to 0.72 the left one is
        // held, with the other button released first. So x 0.8 holds right, x 0.3 holds left, and
        // x 0.05 with y 0.05 presses nothing here.
        if (Math.abs(x) > 0.720f
                || Math.abs(y) > 0.720f) {
            sendMouseLeft(false);
            sendMouseRight(true);
        } else if (Math.abs(x) >= 0.1f || Math.abs(y) >= 0.1f) {
            sendMouseRight(false);
            sendMouseLeft(true);
        }

        // Inside the dead zone no button is pressed above. This block releases both
        // buttons, sends the cursor back to the character and recenters the on-screen knob.
        if (Math.abs(x) < 0.1f && Math.abs(y) < 0.1f){
            tcgGameView.movePosTo(characterX + x * keyboardMoveRange, characterY + y * keyboardMoveRange);
            sendMouseLeft(false);
            sendMouseRight(false);
            mRockerView.onTouchJoystickTop(false);
            mRockerView.moveRocker(mRockerView.mCenterPoint.x, mRockerView.mCenterPoint.y);
        }
    }

    public void showInputDialog(EventBusEntryTextBean eventBusEntryTextBean) {
        // event_type 2 is ignored. An open dialog only gets the new text; otherwise a fresh dialog
        // is built, with shortcut buttons only for games 903 and 904 when input_scene is 1.
        if (eventBusEntryTextBean.getEvent_type() == 2) {
            return;
        }
        if (inputDialog != null && inputDialog.isVisible()) {
            inputDialog.setEntryTextBean(eventBusEntryTextBean);
            return;
        }

        if (inputDialog != null) {
            inputDialog = null;
        }

        inputDialog = new GameInputBoxDialogFragment();
        inputDialog.setDispatchType(dispatchType);
        boolean isShowInput = paramsBean.getGame_id() == 903 || paramsBean.getGame_id() == 904;
        inputDialog.setShowShortcutInputButtons(isShowInput && eventBusEntryTextBean.getInput_scene()==1);
        inputDialog.setEntryTextBean(eventBusEntryTextBean);
        inputDialog.show(getSupportFragmentManager(), "gameInputBox");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tcgInputText(EventBusInputBean eventBusInputBean){
        // Text is pasted into the remote input box only when the dispatch type is not hot mode; a
        // failure is reported and shown as a toast, while a timeout is only reported.
        if (!ToolsUtil.isHotMode(eventBusInputBean.getDispatchType())) {
            if (tcgSdk!=null) {
                tcgSdk.pasteInputBox(eventBusInputBean.getInputText(), new ITcgSdk.IRTCResult() {
                    @Override
                    public void onFailed(String s) {
                        TencentCloudGameActivity.this.reportLog(
                                "Error",
                                "0",
                                s);
                        Toast.makeText(TencentCloudGameActivity.this, "发送失败，请重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTimeout() {
                        TencentCloudGameActivity.this.reportLog(
                                "Error",
                                "0",
                                "pasteInputBox timeout");
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }
    }

    private void showInputDialogLocal() {
        // Reuses an existing dialog if it is not already added; without one, it opens a new dialog
        // for input_scene 1 through showInputDialog.
        if (inputDialog != null) {
            if (!inputDialog.isAdded()) {
                inputDialog.show(getSupportFragmentManager(), "gameInputBox");
            }
        } else {
            EventBusEntryTextBean eventBusEntryTextBean = new EventBusEntryTextBean();
            eventBusEntryTextBean.setInput_scene(1);
            showInputDialog(eventBusEntryTextBean);
        }
    }

    /**
     * Enter is sent as a press then a release, and then the input dialog closes.
     */
    private void sendEnterKeyboard() {
        sendKeyboard(13, true);
        sendKeyboard(13, false);
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    /**
     * Results are not inspected, and the key is dropped when tcgSdk is null.
     */
    private void sendKeyboard(int code, boolean isDown) {
        if (tcgSdk != null) {
            tcgSdk.sendKeyboardEvent(code, isDown, new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {

                }

                @Override
                public void onTimeout() {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    private boolean isCustomPanel() {
        // Only the value 1 enables the custom panel.
        return paramsBean.getCustom_panel() == 1;
    }

}
