/*
 * Shows a floating queue view over the activity while GameStatusUtil reports game status 5, 6 or
 * 7, and updates it from broadcasts. onCreate restores the isOnShowing gate and registers a
 * FloatViewStatusReceiver that reports back through onQueueInfoUpdate. On API 21 and up a
 * NetWorkChangeCallBack is registered with ConnectivityManager; below that, network broadcast
 * actions are added to the receiver's filter. onResume builds the GameQueueShowView and binds
 * CloudGameLauncherService on demand, and onPause destroys the view and unbinds, so the view and
 * the binding only live between resume and pause. onDestroy unregisters the receiver and the
 * network callback.
 */
package cn.belbevo.cloudgamelauncher.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.impl.OnBaseCloudActivityReceiverListener;
import cn.belbevo.cloudgamelauncher.impl.OnNetChangeListenerManager;
import cn.belbevo.cloudgamelauncher.receiver.FloatViewStatusReceiver;
import cn.belbevo.cloudgamelauncher.receiver.NetWorkChangeCallBack;
import cn.belbevo.cloudgamelauncher.service.CloudGameLauncherService;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;
import cn.belbevo.cloudgamelauncher.view.GameQueueShowView;

/**
 * 基类Activity，云游界面需要显示排队的继承此类
 *
 */
public class BaseCloudGameActivity extends AppCompatActivity implements OnBaseCloudActivityReceiverListener {

