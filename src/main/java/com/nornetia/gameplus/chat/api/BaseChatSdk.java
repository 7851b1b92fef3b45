package com.nornetia.gameplus.chat.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.nornetia.gameplus.chat.api.callback.ClearPrivateLocalTalksCallback;
import com.nornetia.gameplus.chat.api.callback.DeleteTalkCallback;
import com.nornetia.gameplus.chat.api.callback.ExitChatRoomCallback;
import com.nornetia.gameplus.chat.api.callback.GetThumbNailCallback;
import com.nornetia.gameplus.chat.api.callback.GetUserInfoCallback;
import com.nornetia.gameplus.chat.api.callback.HtmlClickReportCallback;
import com.nornetia.gameplus.chat.api.callback.InitializeCallback;
import com.nornetia.gameplus.chat.api.callback.LoginCallback;
import com.nornetia.gameplus.chat.api.callback.LogoutCallback;
import com.nornetia.gameplus.chat.api.callback.QueryAllCs4AppCallback;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.callback.QueryTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.RemoveMessageLineCallback;
import com.nornetia.gameplus.chat.api.callback.SearchLocalTalksCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatByTypeCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatDetailCallback;
import com.nornetia.gameplus.chat.api.callback.SetAudioReadFlagCallback;
import com.nornetia.gameplus.chat.api.callback.SetTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.TalkCallback;
import com.nornetia.gameplus.chat.api.callback.TalkInChatRoomCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateExtraInfoCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateMessageCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateUserInfoCallback;
import com.nornetia.gameplus.chat.api.receiver.JsMsgReceiver;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.CallbackUtil;
import com.nornetia.gameplus.chat.service.ChatRoomApiImpl;

/**
 * Static entry of the chat SDK over the one ChatRoomApiImpl. Chat rooms are not served by this
 * SDK core: the room calls fail with -1010.
 */
public class BaseChatSdk {
    /** Used when initialize's params give no "appId" / "areaId". */
    public static final int DEFAULT_APP_ID = 1;
    public static final int DEFAULT_AREA_ID = 0;

    protected static final ChatRoomApiImpl impl = new ChatRoomApiImpl();
    private static JsMsgReceiver jsMsgReceiver;

    /**
     * Sets the SDK up and logs userName in with the ticket in params ("ticket", else
     * "USERSESSID"). params may carry "appId", "appKey", "areaId", the chat server
     * "serverAddress" (host:port, kept for later starts), the upload address "mediaUploadUrl" and
     * the init options of ChatRoomApiImpl;
     * captchaId, when given, goes with the login. The callback gets the login result.
     */
    public static synchronized void initialize(Context ctx, final InitializeCallback callback, String captchaId, String userName,
                                  Bundle params) {
        if (params == null) {
            params = new Bundle();
        }
        int appId = params.getInt("appId", AppInfoUtil.getAppId(ctx) > 0 ? AppInfoUtil.getAppId(ctx) : DEFAULT_APP_ID);
        String appKey = params.getString("appKey", AppInfoUtil.getAppKey(ctx));
        if (!TextUtils.isEmpty(params.getString("serverAddress"))) {
            AppInfoUtil.setStringByKey(ctx, params, "serverAddress");
        }
        if (!TextUtils.isEmpty(params.getString("mediaUploadUrl"))) {
            AppInfoUtil.setMediaUploadUrl(params.getString("mediaUploadUrl"));
        }
        impl.initialize(ctx, null, appId, appKey, params);
        Bundle extraInfo = new Bundle();
        String ticket = params.getString("ticket");
        extraInfo.putString("ticket", TextUtils.isEmpty(ticket) ? params.getString("USERSESSID") : ticket);
        if (!TextUtils.isEmpty(captchaId)) {
            extraInfo.putString("captchaId", captchaId);
        }
        impl.login(ctx, new LoginCallback() {
            @Override
            public void loginCallback(int code, String message, Bundle bundle) {
                if (callback != null) {
                    callback.initializeCallback(code, message, bundle);
                }
            }
        }, params.getInt("areaId", DEFAULT_AREA_ID), userName, extraInfo);
    }

    public static void logout(Context ctx, LogoutCallback callback) {
        impl.logout(ctx, callback);
    }

    public static void setTalkReceiver(TalkReceiver receiver) {
        impl.setTalkReceiver(receiver);
    }

    public static JsMsgReceiver getJsMsgReceiver() {
        return jsMsgReceiver;
    }

    public static void setJsMsgReceiver(JsMsgReceiver receiver) {
        jsMsgReceiver = receiver;
    }

    public static CurrentUser getCurrentUser() {
        return impl.getCurrentUser();
    }

    public static String getNickName(Context ctx, String userId) {
        return impl.getNickName(ctx, userId);
    }

    public static void getUserInfo(Context ctx, GetUserInfoCallback callback, String userId) {
        impl.getUserInfo(ctx, callback, userId);
    }

