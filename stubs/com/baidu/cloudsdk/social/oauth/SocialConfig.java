// Stand-in for the Baidu social SDK's configuration (not the real library): the app registers no social-site
// clients with this stand-in, so every media type has the empty client id. It names the social sites and the SDK's
// pictures (see DrawableUtils).
package com.baidu.cloudsdk.social.oauth;

import android.content.Context;

import com.baidu.cloudsdk.social.core.MediaType;

public class SocialConfig {
    private static final SocialConfig INSTANCE = new SocialConfig();

    public static SocialConfig getInstance(Context context) {
        return INSTANCE;
    }

    public String getClientId(MediaType type) {
        return "";
    }

    /** The display name of a social site (by its media type's name); "" for any other key. */
    public String getString(String key) {
        switch (key) {
            case "sinaweibo":
                return "新浪微博";
            case "qqweibo":
                return "腾讯微博";
            case "renren":
                return "人人网";
            case "kaixin":
                return "开心网";
            case "qzone":
                return "QQ空间";
            default:
                return "";
        }
    }

    /** The name of one of the SDK's pictures. */
    public String getAssetFileName(String name) {
        return name;
    }
}
