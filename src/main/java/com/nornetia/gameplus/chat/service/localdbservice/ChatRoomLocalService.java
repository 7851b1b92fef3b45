package com.nornetia.gameplus.chat.service.localdbservice;

import android.content.Context;
import android.os.Bundle;

import com.nornetia.gameplus.chat.api.callback.ClearPrivateLocalTalksCallback;
import com.nornetia.gameplus.chat.api.callback.DeleteTalkCallback;
import com.nornetia.gameplus.chat.api.callback.GetUnreadCountCallback;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.callback.QueryTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.RemoveMessageLineCallback;
import com.nornetia.gameplus.chat.api.callback.SearchAllChatListCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatByTypeCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatDetailCallback;
import com.nornetia.gameplus.chat.api.callback.SetAudioReadFlagCallback;
import com.nornetia.gameplus.chat.api.callback.SetTimeLineFlagCallback;
import com.nornetia.gameplus.chat.api.callback.SetTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.TalkCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateExtraInfoCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateMessageCallback;
import com.nornetia.gameplus.chat.service.CallbackUtil;
import com.nornetia.gameplus.chat.service.InternalCurrentUser;
import com.nornetia.gameplus.chat.service.db.DeleteFlagDao;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUser;
import com.nornetia.gameplus.chat.service.db.Talk;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.service.db.TopicInfoDao;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.util.UserUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The SDK calls answered from the local database; they run on the local DB thread. Message lists
 * come back as a JSON array under "talkList" (talkId, from, to, chatId, messageType, message,
 * createTime, readFlag, extraInfo, failed, audioReadFlag, topicUrl, seq, fromIconUrl).
 */
public class ChatRoomLocalService {
    private final Context ctx;
    private final InternalCurrentUser user;

    public ChatRoomLocalService(Context ctx, InternalCurrentUser user) {
        this.ctx = ctx;
        this.user = user;
    }

    private static void result(Object callback, boolean ok, Bundle bundle) {
        if (ok) {
            CallbackUtil.onSuccess(callback, bundle);
        } else {
            CallbackUtil.onFail(callback, -1009, "本地数据操作失败");
        }
    }