    public static void updateUserInfo(Context ctx, UpdateUserInfoCallback callback, Bundle userInfo) {
        impl.updateUserInfo(ctx, callback, userInfo);
    }

    public static void talk(Context ctx, TalkCallback callback, String to, int messageType, String message,
                            String topicUrl, String extraInfo) {
        impl.talk(ctx, callback, to, messageType, message, topicUrl, extraInfo);
    }

    public static void preTalk(Context ctx, TalkCallback callback, String to, String message, String extraInfo) {
        impl.preTalk(ctx, callback, to, message, extraInfo);
    }

    public static void postTalk(Context ctx, TalkCallback callback, String to, String message, String extraInfo) {
        impl.postTalk(ctx, callback, to, message, extraInfo);
    }

    public static void searchPrivateChatDetail(Context ctx, SearchPrivateChatDetailCallback callback, String userId,
                                               int pageNo, int pageSize) {
        impl.searchPrivateChatDetail(ctx, callback, userId, pageNo, pageSize);
    }

    public static void searchPrivateChatByType(Context ctx, SearchPrivateChatByTypeCallback callback, String userId,
                                               int[] types) {
        impl.searchPrivateChatByType(ctx, callback, userId, types);
    }

    public static void clearPrivateLocalTalks(Context ctx, ClearPrivateLocalTalksCallback callback, String to,
                                              boolean withHistory, boolean reservedLastMessage) {
        impl.clearPrivateLocalTalks(ctx, callback, to, withHistory, reservedLastMessage);
    }

    /** Clears the friend's unread messages up to seq, or the single message talkId. */
    public static void clearPrivateChatUnreadFlag(Context ctx, TalkCallback callback, String to, String talkId,
                                                  int seq) {
        impl.clearPrivateChatUnreadFlag(ctx, callback, to, talkId, seq);
    }

    public static void clearPrivateChatUnreadFlag(Context ctx, TalkCallback callback, String to, int seq) {
        impl.clearPrivateChatUnreadFlag(ctx, callback, to, null, seq);
    }

    public static void setAudioReadFlag(Context ctx, SetAudioReadFlagCallback callback, String userId, String talkId) {
        impl.setAudioReadFlag(ctx, callback, userId, talkId);
    }

    public static void deleteTalk(Context ctx, DeleteTalkCallback callback, String talkId) {
        impl.deleteTalk(ctx, callback, talkId);
    }

    public static void removeMessageLine(Context ctx, RemoveMessageLineCallback callback, String talkIds) {
        impl.removeMessageLine(ctx, callback, talkIds);
    }

    public static void updateExtraInfo(Context ctx, UpdateExtraInfoCallback callback, String talkId, String extraInfo) {
        impl.updateExtraInfo(ctx, callback, talkId, extraInfo);
    }

    public static void updateMessage(Context ctx, UpdateMessageCallback callback, String talkId, String message) {
        impl.updateMessage(ctx, callback, talkId, message);
    }

    public static void getThumbNail(Context ctx, GetThumbNailCallback callback, String mediaId) {
        impl.getThumbNail(ctx, callback, mediaId);
    }

    public static void htmlClickReport(Context ctx, HtmlClickReportCallback callback, String userId, String url) {
        impl.htmlClickReport(ctx, callback, userId, url);
    }

    public static void userIconSelectedNotify(Context ctx, String userId) {
        impl.userIconSelectedNotify(ctx, userId);
    }

    public static void queryAllCs4App(Context ctx, QueryAllCs4AppCallback callback) {
        impl.queryAllCs4App(ctx, callback);
    }

    public static void queryTopicInfo(Context ctx, QueryTopicInfoCallback callback, String userId) {
        impl.queryTopicInfo(ctx, callback, userId);
    }

    public static void setTopicInfo(Context ctx, SetTopicInfoCallback callback, String userId, String topicUrl,
                                    int webHeight) {
        impl.setTopicInfo(ctx, callback, userId, topicUrl, webHeight);
    }

    public static void queryLastTalkSeq(Context ctx, String userId, QueryLastTalkSeqCallback callback) {
        impl.queryLastTalkSeq(ctx, callback, userId);
    }

    public static void talkInChatRoom(Context ctx, TalkInChatRoomCallback callback, String chatId, int messageType,
                                      String message) {
        CallbackUtil.onFail(callback, -1010, "不支持聊天室");
    }

    public static void exitChatRoom(Context ctx, ExitChatRoomCallback callback, String chatId) {
        CallbackUtil.onFail(callback, -1010, "不支持聊天室");
    }

    public static void searchLocalTalks(Context ctx, SearchLocalTalksCallback callback, String chatId, int pageNo,
                                        int pageSize) {
        CallbackUtil.onFail(callback, -1010, "不支持聊天室");
    }
}
