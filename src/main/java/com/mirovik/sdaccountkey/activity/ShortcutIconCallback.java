package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.quararex.whq.android.util.ToastUtil;

/** Once the icon is loaded, asks the launcher for a shortcut that opens the page in the app. */
final class ShortcutIconCallback extends c {
    final BaseWebviewActivity activity;
    final String name;
    final int appId;
    final int accountType;
    final String url;

    ShortcutIconCallback(BaseWebviewActivity activity, String name, int appId, int accountType, String url) {
        this.activity = activity;
        this.name = name;
        this.appId = appId;
        this.accountType = accountType;
        this.url = url;
    }

    @Override
    public void a(String iconUrl, Object result, d status) {
        Intent open = new Intent(activity, CommonHtmlContainerActivity_.class);
        open.setAction(Intent.ACTION_VIEW);
        open.putExtra("plugin_url", url);
        open.putExtra("plugin_name", name);
        open.putExtra("accountType", accountType);
        open.putExtra("appId", appId);
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, open);
        if (result instanceof Bitmap)
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, (Bitmap) result);
        activity.sendBroadcast(shortcut);
        ToastUtil.show(activity, "添加到桌面成功");
    }
}
