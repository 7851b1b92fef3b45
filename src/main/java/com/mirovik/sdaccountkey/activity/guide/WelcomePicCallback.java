package com.mirovik.sdaccountkey.activity.guide;

import android.widget.ImageView;

import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.http.JsonCallback;

import org.json.JSONObject;

/** Shows the welcome picture the server names (and keeps its address for the next start). */
final class WelcomePicCallback implements JsonCallback {
    final AkSplashActivity activity;
    final ImageView imageView;

    WelcomePicCallback(AkSplashActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0)
            return;
        String url = activity.parseWelcomePicUrl(json);
        if (url.length() > 0) {
            PrefUtil.putString("txz_welcome_pic_url", url, activity);
            activity.imageLoader.displayImage(url, imageView);
        }
    }
}
