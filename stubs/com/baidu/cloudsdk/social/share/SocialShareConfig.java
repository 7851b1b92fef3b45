// Stand-in for the Baidu social SDK's share configuration, not the real library: the share screens' texts, the
// SDK's pictures (see DrawableUtils) and the social sites a share can go to.
package com.baidu.cloudsdk.social.share;

import android.content.Context;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.oauth.SocialConfig;

import java.util.Arrays;
import java.util.List;

public class SocialShareConfig {
    private static final SocialShareConfig INSTANCE = new SocialShareConfig();

    public static SocialShareConfig getInstance(Context context) {
        return INSTANCE;
    }

    public String getString(String key) {
        switch (key) {
            case "sharecontent":
                return "分享";
            case "share":
                return "发送";
            case "cancel_button_text":
                return "取消";
            case "sharetipsformat":
                return "%1$s最多%2$d字";
            case "please_select_sharemediatype":
                return "请选择分享到的网站";
            case "sharecount_exceed":
                return "字数超过限制";
            default:
                return "";
        }
    }

    public String getAssetFileName(String name) {
        return SocialConfig.getInstance(null).getAssetFileName(name);
    }

    public List<MediaType> getSupportedMediaTypes() {
        return Arrays.asList(MediaType.values());
    }
}
