package com.mirovik.sdaccountkey.ui.guide;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.Preferences;

import org.json.JSONObject;

/** Shows the welcome picture the server offers now (data.isShow, picUrl) and keeps its address for the next start. */
final class WelcomeInfoCallback extends com.a.b.c {
    final AkSplashActivity activity;

    WelcomeInfoCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object result, com.a.b.d status) {
        String picUrl = AkSplashActivity.parseWelcomePicUrl((JSONObject) result);
        if (picUrl.length() > 0) {
            Preferences.putString("txz_welcome_pic_url", picUrl);
            activity.imageLoader.a(activity.findViewById(R.id.favicon)).a(picUrl);
        }
    }
}
