// Stand-in for the Tencent cloud-gaming SDK's WebRTC client, not the real library: there is no network and no
// video. It makes the client session; a server session that names it connects the client to a stand-in remote
// desktop, landscape, of DESKTOP_WIDTH x DESKTOP_HEIGHT pixels. The remote sends its desktop message and one frame
// (a plain dark picture), keeps its cursor where the mouse moves it, always shows that cursor, answers each
// request, and records the input it gets (events).
package com.tencent.tcgsdk.a;

import android.graphics.Bitmap;
import android.util.Base64;

import com.tencent.tcgsdk.bean.ScreenConfig;
import com.tencent.tcgsdk.bean.ServerSession;

import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.VideoFrame;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ac {
    public static final int DESKTOP_WIDTH = 1280;
    public static final int DESKTOP_HEIGHT = 720;
    /** The input the remote received, in order: "type:values", with "@x,y" (the cursor) after a mouse button. */
    public final List<String> events = new CopyOnWriteArrayList<>();
    private final String clientSession;
    private ServerSession session;
    private boolean connected;
    private boolean connectionNotified;
    private int cursorX;
    private int cursorY;
    private VideoFrame frame;

    public ac(long appId) {
        clientSession = Base64.encodeToString(("client:" + appId + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP);
    }

    public String clientSession() {
        return clientSession;
    }

    /** Connects to the remote when the server session names this client's session. */
    public boolean connect(ServerSession serverSession) {
        if (serverSession.value == null || !serverSession.value.contains(clientSession)) return false;
        serverSession.screenConfig = new ScreenConfig("landscape", DESKTOP_WIDTH, DESKTOP_HEIGHT);
        session = serverSession;
        connected = true;
        connectionNotified = false;
        cursorX = DESKTOP_WIDTH / 2;
        cursorY = DESKTOP_HEIGHT / 2;
        return true;
    }

    /** The server session of the connection. */
    public ServerSession d() {
        return session;
    }

    /** Whether the connection is up and the session has not yet told of it. */
    public boolean o() {
        return connected && !connectionNotified;
    }

    /** The session told of the connection. */
    public void n() {
        connectionNotified = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void close() {
        connected = false;
    }

    /** What the remote sends on the data channel once connected: where its desktop lies, and its size. */
    public List<String> receive() {
        try {
            return Collections.singletonList(new JSONObject().put("type", "desktop").put("x", 0).put("y", 0)
                    .put("width", DESKTOP_WIDTH).put("height", DESKTOP_HEIGHT).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public VideoFrame frame() {
        if (frame == null) {
            Bitmap picture = Bitmap.createBitmap(DESKTOP_WIDTH, DESKTOP_HEIGHT, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF263238);
            frame = new VideoFrame(picture);
        }
        return frame;
    }

    /** The remote's answer to one message, or null while it is not connected. */
    public String send(String json) {
        if (!connected) return null;
        JSONObject o;
        try {
            o = new JSONObject(json);
        } catch (JSONException e) {
            return "bad json";
        }
        String type = o.optString("type");
        switch (type) {
            case "cursor_pos":
                return cursorX + "," + cursorY;
            case "cursor_visible":
                return "true";
            case "mousemove":
                moveCursor(o.optInt("x"), o.optInt("y"));
                break;
            case "mousedeltamove":
                moveCursor(cursorX + o.optInt("x"), cursorY + o.optInt("y"));
                break;
            default:
                break;
        }
        StringBuilder record = new StringBuilder(type);
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"type".equals(key)) record.append(':').append(o.opt(key));
        }
        if (type.startsWith("mouse") && o.has("down")) record.append('@').append(cursorX).append(',').append(cursorY);
        events.add(record.toString());
        return "ok";
    }

    private void moveCursor(int x, int y) {
        cursorX = Math.max(0, Math.min(x, DESKTOP_WIDTH - 1));
        cursorY = Math.max(0, Math.min(y, DESKTOP_HEIGHT - 1));
    }
}
