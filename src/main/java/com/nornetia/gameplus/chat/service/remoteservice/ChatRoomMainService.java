package com.nornetia.gameplus.chat.service.remoteservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.CallbackUtil;
import com.nornetia.gameplus.chat.service.InternalCurrentUser;
import com.nornetia.gameplus.chat.service.Request;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.util.UserUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The link to the chat server (AppInfoUtil "serverAddress", host:port). Requests run on the
 * handler's thread: the socket is opened on first use, a login is sent first after every
 * (re)connect when a ticket is known, and each request waits for the reply with the same seq.
 * A reader thread hands replies and pushes back to the handler, where the Ts/Ms/Push handlers turn
 * them into callback results, stored talks and talkReceived calls.
 */
public class ChatRoomMainService {
    private static final String TAG = "GCHAT";
    /** Server pushes: one talk, or a batch of talks as JSON strings in "talkList". */
    public static final int PUSH_SERVICE = 55611;
    public static final int PUSH_TALK = 200;
    public static final int PUSH_BATCH_TALK = 201;
    /**
     * The session was ended by the server (e.g. login elsewhere); its resultCode/resultMsg go to
     * the login callback.
     */
    public static final int PUSH_KICKOUT = 202;
    private static final int CONNECT_TIMEOUT = 10000;

    public final InternalCurrentUser user;
    public volatile boolean userRefreshed;

    private final Context ctx;
    private final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TsHandler tsHandler;
    private final MsHandler msHandler;
    private final PushHandler pushHandler;
    private final SparseArray<Request> pending = new SparseArray<>();
    private TalkReceiver talkReceiver;
    private Socket socket;
    private OutputStream out;
    private int nextSeq = 1;

    public ChatRoomMainService(Context ctx, Handler handler, InternalCurrentUser user) {
        this.ctx = ctx;
        this.handler = handler;
        this.user = user;
        tsHandler = new TsHandler(this);
        msHandler = new MsHandler(this);
        pushHandler = new PushHandler(this);
    }

    public void init() {
        userRefreshed = false;
    }

    public void destroy() {
        close(-1005, "连接已关闭");
    }

    public void setTalkReceiver(TalkReceiver receiver) {
        talkReceiver = receiver;
    }

    /** Sends one request; must run on the handler's thread. */
    public synchronized void processRequest(Request req) {
        TlvMessage msg = req.message;
        boolean isLogin = msg.serviceId == 55605 && msg.msgId == 110;
        try {
            if (socket == null) {
                connect();
                if (!isLogin && AppInfoUtil.getTicket().length() > 0 && user.userName != null) {
                    send(new Request(ctx, null, loginMessage()));
                }
            }
            send(req);
        } catch (IOException e) {
            Log.e(TAG, "request failed " + msg, e);
            int index = pending.indexOfValue(req);
            if (index >= 0) pending.removeAt(index);
            close(-1004, "网络连接失败");
            CallbackUtil.onFail(req.callback, -1004, "网络连接失败");
        }
    }

    private TlvMessage loginMessage() {
        TlvMessage req = new TlvMessage(55605, 110);
        req.putInt("appId", user.appId);
        req.putString("appKey", AppInfoUtil.getAppKey(ctx));
        req.putString("userName", user.userName);
        req.putString("ticket", AppInfoUtil.getTicket());
        req.putString("sessionId", AppInfoUtil.getSessionId());
        return req;
    }

    private void send(Request req) throws IOException {
        req.message.seq = nextSeq++;
        pending.put(req.message.seq, req);
        out.write(req.message.encode());
        out.flush();
    }

