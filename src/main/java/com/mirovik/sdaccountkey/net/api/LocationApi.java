package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import java.util.HashMap;
import java.util.Map;

/** The user's usual login place, which the login log is read against: asked for and set by its place code. */
public class LocationApi extends TicketHttpClient {

    static final String LOCATION_URL = "https://service.example/fk/yaoshi/loginplace/user";

    public LocationApi(Context context) {
        super(context);
    }

    /** The usual place: the reply's data holds its "code" and name ("location"), both empty while none is set. */
    public void fetchUserLocation(JsonObjectCallback callback) {
        getJsonObject(LOCATION_URL, 938, null, callback);
    }

    /** Makes the place code the usual login place. */
    public void setUserLocation(String code, final ErrorCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        getJsonObject(LOCATION_URL + "/set", 938, params, (rc, msg, json) -> callback.onError(rc, msg));
    }
}
