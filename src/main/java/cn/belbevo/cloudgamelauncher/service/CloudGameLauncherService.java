/*
 * Runs a foreground Android service that drives one cloud-game session over a WebSocket. It reads
 * launch parameters from the start intent and connects. It then reacts to encrypted JSON messages
 * by moving a shared status kept in GameStatusUtil and by showing launcher, area-selection or
 * countdown dialogs. Outgoing requests are encrypted and go through sendMsgToWsServer, which drops
 * them unless a socket is open, while java.util.Timer loops repeat the heartbeat, the queue-rank
 * query and the floating-view broadcast. EventBus carries events both ways between this service
 * and the game activity, and closeAll tears everything down in a fixed order before stopping the
 * service.
 */
package cn.belbevo.cloudgamelauncher.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.adapter.GameAreaAdapter;
import cn.belbevo.cloudgamelauncher.base.MyActivityLifecycleCallBack;
import cn.belbevo.cloudgamelauncher.bean.DefaultKeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.EventBusEntryTextBean;
import cn.belbevo.cloudgamelauncher.bean.EventBusInputBean;
import cn.belbevo.cloudgamelauncher.bean.EventBusOpenBrowserBean;
import cn.belbevo.cloudgamelauncher.bean.GameAreas;
import cn.belbevo.cloudgamelauncher.bean.GameErrorStopBean;
import cn.belbevo.cloudgamelauncher.bean.GameInviteCode;
import cn.belbevo.cloudgamelauncher.bean.GamePlayDescPic;
import cn.belbevo.cloudgamelauncher.bean.InviteCodeBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.LaunchGameReportStatusBean;
import cn.belbevo.cloudgamelauncher.bean.LaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.ModifiedVirtualKeyInfo;
import cn.belbevo.cloudgamelauncher.bean.OldQueueInfoBean;
import cn.belbevo.cloudgamelauncher.bean.QueueingGameInfoBean;
import cn.belbevo.cloudgamelauncher.bean.RestartGameBean;
import cn.belbevo.cloudgamelauncher.bean.StartCloudGameInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TcgInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TcgSessionData;
import cn.belbevo.cloudgamelauncher.bean.TencentLaunchParamsBean;
import cn.belbevo.cloudgamelauncher.bean.WsResponseBean;
import cn.belbevo.cloudgamelauncher.cloud.TencentCloudGameActivity;
import cn.belbevo.cloudgamelauncher.dialog.CloudGameLauncherDialog;
import cn.belbevo.cloudgamelauncher.dialog.GameAreasSelectDialog;
import cn.belbevo.cloudgamelauncher.impl.CrashHandler;
import cn.belbevo.cloudgamelauncher.impl.OnCloudGameLauncherDialogListener;
import cn.belbevo.cloudgamelauncher.impl.OnItemClickListener;
import cn.belbevo.cloudgamelauncher.impl.OnNetChangeListenerManager;
import cn.belbevo.cloudgamelauncher.impl.WsCallbackListener;
import cn.belbevo.cloudgamelauncher.impl.WsConnectListener;
import cn.belbevo.cloudgamelauncher.net.DetectionManager;
import cn.belbevo.cloudgamelauncher.razerdp.basepopup.BasePopupWindow;
import cn.belbevo.cloudgamelauncher.receiver.BroadcastReceiverUtil;
import cn.belbevo.cloudgamelauncher.utils.EncryptionUtil;
import cn.belbevo.cloudgamelauncher.utils.FastClickUtil;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.JsonObjectParserUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.NetUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.SPUtil;
import cn.belbevo.cloudgamelauncher.utils.TCloudJsonParser;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for socket events, area-list clicks, launcher dialog callbacks, network
 * changes and popup pre-show, so all these callbacks land on one instance and share its fields.
 */
public class CloudGameLauncherService extends Service implements WsConnectListener, OnItemClickListener, OnCloudGameLauncherDialogListener, OnNetChangeListenerManager.OnNetChangeListener, BasePopupWindow.OnBeforeShowCallback {
    /**
     * Battle code read from the intent only for "joinGame" and passed to Util.getWebSocket; other
     * launch types leave the value from an earlier start.
     */
    private String gameCode;
    /**
     * Value of support_game_area from message 20010; "1" opens the area picker, and the value is
     * also saved with the queued-game info.
     */
    private String gameAreaRequired;
    /**
     * Launch type of the live connection; most dialogs are shown only when it equals "launchGame".
     */
    private String gameLaunchType;
    /**
     * Launch type from the latest start intent; it is copied into gameLaunchType only when
     * buildWebSocketConnect opens a new connection, so a rejected start leaves the running session
     * untouched.
     */
    private String temporaryGameLaunchType;
    /**
     * Game id from the latest intent or RestartGameBean; compared with selectedGameId to tell a
     * repeat request for the current game from a request for another one.
     */
    private String tempGameId;
    private String wsServerUrl;
    private String wsToken;
    /**
     * Set to null whenever it is cancelled, because a cancelled java.util.Timer cannot schedule
     * again; dealWithQueueing makes a new one when needed.
     */
    private Timer queryRankTimer = new Timer();
    /**
     * Same rule as queryRankTimer: closeHeartbeat nulls it and sendHeart recreates it.
     */
    private Timer heartbeatTimer = new Timer();
    private GameAreasSelectDialog gameAreasDialog;
    private CloudGameLauncherDialog gameQueueSystemProcessDialog;
    /**
     * Non-null only while rank polling is scheduled; the null check in dealWithQueueing relies on
     * this to avoid a second polling task.
     */
    private TimerTask queryRankTask;
    private TimerTask heartbeatTask;
    private GameAreaAdapter gameAreaAdapter;
    /**
     * Last queue rank as text; getRank turns it into the number shown in dialogs and broadcasts,
     * and it is null before the first queue message, which getRank maps to 1.
     */
    private String queuingGameRankText;
    /**
     * Id, name and logo of the game in play or in the queue, filled by message 20010 or by
     * continuing an old queue; dialogs read its name and broadcasts read its logo.
     */
    private QueueingGameInfoBean gameInfoBean;
    private CountDownTimer gameCountDownTimer;
    /**
     * Starts empty rather than null, so the equals calls against tempGameId can always be made on
     * it.
     */
    private String selectedGameId = "";
    /**
     * Message that carried the launch parameters; closeSocket clears it, which is why the re-enter
     * paths check it for null.
     */
    private WsResponseBean gameSuccessBean;
    /**
     * Latest successful message parsed from the server; the dealWith helpers read from this field
     * instead of taking a parameter.
     */
    private WsResponseBean queueResultData;
    /**
     * True from onOpen until onFailed or onClose; sendMsgToWsServer drops every message while it
     * is false.
     */
    private boolean isSocketConnecting = false;
    private GameStatusUtil gameStatusUtil;
    private WebSocket mWebSocket;
    /**
     * Set when the service closes the socket itself; the next onFailed or error dialog clears it,
     * so a self-made close is not reported as a failure.
     */
    private boolean isUserQuitQueue;
    private Timer playingTimer;
    private TimerTask playingTask;
    /**
     * Kept so the success alert with id 100 can be cancelled when the player enters the game or
     * the service is destroyed.
     */
    private NotificationManagerCompat notificationManager;


