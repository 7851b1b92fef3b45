// Stand-in for the Baidu social SDK's configuration (not the real library): the app registers no social-site
// clients with this stand-in, so every media type has the empty client id.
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
}
