/*
 * Adapts ConnectivityManager network callbacks to a NetworkDetectionListener. Availability, loss
 * and unavailability pass straight through. Capability changes are sorted into Wi-Fi, cellular or
 * other, and are reported only once the network is validated. The listener is fixed at
 * construction.
 */
package cn.belbevo.cloudgamelauncher.impl;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.util.Log;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetDetectionCallbackImpl extends ConnectivityManager.NetworkCallback {

    /**
     * A null listener would make every forwarding callback throw.
     */
    private final NetworkDetectionListener listener;

    public NetDetectionCallbackImpl(NetworkDetectionListener networkDetectionListener) {
        listener = networkDetectionListener;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        //网络已连接并可用
        Log.i("NetworkDetection:", "网络已连接");
        // Reported for any network the system makes available, whatever its transport.
        listener.onNetworkAvailable();
        //有网
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        Log.i("NetworkDetection:", "网络已断开");
        // 网络断开
        listener.onNetworkLost();
    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive) {
        // Only logged; the listener learns of the loss only through onLost.
        super.onLosing(network, maxMsToLive);
        // 正在丢失网络
        Log.i("NetworkDetection:", "正在丢失连接");

    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        // Forwarded without logging, and with no Network to inspect.
        listener.onNetworkUnAvailable();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // 检查是否已经连接上互联网
        boolean hasNET = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (hasNET) {
            // 检查网络类型，是否是 WIFI
            boolean hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            if (hasWifi) {
                Log.i("NetworkDetection:", "WIFI已连接！");
                listener.onWifiConnected();
            } else {
                // 检查网络类型，是否是 蜂窝网络
                boolean isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                if (isCellular) {
                    Log.i("NetworkDetection:", "数据流量已连接！");
                    listener.onMobileConnected();
                } else {
                    Log.i("NetworkDetection:", "其他网络");
                    listener.onOtherNetConnected();
                }
            }
        }
    }
}
