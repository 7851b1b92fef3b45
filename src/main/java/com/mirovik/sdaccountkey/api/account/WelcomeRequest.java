/*
 * Asks the server for a welcome picture, sending the app version and the screen resolution, and
 * hands the reply to WelcomeResultCallback. parseWelcomePicUrl reads the picture URL from that
 * reply. It returns an empty string when the reply failed, when it lacks data or isShow, or when
 * it says not to show. In that last case it also clears the stored picture URL.
 */
package com.mirovik.sdaccountkey.api.account;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeRequest extends TicketHttpClient {
    static final String TAG = WelcomeRequest.class.getSimpleName();
    private Activity activity;

    public WelcomeRequest(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    final String parseWelcomePicUrl(JSONObject json) {
        Log.i(WelcomeRequest.TAG, "welcome json: " + json);
        String picUrl = "";
        if(json != null) {
            try {
                // A nonzero return_code inside the body is checked separately from the return code
                // passed to the callback.
                if(json.getInt("return_code") != 0 || !json.has("data")) {
                    return picUrl;
                }

                JSONObject data = json.getJSONObject("data");
                if(!data.has("isShow")) {
                    return picUrl;
                }

                if(data.getInt("isShow") != 1) {
                    GlobalSettings.putString("txz_welcome_pic_url", "");
                    return picUrl;
                }

                // If picUrl is missing, getString throws, and the catch block leaves the URL
                // empty.
                picUrl = data.getString("picUrl");
            }
            catch(JSONException e) {
                Log.e(WelcomeRequest.TAG, "parse json[" + json + "] error: ", e);
            }

            Log.d(WelcomeRequest.TAG, picUrl);
        }

        return picUrl;
    }

    public final void requestWelcome() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a display 1080 pixels wide and 1920 pixels high is sent as 1080x1920.
        String resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        Map params = new HashMap(0);
        params.put("version", AppHelper.getVersion());
        params.put("resolution", "" + resolution);
        super.getJson("https://keyservice.example/mobileApp/activity/welcome", params, new WelcomeResultCallback(this));
    }
}
