package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mirovik.download.Utils;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.quararex.whq.android.util.codec.Base64Codec;

import java.io.File;
import java.net.URLDecoder;

/**
 * The plug-in detail's messages: 5 the download's percent (arg1), 6 the apk is downloaded (obj: the file, handed to
 * the installer), 7 the download failed (arg1 the code), 8 the description was fetched.
 */
final class PluginDetailHandler extends Handler {
    final AkPluginDetailActivity activity;

    PluginDetailHandler(AkPluginDetailActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 5) {
            activity.updateProgress(msg.arg1);
        } else if (msg.what == 6 || msg.what == 7) {
            activity.plugin.setDownloading(false);
            activity.plugin.setDownloadTask(null);
            activity.progressPanel.setVisibility(View.GONE);
            activity.installPanel.setVisibility(View.VISIBLE);
            activity.launchIcon.setVisibility(View.VISIBLE);
            activity.cancelIcon.setVisibility(View.GONE);
            activity.downloadIcon.setVisibility(View.GONE);
            if (msg.what == 6) {
                activity.startActivity(Utils.createInstallIntent(activity, ((File) msg.obj).getPath()));
            } else {
                Toast.makeText(activity, ResultCodes.text(msg.arg1), Toast.LENGTH_SHORT).show();
            }
        } else if (msg.what == 8) {
            activity.markDetailLoaded();
            String description = PreferenceUtil.getString(activity.plugin.getAppId() + "desc", "");
            activity.descriptionView.loadDataWithBaseURL("about:blank", Base64Codec.decode(URLDecoder.decode(description)),
                    "text/html", "utf-8", null);
        }
    }
}
