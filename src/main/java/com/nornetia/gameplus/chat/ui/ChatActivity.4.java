package com.nornetia.gameplus.chat.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.api.ChatHttp;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfoViewHolder;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.File2Byte;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.ui.util.TalkCallbackHelper;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {

	/**
	 * Static handle to an activity instance. Methods fall back to its messageList, listMessage and
	 * messageAdapter when this instance's fields are null.
	 */
	public static ChatActivity sChatActivity;
	int chatKind;
	String userInfo;
	ChatRoomInfo roomInfo;
	ArrayList<MessageInfo> messageList ;
	SpannableEditText editMessage;
	ListView listMessage;
	MessageInfoAdapter messageAdapter;
	private boolean isVoiceSending = false;
	private TopicInfo _topicInfo;

	/**
	 * Only rooms created by the system are exited; a null roomInfo is a no-op.
	 */
	void quitChatRoom() {
		if (null == roomInfo)
			return;
		if (roomInfo.getCreateBy() == ChatRoomInfo.CREATE_BY_SYSTEM) {
			com.nornetia.gameplus.chat.ui.api.Chat.exitChatRoom(getApplicationContext(), new CallbackHelper(
					getApplicationContext(), null).newExitChatRoomCallback(), roomInfo.getChatId());
		}
	}

	// 在edit中增加信息(插入显示)
	public void appendEditInfo(String info) {
		setShowEdit();
		editMessage.appendText(info);
	}

	void onSendClick() {
		sendTextMessage(true, editMessage.getTextEx().toString());
	}

	/**
	 * Scans from the end and stops at the first match, so with duplicate guids only the last entry
	 * is updated. A null or empty guid or a null list is a no-op.
	 */
	void modifyImageMediaId(ArrayList<MessageInfo> mList, String guid, String mediaId, String smallUrl, String largeUrl,
			int width, int height) {
		if (null == guid || guid.length() <= 0 || null == mList)
			return;
		Log.d("ChatActivity", "## modifyImageMediaId 01, largUrl=" + largeUrl + ",samllUrl="
				+ smallUrl + ", w=" + width + ",h=" + height + ",guid=" + guid + ", mediaId=" + mediaId);
		for (int i = mList.size() - 1; i >= 0; i--) {
			if (null != mList.get(i) && guid.equals(mList.get(i).getItemGuid())) {
				Log.d("ChatActivity", "## modifyImageMediaId 02, largUrl=" + largeUrl + ",samllUrl="
						+ smallUrl + ", w=" + width + ",h=" + height + ",guid=" + guid + ", mediaId=" + mediaId);
				mList.get(i).setMediaId(mediaId);
				mList.get(i).setMessage(MessageInfoUtil.getImageInfo(mediaId, smallUrl, largeUrl, width, height));
				mList.get(i).setLargeUrl(largeUrl);
				mList.get(i).setSmallUrl(smallUrl);
				MessageInfoUtil.setImagePath(getApplicationContext(), mList.get(i));
				getHolderByMessageInfo(mList.get(i));
				Log.d("ChatActivity", "## 03 modifyImageMediaId itemGuid=" + guid);
				
				if(messageAdapter == null){
					messageAdapter = sChatActivity.messageAdapter;
				}
				messageAdapter.notifyDataSetChanged();// 更新MessageInfoAdapter即可
				break;
			}
		}
	}

	// 修改指定消息的状态
	void setMessageStatus(ArrayList<MessageInfo> mList, String guid, int status) {
		Log.d("ChatActivity", "## setMessageStatus. itemGuid=" + guid + ",status=" + status);
		if (listMessage == null){
			listMessage = sChatActivity.listMessage;
		}
		
		MessageInfo mi = null;
		if (guid == null || guid.length() <= 0 || mList == null) {
			Log.e("ChatActivity", "params is invalidate.");
			return;
		}
		for (int i = 0; i < mList.size(); i++) {
			MessageInfo tmpMi = mList.get(i);
			if (tmpMi != null && tmpMi.getItemGuid() != null) {
				if (tmpMi.getItemGuid().equals(guid)) {
					mList.get(i).setStatus(status);
					mi = mList.get(i);
				}
			} else {
				Log.d("ChatActivity", "tmpMi is null or item guid is null. index=" + i);
			}
		}
		if (mi == null || listMessage == null) {
			Log.e("ChatActivity", "mi or listMessage is not exist.");
			return;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			if (v != null) {
				MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
				if (holder != null && holder.getData().equals(mi)) {
					Log.d("ChatActivity", "## itemIndex=" + guid + ", " + status);
					if(messageAdapter == null){
						messageAdapter = sChatActivity.messageAdapter;
					}
					messageAdapter.UpdateSendStatus(mi, holder);
				}
			}
		}
	}

	// 设置图片下载进度
	void setImageDownloadProgress(String guid, int dlProgress) {
		// Download progress is capped at 95, so this bar never reads 100%; for example, 98 shows
		// as 95.
		if (dlProgress > 95) {
			dlProgress = 95;
		}
		MessageInfo mi = null;
		if (guid == null || guid.length() <= 0 || messageList == null) {
			Log.e("ChatActivity", "params is invalidate.");
			return;
		}
		for (int i = 0; i < messageList.size(); i++) {
			MessageInfo tmpMi = messageList.get(i);
			if (tmpMi != null && tmpMi.getItemGuid() != null) {
				if (tmpMi.getItemGuid().equals(guid)) {
					mi = messageList.get(i);
				}
			}
		}
		if (mi == null) {
			Log.e("ChatActivity", "item is not exist.");
			return;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			if (v != null) {
				MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
				if (holder != null && holder.getData().equals(mi)) {
					// Multiplies before dividing to keep integer precision. For example, 200 * 37
					// / 100 = 74, while 37 / 100 first would give 0.
					int barHeight = holder.getImageView().getHeight() * dlProgress / 100;
					holder.getSendingBarBg().setMinimumHeight(barHeight);
					holder.getSendingBarTxt().setText(dlProgress + "%");
				}
			}
		}
	}

	/**
	 * Returns null when the message has no row currently attached to the ListView.
	 */
	private MessageInfoViewHolder getHolderByMessageInfo(MessageInfo mi) {
		if (mi == null) {
			Log.e("ChatActivity", "## getHolderByMessageInfo params is invalidate.");
			return null;
		}
		for (int i = 0; i < listMessage.getChildCount(); i++) {
			View v = listMessage.getChildAt(i);
			MessageInfoViewHolder holder = (MessageInfoViewHolder) v.getTag();
			if (holder != null && holder.getData().equals(mi)) {
				return holder;
			}
		}
		return null;
	}

	// 发送文本消息
	public void sendTextMessage(boolean isClear, String text) {
		Log.d("ChatActivity", "sendTextMessage");
		if (StringUtil.isNullOrEmpty(text))
			return;
		IChatRoomCallback callback = new IChatRoomCallback() {

			// Captures the sChatActivity current when the callback is built. If that activity has
			// been collected, both callbacks return without touching status.
			WeakReference<ChatActivity> _activity = new WeakReference<ChatActivity>(sChatActivity);

			@Override
			public void onSuccess(Bundle bundle) {
				if (_activity.get() == null) {
					Log.d("ChatActivity", "### sendTextMessage onSuccess sChatActivity is null. weak");
					return;
				}
				try {
					String mId = bundle.getString("itemindex");
					String msgId = bundle.getString("talkId");// 消息id
					Log.d("ChatActivity", "### 3, talkId="
							+ msgId + ", itemGuid=" + mId);
					MessageInfoUtil.SetTalkId(messageList, mId, msgId);
					_activity.get().setMessageStatus(messageList, mId, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				if (_activity.get() == null) {
					Log.d("ChatActivity", "### sendTextMessage onFail sChatActivity is null. weak");
					return;
				}
				try {
					// Exact match on one server error text replaces it with a longer toast. Any
					// other error is shown as given.
					if (error.equals("你已被禁言")) {
						ToastUtil.showCenterToast("你已被禁言，无法发送私信，待禁言解除后再操作。");
					} else {
						ToastUtil.showCenterToast(error);
					}
					
					String guid = info.getString("itemindex");
					String msgId = info.getString("talkId");// 消息id
					MessageInfoUtil.SetTalkId(messageList, guid, msgId);
					
					Log.d("ChatActivity", "### 3, talkId="+ msgId + ", itemGuid=" + guid);
					_activity.get().setMessageStatus(messageList, guid, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		if (chatKind == 10) {
			com.nornetia.gameplus.chat.ui.api.Chat.talkInChatRoom(getApplicationContext(), //
					new CallbackHelper(getApplicationContext(), callback).newTalkInChatRoomCallback(), //
					roomInfo.getChatId(), 1, text);
		} else if (chatKind == 11) {
			String itemGuid = addMessageToList(isClear, text);
			
			Log.d("ChatActivity", "## CHAT_IN_USER="+itemGuid+","+text);
			if (itemGuid != null && itemGuid.length() > 0) {
				com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(),//
						new TalkCallbackHelper(getApplicationContext(), callback, itemGuid).newTalkCallback(), //
						userInfo, 1, text, null, MessageInfoUtil.insertTopicInfo(null, _topicInfo));
				// Set as soon as the send call is issued, not when it succeeds.
				TopicInfo.isSend = true;
			}
		}
	}

	/**
	 * Builds the local outgoing row with status 2 until a callback changes it. The guid is a
	 * random UUID without hyphens, so it is always 32 characters and never empty. The user name
	 * falls back to userId when the nickname is empty.
	 */
	public String addMessageToList(boolean isClear, String message) {
		Log.d("ChatActivity", "## addMessageToList message=" + message);
		if (isClear)
			editMessage.setText("");
		// Switched to always-scroll before the row is added so the list follows the new message.
		setOnBottomMode(true);
		MessageInfo mi = new MessageInfo();
		mi.setMessage(message);
		String user = com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().nickName;
		mi.setUser(StringUtil.isNullOrEmpty(user) ? com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId
				: user);
		mi.setUserId(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId);
		mi.setTimestamp(new Date());
		mi.setMine(true);
		mi.setMsgType(1);
		mi.setIconUrl(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().iconUrl);
		String itemGuid = UUID.randomUUID().toString().replace("-", "");
		mi.setItemGuid(itemGuid);
		mi.setStatus(2);
		addMessage(mi);
		messageAdapter.notifyDataSetChanged();
		listMessage.setSelection(listMessage.getBottom());
		return itemGuid;
	}

	/**
	 * true keeps the list pinned to the newest row; false lets the user scroll freely.
	 */
	public void setOnBottomMode(boolean isOnBottom) {
		if (isOnBottom)
			listMessage.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		else
			listMessage.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
	}

	// 添加语音消息
	public void sendVoiceMessage(int length, String filePath) {
		byte[] voice = File2Byte.getBytesFromFile(new File(filePath));
		if (voice == null) {
			Log.e("ChatActivity", "sendVoiceMessage file read error.");
			MessageBox.show(ChatActivity.this, "", -1, "读取音频文件失败");
			return;
		}
		Log.d("ChatActivity", "sendVoiceMessage length=" + length + ", filepath=" + filePath);
		// 使用临时文件
		Log.d("ChatActivity", "## sendVoiceMessage saveMedia");
		final String guid = UUID.randomUUID().toString().replace("-", "");
		String path = "";
		try {
			// getCanonicalPath can throw; failing here aborts before any row is added or any file
			// is written.
			path = getCacheDir().getCanonicalPath();
		} catch (Exception e) {
			Log.e("ChatActivity", "sendVoiceMessage path error");
			MessageBox.show(ChatActivity.this, "", -1, "读取音频文件失败");
			return;
		}
		// The copy goes under the cache directory with a random name, so repeated sends never
		// share a file.
		String tempFile = path + "/snda/chatroom/"
				+ UUID.randomUUID().toString().replace("-", "")
				+ ".3gp";
		try {
			File2Byte.getFileFromBytes(voice, tempFile);
		} catch (Exception e) {
			Log.e("ChatActivity", "sendVoiceMessage ex=" + e.toString());
			MessageBox.show(ChatActivity.this, "", -1, "写入音频文件失败");
			return;
		}
		// The row is shown first with the same guid that saveVoiceTempTalk later uses to match
		// callbacks.
		final MessageInfo msg = addVoiceToList(guid, guid, length, tempFile);// 先显示
		try {
			FileOperate.deleteDir(tempFile);
			FileOperate.deleteDir(filePath);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("ChatActivity", "sendVoiceMessage ex=" + e.toString()
					+ ", file=" + tempFile + ", filepath=" + filePath);
		}
		// 先缓存一个未成功发送的消息在本地
		this.saveVoiceTempTalk(guid, msg, length, filePath);
	}


	/**
	 * 改变一个tempId message的状态
	 * 
	 * @param msg
	 * @param status
	 */
	public void SetStatusAndSaveToDB(MessageInfo msg, int status) {
		Log.d("ChatActivity", "SetStatusAndSaveToDB status=" + status + ",msgInfo=" + msg);
		if (null == msg)
			return;
		if(messageList == null){
			messageList = sChatActivity.messageList;
		}
		
		msg.setExternMsg(MessageInfoUtil.modifiedMsgStatusInExtraInfo(msg.getExternMsg(), status));
		MessageInfo tmpMi = null;
		for (int i = 0; i < messageList.size(); i++) {
			tmpMi = messageList.get(i);
			if (tmpMi != null && tmpMi.getTalkId() != null) {
				Log.d("ChatActivity", "SetStatusAndSaveToDB tmp talkId="
						+ tmpMi.getTalkId() + ", msg talkId=" + msg.getTalkId());
				if (tmpMi.getTalkId().equals(msg.getTalkId())) {
					messageList.get(i).setExternMsg(msg.getExternMsg());
				}
			} else {
				Log.d("ChatActivity", "tmpMi is null or item talkid is null. index=" + i);
			}
		}
		Log.d("ChatActivity", "SetStatusAndSaveToDB status=" + status
				+ ",talkId=" + msg.getTalkId() + ", extraInfo=" + msg.getExternMsg());
		Chat.updateExtraInfo(getApplicationContext(), null, msg.getTalkId(), msg.getExternMsg());
	}

	/**
	 * Voice send runs in three stages. callback1 handles the placeholder talk, and on either
	 * outcome it uploads the media. callback3 handles the upload; on success (only when chatKind
	 * is 11) it sends the real talk, whose result goes to callback2. Each stage matches the row by
	 * the item guid carried as "itemindex".
	 */
	private void saveVoiceTempTalk(final String itemGuid, final MessageInfo msgInfo, final int length,
			final String filePath) {

		IChatRoomCallback callback3 = new IChatRoomCallback() {

			@Override
			public void onSuccess(Bundle bundle) {
				// isVoiceSending is cleared on both upload outcomes, before any further work.
				isVoiceSending = false;
				String mediaId = (String) bundle.get("mediaId");
				IChatRoomCallback callback2 = new IChatRoomCallback() {

					@Override
					public void onSuccess(Bundle bundle) {
						
						try {
							if(messageList == null){
								messageList = sChatActivity.messageList;
							}
							
							String itemGuid = bundle.getString("itemindex");
							if (bundle != null){
								MessageInfoUtil.SetTalkId(messageList, itemGuid, bundle.getString("talkId"));
							}	
							MessageInfoUtil.modifyVoiceMediaId(messageList, itemGuid, length, mediaId, filePath);
							setMessageStatus(messageList, itemGuid, 0);// 假定talk接口和下载接口的itemguid是一样的
							
							MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
							if (null != tmpMsg) {
								SetStatusAndSaveToDB(tmpMsg, 0);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}

					@Override
					public void onFail(int errorcode, String error, Bundle info) {
						Log.d("ChatActivity", "### sendVoiceMessage 04");
						try {
							if(messageList == null){
								messageList = sChatActivity.messageList;
							}
							String itemGuid = info.getString("itemindex");
							if (info != null){
								MessageInfoUtil.SetTalkId(messageList, itemGuid, info.getString("talkId"));
							}	
							MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
							if (null != tmpMsg) {
								SetStatusAndSaveToDB(tmpMsg, 1);
							}
							
							MessageInfoUtil.modifyVoiceMediaId(messageList, itemGuid, length, mediaId, filePath);
							setMessageStatus(messageList, itemGuid, 1);// 假定talk接口和下载接口的itemguid是一样的
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				};
				// Only chatKind 11 sends the real talk after the upload. For any other kind the
				// upload result only clears isVoiceSending.
				if (chatKind == 11) {
					String itemGuid = bundle.getString("itemindex");
					String qUrl = bundle.getString("url");
					Log.d("ChatActivity", "## sendVoiceMessage CHAT_IN_USER" + itemGuid + "," + filePath);
					// The placeholder talk is deleted by the talkId found for this guid. This must
					// run before callback2 calls SetTalkId, which replaces that talkId on the row
					// with the one from the real talk.
					com.nornetia.gameplus.chat.ui.api.Chat.deleteTalk(getApplicationContext(), //
							null, MessageInfoUtil.getTalkId(messageList, itemGuid));// 先删掉本地的
					com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(),//
							new TalkCallbackHelper(getApplicationContext(), callback2, itemGuid).newTalkCallback(),//
							userInfo, 10, //
							MessageInfoUtil.getVoiceInfo(length, mediaId, qUrl), null,
							MessageInfoUtil.insertTopicInfo(null, _topicInfo));
					TopicInfo.isSend = true;
				}
			}

			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				isVoiceSending = false;
				Log.d("ChatActivity", "### sendVoiceMessage 07");
				final String itemGuid = info.getString("itemindex");
				
				Log.d("ChatActivity", "### sendVoiceMessage 08");
				
				try {
					if(messageList == null){
						messageList = sChatActivity.messageList;
					}
					MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, itemGuid);
					if (null != tmpMsg) {
						SetStatusAndSaveToDB(tmpMsg, 1);
					}
					setMessageStatus(messageList, itemGuid, 1);// 假定talk接口和下载接口的itemguid是一样的
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		IChatRoomCallback callback1 = new IChatRoomCallback() {

			@Override
			public void onSuccess(Bundle bundle) {
				// A null bundle stops here, so no upload is started. onFail, by contrast, always
				// uploads, using the itemGuid parameter instead of the bundle.
				if (bundle == null)
					return;
				final String guid = bundle.getString("itemindex");
				Log.d("ChatActivity", "sendVoiceMessage onFail onSuccess guid=" + guid);
				// 在消息列表中找到这条消息
				try {
					if(messageList == null){
						messageList = sChatActivity.messageList;
					}
					MessageInfo tmpMsg = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if (null != tmpMsg) {
						tmpMsg.setTalkId(bundle.getString("talkId"));
						SetStatusAndSaveToDB(tmpMsg, 2);
					}
					MessageInfoUtil.SetTalkId(messageList, guid, bundle.getString("talkId"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 上传媒体资源
				try {
					Log.d("ChatActivity", "## sendVoiceMessage FindItemGuidByTalkId itemGuid="
							+ guid);
					ChatHttp.saveMedia(
							new TalkCallbackHelper(getApplicationContext(), callback3, guid)
									.newSaveMediaCallbackEx(), msgInfo.getMediaFilePath(),
							UserUtils.toUserName(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().appId,
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().areaId,
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId));

				} catch (Exception ex) {
					Log.e("ChatActivity", " ex=" + ex.toString());
				}
			}

			// The bundle is not read here. The upload is keyed by the guid passed into
			// saveVoiceTempTalk.
			@Override
			public void onFail(int errorcode, String error, Bundle info) {
				Log.d("ChatActivity", "sendVoiceMessage onFail onFail ");
				try {
					Log.d("ChatActivity", "## sendVoiceMessage FindItemGuidByTalkId itemGuid="+ itemGuid);
					ChatHttp.saveMedia(
							new TalkCallbackHelper(getApplicationContext(), callback3, itemGuid)
									.newSaveMediaCallbackEx(), msgInfo.getMediaFilePath(),
							UserUtils.toUserName(com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().appId, 
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().areaId, 
									com.nornetia.gameplus.chat.ui.api.Chat.getCurrentUser().userId));
				} catch (Exception ex) {
					Log.e("ChatActivity", " ex=" + ex.toString());
				}
			}
		};

		// The placeholder talk carries the extra info {"is_failed":1}. SetStatusAndSaveToDB later
		// rewrites that extra info through modifiedMsgStatusInExtraInfo as the send progresses.
		com.nornetia.gameplus.chat.ui.api.Chat.talk(getApplicationContext(), //
				new TalkCallbackHelper(getApplicationContext(), callback1, itemGuid).newTalkCallback(),//
				userInfo, 10, MessageInfoUtil.getVoiceInfo(msgInfo.getVoiceLong(),
						msgInfo.getMediaId(), msgInfo.getMediaFilePath()), "",
				"{\"is_failed\":1}");
	}

}
