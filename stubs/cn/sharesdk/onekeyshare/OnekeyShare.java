// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares a title, a text and a link through the system share sheet (the stand-in has no platform
 * clients of its own). The content callback still shapes the text per named platform. The share
 * sheet does not tell how the user ended, so once the share is handed to it the result callback
 * hears it completed for the platform given.
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) { this.platform = platform; }
    public void disableSSOWhenAuthorize() { }
    public void setTitle(String title) { params.setTitle(title); }
    public void setTitleUrl(String titleUrl) { params.setTitleUrl(titleUrl); }
    public void setText(String text) { params.setText(text); }
    public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }
    public void setUrl(String url) { params.setUrl(url); }
    public void setSite(String site) { }
    public void setSiteUrl(String siteUrl) { }
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) { customizeCallback = callback; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void show(Context context) {
        if (customizeCallback != null && platform != null) {
            customizeCallback.onShare(new Platform(platform), params);
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(params.getText())) {
            text.append(params.getText());
        }
        String link = !TextUtils.isEmpty(params.getUrl()) ? params.getUrl() : params.getTitleUrl();
        if (!TextUtils.isEmpty(link) && text.indexOf(link) < 0) {
            text.append(text.length() > 0 ? "\n" : "").append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, params.getTitle());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Platform target = platform == null ? null : new Platform(platform);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(target, 0, e);
            }
            return;
        }
        if (callback != null) {
            callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<>());
        }
    }
}
