/*
 * Runs when the welcome picture download finishes. For a non-null file result, it logs the file
 * and records its URL in global settings under txz_welcome_pic_url.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.async.http.Callback;
import com.async.http.ResponseInfo;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.io.File;

final class WelcomePicDownloadCallback extends Callback {
    final WelcomeResultCallback owner;

    WelcomePicDownloadCallback(WelcomeResultCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResult(String url, Object result, ResponseInfo response) {
        // The cast assumes the download result is a File. A null result leaves the stored URL
        // unchanged.
        File downloadedFile = (File) result;
        if(downloadedFile != null) {
            Log.i(WelcomeRequest.TAG, "callback url: " + url + " " + downloadedFile.getAbsolutePath() + " File:" + downloadedFile.length() + ":" + response);
            GlobalSettings.putString("txz_welcome_pic_url", url);
        }
    }
}
