// Part of the stand-in for the app-recommendation library's core, not the real library: while a recommend list is
// open, an app installed, updated or removed (the one package named, or any with null) changes its button and the
// list's page is refreshed.
package com.quararex.recommend.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.ui.HtmlAppListActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class PackageInfoReceiver extends BroadcastReceiver {
    private static final Map<Context, PackageInfoReceiver> REGISTERED = new WeakHashMap<>();
    private final String packageName;

    private PackageInfoReceiver(String packageName) {
        this.packageName = packageName;
    }

    public static void register(Context context, String packageName) {
        PackageInfoReceiver r = new PackageInfoReceiver(packageName);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(r, filter);
        REGISTERED.put(context, r);
    }

    public static void unregister(Context context, String packageName) {
        PackageInfoReceiver r = REGISTERED.remove(context);
        if (r != null) {
            context.unregisterReceiver(r);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String changed = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (packageName != null && !packageName.equals(changed)) {
            return;
        }
        for (AppInfo a : RecommendManager.getInstance().getAppList().apps) {
            if (a.packageName.equals(changed)) {
                RecommendManager.getInstance().refreshState(a);
            }
        }
        HtmlAppListActivity list = HtmlAppListActivity.getInstance();
        if (list != null) {
            list.refreshWebView();
        }
    }
}