    /** Conversations without a delete flag, as a JSON array under "list". */
    public void searchAllChatList(Context context, SearchAllChatListCallback callback) {
        List<?> rows = TalkDao.getInstance().queryAllChatList(context, user.userId, user.serverTimeOffset);
        if (rows == null) {
            result(callback, false, null);
            return;
        }
        JSONArray list = new JSONArray();
        try {
            for (Object row : rows) {
                PrivateTalkUser chat = (PrivateTalkUser) row;
                if (DeleteFlagDao.getInstance().hasDeleteFlag(context, "to:" + chat.userId)) continue;
                JSONObject o = new JSONObject();
                o.put("userId", chat.userId);
                o.put("message", chat.message);
                o.put("messageType", chat.messageType);
                o.put("unreadCount", chat.unreadCount);
                o.put("updateTime", chat.updateTime);
                list.put(o);
            }
        } catch (JSONException e) {
            result(callback, false, null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("list", list.toString());
        result(callback, true, bundle);
    }

    public void searchPrivateChatDetail(Context context, SearchPrivateChatDetailCallback callback, String userId,
                                        int pageNo, int pageSize) {
        talkList(callback, TalkDao.getInstance().queryPrivateTalk(context, userId, pageNo, pageSize));
    }

    public void searchPrivateChatDetail(Context context, SearchPrivateChatDetailCallback callback, String userId,
                                        Bundle lastBundle, int pageSize) {
        talkList(callback, TalkDao.getInstance().queryPrivateTalk(context, userId, lastBundle, pageSize));
    }

    public void searchPrivateChatByType(Context context, SearchPrivateChatByTypeCallback callback, String userId,
                                        int[] types) {
        talkList(callback, TalkDao.getInstance().queryPrivateTalkByType(context, userId, types));
    }

    private void talkList(Object callback, List<?> talks) {
        if (talks == null) {
            result(callback, false, null);
            return;
        }
        JSONArray list = new JSONArray();
        try {
            for (Object row : talks) {
                Talk talk = (Talk) row;
                JSONObject o = new JSONObject();
                o.put("talkId", talk.talkId);
                o.put("from", talk.from);
                o.put("to", talk.to);
                o.put("chatId", talk.chatId);
                o.put("messageType", talk.messageType);
                o.put("message", talk.message);
                o.put("createTime", talk.createTime);
                o.put("readFlag", talk.readFlag);
                o.put("extraInfo", talk.extraInfo == null ? "" : talk.extraInfo);
                o.put("failed", talk.failed);
                o.put("audioReadFlag", talk.audioReadFlag);
                o.put("topicUrl", talk.topicUrl == null ? "" : talk.topicUrl);
                o.put("seq", talk.seq);
                o.put("_id", talk._id);
                UserInfo info = UserInfoDao.getInstance().getInfo(ctx,
                        UserUtils.toUserName(user.appId, user.areaId, talk.from));
                o.put("fromIconUrl", info == null || info.iconUrl == null ? "" : info.iconUrl);
                list.put(o);
            }
        } catch (JSONException e) {
            result(callback, false, null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("talkList", list.toString());
        result(callback, true, bundle);
    }

    public void getUnreadCount(Context context, GetUnreadCountCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", TalkDao.getInstance().queryAllUnreadCnt(context));
        result(callback, true, bundle);
    }

    /** Marks the friend's messages read: all of them up to seq, or the one talkId/seq. */
    public void clearPrivateChatUnreadFlag(Context context, TalkCallback callback, String userId, String talkId,
                                           int seq) {
        TalkDao.getInstance().setReadFlagByUserId(context, userId, talkId, seq);
        result(callback, true, new Bundle());
    }

    public void clearPrivateLocalTalks(Context context, ClearPrivateLocalTalksCallback callback, String userId,
                                       boolean reservedLastMessage) {
        result(callback, TalkDao.getInstance().deletePrivateTalk(context, userId, reservedLastMessage), new Bundle());
    }

    public void deleteTalk(Context context, DeleteTalkCallback callback, String talkId) {
        result(callback, TalkDao.getInstance().deleteTalk(context, talkId), new Bundle());
    }

    public void setAudioReadFlag(Context context, SetAudioReadFlagCallback callback, String userId, String talkId) {
        TalkDao.getInstance().setAudioReadFlag(context, userId, talkId);
        result(callback, true, new Bundle());
    }

    public void setTimeLineFlag(Context context, SetTimeLineFlagCallback callback, String talkIds) {
        result(callback, TalkDao.getInstance().setTimeLineFlag(context, talkIds), new Bundle());
    }

    public void removeMessageLine(Context context, RemoveMessageLineCallback callback, String talkIds) {
        result(callback, TalkDao.getInstance().removeMessageLine(context, talkIds), new Bundle());
    }

    public void updateExtraInfo(Context context, UpdateExtraInfoCallback callback, String talkId, String extraInfo) {
        result(callback, TalkDao.getInstance().updateExtraInfo(context, talkId, extraInfo), new Bundle());
    }

    public void updateMessage(Context context, UpdateMessageCallback callback, String talkId, String message) {
        result(callback, TalkDao.getInstance().updateMessage(context, talkId, message), new Bundle());
    }

    /** The newest message's seq with the friend under "seq", 0 when there is none. */
    public void queryLastTalkSeq(Context context, QueryLastTalkSeqCallback callback, String userId) {
        Talk talk = TalkDao.getInstance().queryLastTalk(context, userId);
        Bundle bundle = new Bundle();
        bundle.putInt("seq", talk == null ? 0 : talk.seq);
        result(callback, true, bundle);
    }

    /** The friend's topic under "topicurl" and "webheight"; height 0 means none. */
    public void queryTopicInfo(Context context, QueryTopicInfoCallback callback, String userId) {
        TopicInfo topic = TopicInfoDao.getInstance().getTopicInfo(context, userId);
        Bundle bundle = new Bundle();
        bundle.putString("topicurl", topic == null ? "" : topic.topicurl);
        bundle.putInt("webheight", topic == null ? 0 : topic.webheight);
        result(callback, true, bundle);
    }

    public void setTopicInfo(Context context, SetTopicInfoCallback callback, String userId, String topicUrl,
                             int webHeight) {
        TopicInfoDao.getInstance().saveTopicInfo(context, userId, topicUrl, webHeight);
        result(callback, true, new Bundle());
    }
}
