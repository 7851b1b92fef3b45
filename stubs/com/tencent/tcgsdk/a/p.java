// Stand-in for the Tencent cloud-gaming SDK's data-channel handler, not the real library: reads the messages the
// remote sends (JSON with a "type") and tells the session.
package com.tencent.tcgsdk.a;

import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.bean.ScreenConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class p {
    private static final String TAG = "DataChannel";

    public interface a {
        void onServerSessionParsed();

        void onConfigurationChange(ScreenConfig screenConfig);

        void onDesktop(int x, int y, int width, int height);
    }

    private final a session;

    public p(a session) {
        this.session = session;
    }

    public void onSessionParsed() {
        session.onServerSessionParsed();
    }

    public void onMessage(String message) {
        try {
            JSONObject o = new JSONObject(message);
            switch (o.getString("type")) {
                case "desktop":
                    session.onDesktop(o.getInt("x"), o.getInt("y"), o.getInt("width"), o.getInt("height"));
                    break;
                case "screen_config":
                    session.onConfigurationChange(new ScreenConfig(o.getString("orientation"), o.getInt("width"), o.getInt("height")));
                    break;
                default:
                    TLog.w(TAG, "not handled: " + message);
            }
        } catch (JSONException e) {
            TLog.e(TAG, "bad message " + message + ": " + e);
        }
    }
}