    /**
     * Created in onCreate and set to null once unregistered, so onDestroy unregisters it only
     * once.
     */
    private FloatViewStatusReceiver receiver;
    /**
     * Gate checked first by queueViewShow: while false nothing is shown until status 106 sets it
     * back. It survives recreation under the "is_showing" key.
     */
    private boolean isOnShowing = true;
    /**
     * Set only when the bound service connects; until then view clicks do nothing.
     */
    private CloudGameLauncherService service;
    /**
     * Non-null only between initFloat and hiddenFloat, and a non-null view also means connection
     * is bound, which hiddenFloat relies on when unbinding.
     */
    private GameQueueShowView queueShowView;
    /**
     * Kept so onDestroy can unregister the same callback instance; it stays null below API 21.
     */
    private NetWorkChangeCallBack netWorkCallBack;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isOnShowing = savedInstanceState.getBoolean("is_showing");
        }
        // Registered before the first onResume so status broadcasts arrive from creation on.
        initBroadcast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes "1" as the rank and the configured icon as the image; the rank is only displayed
        // when the game status is 5.
        queueViewShow("1", UIConfig.getIconResources());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause destroys the float and unbinds, so each onResume rebuilds the view and binds
        // again.
        hiddenFloat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
        if (netWorkCallBack != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(netWorkCallBack);
            }
            netWorkCallBack = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_showing", isOnShowing);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化悬浮窗并绑定服务
     */
    private void initFloat() {
        if (queueShowView == null) {
            boolean bound = false;
            try {
                // Binding with flag 0 does not create the service. bound becomes true only after
                // bindService returns, so the catch block knows whether there is a binding to
                // undo.
                initService();
                bound = true;
                queueShowView = new GameQueueShowView(this);
                queueShowView.setQueueShowViewListener(() -> {
                    if (service != null) {
                        service.onFloatViewClick();
                    }
                });
                queueShowView.setImageView(null);
            } catch (Exception e) {
                // If binding succeeded but building the view threw, unbind here, because
                // hiddenFloat only unbinds when the view is non-null.
                if (bound && queueShowView == null) {
                    unbindService(connection);
                }
                LogUtil.LogE(LogUtil.TAG_LOG_DEBUG, e.toString());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initBroadcast() {
        //当服务端通过广播通知接口这边的排队或其他信息 接收广播更新UI
        receiver = new FloatViewStatusReceiver();
        receiver.setOnGameStatusQueueInfoListener(this);
        // On API 21 and up the returned filter is empty; on older versions it already holds the
        // network actions. Adding the status action to it lets one receiver handle both kinds of
        // broadcast.
        IntentFilter intentFilter = initNetWork();
        intentFilter.addAction("cn.belbevo.cloudgamelauncher.float.status.info");
        registerReceiver(receiver, intentFilter);
    }

    private IntentFilter initNetWork() {
        IntentFilter intentFilter = new IntentFilter();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager != null) {
                // Built with the application context, so the callback does not hold this activity.
                NetWorkChangeCallBack callBack = new NetWorkChangeCallBack(getApplicationContext());
                netWorkCallBack = callBack;
                // API 26 and up follows the default network; API 21 to 25 registers with a request
                // built with no extra settings.
                if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    connectivityManager.registerDefaultNetworkCallback(callBack);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        connectivityManager.registerNetworkCallback(request, callBack);
                    }
                }
            } else {
                throw new NullPointerException("ConnectivityManager is null");
            }
        } else {
            // Below API 21 the receiver gets these connectivity broadcasts instead of a network
            // callback.
            intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
            intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.wifi.STATE_CHANGE");
            intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        }
        return intentFilter;
    }

    @Override
    public void onQueueInfoUpdate(int status, String rank, String url, String errorMsg) {
        //需要显示或更新排队信息的状态：
        switch (status) {
            case 101:
            case 103:
                queueViewShow(rank, url);
                break;
            case 105:
                //不再显示，并继续执行下面的隐藏
                isOnShowing = false;
            // For example, after 105 the flag stays false, so later 101 updates and onResume calls
            // are ignored until a 106 arrives.
            case 102:
                dismissFloat();
                break;
            case 104:
                hiddenFloat();
                break;
            case 106:
                isOnShowing = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetChange() {
        // Network changes reported by the receiver are passed on to the listeners held by
        // OnNetChangeListenerManager.
        OnNetChangeListenerManager.notifyChangeListener();
    }

    /**
     * 排队页面 更新
     *
     * @param rank 序号
     * @param url  游戏图片
     */
    private void queueViewShow(String rank, String url) {
        if (!isOnShowing) {
            return;
        }

        // Any other status leaves an existing view as it is, neither shown nor hidden.
        if (GameStatusUtil.getInstance(getApplicationContext()).getGameStatus() == 5
                || GameStatusUtil.getInstance(getApplicationContext()).getGameStatus() == 6
                || GameStatusUtil.getInstance(getApplicationContext()).getGameStatus() == 7) {

            initFloat();
            // initFloat may have caught an exception and left the view null.
            if (queueShowView == null) {
                return;
            }

            if (!queueShowView.isShown()) {
                queueShowView.show();
            }

            setTextRank(rank);
            setImageView(url);
            setTextStatus();
        }
    }

    private void setTextRank(String rank) {
        if (!queueShowView.isShown()) {
            queueShowView.show();
        }
        int gameStatus = GameStatusUtil.getInstance(getApplicationContext()).getGameStatus();
        //如果是排队中 更新序号
        if (queueShowView != null) {
            // The rank appears only in status 5; status 6 or 7 clears the rank text to "".
            if (gameStatus == 5) {
                queueShowView.setTextRank(rank);
            } else {
                queueShowView.setTextRank("");
            }
        }
    }

    private void setImageView(String url) {
        if (queueShowView != null) {
            queueShowView.setImageView(url);
        }
    }

    private void setTextStatus() {
        int gameStatus = GameStatusUtil.getInstance(getApplicationContext()).getGameStatus();

        if (queueShowView != null) {
            // Status 7 shows the playing text, and statuses 5 and 6 show the queuing text.
            if (gameStatus == 7) {
                queueShowView.setTextStatus(getString(R.string.playing));
            } else {
                queueShowView.setTextStatus(getString(R.string.queuing));
            }
        }
    }

    private void hiddenFloat() {
        if (queueShowView != null) {
            // Destroy, clear the reference, then unbind, which keeps the binding tied to the
            // view's lifetime.
            queueShowView.destroy();
            queueShowView = null;
            unbindService(connection);
        }
    }

    private void dismissFloat() {
        if (queueShowView != null) {
            // Hiding keeps the view, so a later 101 or 103 finds it not shown and calls show
            // again.
            queueShowView.hide();
        }
    }

    private void initService() {
        Intent intent = new Intent(this, CloudGameLauncherService.class);
        bindService(intent, connection, 0);//绑定服务
    }


    /**
     * The same instance must be passed to bindService and unbindService.
     */
    public ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            //获取服务对象
            CloudGameLauncherService.LocalBinder localBinder = (CloudGameLauncherService.LocalBinder) service;
            BaseCloudGameActivity.this.service = localBinder.getService();
        }

        public void onServiceDisconnected(ComponentName arg0) {

        }
    };

    private void unregisterReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
