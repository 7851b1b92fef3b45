package com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.deviceProtect.DeviceInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.DeviceUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices the user logs in from (type 1 trusted, 2 blacklisted) and device protection: when
 * it is on, only trusted devices may log in.
 */
public class DeviceService extends TicketHttpClient {

    static final String URL = "https://service.example/fk/yaoshi/device/";

    public DeviceService(Context context) {
        super(context);
    }

    /** The devices as {@link DeviceInfo}s. */
    public void queryDevices(final ListCallback callback) {
        getJsonObject(URL + "list", 940, null, (rc, msg, json) -> {
            List<DeviceInfo> list = new ArrayList<DeviceInfo>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(DeviceInfo.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    public void deleteDevice(String deviceId, JsonObjectCallback callback) {
        getJsonObject(URL + "delete", 940, params(deviceId), callback);
    }

    /** Moves the device to the trusted devices (1) or the blacklist (2). */
    public void setDeviceType(String deviceId, int type, JsonObjectCallback callback) {
        Map<String, String> params = params(deviceId);
        params.put("type", String.valueOf(type));
        getJsonObject(URL + "type", 940, params, callback);
    }

    public void renameDevice(String deviceId, String name, JsonObjectCallback callback) {
        Map<String, String> params = params(deviceId);
        params.put("name", name);
        getJsonObject(URL + "rename", 940, params, callback);
    }

    /** Turns device protection on or off; trustedIfNeed 1 makes this device a trusted one first. */
    public void switchProtect(boolean on, int trustedIfNeed, JsonObjectCallback callback) {
        Map<String, String> params = params(DeviceUtil.getDeviceId(context));
        params.put("status", on ? "1" : "0");
        params.put("trustedIfNeed", String.valueOf(trustedIfNeed));
        getJsonObject(URL + "switch", 940, params, callback);
    }

    private static Map<String, String> params(String deviceId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId", deviceId);
        return params;
    }
}
