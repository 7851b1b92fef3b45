package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.nornetia.gameplus.chat.api.callback.InitializeCallback;
import com.nornetia.gameplus.chat.api.callback.LogoutCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.api.CurrentUser;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUser;
import com.nornetia.gameplus.chat.service.db.Talk;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.api.network.ReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.UserMsgsReqCallback;
import com.nornetia.gameplus.chat.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用与聊天SDK之间的桥：聊天登录/登出、打开会话，以及从聊天本地库读会话列表、未读数、删除与已读。
 * Database work runs on one background thread and every callback comes back on the main thread.
 * Incoming messages arrive as EventBus ChatMessage events and are passed to the message listener.
 */
public class ServiceChatApi {
    /** 聊天SDK里打开单聊页面的pageId */
    private static final String PAGE_PRIVATE_CHAT = "5";

    public interface ChatCallback {
        void handleChatCallback(int resultCode, String resultMsg);
    }

    public interface ChatMessageListener {
        void onMessageReceived(ChatMessage message);
    }

    public interface ChatUnreadCountListener {
        void onUnreadCountUpdate(int unreadCount);
    }

    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean isLogin;
    private static InitializeCallback initializeCallback;
    private static ChatMessageListener messageListener;
    private static MessageReceiver messageReceiver;

    public static class MessageReceiver {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageReceived(ChatMessage message) {
            if (messageListener != null) {
                messageListener.onMessageReceived(message);
            }
        }
    }

