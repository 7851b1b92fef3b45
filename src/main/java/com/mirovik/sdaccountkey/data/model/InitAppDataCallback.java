/*
 * Handles the reply to MsgService.fetchMessageSettings. When the reply has return_code 0, it takes
 * the string at data.ResponseBody and saves it as the user black and white list through
 * AppConfigManager. A null reply, a nonzero code or a JSON error leaves the saved settings as they
 * were.
 */
package com.mirovik.sdaccountkey.data.model;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.ui.ObjectConsumer;

import org.json.JSONException;
import org.json.JSONObject;

final class InitAppDataCallback implements JsonCallback {

    final MsgService service;
    final ObjectConsumer listener;

    InitAppDataCallback(MsgService service) {
        this.service = service;
        this.listener = null;
    }

    @Override
    public final void onJsonResult(int code, String returnMessage, JSONObject json) {
        if (AkApplication.getConfig().debug) {
            Log.d("MsgService", "InitAppData,rtn:" + json);
        }
        if (json != null) {
            Log.d("InitAppData", json.toString());
            try {
                // getInt throws JSONException when return_code is missing or not a number; the
                // catch below then prints it and nothing is saved.
                if (json.getInt("return_code") == 0) {
                    JSONObject jsonData = json.getJSONObject("data");
                    // Both data and ResponseBody must be present:
                    // {"return_code":0,"data":{"ResponseBody":"x"}} stores "x", while a data
                    // object without ResponseBody throws and lands in the catch below.
                    String body = jsonData.getString("ResponseBody");
                    AppConfigManager.saveUserBlackWhite(AkApplication.instance.getApplicationContext(), body);
                }
                if (listener != null) {
                    listener.onResult(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    new JSONObject("{\"data\":\"\",\"return_message\":\"\",\"return_code\":-1}");
                    if (listener != null) {
                        listener.onResult(json);
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } else {
            try {
                new JSONObject("{\"data\":\"\",\"return_message\":\"\",\"return_code\":-1}");
                if (listener != null) {
                    listener.onResult(json);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        }
    }
}
