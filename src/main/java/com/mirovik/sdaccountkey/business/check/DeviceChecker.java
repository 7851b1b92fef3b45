package com.mirovik.sdaccountkey.business.check;

import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Checks with the key service that this device still serves the signed-in account as its key
 * (run by AkConnectService on every start, that is every 15 minutes). The last answer is kept:
 * the widget shows the key status on only while it is yes. Before the first answer it counts as yes.
 */
public class DeviceChecker extends TicketHttpClient {
    static volatile boolean supported = true;

    protected DeviceChecker(Context context) {
        super(context);
    }

    public static void checkDevice() {
        new DeviceChecker(AkApplication.getInstance()).getJsonObject(
                "https://service.example/fk/yaoshi/client_g_device_check", 939, null,
                new JsonObjectCallback() {
                    @Override
                    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
                        supported = returnCode == 0;
                    }
                });
    }

    public static boolean isDeviceSupported() {
        return supported;
    }
}
