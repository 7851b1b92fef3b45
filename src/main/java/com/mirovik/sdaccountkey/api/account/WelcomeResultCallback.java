/*
 * Acts on a successful welcome reply that has a non-empty picture URL. It deletes the welcome
 * directory on external storage, clears the stored picture URL and starts downloading the picture
 * there. WelcomePicDownloadCallback records the URL once the file arrives.
 */
package com.mirovik.sdaccountkey.api.account;

import android.os.Environment;
import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonCallback;

import java.io.File;

import org.json.JSONObject;

final class WelcomeResultCallback implements JsonCallback {
    final WelcomeRequest owner;

    WelcomeResultCallback(WelcomeRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onJsonResult(int return_code, String return_msg, JSONObject jsonObject) {
        try {
            // The URL is parsed here for the check and again for the download, so the reply is
            // logged twice.
            if(return_code == 0 && jsonObject != null && !this.owner.parseWelcomePicUrl(jsonObject).equals("")) {
                File welcomeDir = new File(Environment.getExternalStorageDirectory(), "sdaccountkey/welcome");
                welcomeDir.delete();
                // Because the stored URL is cleared first, it stays empty if the download never
                // completes.
                GlobalSettings.putString("txz_welcome_pic_url", "");
                this.owner.httpClient.download(this.owner.parseWelcomePicUrl(jsonObject), welcomeDir, new WelcomePicDownloadCallback(this));
            }

            return;
        }
        catch(Exception e) {
            Log.e(WelcomeRequest.TAG, "parse json[" + jsonObject + "] error: ", e);
            return;
        }
    }
}