    private void connect() throws IOException {
        String address = AppInfoUtil.getString(ctx, "serverAddress", AppInfoUtil.DEFAULT_SERVER_ADDRESS);
        int colon = address.lastIndexOf(':');
        Socket s = new Socket();
        s.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))),
                CONNECT_TIMEOUT);
        socket = s;
        out = s.getOutputStream();
        final InputStream in = s.getInputStream();
        final Socket reading = s;
        new Thread("gchat-reader") {
            @Override
            public void run() {
                read(reading, in);
            }
        }.start();
    }

    private void read(final Socket reading, InputStream input) {
        DataInputStream in = new DataInputStream(input);
        try {
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                final TlvMessage msg = TlvMessage.decode(body);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (socket == reading) dispatch(msg);
                    }
                });
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket == reading) close(-1004, "网络连接断开");
                }
            });
        }
    }

    /** Drops the link and fails every request still waiting for a reply. */
    private synchronized void close(int code, String message) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        out = null;
        for (int i = 0; i < pending.size(); i++) {
            CallbackUtil.onFail(pending.valueAt(i).callback, code, message);
        }
        pending.clear();
    }

    private synchronized void dispatch(TlvMessage msg) {
        Request req = msg.seq == 0 ? null : pending.get(msg.seq);
        if (req == null) {
            handlePush(msg);
            return;
        }
        pending.remove(msg.seq);
        int code = msg.getInt("resultCode", 0);
        String resultMsg = msg.getString("resultMsg", "");
        Bundle bundle = new Bundle();
        // A login sent after a reconnect has no callback of its own; its result goes to the
        // callback of the last login call.
        Object callback = req.callback == null && req.message.serviceId == 55605 && req.message.msgId == 110
                ? AppInfoUtil.getLoginCallback() : req.callback;
        if (code != 0) {
            CallbackUtil.onFail(callback, code, resultMsg);
            return;
        }
        boolean ok;
        try {
            ok = handleReply(req, msg, bundle);
        } catch (Exception e) {
            Log.e(TAG, "bad reply " + msg, e);
            ok = false;
        }
        if (ok) {
            CallbackUtil.onSuccess(callback, bundle);
        } else {
            CallbackUtil.onFail(callback, -1006, "服务器返回数据异常");
        }
    }

    private boolean handleReply(Request req, TlvMessage reply, Bundle bundle) {
        TlvMessage request = req.message;
        int key = request.serviceId * 1000 + request.msgId;
        switch (key) {
            case 55605110:
                AppInfoUtil.setSessionId(reply.getString("sessionId", ""));
                String serverTime = reply.getString("serverTime");
                if (serverTime != null) {
                    user.serverTimeOffset = Long.parseLong(serverTime) - System.currentTimeMillis();
                    AppInfoUtil.setString(ctx, "serverTimeOffset", String.valueOf(user.serverTimeOffset));
                }
                bundle.putString("sessionId", AppInfoUtil.getSessionId());
                return true;
            case 55611008:
                return tsHandler.handleTalk(req.ctx, request, reply, user, bundle);
            case 55611004:
                return tsHandler.handleGetStatus(req.ctx, request, reply, user, bundle);
            case 55611005:
                return tsHandler.handleGetUserInfo(req.ctx, request, reply, user, bundle);
            case 55611006:
                return tsHandler.handleUpdateUserInfo(req.ctx, request, reply, user, bundle);
            case 55611100:
                return tsHandler.handleGetInitUserInfosNew(req.ctx, request, reply, user, bundle);
            case 55611080:
                return tsHandler.queryAllCs4App(req.ctx, request, reply, user, bundle);
            case 55611025:
                return tsHandler.handleHtmlClickReport(req.ctx, request, reply, user, bundle);
            case 55609100:
                return msHandler.handleSaveMedia(req.ctx, request, reply, user, bundle);
            case 55609101:
                return msHandler.handleGetMedia(req.ctx, request, reply, user, bundle);
            case 55609102:
                return msHandler.handleGetThumbNail(req.ctx, request, reply, user, bundle);
            default:
                return true;
        }
    }

    private void handlePush(TlvMessage msg) {
        if (msg.serviceId != PUSH_SERVICE) {
            return;
        }
        if (msg.msgId == PUSH_TALK) {
            pushHandler.handleTalkPush(ctx, user, msg);
        } else if (msg.msgId == PUSH_BATCH_TALK) {
            pushHandler.handleBatchTalkPush(ctx, user, msg);
        } else if (msg.msgId == PUSH_KICKOUT) {
            close(-1005, "连接已关闭");
            CallbackUtil.onFail(AppInfoUtil.getLoginCallback(), msg.getInt("resultCode", -10215021),
                    msg.getString("resultMsg", ""));
        }
    }

    /** Hands a talk to the receiver on the main thread. */
    public void talkReceived(final String talkId, final String from, String to, final String chatId,
                             final int messageType, final String message, final String createTime,
                             String toUserInChat, String topicUrl, String extraInfo, int readFlag, int audioReadFlag) {
        final TalkReceiver receiver = talkReceiver;
        if (receiver == null) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("to", to);
        bundle.putString("toUserInChat", toUserInChat);
        bundle.putString("topicUrl", topicUrl);
        bundle.putString("extraInfo", extraInfo);
        bundle.putInt("readFlag", readFlag);
        bundle.putInt("audioReadFlag", audioReadFlag);
        bundle.putInt("failed", 0);
        UserInfo info = UserInfoDao.getInstance().getInfo(ctx, UserUtils.toUserName(user.appId, user.areaId, from));
        bundle.putString("fromIconUrl", info == null ? "" : info.iconUrl);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                receiver.talkReceived(talkId, from, chatId, messageType, message, createTime, bundle);
            }
        });
    }
}
