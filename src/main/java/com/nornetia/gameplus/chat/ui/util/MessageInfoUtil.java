package com.nornetia.gameplus.chat.ui.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.entity.CSInfo;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.DataCache;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.quararex.mcommon.support.image.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Message text formats and list helpers of the chat screen.
 * <ul>
 * <li>voice message text: {"mediaId","length","url"}</li>
 * <li>image message text: {"mediaId","small_url","large_url","width","height"}</li>
 * <li>extra info: "msgStatus" (0 sent, 1 failed, 2 sending), "clickFlag", "mlt"/"mlm" (message
 * line type and text), "tlf" (time line flag), "csUserId", and the topic "topicurl"/"webheight"</li>
 * </ul>
 */
public class MessageInfoUtil {
    private static final String TAG = "MessageInfoUtil";

    private static JSONObject parse(String json) {
        if (json == null || json.length() == 0) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The value of key as text; "" when json or key is missing. */
    public static String getJsonValue(String json, String key) {
        return parse(json).optString(key, "");
    }

    private static String with(String json, String key, Object value) {
        JSONObject o = parse(json);
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public static int getMsgStatus(String extraInfo, int status) {
        return parse(extraInfo).optInt("msgStatus", status);
    }

    public static String modifiedMsgStatusInExtraInfo(String extraInfo, int status) {
        return with(extraInfo, "msgStatus", status);
    }

    public static String updateExtraInfo(String extraInfo, int clickFlag) {
        return with(extraInfo, "clickFlag", clickFlag);
    }

    /** Reads clickFlag, mlt, mlm and tlf from the message's extra info. */
    public static void setExtraInfo(MessageInfo mi) {
        JSONObject o = parse(mi.getExternMsg());
        mi.setClickFlag(o.optInt("clickFlag", mi.getClickFlag()));
        mi.setmlt(o.optInt("mlt", 0));
        mi.setmlm(o.optString("mlm", ""));
        mi.settlf(o.optInt("tlf", 0));
    }

    public static String getCsUserIdFromExternInfo(String extraInfo) {
        return getJsonValue(extraInfo, "csUserId");
    }

    /** The topic of a message's extra info, or null when it has none. */
    public static TopicInfo getTopicInfoFromExtraInfo(String extraInfo) {
        JSONObject o = parse(extraInfo);
        String url = o.optString("topicurl", "");
        if (url.length() == 0) {
            return null;
        }
        TopicInfo topic = new TopicInfo();
        topic.topicurl = url;
        topic.webheight = o.optInt("webheight", 0);
        return topic;
    }

    /** Adds the topic to extraInfo; without a topic extraInfo is returned as is. */
    public static String insertTopicInfo(String extraInfo, TopicInfo topic) {
        if (topic == null || StringUtil.isNullOrEmpty(topic.topicurl)) {
            return extraInfo;
        }
        return with(with(extraInfo, "topicurl", topic.topicurl), "webheight", topic.webheight);
    }

    public static String getVoiceInfo(int length, String mediaId, String url) {
        JSONObject o = new JSONObject();
        try {
            o.put("mediaId", mediaId);
            o.put("length", length);
            o.put("url", url);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    /** Reads mediaId and length of a voice message; plain text leaves them unset. */
    public static void setVoiceInfo(MessageInfo mi, String message) {
        JSONObject o = parse(message);
        if (o.has("mediaId")) {
            mi.setMediaId(o.optString("mediaId"));
            mi.setVoiceLong(o.optInt("length", 0));
        }
    }

    public static String getImageInfo(String mediaId, String smallUrl, String largeUrl, int width, int height) {
        JSONObject o = new JSONObject();
        try {
            o.put("mediaId", mediaId);
            o.put("small_url", smallUrl);
            o.put("large_url", largeUrl);
            o.put("width", width);
            o.put("height", height);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    /** Reads mediaId, urls and size of an image message; plain text leaves them unset. */
    public static void setImageInfo(MessageInfo mi, String message) {
        JSONObject o = parse(message);
        if (o.has("mediaId")) {
            mi.setMediaId(o.optString("mediaId"));
            mi.setSmallUrl(o.optString("small_url"));
            mi.setLargeUrl(o.optString("large_url"));
            mi.setSmallWidth(o.optInt("width", 0));
            mi.setSmallHeight(o.optInt("height", 0));
        }
    }

    /** The image's thumbnail file: &lt;thumb dir&gt;&lt;mediaId or item guid&gt;.jpg. */
    public static void setImagePath(Context context, MessageInfo mi) {
        String dir = FileOperate.getThumbDir(context);
        if (StringUtil.isNullOrEmpty(dir)) {
            return;
        }
        String path = dir + (mi.getMediaId() != null ? mi.getMediaId() : mi.getItemGuid()) + ".jpg";
        mi.setMediaFileThumbPath(path);
        if (StringUtil.isNullOrEmpty(mi.getMediaFilePath())) {
            mi.setMediaFilePath(path);
        }
    }

    /** Customer-service accounts of the queryAllCs4App result ("list"), by user id. */
    public static HashMap<String, CSInfo> ParseCsInfo(Bundle bundle) {
        HashMap<String, CSInfo> map = new HashMap<>();
        String list = bundle == null ? null : bundle.getString("list");
        if (list == null) {
            return map;
        }
        try {
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o == null) continue;
                String userId = com.nornetia.gameplus.chat.util.UserUtils.parseUserId(o.optString("userName"));
                map.put(userId, new CSInfo(userId, o.optString("nickName"), o.optString("iconUrl")));
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad cs list");
        }
        return map;
    }

    /** Rooms of a JSON array (chatId, subject, createBy, latestMsg, latestMsgType); also cached. */
    public static List<ChatRoomInfo> parseRoomList(Context context, String message, Bundle params) {
        List<ChatRoomInfo> rooms = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(message);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                ChatRoomInfo room = new ChatRoomInfo();
                room.setChatId(o.optString("chatId"));
                room.setSubject(o.optString("subject"));
                room.setCreateBy(o.optString("createBy"));
                room.setLeatestMsg(o.optString("latestMsg"));
                room.setLeatestMsgType(o.optInt("latestMsgType"));
                rooms.add(room);
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad room list");
        }
        DataCache.getInstance().putRooms(rooms);
        return rooms;
    }

    public static MessageInfo FindMessageInfo(ArrayList<MessageInfo> list, String itemGuid) {
        if (list == null || itemGuid == null) return null;
        for (MessageInfo mi : list) {
            if (itemGuid.equals(mi.getItemGuid())) return mi;
        }
        return null;
    }

    public static MessageInfo FindMessageInfoByTalkId(ArrayList<MessageInfo> list, String talkId) {
        if (list == null || talkId == null) return null;
        for (MessageInfo mi : list) {
            if (talkId.equals(mi.getTalkId())) return mi;
        }
        return null;
    }

    public static String FindItemGuidByTalkId(ArrayList<MessageInfo> list, String talkId) {
        MessageInfo mi = FindMessageInfoByTalkId(list, talkId);
        return mi == null ? null : mi.getItemGuid();
    }

    public static String getTalkId(ArrayList<MessageInfo> list, String itemGuid) {
        MessageInfo mi = FindMessageInfo(list, itemGuid);
        return mi == null ? null : mi.getTalkId();
    }

    public static void SetTalkId(ArrayList<MessageInfo> list, String itemGuid, String talkId) {
        MessageInfo mi = FindMessageInfo(list, itemGuid);
        if (mi != null) mi.setTalkId(talkId);
    }

    public static void DeleteByTalkId(ArrayList<MessageInfo> list, String talkId) {
        if (list == null || talkId == null) return;
        Iterator<MessageInfo> it = list.iterator();
        while (it.hasNext()) {
            if (talkId.equals(it.next().getTalkId())) it.remove();
        }
    }

    /** Points the voice item at its uploaded media and rewrites its message text to match. */
    public static void modifyVoiceMediaId(ArrayList<MessageInfo> list, String itemGuid, int length, String mediaId,
                                          String filePath) {
        MessageInfo mi = FindMessageInfo(list, itemGuid);
        if (mi == null) return;
        mi.setMediaId(mediaId);
        mi.setVoiceLong(length);
        mi.setMediaFilePath(filePath);
        mi.setMessage(getVoiceInfo(length, mediaId, filePath));
    }

    public static Image FindMessageInfoByUrl(ArrayList<Image> list, String url) {
        if (list == null || url == null) return null;
        for (Image image : list) {
            if (url.equals(image.url)) return image;
        }
        return null;
    }

    public static void PrintfMsgList(ArrayList<MessageInfo> list) {
        if (list == null) return;
        for (MessageInfo mi : list) {
            Log.d(TAG, "msg guid=" + mi.getItemGuid() + ",talkId=" + mi.getTalkId() + ",type=" + mi.getMsgType());
        }
    }

    public static void PrintfImgList(ArrayList<Image> list) {
        if (list == null) return;
        for (Image image : list) {
            Log.d(TAG, "img url=" + image.url + ",small=" + image.smallUrl);
        }
    }
}
