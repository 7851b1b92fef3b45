package cn.belbevo.cloudgamelauncher.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import cn.belbevo.cloudgamelauncher.impl.OnNetChangeListenerManager;

/**
 * 网络变化回调：可用时通知重连，断开时通知断网
 */
public class NetWorkChangeCallBack extends ConnectivityManager.NetworkCallback {
    public NetWorkChangeCallBack(Context context) {
    }

    @Override
    public void onAvailable(Network network) {
        OnNetChangeListenerManager.notifyChangeListener();
    }

    @Override
    public void onLost(Network network) {
        OnNetChangeListenerManager.notifyLostListener();
    }
}