    /**
     * 聊天SDK收到的消息作为ChatMessage事件发出（MainService据此通知，userId为发送者）
     */
    private static final TalkReceiver TALK_RECEIVER = new TalkReceiver() {
        @Override
        public void talkReceived(String talkId, String from, String chatId, int messageType, String message,
                                 String createTime, Bundle extraInfo) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.talkId = talkId;
            chatMessage.from = from;
            chatMessage.userId = from;
            chatMessage.to = extraInfo.getString("to");
            chatMessage.messageType = messageType;
            chatMessage.message = message;
            chatMessage.createTime = createTime;
            chatMessage.extraInfo = extraInfo.getString("extraInfo");
            chatMessage.fromIconUrl = extraInfo.getString("fromIconUrl");
            EventBus.getDefault().post(chatMessage);
        }
    };

    /**
     * 启动MainService（把收到的消息交给GGuanJiaMessage），并用当前登录的session登录聊天服务
     */
    public static void startService(Context context) {
        context.startService(new Intent(context, MainService.class));
        ayscLoginGchat(context);
    }

    public static void ayscLoginGchat(Context context) {
        if (Session.getUserInfo() != null) {
            autologin(context, Session.getUserInfo().USERSESSID, null);
        }
    }

    /**
     * 以当前用户（Session中的user_id）登录聊天服务，sessionId作为登录凭证
     */
    public static void autologin(Context context, String sessionId, final ChatCallback callback) {
        String userId = Session.getUserInfo() == null ? "" : Session.getUserInfo().user_id;
        Bundle params = new Bundle();
        params.putString("USERSESSID", sessionId);
        Chat.setTalkReceiver(TALK_RECEIVER);
        // Chat holds the callback weakly: kept here until the next log-in
        initializeCallback = new InitializeCallback() {
            @Override
            public void initializeCallback(int result, String message, Bundle bundle) {
                isLogin = result == 0;
                if (callback != null) {
                    callback.handleChatCallback(result, message);
                }
            }
        };
        Chat.initialize(context, initializeCallback, "", userId, params);
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static void clearLoginStatus() {
        isLogin = false;
    }

    public static void logout(Context context) {
        isLogin = false;
        Chat.logout(context, new LogoutCallback() {
            @Override
            public void logoutCallback(int code, String message, Bundle bundle) {
            }
        });
    }

    /**
     * 关闭聊天页面并停止转发消息
     */
    public static synchronized void destroy() {
        Chat.close(App.getInstance());
        setMessageListener(null);
    }

    public static synchronized void setMessageListener(ChatMessageListener listener) {
        messageListener = listener;
        if (listener != null && messageReceiver == null) {
            messageReceiver = new MessageReceiver();
            EventBus.getDefault().register(messageReceiver);
        } else if (listener == null && messageReceiver != null) {
            EventBus.getDefault().unregister(messageReceiver);
            messageReceiver = null;
        }
    }

    /**
     * 打开与userId的单聊（userId含"cs"时为客服）
     */
    public static void contactUser(Activity activity, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        Chat.open(activity, null, PAGE_PRIVATE_CHAT, bundle);
    }

    /**
     * 会话列表：每个会话一行（对方、类别type、最新消息及时间、未读数）
     */
    public static void getMsgList(final Context context, final ReqCallback<List<ChatMessage>> callback) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                CurrentUser me = Chat.getCurrentUser();
                List<?> rows = TalkDao.getInstance().queryAllChatList(context, me == null ? "" : me.userId, 0);
                final List<ChatMessage> list = new ArrayList<>();
                for (Object row : rows == null ? new ArrayList<>() : rows) {
                    PrivateTalkUser talk = (PrivateTalkUser) row;
                    ChatMessage m = new ChatMessage();
                    m.userId = talk.userId;
                    m.type = typeOf(talk.userId);
                    m.unreadCount = talk.unreadCount;
                    m.messageType = talk.messageType;
                    m.lastMsg = talk.message;
                    try {
                        m.lastMsgTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(talk.updateTime);
                    } catch (Exception e) {
                        m.lastMsgTime = null;
                    }
                    UserInfo info = me == null ? null : UserInfoDao.getInstance().getInfo(context,
                            UserUtils.toUserName(me.appId, me.areaId, talk.userId));
                    m.subject = info == null || info.nickName == null ? talk.userId : info.nickName;
                    m.iconUrl = info == null ? null : info.iconUrl;
                    list.add(m);
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(list);
                    }
                });
            }
        });
    }

    /**
     * 会话的类别（ChatMessage.TYPE_*）：系统、管家、赞、采纳、回复、订阅、经验、@帖子、@评论的固定userId，其余为私信
     */
    private static int typeOf(String userId) {
        switch (userId) {
            case "sys": return ChatMessage.TYPE_SYSTEM;
            case "jgj": return ChatMessage.TYPE_JGJ;
            case "praise": return ChatMessage.TYPE_PRAISE;
            case "accept": return ChatMessage.TYPE_ACCEPT;
            case "remark": return ChatMessage.TYPE_REMARK;
            case "sub": return ChatMessage.TYPE_SUBSCRIBE;
            case "ex": return ChatMessage.TYPE_EXP;
            case "at_post": return ChatMessage.TYPE_AT_POST;
            case "at_remark": return ChatMessage.TYPE_AT_REMARK;
            default: return ChatMessage.TYPE_USER;
        }
    }

    /**
     * 与userId的消息记录，每次pageSize条，param为上一页最后一条（_id、createtime），可为null；
     * 回调带回本页最后一条（最早的一条），即下一页的param
     */
    public static void getMsgListByUserId(final Context context, final String userId, final int pageSize,
                                          final Bundle param, final UserMsgsReqCallback<List<ChatMessageUser>> callback) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<?> rows = TalkDao.getInstance().queryPrivateTalk(context, UserUtils.parseUserId(userId), param, pageSize);
                final List<ChatMessageUser> list = rows == null ? new ArrayList<ChatMessageUser>()
                        : JsonUtil.<List<ChatMessageUser>>fromJson(JsonUtil.toJson(rows),
                        new TypeToken<List<ChatMessageUser>>() {
                        }.getType());
                Bundle next = param;
                if (rows != null && !rows.isEmpty()) {
                    next = new Bundle();
                    next.putInt("_id", ((Talk) rows.get(0))._id);
                    next.putString("createtime", ((Talk) rows.get(0)).createTime);
                }
                final Bundle nextPage = next;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(list, nextPage);
                    }
                });
            }
        });
    }

    /**
     * 删除与userId的全部单聊记录
     */
    public static void deleteTalk(final Context context, final String userId, final ReqCallback<String> callback) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                TalkDao.getInstance().deletePrivateTalk(context, UserUtils.parseUserId(userId), false);
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(userId);
                        }
                    });
                }
            }
        });
    }

    /**
     * 清空全部聊天记录
     */
    public static void clearAllHistory(Context context, ReqCallback<String> callback) {
        deleteTalk(context, "all", callback);
    }

    /**
     * 将userId发来的消息全部置为已读
     */
    public static void clearUnreadFlag(final Context context, final String userId) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                TalkDao.getInstance().setReadFlagByUserId(context, UserUtils.parseUserId(userId), null, Integer.MAX_VALUE);
            }
        });
    }

    /**
     * 将userId发来的一条消息（talkId）置为已读
     */
    public static void clearUnreadFlag(Context context, String userId, String talkId, int status) {
        markRead(context, talkId);
    }

    /**
     * 系统消息被点击（userId为"sys"）：该消息置为已读
     */
    public static void doSysMessageClick(Context context, String userId, String talkId) {
        markRead(context, talkId);
    }

    private static void markRead(final Context context, final String talkId) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ContentValues values = new ContentValues();
                values.put("readflag", 1);
                TalkDao.getInstance().update(context, talkId, values);
            }
        });
    }

    public static void getUnreadCount(final Context context, final ChatUnreadCountListener listener) {
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final int count = TalkDao.getInstance().queryAllUnreadCnt(context);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUnreadCountUpdate(count);
                    }
                });
            }
        });
    }
}
