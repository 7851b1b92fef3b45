/*
 * Client for the message-center endpoints. Each public method builds a parameter map and issues
 * one request through the TicketHttpClient base, tagged with a fixed type number and a dedicated
 * callback object that parses or forwards the reply. The settings calls share one type number,
 * message queries and edits share another, and the nickname search goes to a different host as a
 * JSON array request. The cached-user, game-list and app-list loaders instead run a Runnable on a
 * newly started thread. parseUserList turns a user JSON array into ContactItems.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.data.model.OnListLoadedListener;
import com.quararex.whq.android.util.TraceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgCenterApi extends TicketHttpClient {
	static final String TAG8 = MsgCenterApi.class.getSimpleName();

	public MsgCenterApi(Context ctx) {
		super(ctx);
	}

	/**
	 * Builds one ContactItem per element: userid becomes the key, nickname (falling back to nick)
	 * the name, and headphoto (falling back to icon) the sort key. A malformed element or a null
	 * array stops parsing and the items read so far are returned, so the list may be partial but
	 * is never null.
	 */
	static List parseUserList(JSONArray jsonArray) {
		Log.i(TAG8, "game list JSONArray: " + jsonArray);
		List<ContactItem> itemList = new ArrayList<ContactItem>(0);
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				ContactItem item = new ContactItem();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				item.setKey(jsonObject.getString("userid"));
				String nickName = jsonObject.optString("nickname");
				// optString gives an empty string for a missing key, so an absent nickname and an
				// empty one both fall back to nick.
				if (nickName.equals("")) {
					nickName = jsonObject.optString("nick");
				}
				item.setName(nickName);
				String headPhoto = jsonObject.optString("headphoto");
				if (headPhoto.equals("")) {
					headPhoto = jsonObject.optString("icon");
				}
				item.setSortKey(headPhoto);
				itemList.add(item);
			}
		} catch (Exception e) {
			Log.e(TAG8, "parse jsonArray[" + jsonArray + "] error: ", e);
		}
		return itemList;
	}

	
	/**
	 * 设置免打扰模式
	 * 
	 * @param mode
	 *            模式
	 * @param callback
	 *            回调，JSONObject
	 */
	public final void setShield(int mode, JsonObjectCallback callback) {
		// mode is sent as its decimal string in the Shield parameter.
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_shield_set";
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "app_set");
		params.put("Shield", mode + "");
		super.getJsonObject(url, 939, params,
				new ForwardResultCallback3(this, callback));
	}

	/**
	 * 查询消息中心设置
	 * 
	 * @param callback
	 *            回调，JSONObject
	 */
	public final void queryMsgCenterSettings(JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_get";
		// Sends no parameters at all, unlike loadGameListSettings, which sends method=get_list to
		// the same URL.
		super.getJsonObject(url, 939, null,
				new InitAppDataCallback(this, callback));
	}

	/**
	 * The work runs on a newly started thread rather than on the caller's thread, as do
	 * loadGameList and loadAppList.
	 */
	public final void loadCachedUsers(ListCallback listener) {
		new Thread(new LoadCachedUsersRunnable(this, listener)).start();
	}

	/**
	 * 加载消息中心设置
	 * 
	 * @param callback
	 *            回调
	 */
	public final void loadGameListSettings(ObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_get";

		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "get_list");
		super.getJsonObject(url, 939, params,
				new InfoCenterInitCallback(this, callback));
	}

	
	public final void loadGameList(ResultCallback callback) {
		new Thread(new NotifyReadyRunnable1(this, callback)).start();
	}

	/**
	 * Turns the four maps of a MessageBundle into comma-wrapped key lists: tags go to AppBlack,
	 * extras to AppWhite, attributes to TypeBlack and params to TypeWhite. Only the keys are used,
	 * in the map's iteration order. Keys a and b give ",a,b,", while an empty map gives an empty
	 * string because the lone trailing comma leaves a length of 1.
	 */
	private static JSONObject buildRollSettingsJson(MessageBundle builder) {
		JSONObject jsonObject = new JSONObject();
		StringBuilder attrs = new StringBuilder();
		for (Entry entry : (Iterable<Entry>) builder.getTags().entrySet()) {
			attrs.append(",").append(entry.getKey());
		}
		attrs.append(",");
		try {
			if (attrs.length() == 1) {
				jsonObject.put("AppBlack", "");
			} else {
				jsonObject.put("AppBlack", attrs.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The builder is cleared before each list so keys do not carry over from one field to the
		// next.
		attrs.delete(0, attrs.length());
		for (Entry entry : (Iterable<Entry>) builder.getExtras().entrySet()) {
			attrs.append(",").append(entry.getKey());
		}
		attrs.append(",");
		try {
			if (attrs.length() == 1) {
				jsonObject.put("AppWhite", "");
			} else {
				jsonObject.put("AppWhite", attrs.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		attrs.delete(0, attrs.length());
		for (Entry entry : (Iterable<Entry>) builder.getAttributes().entrySet()) {
			attrs.append(",").append(entry.getKey());
		}
		attrs.append(",");
		try {
			if (attrs.length() == 1) {
				jsonObject.put("TypeBlack", "");
			} else {
				jsonObject.put("TypeBlack", attrs.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		attrs.delete(0, attrs.length());
		for (Entry entry : (Iterable<Entry>) builder.getParams().entrySet()) {
			attrs.append(",").append(entry.getKey());
		}
		attrs.append(",");
		try {
			if (attrs.length() == 1) {
				jsonObject.put("TypeWhite", "");
			} else {
				jsonObject.put("TypeWhite", attrs.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	/**
	 * 设置应用与类型的黑白名单
	 * 
	 * @param settings
	 *            设置参数
	 * @param callback
	 *            回调，JSONObject
	 */
	public final void setRollSettings(MessageBundle settings,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_roll_set";
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "app_set");
		// The whole list object travels as a single JSON string in KeyValueList.
		params.put("KeyValueList", buildRollSettingsJson(settings).toString());
		super.getJsonObject(url, 939, params,
				new SetSettingCallback(this, callback));
	}

	/**
	 * 查询好友消息
	 * 
	 * @param page
	 *            页数
	 * @param size
	 *            个数
	 * @param callback
	 *            监听器
	 */
	public final void queryFriendMessages(Integer page, Integer size,
			ListResultListener callback) {
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_pri_msg_friend_get";
		String tag = TAG8 + "::" + TraceUtils.getMethodName();
		Map<String, String> params = new HashMap<String, String>();
		// page and size must be non-null; toString on a null Integer throws before any request is
		// made.
		params.put("page", page.toString());
		params.put("size", size.toString());
		Log.d(tag, "page: " + page + ",size: " + size);
		super.getJsonObject(url, 939, params,
				new FriendListCallback(this, tag, callback));
	}

	
	public final void queryMessageByOid(String oid, JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/QueryMessageByOid";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Oid", oid);
		params.put("OutVersion", "2");
		params.put("NewMsgCnt", "1");
		super.getJsonObject(url, 940, params,
				new QueryMessageByOidCallback(this, callback));
	}

	
	/**
	 * 检索用户信息
	 * 
	 * @param nickName
	 *            用户昵称
	 * @param callback
	 *            监听器
	 */
	public final void searchUserByNickname(String nickName,
			OnListLoadedListener callback) {
		// Unlike the other calls, this goes to a separate host and expects a JSON array, which
		// FindUserCallback handles.
		String url = "http://users.example/handler/GetUserByNickNameKeyword";
		String tag = TAG8 + "::" + TraceUtils.getMethodName();
		Map<String, String> params = new HashMap<String, String>();
		params.put("keyword", nickName);
		Log.d(tag, "nickName: " + nickName);
		super.getJsonArray(url, 961, params,
				new FindUserCallback(this, tag, callback));
	}

	
	public final void setRecvInterval(String begin, String end,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcentersetting/client_interval_set";
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "app_set");
		// begin and end get ":00" appended, so 08:30 is sent as 08:30:00.
		params.put("RecvStart", begin + ":00");
		params.put("RecvEnd", end + ":00");
		super.getJsonObject(url, 939, params,
				new ForwardResultCallback4(this, callback));
	}

	
	public final void queryMessagesFiltered(String value, String type,
			String date, String order, String source, String dstDispName,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/QueryMessage";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Status", value);
		params.put("MsgType", type);
		params.put("TimestampMs", date);
		params.put("Order", order);
		params.put("Source", source);
		params.put("MsgDirect", dstDispName);
		// Asks for at most 20 messages per call; queryMessages sends no MaxCount and adds
		// NoMsgTypes=1 instead.
		params.put("MaxCount", "20");
		params.put("OutVersion", "2");
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback5(this, callback));
	}

	
	public final void queryMessages(String status, String msgType,
			String timestamp, JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/QueryMessage";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Status", status);
		params.put("MsgType", msgType);
		params.put("NoMsgTypes", "1");
		params.put("TimestampMs", timestamp);
		params.put("OutVersion", "2");
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback8(this, callback));
	}

	
	public final void queryLastMessage(JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/QueryLastMsg";
		Map<String, String> params = new HashMap<String, String>();
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback9(this, callback));
	}

	
	/**
	 * @param callback
	 *            监听器
	 */
	public final void loadAppList(ResultCallback callback) {
		new Thread(new NotifyReadyRunnable2(this, callback)).start();
	}

	
	public final void deleteMessageByOid(String oid, JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/DeleteMessageByOids";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Oid", oid);
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback1(this, callback));
	}

	
	/**
	 * Moves the type-1 messages for source from status 0 to 1, and shares ForwardResultCallback7
	 * with deleteMessages.
	 */
	public final void markMessageRead(String source, String time,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/ModifyMessageStatus";
		Map<String, String> params = new HashMap<String, String>();
		params.put("OldStatus", "0");
		params.put("Status", "1");
		params.put("MsgType", "1");
		params.put("TimestampMs", time);
		params.put("Order", "-1");
		params.put("Source", source);
		params.put("MsgDirect", "0");
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback7(this, callback));
	}

	
	public final void deleteMessages(String source, String time,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/DeleteMessage";
		Map<String, String> params = new HashMap<String, String>();
		params.put("MsgType", "1");
		params.put("TimestampMs", time);
		params.put("Source", source);
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback7(this, callback));
	}

	
	public final void pushMessage(String target, String dstDispName,
			String content, String srcDispName, String srcPicUri,
			String dstPicUri, JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/PushMessageWithTicket";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Target", target);
		params.put("MsgTitle", "私信提醒");
		params.put("ExpireTime", "7776000");
		params.put("Dstdispname", dstDispName);
		params.put("MsgContent", content);
		// Keeps at most the first 84 characters of content, so a 100-character message is cut to
		// 84 and shorter text is sent whole; content must be non-null.
		params.put(
				"MsgAbstract",
				(content.length() > 84) ? content
						.substring(0, 84)
						: content);
		params.put("ContentType", "2");
		params.put("Status", "1");
		params.put("MsgType", "1");
		params.put("Srcdispname", srcDispName);
		params.put("MsgHint", srcDispName + "给你发了一条新消息");
		params.put("SavetoSender", "1");
		params.put("TargetType", "1");
		params.put("MsgTitleImageUri", "");
		params.put("SrcPicUri", srcPicUri);
		params.put("DstPicUri", dstPicUri);
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback6(this, callback));
	}

	
	/**
	 * Sets the message with this oid to status 1 through its own callback wrapper.
	 */
	public final void modifyMessageStatus(String oid,
			JsonObjectCallback callback) {
		String url = "http://api.example/fk/yaoshi/msgcenter/ModifyMessageByOid";
		Map<String, String> params = new HashMap<String, String>();
		params.put("Oid", oid);
		params.put("Status", "1");
		super.getJsonObject(url, 940, params,
				new ForwardResultCallback2(this, callback));
	}
}
