// Part of the stand-in for the app-recommendation library's core, not the real library: tells the open recommend
// list whether the phone is now on Wi-Fi (its page hears "online" or "offline").
package com.quararex.recommend.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quararex.recommend.ui.HtmlAppListActivity;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        HtmlAppListActivity list = HtmlAppListActivity.getInstance();
        if (list != null) {
            list.onNetworkChanged(info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
        }
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }
}
