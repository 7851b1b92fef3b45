/*
 * Wraps BaseChatSdk with a message fan-out, an initialize wrapper and a page launcher. A receiver
 * is installed into BaseChatSdk when this class loads. For each message it first stores any topic
 * info found in the extraInfo, then passes the message to every inner receiver in list order, and
 * finally to the single outer receiver. initialize passes the SDK result on to the caller, but for
 * two result codes it logs out and closes the chat screen, and the caller then gets the logout
 * result. open checks login and pageId, then starts ChatActivity at once for page 4, or after a
 * user-info lookup for page 5.
 */
package com.nornetia.gameplus.chat.ui.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.nornetia.gameplus.chat.api.BaseChatSdk;
import com.nornetia.gameplus.chat.api.callback.InitializeCallback;
import com.nornetia.gameplus.chat.api.callback.LogoutCallback;
import com.nornetia.gameplus.chat.api.callback.OpenCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.CallbackUtil;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.ChatActivity;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.util.StringUtil;

import java.util.concurrent.atomic.AtomicReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Chat extends BaseChatSdk {
	private static TalkReceiver outerTalkReceiver;
	/**
	 * Raw list holding TalkReceiver instances; addInnerTalkReceiver keeps one entry per instance.
	 */
	private static ArrayList innerTalkReceivers = new ArrayList();
	private static Map<String, Handler> sMapSpecialUserHandler = new HashMap<String, Handler>();

	public static final int CHAT_ALL_INFO = 10;
	public static final int CHAT_MY_ROOM = 11;
	public static final int CHAT_ALL_ROOM = 12;
	public static final int CHAT_MY_OWNE = 13;

	public static void setSpecialUserHandler(Map<String, Handler> sMapSpecialUserHandlerN) {
		sMapSpecialUserHandler = sMapSpecialUserHandlerN;
	}

	public static Map<String, Handler> getSpecialUserHandler() {
		return sMapSpecialUserHandler;
	}

	public static void addInnerTalkReceiver(TalkReceiver talkReceiver) {

		// Compared by identity, so two distinct receivers are both added even if they are equal.
		for (int i = 0; i < innerTalkReceivers.size(); ++i) {
			if (innerTalkReceivers.get(i) == talkReceiver) {
				return;
			}
		}
		innerTalkReceivers.add(talkReceiver);
	}

	public static void removeInnerTalkReceiver(TalkReceiver talkReceiver) {
		// Walks backwards so that removing an entry does not skip the next one; every entry
		// matching the instance is removed.
		for (int i = innerTalkReceivers.size() - 1; i >= 0; --i) {
			if (innerTalkReceivers.get(i) == talkReceiver) {
				innerTalkReceivers.remove(i);
			}
		}
	}

	private static TalkReceiver myReceiver = new TalkReceiver() {

		@Override
		public void talkReceived(String chatId, String from, String data,
				int msgType, String mid, String timeval, Bundle extraInfo) {
			// Topic info is stored only when the bundle has an "extraInfo" JSON string that parses
			// to a TopicInfo; it is keyed by the user name parsed from the sender.
			if (extraInfo != null) {

				String extraInfoJson = extraInfo.getString("extraInfo");
				TopicInfo topicInfo = MessageInfoUtil
						.getTopicInfoFromExtraInfo(extraInfoJson);
				if (topicInfo != null) {
					String userName = UserUtils.parseUserId(from);
					Chat.setTopicInfo(impl.getAppCtx(), null, userName,
							topicInfo.topicurl, topicInfo.webheight);
				}
			}
			// Inner receivers get the message before the outer one.
			for (int i = 0; i < innerTalkReceivers.size(); ++i) {
				((TalkReceiver) innerTalkReceivers.get(i)).talkReceived(chatId,
						from, data, msgType, mid, timeval, extraInfo);
			}
			if (outerTalkReceiver != null) {
				outerTalkReceiver.talkReceived(chatId, from, data, msgType,
						mid, timeval, extraInfo);
			}
		}
	};

	static {
		// Runs on the first use of Chat, so myReceiver is in place before any Chat method
		// executes.
		BaseChatSdk.setTalkReceiver(myReceiver);
	}

	/**
	 * Only one outer receiver is kept; a new call replaces it, and null stops outer delivery.
	 */
	public static void setTalkReceiver(TalkReceiver talkReceiver) {
		outerTalkReceiver = talkReceiver;
	}

	public static void initialize(Context ctx, InitializeCallback callback,
			String captchaId, String userName, Bundle params) {
		final Context context = ctx;
		// Held strongly until the SDK answers, so the result reaches the caller's callback.
		final AtomicReference wCallback = new AtomicReference(callback);
		BaseChatSdk.initialize(ctx, new InitializeCallback() {

			@Override
			public void initializeCallback(int result, String message, Bundle bundle) {
				Log.d("GCHAT", "initialize callback resultCode=" + result);
				// For these two codes the original result is not reported; the caller gets the
				// code and message from the logout callback.
				if (result == -10215045
						|| result == -10215021) {
					BaseChatSdk.logout(context, new LogoutCallback() {
						@Override
						public void logoutCallback(int code, String message, Bundle bundle) {
							if (wCallback.get() != null) {
								((InitializeCallback) wCallback.get()).initializeCallback(code, message,
										bundle);
							}
						}
					});
					// Runs right after logout is started, without waiting for the logout callback.
					Chat.close(context);

				} else {
					if (wCallback.get() != null) {
						((InitializeCallback) wCallback.get()).initializeCallback(result, message,
								bundle);
					}
				}
			}
		}, captchaId, userName, params);
	}

	public static void open(final Context ctx,
			final OpenCallback callback, final String pageId, Bundle bundle) {
		Log.d("chat", "open pageid=" + pageId);
		// Every page needs a logged-in user; otherwise the not-logged-in callback fires and
		// nothing opens.
		if (getCurrentUser() == null) {
			CallbackUtil.notLoginCallback(callback);
			return;
		}
		if (TextUtils.isEmpty(pageId)) {
			CallbackUtil.onFail(callback, -1007, "pageId不能为空");
			return;
		}
		if (bundle == null) {
			bundle = new Bundle();
		}
		// showNavBar is read as an int and turned into text, so a missing key gives "0" and takes
		// the page branches below.
		String param1 = bundle.getInt("showNavBar", 0) + "";
		// In this branch the button value is only read, and control then reaches the final
		// parameter-error failure.
		if (param1.equals("1")) {
			Object param2 = bundle.getString("showCreateChatRoomButton");
			if (param2 == null) {
				param2 = Integer.valueOf(bundle.getInt(
						"showCreateChatRoomButton", -1));
			}

		} else if (param1.equals("0")) {
			// Pages 1, 2, 3 and 6 return without calling the callback.
			if (pageId.equals("1")) {

				return;
			} else {
				if (pageId.equals("2")) {

					return;
				}
				if (pageId.equals("3")) {

					return;

				} else {
					if (pageId.equals("4")) {
						String chatId = bundle.getString("chatId");
						if (chatId == null) {
							CallbackUtil.onFail(callback, -1007, "chatId不能为空");
							return;
						}
						// showSettingButton defaults to "1". A string value is used as given; an
						// int is used as text unless it is -1. For example, int 0 gives "0" and a
						// missing key gives "1".
						Object final_showSetting = "1";
						Object value = bundle.getString("showSettingButton");
						if (value == null) {
							value = Integer.valueOf(bundle.getInt(
									"showSettingButton", -1));
							if (((Integer) value).intValue() != -1) {
								final_showSetting = value.toString();
							}
						} else {
							final_showSetting = value;
						}
						Log.d("chat", "chatid=" + chatId);
						Intent intent = new Intent(ctx, ChatActivity.class);
						intent.putExtra("chatId", chatId);
						intent.putExtra("showSettingButton", (String) final_showSetting);
						value = bundle.getString("topicUrl");
						// -1 marks a missing webHeight, so the extra is added only when a real
						// value was supplied.
						Object webHeight = Integer.valueOf(bundle.getInt("webHeight",
								-1));
						if (value != null) {
							intent.putExtra("topicUrl", (String) value);
						}
						if (((Integer) webHeight).intValue() != -1) {
							intent.putExtra("webHeight", ((Integer) webHeight).intValue());
						}
						// The caller is told of success before the activity is started.
						CallbackUtil.onSuccess(callback);
						ctx.startActivity(intent);
						return;
					} else {
						if (pageId.equals("5")) {
							String userId = bundle.getString("userId");
							if (userId == null) {
								CallbackUtil.onFail(callback, -1007, "userId不能为空");
								return;
							}
							// A chat can't be opened with the current user's own id.
							if (userId.equals(getCurrentUser().userId)) {
								CallbackUtil.onFail(callback, -1007,
										"userId不能用自身的");
								return;
							}
							// Kept for the asynchronous success handler, which reads topicUrl and
							// webHeight after getUserInfo answers.
							final Bundle myParameters = bundle;
							IChatRoomCallback myCallback = new IChatRoomCallback() {

								@Override
								public void onSuccess(Bundle result) {
									Intent chatIntent = new Intent(ctx, ChatActivity.class);
									chatIntent.putExtra("userName", userId);
									String idImg = result.getString("idImg");
									String idImgDem = result.getString("idImgDem");
									Log.d("chat", "idImg=" + idImg + ",idImgDem=" + idImgDem);
									chatIntent.putExtra("idImg", idImg);
									chatIntent.putExtra("idImgDem", idImgDem);
									String topicUrl = myParameters.getString("topicUrl");
									if (topicUrl != null) {
										chatIntent.putExtra("topicUrl", topicUrl);
									}
									int webHeight = myParameters.getInt("webHeight", -1);
									if (webHeight != -1) {
										chatIntent.putExtra("webHeight", webHeight);
									}
									CallbackUtil.onSuccess(callback);
									ctx.startActivity(chatIntent);
								}

								@Override
								public void onFail(int code, String message, Bundle bundle) {
									CallbackUtil.onFail(callback, code, message);

								}
							};
							// ChatActivity for page 5 is started only from myCallback.onSuccess,
							// using the idImg and idImgDem values from the result bundle.
							CallbackHelper helper = new CallbackHelper(ctx, myCallback);
							getUserInfo(ctx, helper.newGetUserInfoCallback(), userId);
							return;
						} else if (pageId.equals("6")) {
							return;
						}
					}
				}
			}

		}
		// Reached for any unmatched pageId and for the showNavBar value "1" or any value other
		// than "0".
		CallbackUtil.onFail(callback, -1007, "参数错误");
	}

	public static void close(Context ctx) {
		Log.d("GCHAT", "close");
		// Does nothing when no ChatActivity is held in the static reference.
		if (ChatActivity.sChatActivity != null) {
			ChatActivity.sChatActivity.finish();
		}
	}

	public static String getReadableMessage(ChatRoomInfo info) {
		String msg = "";
		// An empty latest message gives an empty string, whatever its type.
		if (StringUtil.isEmpty(info.getLeatestMsg())) {
			return msg;
		}
		// Each known message type maps to a fixed bracketed label instead of its content.
		if (info.getLeatestMsgType() == 10) {
			return "[语音]";
		}
		if (info.getLeatestMsgType() == 7) {
			return "[图片]";
		}
		// Type 1 is text whose emoji codes are replaced: "hi^12" becomes "hi[表情]", and the second
		// pattern handles the "^b" form such as "^b12".
		if (info.getLeatestMsgType() == 1) {
			return info.getLeatestMsg()
					.replaceAll("\\^\\d+\\d+", "[表情]")
					.replaceAll("\\^b\\d+\\d+", "[表情]");
		}
		if (info.getLeatestMsgType() == 9) {
			return "[链接]";
		}
		if (info.getLeatestMsgType() == 5) {
			return "[系统消息]";
		}
		// Any other type gets a fixed unknown-format label.
		return "未知格式";
	}

	public static List<ChatRoomInfo> parseRoomList(final Context ctx,
			String message, Bundle params) {
		return MessageInfoUtil.parseRoomList(ctx, message, params);
	}

	// 获取chatActivity的context
	public static Activity getGchatContext() {
		// Null when no ChatActivity is currently held.
		return ChatActivity.sChatActivity;
	}

}