    /**
     * Turns rank text into the number shown to the user: null, empty or values below 2 give 1,
     * anything else is returned unchanged. For example "3" gives 3 while "1", "0" and "-4" give 1;
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private int getRank(String rank) {
        int realRank = 1;
        if (rank != null && !"".equals(rank)) {
            int rankInt = Integer.parseInt(rank);
            int resultRank = rankInt - 1;
            if (resultRank >= 1) {
                realRank = rankInt;
            }
        }
        return realRank;
    }

    @Override
    public void onCreate() {
        // Installs the crash handler and gets the shared status holder before registering any
        // callback that might read it, then enters the foreground.
        super.onCreate();
        CrashHandler.getInstance().init(getApplicationContext());
        gameStatusUtil = GameStatusUtil.getInstance(getApplicationContext());
        OnNetChangeListenerManager.registerListener(this);
        DetectionManager.defaultManager().registerDevicesChangeBroadcast(this);
        notification();
    }

    @Override
    public void onNetChangeListener() {
        // Each network change is reported as a new network-type log record; it is dropped when no
        // socket is connected.
        postNetworkType();
    }

    @Override
    public void onNetLostListener() {
        // A lost network takes the same path as a socket failure, which ends the session unless
        // the status is 0 or 1.
        dealWithSocketException("网络异常，请检查网络连接！");
    }


    /**
     * 因为API Level 26,系统开始限制后台权限，需要设置为一个Foreground Sercice
     */
    private void notification() {
        // Below API 26 nothing is done and the service runs without a foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this, "CHANNEL_ID").build();
            // Uses id 1, distinct from the id 100 used by sendNotification, so the success alert
            // never replaces this one.
            startForeground(1, notification);
        }
    }


    /**
     * Posts a high-priority alert that opens the task's top activity when tapped and removes
     * itself on tap; the fixed id 100 means a new alert replaces the previous one.
     */
    private void sendNotification(String id, String name, String title, String content) {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, Util.getTaskTopActivityIntent(this), PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = null;
        // Below API 24 the channel id stays null and the builder is created without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            channelId = Util.createNotificationChannel(this.getApplicationContext(), id, name, NotificationManagerCompat.IMPORTANCE_HIGH);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setContentTitle(title).setContentText(content).setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_point_mark_3).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true);
        notificationManager = NotificationManagerCompat.from(this);
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "notification enabled: " + notificationManager.areNotificationsEnabled());
        notificationManager.notify(100, builder.build());
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder, but every one of them hands out this same service
        // instance.
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The rapid-start guard runs before the intent is read, so a rejected start changes no
        // field.
        if (FastClickUtil.isFastClick()) {
            Toast.makeText(this, "请勿连续启动，请稍后再试！", Toast.LENGTH_SHORT).show();
            return START_NOT_STICKY;
        }
        // Extras are read first and validated per launch type next; only a start that passes both
        // reaches the notification check.
        initData(intent);
        if (!getParameterForType(intent)) {
            return START_NOT_STICKY;
        }
        // With notifications blocked, the prompt is shown while the stored refusal count is at
        // most 3; after four refusals the count is 4 and the game starts without asking.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (areNotificationsEnabled) {
            startCloudGame();
        } else {
            int count = SPUtil.getInt("sp_cancel_notification_count");
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "count: " + count);
            if (count <= 3) {
                showNotificationWindow();
            } else {
                startCloudGame();
            }
        }
        return START_NOT_STICKY;
    }

    private void initData(Intent intent) {
        // Registers once; EventBus rejects a second register of the same subscriber, and this
        // method runs on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A null intent keeps the launch type, server and token of the previous start.
        if (intent != null) {
            temporaryGameLaunchType = intent.getStringExtra("launchType");
            wsServerUrl = intent.getStringExtra("wsServer");
            wsToken = intent.getStringExtra("wsToken");
        }
    }

    /**
     * Returns false to stop the start: for "joinGame" when a status other than 0 or 8 is set, or
     * when no battle code is given. "launchGame" only refreshes tempGameId, and other types pass
     * unchanged. temporaryGameLaunchType must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private boolean getParameterForType(Intent intent) {
        switch (temporaryGameLaunchType) {
            case "joinGame":
                int gameStatus = gameStatusUtil.getGameStatus();
                if (gameStatus != 0 && gameStatus != 8) {
                    Toast.makeText(getApplicationContext(), "当前有游戏正在进行,请先关闭!", Toast.LENGTH_LONG).show();
                    // Resets the pending type so the rejected join does not carry over to a later
                    // start.
                    temporaryGameLaunchType = "launchGame";
                    return false;
                }
                if (intent != null) {
                    gameCode = intent.getStringExtra("code");
                }
                if ("".equals(gameCode) || gameCode == null) {
                    showErrorMsgDialog("对战口令不能为空");
                    return false;
                }
                break;
            case "launchGame":
                if (intent != null) {
                    tempGameId = intent.getStringExtra("gameId");
                }
                break;
        }
        return true;
    }

    private void startCloudGame() {
        // Statuses 5, 6 and 7 keep the existing session and only show its state; any other status
        // opens a fresh connection.
        switch (gameStatusUtil.getGameStatus()) {
            case 5:
                startCloudGameQueuing();
                break;
            case 6:
                startCloudGameReady();
                break;
            case 7:
                startCloudGamePlaying();
                break;
            default:
                buildWebSocketConnect();
                break;
        }
    }

    private void startCloudGameQueuing() {
        // Same game reopens the queue dialog; another game asks about the existing queue, and
        // status 5 makes getSwitchContent use its fixed text, so the null old-queue argument is
        // never read.
        if (selectedGameId.equals(tempGameId)) {
            showQueueProcessDialog();
        } else {
            showSwitchQueueGameGroup(null, 0);
        }
    }

    private void startCloudGameReady() {
        // Status 6 here lets getSwitchContent take its second branch, so the null old-queue
        // argument is again not read.
        if (selectedGameId.equals(tempGameId)) {
            showCountDownGroup(gameSuccessBean);
        } else {
            showSwitchQueueGameGroup(null, 0);
        }
    }

    private void startCloudGamePlaying() {
        // The same game restarts the game activity from the stored launch parameters; another game
        // only gets a message naming the game already playing.
        if (selectedGameId.equals(tempGameId)) {
            if (gameSuccessBean != null) {
                startGameActivity(gameSuccessBean.getLaunch_params());
            }
        } else {
            if (gameInfoBean != null) {
                showMsgDialog(String.format(getString(R.string.prompt_playing), gameInfoBean.getName()));
            } else {
                showMsgDialog(getString(R.string.prompt_game_playing));
            }
        }
    }

    /**
     * Reuses an existing bean and also hands the logo to UIConfig, so the icon follows the latest
     * game.
     */
    private void saveGameInfoBean(int id, String name, String logo) {
        UIConfig.setIconResources(logo);
        if (gameInfoBean == null) {
            gameInfoBean = new QueueingGameInfoBean();
        }
        gameInfoBean.setId(id);
        gameInfoBean.setName(name);
        gameInfoBean.setLogo(logo);
    }

    /**
     * Returns an empty string rather than null so each float broadcast carries an icon value.
     */
    private String getLogo() {
        if (gameInfoBean == null || gameInfoBean.getLogo() == null) {
            return "";
        }
        return gameInfoBean.getLogo();
    }

    private void buildWebSocketConnect() {
        // Commits the pending id and type as the current session before connecting, so every later
        // message, broadcast and dialog uses them.
        selectedGameId = tempGameId != null ? tempGameId : "";
        gameLaunchType = temporaryGameLaunchType;
        LauncherConfig.setCurGameId(selectedGameId);
        gameStatusUtil.isStatusConnecting(tempGameId);
        // closeSocket sets isUserQuitQueue, so the old socket's failure callback is ignored
        // instead of ending the new session.
        if (mWebSocket != null) {
            closeSocket();
        }
        showLoadingPromptWindow(getString(R.string.prompt_connecting));
        WsCallbackListener wsCallbackListener = new WsCallbackListener();
        wsCallbackListener.setWsConnectListener(this);
        // Util.getWebSocket starts the connection; its results come back to this service through
        // the WsConnectListener callbacks below.
        mWebSocket = Util.getWebSocket(wsServerUrl, wsToken, gameLaunchType, gameCode, wsCallbackListener);
    }

    /**
     * Built during service construction, which Android runs on the main thread, so rank updates
     * and the delayed quit check run there.
     */
    private final Handler queueMsgHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 1 carries a rank, and the text changes only while the waiting group of
            // the dialog is visible.
            if (msg.what == 1) {
                Bundle data = msg.getData();
                String ranKTextMsg = data.getString("queueRankText");
                int rank = getRank(ranKTextMsg);
                if (gameQueueSystemProcessDialog != null && gameQueueSystemProcessDialog.queueWaitingGroupIsShowing()) {
                    gameQueueSystemProcessDialog.updateQueuePositionText(String.valueOf(rank));
                }
            }
            return false;
        }
    });
    /**
     * Uses the looper of the creating thread; message 30007 reaches it with a 2000 ms delay and
     * shows its text as an error.
     */
    private final Handler handler = new Handler(msg -> {
        showErrorMsgDialog((String) msg.obj);
        return false;
    });

    /**
     * Websocket 连接结果回调接口的实现
     */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The flag is set at once, while the field update and the first "M" frame run on the UI
        // thread of the activity kept by LauncherConfig.
        isSocketConnecting = true;
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            mWebSocket = webSocket;
            mWebSocket.send("M");
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String message) {
        // Handling runs on that activity's UI thread. A "launchGame" result starts the heartbeat
        // and reports the network type, an empty result is dropped, and anything else is
        // decrypted, parsed as JSON and routed by err_code: "0" to the message switch, other codes
        // to the error switch.
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            String result = Util.judgeWsReturnedData(webSocket, message).getResult();
            if ("launchGame".equals(result)) {
                sendHeart();
                postNetworkType();
                return;
            }
            if ("".equals(result)) {
                return;
            }
            String res = EncryptionUtil.decryptionMsg(result);
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "websocket receive: " + res);
            JsonObject jsonObject = new JsonParser().parse(res).getAsJsonObject();
            String errCode = TCloudJsonParser.getAsString(jsonObject, "err_code");
            String errMsg = TCloudJsonParser.getAsString(jsonObject, "msg");
            if (!"0".equals(errCode)) {
                dealWithErrorCode(errCode, errMsg);
            } else {
                dealWithWebSocketNotification(jsonObject);
            }
        });
    }

    @Override
    public void onFailed(WebSocket webSocket, Throwable t, Response response) {
        // A failure caused by the service's own close is swallowed once, and the flag is reset for
        // the next connection.
        if (isUserQuitQueue) {
            isUserQuitQueue = false;
            return;
        }
        isSocketConnecting = false;
        // Stops the heartbeat immediately so no more reports go to the dead socket.
        closeHeartbeat();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            String errorStr;
            // With an HTTP response the code and message are shown; without one the exception text
            // is used.
            if (response != null) {
                errorStr = "传奇云服务：" + Util.getExceptionMsgPrompt(response.code() + "  " + response.message());
                LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "websocket onFailed: " + response);
            } else {
                errorStr = "传奇云服务：" + Util.getExceptionMsgPrompt(t.toString());
                LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "websocket onFailed: " + t.toString());
            }
            dealWithSocketException(errorStr);
        });
    }

    @Override
    public void onClose(WebSocket webSocket, int code, String reason) {
        // Only the connection flag changes; the dialogs stay as they are on a normal close.
        isSocketConnecting = false;
    }

    /**
     * Runs the general error path, then clears the self-close flag so it cannot swallow a later
     * real failure.
     */
    private void dealWithSocketException(String errorStr) {
        showErrorMsgDialog(errorStr);
        if (isUserQuitQueue) {
            isUserQuitQueue = false;
        }
    }

    private void exitGame() {
        // This String also reaches launchGameSuccessEvent in this service, where it matches no
        // case and is ignored.
        EventBus.getDefault().post("exitTcgWhenWsClose");
    }

    private void finishTcg() {
        EventBus.getDefault().post("finishTcgActivity");
    }

    private void sendHeart() {
        // Schedules postHeartbeat at once and then every 10 seconds; the null check keeps repeated
        // "launchGame" results from adding a second task, and a timer nulled by closeHeartbeat is
        // rebuilt.
        if (heartbeatTask == null) {
            heartbeatTask = new HeartbeatTimerTask();
            if (heartbeatTimer == null) {
                heartbeatTimer = new Timer();
            }
            heartbeatTimer.schedule(heartbeatTask, 0, 10000);
        }
    }

    private void dealWithErrorCode(String errCode, String errMsg) {
        LogUtil.LogE(LogUtil.TAG_LOG_DEBUG, "Ws errCode: " + errCode + "   Ws errMsg: " + errMsg);
        // err_code must be numeric, since Integer.parseInt throws otherwise. Codes 1 and 60001
        // show a message that only dismisses, 30001 first closes the area picker, 40081 and 30055
        // open the conflict and rearrange dialogs, and every other code ends the session through
        // showErrorMsgDialog.
        switch (Integer.parseInt(errCode)) {
            case 1:
            case 60001:
                showMsgDialog(errMsg);
                break;
            case 30001:
                if (gameAreasDialog != null && gameAreasDialog.isShowing()) {
                    gameAreasDialog.dismiss();
                }
                showErrorMsgDialog(errMsg);
                break;
            case 40081:
                dealWithGameStaringResponse();
                break;
            case 30055:
                dealWithOldQueueFailedResponse(errMsg);
                break;
            default:
                showErrorMsgDialog(errMsg);
                break;
        }
    }

    /**
     * 返回的消息，都放在这里执行操作
     *
     * @param jsonObject
     */
    private void dealWithWebSocketNotification(JsonObject jsonObject) {
        // The parsed message is stored before the switch because every helper called below reads
        // queueResultData.
        queueResultData = JsonObjectParserUtil.parseWsResponse(jsonObject);
        LaunchParamsBean launchParamsBean = queueResultData.getLaunch_params();
        switch (queueResultData.getType()) {
            // Both types clear the queue animations, so the launcher dialog must already exist. A
            // player_instance dispatch stops rank polling and starts the game; otherwise
            // dealWithStartGame chooses between launching and counting down.
            case 20097:
            case 20098:
                gameQueueSystemProcessDialog.getQueuingCircle().clearAnimation();
                gameQueueSystemProcessDialog.getSmallBalls().clearAnimation();
                if (launchParamsBean != null && "player_instance".equals(launchParamsBean.getDispatch_type())) {
                    gameSuccessBean = queueResultData;
                    dealWithPreStartGame();
                } else {
                    dealWithStartGame();
                }
                break;
            // A result that is not player_instance goes straight to the 60-second countdown, even
            // in the foreground.
            case 20099:
                gameQueueSystemProcessDialog.getQueuingCircle().clearAnimation();
                gameQueueSystemProcessDialog.getSmallBalls().clearAnimation();
                if (launchParamsBean != null && "player_instance".equals(launchParamsBean.getDispatch_type())) {
                    gameSuccessBean = queueResultData;
                    dealWithPreStartGame();
                } else {
                    dealWithGameReady();
                }
                break;
            case 30001:
                dealWithOpenUrl(queueResultData.getUrl());
                break;
            case 10290:
                // Recharge data is forwarded over EventBus to the subscriber that shows it.
                EventBus.getDefault().post(queueResultData.getRechargeBean());
                break;
            case 30007:
                Message msg = new Message();
                msg.obj = queueResultData.getLogin_err_msg();
                // The text is shown as an error only after the 2000 ms delay on handler.
                handler.sendMessageDelayed(msg, 2000);
                break;
            case 20010:
                // Saves the area requirement, the archive flag and the game info; saveGameInfoBean
                // must run first because the area picker's title reads the saved name.
                StartCloudGameInfoBean startCloudGameInfoBean = queueResultData.getStartCloudGameInfoBean();
                gameAreaRequired = startCloudGameInfoBean.getSupport_game_area();
                gameStatusUtil.setGameArchive(startCloudGameInfoBean.getCloud_archive());
                saveGameInfoBean(startCloudGameInfoBean.getId(), startCloudGameInfoBean.getName(), startCloudGameInfoBean.getLogo());
                if ("1".equals(gameAreaRequired)) {
                    showGameAreaSelectDialog(queueResultData.getGameAreas());
                }
                break;
            case 20086:
                dealWithQueueing();
                break;
            case 20066:
                dealWithConfirm();
                break;
            case 30018:
                showErrorMsgDialog("服务器强制退出，游戏已关闭。");
                break;
            case 10601:
                dealWithShowCustomKeyboard();
                break;
            case 200090:
                // Marks the session as verifying and shows the server's text in the loading group.
                gameStatusUtil.isWaitingGameVerifying(selectedGameId);
                showLoadingPromptWindow(queueResultData.getError_msg());
                break;
            case 200001:
                showForceOfflineLastConnection(queueResultData.getError_msg());
                break;
            case 300087:
                dealShowDefaultKeyboard();
                break;
            case 10099:
                TcgInfoBean tcgInfoBean = queueResultData.getTcgInfoBean();
                // A missing or empty server session ends the launch with an error instead of
                // posting an unusable bean.
                if (tcgInfoBean == null || tcgInfoBean.getServer_session() == null || "".equals(tcgInfoBean.getServer_session())) {
                    showErrorMsgDialog("游戏启动失败，请稍后重试");
                    break;
                }
                EventBus.getDefault().post(tcgInfoBean);
                break;
            case 30009:
                EventBusEntryTextBean entryTextBean = queueResultData.getEntryTextBean();
                dealWithInputText(entryTextBean);
                break;
            case 300801:
                // An archive_result of 1 shows the saved toast; any other value shows the retry
                // toast.
                if (queueResultData.getArchive_result() == 1) {
                    Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "保存失败，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case 300088:
                Toast.makeText(getApplicationContext(), queueResultData.getError_msg(), Toast.LENGTH_SHORT).show();
                break;
            case 30020:
                GamePlayDescPic gamePlayDescPic = queueResultData.getGamePlayDescPic();
                EventBus.getDefault().post(gamePlayDescPic);
                break;
            case 30030:
                GameInviteCode gameInviteCode = queueResultData.getGameInviteCode();
                EventBus.getDefault().post(gameInviteCode);
                break;
            default:
                break;
        }
    }

    private void dealWithPreStartGame() {
        // Stops rank polling before the shared start path; in the background queueSuccess stops it
        // again, which is harmless because the method checks for null.
        closeQueryQueueRank();
        dealWithStartGame();
    }

    private void dealWithGameReady() {
        gameSuccessBean = queueResultData;
        queueSuccess(gameSuccessBean);
    }

    private void dealWithStartGame() {
        Log.e("TAG", "isBackground: " + MyActivityLifecycleCallBack.getInstance().isBackground());
        // In the background the player gets the alert and the 60-second countdown; in the
        // foreground the status becomes ready, the float view gets 102, rank polling stops and the
        // game activity starts at once.
        if (MyActivityLifecycleCallBack.getInstance().isBackground()) {
            sendNotification("channel_id_notification", "通知", "排队成功了！", "请赶快进去哦，马上就要错过了！");
            dealWithGameReady();
        } else {
            gameStatusUtil.isStatusReady(selectedGameId);
            sendFloatStatusBroadcast(102, String.valueOf(getRank(queuingGameRankText)));
            gameSuccessBean = queueResultData;
            closeQueryQueueRank();
            startGameActivity(gameSuccessBean.getLaunch_params());
        }
    }

    private void dealWithQueueing() {
        // Only statuses 3, 4 and 5 accept rank updates; any other status drops the message.
        if (gameStatusUtil.getGameStatus() != 4 && gameStatusUtil.getGameStatus() != 5 && gameStatusUtil.getGameStatus() != 3) {
            return;
        }
        // The first update of a queue starts polling every 3 seconds, sets the waiting status,
        // shows the queue dialog and saves the game id, area flag and current time; later updates
        // skip this block.
        if (queryRankTask == null) {
            queryRankTask = new QueryRankTimerTask();
            if (queryRankTimer == null) {
                queryRankTimer = new Timer();
            }
            queryRankTimer.schedule(queryRankTask, 0, 3000);
            gameStatusUtil.isStatusWaiting(selectedGameId);
            showQueueProcessDialog();
            Date date = new Date(System.currentTimeMillis());
            String queuingGameInfoStr = Util.createQueueTransferJson(selectedGameId, gameAreaRequired, date.getTime());
            Util.saveQueuingGameInfo(queuingGameInfoStr);
        }
        // These broadcasts use the rank from the previous message; the new rank is stored below
        // and reaches the dialog through queueMsgHandler.
        BroadcastReceiverUtil.sendGameStatusBroadcast(getApplicationContext(), 501, String.valueOf(getRank(queuingGameRankText)), selectedGameId);
        if (gameQueueSystemProcessDialog != null && !gameQueueSystemProcessDialog.isShowing() && gameStatusUtil.getGameStatus() == 5) {
            sendFloatStatusBroadcast(103, String.valueOf(getRank(queuingGameRankText)));
        }
        queuingGameRankText = queueResultData.getRank() + "";
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("queueRankText", queuingGameRankText);
        msg.what = 1;
        msg.setData(bundle);
        queueMsgHandler.sendMessage(msg);
    }

    private void dealWithConfirm() {
        // Setting the confirm status first makes getSwitchContent take its third branch and
        // describe the old queue from this message.
        gameStatusUtil.isStatusConfirm(selectedGameId);
        showSwitchQueueGameGroup(queueResultData.getOld_queue_info(), queueResultData.getRank());
    }

    private void dealWithShowCustomKeyboard() {
        KeyboardResponseData keyboardResponseData = queueResultData.getKeyboardResponseData();
        // The keyboard data is posted only when its keyboard bean is present; otherwise a toast
        // reports a parameter error.
        if (keyboardResponseData.getKeyboardBean() == null) {
            Toast.makeText(getApplicationContext(), "自定义键盘参数错误", Toast.LENGTH_SHORT).show();
        } else {
            EventBus.getDefault().post(keyboardResponseData);
        }
    }

    private void dealShowDefaultKeyboard() {
        DefaultKeyboardResponseData defaultKeyboardResponseData = queueResultData.getDefaultKeyboardResponseData();
        // Same check as for the custom keyboard, applied to the default layout.
        if (defaultKeyboardResponseData.getKeyboardBean() == null) {
            Toast.makeText(getApplicationContext(), "默认键盘参数错误", Toast.LENGTH_SHORT).show();
        } else {
            EventBus.getDefault().post(defaultKeyboardResponseData);
        }
    }

    private void dealWithInputText(EventBusEntryTextBean entryTextBean) {
        // A message without entry text posts nothing.
        if (entryTextBean == null) {
            return;
        }
        EventBus.getDefault().post(entryTextBean);
    }

    private void dealWithOpenUrl(String url) {
        // Wraps the URL unchanged for the EventBus subscriber that opens it.
        EventBusOpenBrowserBean bean = new EventBusOpenBrowserBean();
        bean.setUrl(url);
        EventBus.getDefault().post(bean);
    }

    /**
     * 点击浮窗的操作
     */
    public void onFloatViewClick() {
        // Reached through LocalBinder; status 5 reopens the queue dialog, 6 the countdown, 7 the
        // game if launch data is still kept, and other statuses do nothing.
        int gameStatus = gameStatusUtil.getGameStatus();
        if (gameStatus == 5) {
            showQueueProcessDialog();
        } else if (gameStatus == 6) {
            showCountDownGroup(gameSuccessBean);
        } else if (gameStatus == 7) {
            if (gameSuccessBean != null) {
                startGameActivity(gameSuccessBean.getLaunch_params());
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignored during the fast-click window so one tap cannot send two area choices.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The area id is text in GameAreas and must parse as an int; the choice is sent as message
        // 20011 before the picker closes.
        int areaId = Integer.parseInt(gameAreaAdapter.areas.get(position).getGameAreaId());
        selectGameAreaMsg(areaId);
        dismissGameAreaDialog();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * 当 Dialog 显示的时候
     */
    @Override
    public void onShowing() {
        // Reports the dialog as shown (105) and stops the playing timer, so its periodic 101
        // broadcasts do not run under the dialog.
        sendFloatStatusBroadcast(105, String.valueOf(getRank(queuingGameRankText)));
        close_playing_timer();
    }

    @Override
    public void onSideOrTouchDismiss() {
        // After a dismiss the float view gets 106, then 101 with the rank while the status is 5,
        // or 101 with an empty rank while it is 6 or 7.
        sendFloatStatusBroadcast(106, String.valueOf(getRank(queuingGameRankText)));
        if (gameStatusUtil.getGameStatus() == 5) {
            sendFloatStatusBroadcast(101, String.valueOf(getRank(queuingGameRankText)));
        } else if (gameStatusUtil.getGameStatus() == 7 || GameStatusUtil.getInstance(getApplicationContext()).getGameStatus() == 6) {
            sendFloatStatusBroadcast(101, "");
        }
    }

    private void initCloudGameLauncherDialog() {
        // Keeps the dialog only while it is showing; a hidden or missing dialog is replaced by a
        // new instance, so each hidden dialog is rebuilt for the next group.
        if (gameQueueSystemProcessDialog != null && !gameQueueSystemProcessDialog.isShowing()) {
            gameQueueSystemProcessDialog = null;
            gameQueueSystemProcessDialog = new CloudGameLauncherDialog(getApplicationContext());
        }
        if (gameQueueSystemProcessDialog == null) {
            gameQueueSystemProcessDialog = new CloudGameLauncherDialog(getApplicationContext());
        }
        // Position and callbacks are set again on every call; statuses 5 and 6 slide the dialog in
        // from the bottom.
        boolean isShowFromBottom = gameStatusUtil.getGameStatus() == 5 || gameStatusUtil.getGameStatus() == 6;
        gameQueueSystemProcessDialog.setShowFromBottom(isShowFromBottom);
        gameQueueSystemProcessDialog.setOnBeforeShowCallback(this);
        gameQueueSystemProcessDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "onDismiss");
                onSideOrTouchDismiss();
            }

            @Override
            public boolean onBeforeDismiss() {
                LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "onBeforeDismiss");
                return super.onBeforeDismiss();
            }
        });
    }

    @Override
    public boolean onBeforeShow(View popupContentView, View anchorView, boolean isExit) {
        onShowing();
        // Always lets the popup show after reporting it through onShowing.
        return true;
    }

    private void showForceOfflineLastConnection(String errorMsg) {
        // Only "launchGame" sessions get this dialog; its single button ends the whole session.
        if ("launchGame".equals(gameLaunchType)) {
            initCloudGameLauncherDialog();
            LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                gameQueueSystemProcessDialog.showForcedOutGameGroup(errorMsg);
            });
            gameQueueSystemProcessDialog.getCommonDialogSingleButton().setOnClickListener(v -> closeAll());
        }
    }

    private void showLoadingPromptWindow(String message) {
        if ("launchGame".equals(gameLaunchType)) {
            initCloudGameLauncherDialog();
            LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                gameQueueSystemProcessDialog.showVerifyingGroup(message);
            });
        }
    }

    private void dealWithGameStaringResponse() {
        // Conflict with a game running elsewhere: the right button sends 20001 to end the old
        // game, the left ends everything. Other launch types only get a toast.
        if ("launchGame".equals(gameLaunchType)) {
            initCloudGameLauncherDialog();
            gameStatusUtil.isStatusConflict(selectedGameId);
            LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                gameQueueSystemProcessDialog.showDoubleDeviceGroup();
            });
            gameQueueSystemProcessDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> exitOldGame());
            gameQueueSystemProcessDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v -> closeAll());
        } else {
            Toast.makeText(getApplicationContext(), "gameLauncher-type错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void dealWithOldQueueFailedResponse(String errorMsg) {
        if ("launchGame".equals(gameLaunchType)) {
            // Sends 20057 to leave the old queue before showing the failure; the button reopens
            // the queue dialog, which appears only while the status is 5.
            exitOldQueue();
            initCloudGameLauncherDialog();
            LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                gameQueueSystemProcessDialog.showRearrangeFailedGroup(errorMsg);
            });
            gameQueueSystemProcessDialog.getCommonDialogSingleButton().setOnClickListener(v -> showQueueProcessDialog());
        } else {
            Toast.makeText(getApplicationContext(), "gameLauncher-type错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void showErrorMsgDialog(String errorMsg) {
        // Statuses 0 and 1 only close the area picker. Any other status is set to error with the
        // message, other dialogs are asked to hide, the socket closes, and for "launchGame" the
        // message is shown with a button that ends the session.
        if (gameAreasDialog != null && gameAreasDialog.isShowing()) {
            gameAreasDialog.dismiss();
        }
        int gameStatus = gameStatusUtil.getGameStatus();
        if (gameStatus != 1 && gameStatus != 0) {
            GameStatusUtil.getInstance(getApplicationContext()).isStatusGameError(selectedGameId, errorMsg);
            EventBus.getDefault().post("hideDialogFragmentIfShowing");
            closeSocket();
            if ("launchGame".equals(gameLaunchType)) {
                initCloudGameLauncherDialog();
                LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                    gameQueueSystemProcessDialog.showGameMsgGroup(errorMsg);
                });
                gameQueueSystemProcessDialog.getCommonDialogSingleButton().setOnClickListener(v -> closeAll());
            } else {
                Toast.makeText(getApplicationContext(), "gameLauncher-type错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showMsgDialog(String errorMsg) {
        // Shows a message without touching the status or socket; its button only dismisses.
        initCloudGameLauncherDialog();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            gameQueueSystemProcessDialog.showGameMsgGroup(errorMsg);
        });
        gameQueueSystemProcessDialog.getCommonDialogSingleButton().setOnClickListener(v -> dismissLauncherDialog());
    }

    /**
     * 显示排队Dialog
     */
    private void showQueueProcessDialog() {
        // Does nothing unless the status is 5, and reads the saved game name, so game info must
        // already be stored.
        if (gameStatusUtil.getGameStatus() == 5) {
            initCloudGameLauncherDialog();
            LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                gameQueueSystemProcessDialog.showGameQueuingGroup(gameInfoBean.getName(), String.valueOf(getRank(queuingGameRankText)));
            });
            gameQueueSystemProcessDialog.getBtnQuitQueuing().setOnClickListener(v -> quitQueue());
        }
    }

    /**
     * 退出排队系统
     */
    private void quitQueue() {
        // Polling stops before the quit message 20050 is sent, so no rank query follows the quit.
        closeQueryQueueRank();
        quitQueueSystem();
        // Waits 500 ms after the quit message without blocking the calling thread. If the status
        // is 7 by then, the session is left running; otherwise everything is closed.
        queueMsgHandler.postDelayed(() -> {
            if (gameStatusUtil.getGameStatus() == 7) {
                return;
            }
            closeAll();
        }, 500);
    }

    private void showCountDownGroup(WsResponseBean wsResponseBean) {
        // A null message ends the session with a parameter error instead of a countdown that
        // cannot launch.
        if (wsResponseBean == null) {
            showErrorMsgDialog(getString(R.string.error_parameter));
            return;
        }
        initCloudGameLauncherDialog();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            gameQueueSystemProcessDialog.showCountDownGroup(gameInfoBean.getName());
        });
        gameQueueSystemProcessDialog.getBtnGiveUpEnterGame().setOnClickListener(v -> {
            closeAll();
        });
        gameQueueSystemProcessDialog.getBtnEnterGame().setOnClickListener(v -> {
            // Entering stops the countdown first, so its finish cannot show the missed-queue
            // error, and removes the success alert with id 100.
            closeGameCountDownTimer();
            dismissLauncherDialog();
            if (notificationManager != null) {
                notificationManager.cancel(100);
            }
            startGameActivity(wsResponseBean.getLaunch_params());
        });
        startCountDown();
    }

    private void startCountDown() {
        // Only one 60-second timer ticking each second exists; while it runs, later calls leave it
        // alone. Each tick shows whole seconds left, e.g. 42500 ms gives "42", and cancels the
        // timer once the status is no longer 6; finishing ends the session with the missed-queue
        // error.
        if (gameCountDownTimer == null) {
            gameCountDownTimer = new CountDownTimer(60000, 1000) {
                //参数：总时间，间隔时间
                @Override
                public void onTick(long millisUntilFinished) {
                    if (gameStatusUtil.getGameStatus() == 6) {
                        String msg = millisUntilFinished / 1000 + "";//方法本身的参数是整形的话，那么不用加“”，由于传过去的是字符串，所以加上了
                        updateCountDownText(msg);
                    } else {
                        closeGameCountDownTimer();
                    }
                }

                @Override
                public void onFinish() {
                    showErrorMsgDialog("错过排队了，请重新排队吧");
                }
            }.start();
        }
    }

    private void updateCountDownText(String msg) {
        // The text changes only while the countdown group is visible.
        if (gameQueueSystemProcessDialog != null && gameQueueSystemProcessDialog.queueCuntDownIsShowing()) {
            gameQueueSystemProcessDialog.updateCountDownText(msg);
        }
    }

    private void showSwitchQueueGameGroup(OldQueueInfoBean queueInfoBean, int rankNum) {
        initCloudGameLauncherDialog();
        // The text is built on the UI thread; the right button keeps the existing queue or game,
        // the left turns to the new request.
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            String queuingGameName = "";
            if (gameInfoBean != null) {
                queuingGameName = gameInfoBean.getName();
            }
            gameQueueSystemProcessDialog.showSwitchQueueGameGroup(getSwitchContent(queueInfoBean, rankNum), queuingGameName);
        });
        gameQueueSystemProcessDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> onClickContinue(queueInfoBean));
        gameQueueSystemProcessDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v -> onClickNewGame());
    }

    private String getSwitchContent(OldQueueInfoBean oldQueueInfoBean, int oldQueueRankNum) {
        String content;
        // Statuses 5 and 6 use fixed text and set the button labels. Any other status needs a
        // non-null old queue: with rank 12 and an area the text has four lines (game, 12 waiting
        // ahead, area name, question), and without an area the area line is left out.
        if (gameStatusUtil.getGameStatus() == 5) {
            content = "请先取消已有的游戏排队!";
            gameQueueSystemProcessDialog.updateSwitchBtnText("否", "是");
        } else if (gameStatusUtil.getGameStatus() == 6) {
            content = String.format(getString(R.string.queue_success_name), gameInfoBean.getName());
            gameQueueSystemProcessDialog.updateSwitchBtnText("取消", "开始游戏");
        } else {
            OldQueueInfoBean.GameBean game = oldQueueInfoBean.getGame();
            OldQueueInfoBean.GameAreaInfoBean gameAreaInfoBean = oldQueueInfoBean.getGame_area_info();
            content = gameAreaInfoBean != null ? "正在排队游戏：" + game.getName() + "\r\n前方有" + oldQueueRankNum + "人正在等待" + "\r\n排队所在分区：" + gameAreaInfoBean.getGame_area_name() + "\r\n继续等待正在排队的游戏吗？" : "正在排队游戏：" + game.getName() + "\r\n前方有" + oldQueueRankNum + "人正在等待" + "\r\n继续等待正在排队的游戏吗？";
        }
        return content;
    }

    /**
     * 点击继续的时候，进入旧游戏的排队系统
     */
    private void onClickContinue(OldQueueInfoBean oldQueueInfoBean) {
        // Status 5 reopens the queue, 6 enters the ready game; otherwise the old queue's game
        // becomes the current game and 20055 asks the server to continue it.
        if (gameStatusUtil.getGameStatus() == 5) {
            showQueueProcessDialog();
        } else if (gameStatusUtil.getGameStatus() == 6) {
            closeGameCountDownTimer();
            dismissLauncherDialog();
            startGameActivity(gameSuccessBean.getLaunch_params());
        } else {
            selectedGameId = String.valueOf(oldQueueInfoBean.getGame().getGame_id());
            saveGameInfoBean(oldQueueInfoBean.getGame().getGame_id(), oldQueueInfoBean.getGame().getName(), oldQueueInfoBean.getGame().getLogo());
            sendSwitchGameJson(20055);
        }
    }

    /**
     * 点击新游戏的时候，退出旧游戏的排队系统
     */
    private void onClickNewGame() {
        // Status 5 only hides the dialog and shows the float view; other statuses send 20057, and
        // outside status 6 rank polling stops first.
        if (gameStatusUtil.getGameStatus() == 5) {
            dismissLauncherDialog();
            sendFloatStatusBroadcast(101, String.valueOf(getRank(queuingGameRankText)));
        } else if (gameStatusUtil.getGameStatus() == 6) {
            sendSwitchGameJson(20057);
        } else {
            closeQueryQueueRank();
            sendSwitchGameJson(20057);
        }
    }

    /**
     * Sends the choice, hides the dialog and shows the float view again with the current rank.
     */
    private void sendSwitchGameJson(int type) {
        String json = Util.createWsJsonMsg(type);
        sendMsgToWsServer("queue", json);
        dismissLauncherDialog();
        sendFloatStatusBroadcast(101, String.valueOf(getRank(queuingGameRankText)));
    }

    private void showGameAreaSelectDialog(ArrayList<GameAreas> areaList) {
        // Hides the launcher dialog and sets the select-area status before building the picker.
        if (gameQueueSystemProcessDialog != null && gameQueueSystemProcessDialog.isShowing()) {
            dismissLauncherDialog();
        }
        gameStatusUtil.isStatusSelectArea(selectedGameId);
        // Same reuse rule as the launcher dialog: a hidden picker is replaced by a new one.
        if (gameAreasDialog != null && !gameAreasDialog.isShowing()) {
            gameAreasDialog = new GameAreasSelectDialog(getApplicationContext());
        }
        if (gameAreasDialog == null) {
            gameAreasDialog = new GameAreasSelectDialog(getApplicationContext());
        }
        gameAreasDialog.setOutSideDismiss(true);
        // Closing the picker through its listener ends the whole session.
        gameAreasDialog.setOnAreasDialogListener(() -> {
            gameAreasDialog = null;
            closeAll();
        });
        gameAreasDialog.getGameNameView().setText(gameInfoBean.getName());
        RecyclerView recyclerView = gameAreasDialog.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is rebuilt from the given areas on every call, and the service itself
        // receives the item clicks.
        gameAreaAdapter = new GameAreaAdapter(getApplicationContext());
        gameAreaAdapter.setOnItemClickListener(CloudGameLauncherService.this);
        gameAreaAdapter.areas.addAll(areaList);
        recyclerView.setAdapter(gameAreaAdapter);
        gameAreaAdapter.notifyDataSetChanged();
        if (gameAreasDialog != null) {
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, gameAreasDialog.isShowing() + "");
            // Centered in landscape, at the bottom otherwise.
            if (PhoneInfoUtil.isLandScape(getApplicationContext())) {
                gameAreasDialog.setPopupGravity(Gravity.CENTER);
            } else {
                gameAreasDialog.setPopupGravity(Gravity.BOTTOM);
            }
            gameAreasDialog.showPopupWindow();
        }
    }

    private void showExitGameWindow() {
        initCloudGameLauncherDialog();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            gameQueueSystemProcessDialog.showExitGameGroup();
        });
        gameQueueSystemProcessDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v -> dismissLauncherDialog());
        // The exit report 10001 is sent before closeAll, because closeAll closes the socket and
        // later sends would be dropped.
        gameQueueSystemProcessDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> {
            exitGamePost();
            closeAll();
        });
    }

    /**
     * The right button opens notification settings and then offers to continue; the left counts
     * one more refusal and starts the game without notifications.
     */
    private void showNotificationWindow() {
        initCloudGameLauncherDialog();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            gameQueueSystemProcessDialog.showNotificationGroup();
        });
        gameQueueSystemProcessDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> {
            Intent intent = new Intent();
            // Each API range gets the extras its settings screen reads; FLAG_ACTIVITY_NEW_TASK is
            // required to start an activity from a service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            showCloudGameContinue();
        });
        gameQueueSystemProcessDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v -> {
            int count = SPUtil.getInt("sp_cancel_notification_count");
            SPUtil.putInt("sp_cancel_notification_count", count + 1);
            dismissLauncherDialog();
            startCloudGame();
        });
    }

    private void showCloudGameContinue() {
        // Shown after settings are opened: the right button retries startCloudGame, which checks
        // the status again, and the left ends the session.
        initCloudGameLauncherDialog();
        LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
            gameQueueSystemProcessDialog.showCloudGame();
        });
        gameQueueSystemProcessDialog.getCommonDialogDoubleRightButton().setOnClickListener(v -> startCloudGame());
        gameQueueSystemProcessDialog.getCommonDialogDoubleLeftButton().setOnClickListener(v -> closeAll());
    }


    /**
     * 排队成功
     */
    private void queueSuccess(WsResponseBean gameSuccessBean) {
        // Order: set ready status, stop polling, tell the float view (102), close the area picker,
        // then start the countdown.
        gameStatusUtil.isStatusReady(selectedGameId);
        closeQueryQueueRank();
        sendFloatStatusBroadcast(102, String.valueOf(getRank(queuingGameRankText)));
        if (gameAreasDialog != null && gameAreasDialog.isShowing()) {
            dismissGameAreaDialog();
        }
        showCountDownGroup(gameSuccessBean);
    }

    /**
     * 开启TCG
     */
    private void startGameActivity(LaunchParamsBean tCloudLaunchParamsBean) {
        // Dialogs close first even when the parameters are missing, so the error dialog that
        // follows is the only one shown.
        dismissLauncherDialog();
        if (tCloudLaunchParamsBean == null) {
            showErrorMsgDialog("参数错误，请重试");
            return;
        }
        String cloud_provider = tCloudLaunchParamsBean.getCloud_provider();
        // Status becomes playing and the float view gets 104 before the provider check, so an
        // unknown provider keeps that status while only a toast appears.
        gameStatusUtil.isStatusPlaying(selectedGameId);
        sendFloatStatusBroadcast(104, String.valueOf(getRank(queuingGameRankText)));
        if ("tencent".equals(cloud_provider)) {
            launchTencentGame(tCloudLaunchParamsBean.getTencentLaunchParamsBean(), tCloudLaunchParamsBean.getSession_id(), tCloudLaunchParamsBean.getDispatch_type());
        } else {
            Toast.makeText(this, "provide type unknown!", Toast.LENGTH_SHORT).show();
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "unknown cloud_provider: " + cloud_provider);
        }
    }

    /**
     * Launch tencent cloud game
     */
    private void launchTencentGame(TencentLaunchParamsBean tencentLaunchParamsBean, String sessionId, String dispatchType) {
        // Hands the launch parameters, session id, dispatch type and the host activity's task id
        // to TencentCloudGameActivity; FLAG_ACTIVITY_NEW_TASK is needed because a service starts
        // it.
        Intent intent = new Intent(this, TencentCloudGameActivity.class);
        intent.putExtra("launch_params", tencentLaunchParamsBean);
        intent.putExtra("task_id", LauncherConfig.getInstance().getActivity().getTaskId());
        intent.putExtra("session_id", sessionId);
        intent.putExtra("dispatch_type", dispatchType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LauncherConfig.getInstance().getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 发送状态广播
     */
    private void sendFloatStatusBroadcast(int status, String rank) {
        // Each float broadcast carries the game logo and the current game id along with the status
        // code and rank.
        String gameIconUrl = getLogo();
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "float: " + status);
        BroadcastReceiverUtil.sendFloatStatusBroadcast(getApplicationContext(), status, rank, gameIconUrl, selectedGameId);
    }

    private void sendMsgToWsServer(String urlType, String msg) {
        // Encrypts, then drops the message if there is no socket or the connection flag is false;
        // the send result is only logged.
        String sendMsg = EncryptionUtil.encryptionMsg(msg);
        // Copied to a local because timer threads also call this method while other paths can null
        // the field.
        WebSocket webSocket = mWebSocket;
        if (webSocket == null || !isSocketConnecting) {
            return;
        }
        // The plain prefix from Util.getWsConnectedParams names the channel, such as queue, report
        // or gamingControlFlow, and the encrypted body follows it.
        boolean isSendSuccess = webSocket.send(Util.getWsConnectedParams("launchGame", urlType) + sendMsg);
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "Report MSG " + isSendSuccess + ": " + msg);
    }

    /**
     * 退出旧游戏
     */
    private void exitOldGame() {
        // Message 20001 on the queue channel, sent from the conflict dialog's right button.
        String json = Util.createWsJsonMsg(20001);
        sendMsgToWsServer("queue", json);
    }

    /**
     * 退出旧游戏的排队系统
     */
    private void exitOldQueue() {
        // Message 20057 on the queue channel, used before showing the rearrange failure.
        String json = Util.createWsJsonMsg(20057);
        sendMsgToWsServer("queue", json);
    }

    /**
     * 通过主动请求游戏排队系统获取当前游戏的排队情况
     */
    private void queryGameQueueRank() {
        // Sent by QueryRankTimerTask every 3 seconds while queued; replies arrive as type 20086
        // and update the rank.
        String json = Util.createWsJsonMsg(20086);
        sendMsgToWsServer("queue", json);
    }

    private void quitQueueSystem() {
        // Message 20050, sent by quitQueue after polling has stopped.
        String json = Util.createWsJsonMsg(20050);
        sendMsgToWsServer("queue", json);
    }

    private void getTcgServerSession(String clientSession) {
        // Newlines are removed from the JSON before it is encrypted and sent.
        String json = Util.tcgClientSessionJsonMsg(10010, clientSession);
        sendMsgToWsServer("report", Util.replaceNewLine(json));
    }

    private void postHeartbeat() {
        // Sent every 10 seconds from the heartbeat timer's thread, with newlines removed.
        String json = Util.createGameLaunchJsonMsg(10086);
        sendMsgToWsServer("report", Util.replaceNewLine(json));
    }

    private void exitGamePost() {
        // Sent only from the exit dialog, just before closeAll closes the socket.
        String json = Util.createGameLaunchJsonMsg(10001);
        sendMsgToWsServer("report", json);
    }

    private void getRechargeUrlMsg() {
        String json = Util.createGameLaunchJsonMsg(10290);
        sendMsgToWsServer("report", json);
    }

    private void startConnectCloudServerMsg() {
        String json = Util.createGameLaunchJsonMsg(10008);
        sendMsgToWsServer("report", json);
    }

    private void selectGameAreaMsg(int gameAreaId) {
        // Carries the area id the user tapped on the queue channel.
        String json = Util.createSelectGameAreaInfo(20011, gameAreaId);
        sendMsgToWsServer("queue", json);
    }

    private void getGamePlayDescPicMsg() {
        String json = Util.createGameLaunchJsonMsg(30020);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    private void getGameInvitationCode(String gameCode) {
        String json = Util.createGameInviteCodeMsg(30030, gameCode);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    private void posVirtualKeyInfoMsg(String keyInfo) {
        // Uploads the edited key layout as 300088; the server's 300088 reply is shown as a toast.
        String json = Util.createKeyInfoMsg(300088, keyInfo);
        System.out.println("发送的消息：" + json);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    private void defaultVirtualKeysLayoutMsg() {
        // Asks for the default layout; the reply arrives as type 300087 and goes to
        // dealShowDefaultKeyboard.
        String json = Util.createGameLaunchJsonMsg(300087);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    private void postGameArchive() {
        // The save result comes back as type 300801 and is shown as a toast.
        String json = Util.createGameLaunchJsonMsg(300098);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    private void postNetworkType() {
        // Reports the current network class as a log record with service code network-type; sent
        // on connect and on each network change.
        String json = Util.createRecordGameLogInfo(10066, NetUtil.getNetWorkClass(CloudGameLauncherService.this), "network-type", "Info");
        sendMsgToWsServer("report", json);
    }

    /**
     * EventBus calls this on the main thread; the new game id replaces tempGameId, and
     * startCloudGame decides whether to reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void restartGame(RestartGameBean restartGameBean) {
        tempGameId = restartGameBean.getGameId();
        startCloudGame();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void launchGameStatusEvent(LaunchGameReportStatusBean launchGameReportStatusBean) {
        String message = launchGameReportStatusBean.getMessage();
        String serviceCode = launchGameReportStatusBean.getServiceCode();
        String log_type = launchGameReportStatusBean.getLog_type();
        // Empty messages are dropped; others have newlines removed and are sent as log record
        // 10066 with the given service code and log type.
        if (message == null || "".equals(message)) {
            return;
        }
        String encodeMsg = Util.replaceNewLine(message);
        String json = Util.createRecordGameLogInfo(10066, encodeMsg, serviceCode, log_type);
        sendMsgToWsServer("report", json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void launchGameSuccessEvent(String event) {
        // Every String posted on EventBus arrives here, including the ones this service posts
        // itself; those match no case and are ignored. Both "exitGameUser" and "CloseAllProcess"
        // only ask for confirmation.
        switch (event) {
            case "launchGameSuccess":
                String json = Util.createGameLaunchJsonMsg(10000);
                sendMsgToWsServer("report", json);
                break;
            case "exitGameUser":
                showExitGameWindow();
                break;
            case "getRechargeUrl":
                getRechargeUrlMsg();
                break;
            case "VersionVerificationFailed":
                showErrorMsgDialog("版本校验失败，无法启动游戏");
                break;
            case "startConnectCloudServer":
                startConnectCloudServerMsg();
                break;
            case "CloseAllProcess":
                showExitGameWindow();
                break;
            case "exitGameDialogShowing":
                dismissLauncherDialog();
                break;
            case "ExitQueueAndCloseAllProcess":
                quitQueue();
                break;
            case "getPlayDescPic":
                getGamePlayDescPicMsg();
                break;
            case "activityIsDestroyed":
                closeAll();
                break;
            case "start_playing_timer":
                startPlayingTimer();
                break;
            case "close_playing_timer":
                close_playing_timer();
                break;
            case "getDefaultVirtualKeysJson":
                defaultVirtualKeysLayoutMsg();
                break;
            case "onBackHome":
                // Restarts the periodic float broadcasts and shows the float view at once.
                startPlayingTimer();
                sendFloatStatusBroadcast(101, "");
                break;
            case "postGameArchive":
                postGameArchive();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postKeyInfoEvent(ModifiedVirtualKeyInfo modifiedKeyInfo) {
        String modifiedJson = modifiedKeyInfo.getModifiedJson();
        System.out.println("上传的json：" + modifiedJson);
        posVirtualKeyInfoMsg(modifiedJson);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameErrorStop(GameErrorStopBean gameErrorStopBean) {
        String msg = gameErrorStopBean.getMsg();
        showErrorMsgDialog(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tcgServerSession(TcgSessionData sessionData) {
        // The client session goes out as 10010 on the report channel; the server session returns
        // in a 10099 message.
        String clientSession = sessionData.getClientSession();
        getTcgServerSession(clientSession);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tcgInputText(EventBusInputBean eventBusInputBean) {
        String inputText = eventBusInputBean.getInputText();
        // The text is Base64 encoded with line breaks removed and sent as 30010.
        String replace = EncryptionUtil.encodeBase64Msg(inputText).replaceAll("\n", "");
        String json = Util.createTcgInputTextJsonMsg(30010, replace);
        sendMsgToWsServer("gamingControlFlow", json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameInviteCode(InviteCodeBean inviteCodeBean) {
        String inviteCode = inviteCodeBean.getInviteCode();
        getGameInvitationCode(inviteCode);
    }

    /**
     * Runs on queryRankTimer's background thread, so the query is sent off the UI thread.
     */
    class QueryRankTimerTask extends TimerTask {

        @Override
        public void run() {
            queryGameQueueRank();
        }
    }

    /**
     * Runs on heartbeatTimer's background thread every 10 seconds.
     */
    class HeartbeatTimerTask extends TimerTask {

        @Override
        public void run() {
            postHeartbeat();
        }
    }


    private void closeAll() {
        // Full teardown: status back to no gaming first, then both dialogs, the playing and rank
        // timers, the socket, the service stop, and finally the saved queue info is cleared.
        gameStatusUtil.isStatusNoGaming(selectedGameId);
        dismissLauncherDialog();
        dismissGameAreaDialog();
        close_playing_timer();
        closeQueryQueueRank();
        closeSocket();
        closeService();
        Util.saveQueuingGameInfo("");
    }

    /**
     * 关闭操作继续的时候，最后关闭Service
     */
    private void closeService() {
        // Tells the game activity to finish, gives the float view its final 104 state with rank
        // "0", then stops the service, which leads to onDestroy.
        finishTcg();
        sendFloatStatusBroadcast(104, "0");
        stopSelf();
    }

    private void closeSocket() {
        // The exit event is posted even when no socket exists.
        exitGame();
        if (mWebSocket != null) {
            // Set before close so the failure callback that may follow is ignored; 1001 is the
            // standard WebSocket going-away code.
            isUserQuitQueue = true;
            mWebSocket.close(1001, "关闭连接");
            mWebSocket = null;
        }
        // Clearing the launch data, heartbeat and countdown means later re-enter paths find no
        // game to resume.
        if (gameSuccessBean != null) {
            gameSuccessBean = null;
        }
        closeHeartbeat();
        closeGameCountDownTimer();
    }

    private void closeGameCountDownTimer() {
        if (gameCountDownTimer != null) {
            gameCountDownTimer.cancel();
            gameCountDownTimer = null;
        }
    }

    private void closeHeartbeat() {
        // Task and timer are both cancelled and nulled; sendHeart then builds new ones, since a
        // cancelled Timer rejects new tasks.
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    private void closeQueryQueueRank() {
        // Same pattern as closeHeartbeat, letting dealWithQueueing start fresh polling on the next
        // queue.
        if (queryRankTask != null) {
            queryRankTask.cancel();
            queryRankTask = null;
        }
        if (queryRankTimer != null) {
            queryRankTimer.cancel();
            queryRankTimer = null;
        }
    }

    private void startPlayingTimer() {
        // Broadcasts 101 at once and then every 3 seconds until close_playing_timer; the null
        // check keeps it to one task.
        if (playingTask == null) {
            playingTask = new PlayingTimerTask();
            if (playingTimer == null) {
                playingTimer = new Timer();
            }
            playingTimer.schedule(playingTask, 0, 3000);
        }
    }

    private void close_playing_timer() {
        // Always sends 102 first, even when no timer is running, then cancels and nulls the task
        // and timer.
        sendFloatStatusBroadcast(102, "");
        if (playingTask != null) {
            playingTask.cancel();
            playingTask = null;
        }
        if (playingTimer != null) {
            playingTimer.cancel();
            playingTimer = null;
        }
    }

    class PlayingTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on playingTimer's background thread.
            sendFloatStatusBroadcast(101, "");
        }
    }

    /**
     * Gives bound clients this instance so they can call onFloatViewClick.
     */
    public class LocalBinder extends Binder {
        public CloudGameLauncherService getService() {
            return CloudGameLauncherService.this;
        }
    }


    private void dismissLauncherDialog() {
        // Only a visible dialog is dismissed; the instance is kept until
        // initCloudGameLauncherDialog replaces it.
        if (gameQueueSystemProcessDialog != null && gameQueueSystemProcessDialog.isShowing()) {
            gameQueueSystemProcessDialog.dismiss();
        }
    }

    private void dismissGameAreaDialog() {
        // Dismisses and drops the picker so the next show builds a new one.
        if (gameAreasDialog != null) {
            gameAreasDialog.dismiss();
            gameAreasDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases registrations, the playing and rank timers, pending handler messages and the
        // success alert.
        super.onDestroy();
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "service onDestroy");
        DetectionManager.defaultManager().unRegisterDevicesChangeBroadcast(this);
        LauncherConfig.getInstance().clear();
        close_playing_timer();
        closeQueryQueueRank();
        queueMsgHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        OnNetChangeListenerManager.unregisterNetListener();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(CloudGameLauncherService.this);
        }
        if (notificationManager != null) {
            notificationManager.cancel(100);
        }
        // The status is reset only when it is not already 0; then the crash handler is restored
        // and the foreground notification removed.
        if (gameStatusUtil.getGameStatus() != 0) {
            gameStatusUtil.isStatusNoGaming(selectedGameId);
        }
        CrashHandler.getInstance().resetCrashHandler();
        stopForeground(true);
    }
}
