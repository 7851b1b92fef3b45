package com.nornetia.gameplus.chat.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import com.nornetia.gameplus.chat.api.callback.DeleteTalkCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.TopicInfo;
import com.nornetia.gameplus.chat.ui.adapter.MessageInfoAdapter;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.api.ChatHttp;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.entity.ChatRoomInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.File2Byte;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.IChatImageCallback;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.StringUtil;
import com.nornetia.gameplus.chat.ui.util.TalkCallbackHelper;
import com.nornetia.gameplus.chat.util.UserUtils;
import com.quararex.mcommon.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Conversation screen. The static sChatActivity is what the asynchronous callbacks below check, so
 * they can skip list and UI work once no live instance remains.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, TalkReceiver {
	
	ChatRoomInfo roomInfo;
	String userInfo; //所要获取信息的userid;
	ArrayList<MessageInfo> messageList;
	ListView listMessage;
	MessageInfoAdapter messageAdapter;
	int chatKind;
	private TopicInfo _topicInfo;
	public static ChatActivity sChatActivity;
	/**
	 * 发送语音信息，仅仅把要发语音的信息添加到界面上
	 * @param voiceFilePath
	 * @param longTime
	 */
	private MessageInfo addVoiceToList(String itemGuid, String voiceFilePath, int longTime, String copyFrom) {
		setOnBottomMode(true);

		MessageInfo messageInfo = new MessageInfo();
		messageInfo.setMediaId(voiceFilePath);
		messageInfo.setUserId(Chat.getCurrentUser().userId);
		String nickname = Chat.getCurrentUser().nickName;
		messageInfo
				.setUser(StringUtil.isNullOrEmpty(nickname) ? Chat.getCurrentUser().userId : nickname);
		messageInfo.setIconUrl(Chat.getCurrentUser().iconUrl);
		messageInfo.setTimestamp(new Date());
		messageInfo.setMine(true);
		messageInfo.setMsgType(10);
		String voiceFile = "";
		try {
			String path = this.getCacheDir().getCanonicalPath();
			// For voiceFilePath "abc" this gives "<cacheDir>/snda/chatroom/abc.3gp".
			voiceFile = path + "/snda/chatroom/" + voiceFilePath + ".3gp";
		} catch (Exception e) {
			// On failure the message is returned without being added to the list. Its status and
			// media path are never set.
			MessageBox.show(this, "", -1005, "\u83b7\u53d6\u5b58\u50a8\u5361\u5931\u8d25");
			return messageInfo;
		}
		messageInfo.setStatus(2);
		messageInfo.setMediaFilePath(voiceFile);
		messageInfo.setMessage(MessageInfoUtil.getVoiceInfo(longTime, voiceFilePath, voiceFile));
		// The recorded file is copied into the cache path only when itemGuid is non-empty and ==
		// voiceFilePath. A failed copy is only logged, and the message is still shown.
		if (itemGuid.length() > 0 && itemGuid == voiceFilePath) {
			Log.d("ChatActivity", "#### 02");
			File srcFile = new File(copyFrom);
			File dstFile = new File(messageInfo.getMediaFilePath());
			int ret = File2Byte.copyFile(srcFile, dstFile, true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy media file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFilePath());
			}
		}
		
		messageInfo.setVoiceLong(longTime);
		messageInfo.setItemGuid(itemGuid);
		addMessage(messageInfo);

		messageAdapter.notifyDataSetChanged();

		listMessage.setSelection(listMessage.getBottom());

		return messageInfo;
	}
	
	public void DelMessageInfo(final String talkid)
	{
		Log.d("ChatActivity", "DelMessageInfo talkid="+talkid);
		
		DeleteTalkCallback callback=new DeleteTalkCallback(){
			public void deleteTalkCallback(int retCode, String resultMsg,
					Bundle bundle) {
				Log.d("ChatActivity", "DelMessageInfo deleteTalkCallback retCode="+retCode);
			}
		};
		// The server delete is only requested here, and its result is only logged. The local
		// removal below happens whatever the server answers.
		Chat.deleteTalk(getApplicationContext(), callback, talkid);
		
		Boolean bDeloprate=false;
		// Image indices are renumbered from 0 across the remaining type-7 messages so they stay
		// contiguous. For example, images numbered 0, 1 and 2 with the middle one deleted become 0
		// and 1.
		imageIndex=0;
		for (int i = 0; i < messageList.size(); i++) {
			
			MessageInfo mesDelete = (MessageInfo) messageList.get(i);
			// bDeloprate limits the removal to the first matching message, so one call removes at
			// most one entry.
			if(mesDelete!=null && mesDelete.getTalkId()==talkid && bDeloprate==false)
			{
				// File cleanup errors are caught so the list entry is still removed when a file
				// cannot be deleted.
				try{
					if(mesDelete.getMediaFilePath()!=null)
					{
						File file = new File(mesDelete.getMediaFilePath());
						if(file.exists())
							file.delete();//图片删除
					}
					if(mesDelete.getMediaFileThumbPath()!=null)
					{
						File file = new File(mesDelete.getMediaFileThumbPath());
						if(file.exists())
							file.delete();//图片删除
					}
					if(mesDelete.getSmallUrl()!=null)
					{
						File file = new File(mesDelete.getSmallUrl());
						if(file.exists())
							file.delete();//图片删除
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				messageList.remove(i);
				bDeloprate=true;
				// the next item moved into slot i, so visit it again
				i--;
			}
			else if(mesDelete.getMsgType()==7){
				mesDelete.setImgIndex(imageIndex);
				imageIndex++;
			}
		}
		messageAdapter.setMessageList(messageList);
		messageAdapter.notifyDataSetChanged();
	}
	

	/**
	 * Next index handed to an image message. AddImageMsgToList increments it, and DelMessageInfo
	 * recounts it from 0.
	 */
	private int imageIndex = 0;

	/**
	 * 发送一条图片消息
	 * 
	 * @param path
	 */
	public void sendImageMessage(String path) {
		Log.d("ChatActivity", "sendImageMessage path="+path);

		String smallpath = "";
		try {
			String parent = this.getCacheDir().getCanonicalPath() + "/snda/chatroom/";
			// A dash-free UUID (32 hex characters) gives each send its own temporary file, so two
			// sends never share a name.
			String tempguid = java.util.UUID.randomUUID().toString().replace("-", "");
			smallpath = parent + tempguid
					+ ".jpg";
			boolean ret = BitmapUtil.getSmallImage(path, smallpath);
			if (!ret) {
				Log.d("ChatActivity","sendImageMessage save2file sava 2 file error");
				MessageBox.show(ChatActivity.this, "",
						-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25");
				return;
			} else {
				Log.d("ChatActivity", "sendImageMessage 1 path="+path);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25");
			return;
		}  catch (Throwable e) {
			e.printStackTrace();
			Log.e("ChatActivity", "Throwable ex=" + e);
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25.");
			return;
		}
		// The same guid is passed as both itemGuid and mediaId. This satisfies the copy condition
		// in AddImageMsgToList, and it is the key the callbacks use to find this list entry.
		String itemGuid = java.util.UUID.randomUUID().toString().replace("-", "");
		Point widthHeight;
		// The size is scaled to fit 200x200. A null result leaves width and height at 0.
		try {
			widthHeight = BitmapUtil.calcScaledSize(smallpath,
					200,
					200);
		}  catch (Throwable e) {
			e.printStackTrace();
			Log.e("ChatActivity", "Throwable ex=" + e);
			MessageBox.show(ChatActivity.this, "",
					-1, "\u8bfb\u53d6\u56fe\u7247\u6587\u4ef6\u5931\u8d25.");
			return;
		}
		Log.d("ChatActivity", "sendImageMessage 2 path="+path);
		
		int width = 0;
		int height = 0;
		if(widthHeight != null)
		{
			width = widthHeight.x;
			height = widthHeight.y;
		}
		// 显示在列表中
		MessageInfo messageInfo = AddImageMsgToList(itemGuid, itemGuid, "", "",
				smallpath, width, height);

		Log.d("ChatActivity", "## sendImageMessage saveImage"+ itemGuid+", width="+width+", heght="+height);
		// This must stay after AddImageMsgToList, which copies this file into the message's media
		// and thumb paths. A failed delete is only logged.
		try {
			FileOperate.deleteDir(smallpath);
		} catch (Exception e) {
			Log.e("ChatActivity", "ex=" + e.toString() + ", file=" + smallpath);
			e.printStackTrace();
		}
		Log.d("ChatActivity", "sendImageMessage 3 path="+path);

		AddToDBAndSendToSever(itemGuid, messageInfo);
		Log.d("ChatActivity", "sendImageMessage 4 path="+path);
	}

	//保存和发送对方的指令
	private void AddToDBAndSendToSever(final String itemGuid,final MessageInfo messageInfo)
	{
		Log.d("ChatActivity", "AddToDBAndSendToSever itemGuid="+itemGuid);
		
		IChatRoomCallback callback =new IChatRoomCallback(){

			public void onSuccess(Bundle resultData) {
				Log.d("ChatActivity", "## AddToDBAndSendToSever onSuccess");
				
				// The callback can outlive this instance's list, so it falls back to the list of
				// the activity in sChatActivity.
				if(messageList == null)
				{
					messageList = sChatActivity.messageList;
				}
				// "itemindex" carries the guid given to TalkCallbackHelper, which is how the reply
				// is matched to its list entry.
				String guid = resultData.getString("itemindex");
				
				try{
					String talkId = resultData.getString("talkId");
					
					Log.d("ChatActivity", "saveImageTempMsg onSuccess" + " guid="+guid +", talkId="+talkId);
					
					if(resultData!=null)
					{
						//设置talkId
						MessageInfoUtil.SetTalkId(messageList, guid, talkId);
						messageInfo.setTalkId(talkId);
						SetStatusAndSaveToDB(messageInfo, 2);
						//开始传值
						uploadImageToServer(talkId, messageInfo);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			public void onFail(int retCode, String msg, Bundle localBundle) 
			{
				Log.d("ChatActivity", "## AddToDBAndSendToSever onFail");
			}
			
		};
		// With a null messageInfo nothing is sent, and neither callback ever runs.
		if(messageInfo!=null)
		{
			Log.d("ChatActivity", "## mediaid="+messageInfo.getMediaId()+", small="+messageInfo.getSmallUrl()
					+", larg="+messageInfo.getLargeUrl()+",width="+messageInfo.getSmallWidth()+", height="+messageInfo.getSmallHeight());
			Chat.talk(getApplicationContext(),
					new TalkCallbackHelper(getApplicationContext(), callback, itemGuid).newTalkCallback(),
					userInfo, 7, MessageInfoUtil.getImageInfo(messageInfo.getMediaId(), 
					messageInfo.getSmallUrl(), 
					messageInfo.getLargeUrl(),
					messageInfo.getSmallWidth(), messageInfo.getSmallHeight()), "",
					"{\"is_failed\":1}");
		}
	}
	
	//上传图片到服务器
	private void uploadImageToServer(final String talkId, final MessageInfo messageInfo)
	{
		Log.d("ChatActivity", "uploadImageToServer talkId="+talkId);
		
		IChatImageCallback callBack=new IChatImageCallback(){

			public void onSuccess(Bundle resultData) {
				Log.d("ChatActivity", "uploadImageToServer onSuccess talkId="+talkId+",guid="+messageInfo.getItemGuid());
				SendImageStringMsgToServer(talkId,resultData,messageInfo);
			}

			public void onFail(int retCode, String msg, Bundle localBundle) {
				Log.d("ChatActivity", "## uploadImageToServer onFail CHAT_IN_USER");
				String itemguid =MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
				Log.d("ChatActivity", "## uploadImageToServer 02 onFail itemGuid="+ itemguid);
				try {

					// Failures can arrive after the screen has finished. In that case nothing is
					// saved or updated.
					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.d("ChatActivity","uploadImageToServer onFail chat activity is not exist.");
						return;
					}

					messageInfo.setTalkId(talkId);
					SetStatusAndSaveToDB(messageInfo, 1);
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## uploadImageToServer 022 messageList="+messageList);
					}
					setMessageStatus(messageList, itemguid, 1);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onProgressUpdate(Integer percent, Bundle resultData) {
				// Progress reports without a bundle are ignored.
				if (resultData == null)
					return;

				String itemguid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.w("ChatActivity","uploadImageToServer onProgressUpdate chat activity is not exist.");
						return;
					}

					setImageDownloadProgress(itemguid, percent);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		};

		try{
			String itemguid =MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
			Log.d("ChatActivity", "## uploadImageToServer FindItemGuidByTalkId itemGuid="+ itemguid);
			ChatHttp.saveImage(
					new TalkCallbackHelper(getApplicationContext(), callBack, itemguid).newSaveImageCallbackEx(),
					messageInfo.getMediaFilePath(), UserUtils.toUserName(Chat.getCurrentUser().appId,Chat.getCurrentUser().areaId , Chat.getCurrentUser().userId));
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}
 
	private void deleteItemByTalkId(final String talkId)
	{
		DeleteTalkCallback callback=new DeleteTalkCallback(){
			public void deleteTalkCallback(int retCode, String resultMsg,Bundle bundle) {
				Log.d("ChatActivity", "DelMessageInfo deleteTalkCallback  33 retCode="+retCode +",resultMsg="+ resultMsg );
			}
		};
		Chat.deleteTalk(getApplicationContext(), callback, talkId);
	}
	
	//发送已上传图片的消息到服务器
	private void SendImageStringMsgToServer(final String talkId,Bundle data,final MessageInfo messageInfo) 
	{
		Log.d("ChatActivity", "SendImageStringMsgToServer talkId="+talkId);
		final String mediaId=(String) data.get("mediaId");
		final String smallurl=(String) data.get("small_url");
		final String largeurl=(String) data.get("large_url");
		final int width = messageInfo.getSmallWidth();
		final int height = messageInfo.getSmallHeight();

		Log.d("ChatActivity", "## callback onSuccess media="+mediaId +", small="+smallurl
				+", larg="+largeurl+",width="+width+", height="+height);
		IChatRoomCallback CHAT_IN_USER_CALLBACK=new IChatRoomCallback(){
			public void onSuccess(Bundle resultData) {
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.w("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess chat activity is not exist. activity="+ sChatActivity);
						return;
					}
					if(resultData == null)
					{
						Log.w("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess bundle is null");
						return;
					}
					
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## SendImageStringMsgToServer 021 messageList="+messageList);
					}
					
					// On success the placeholder talk from step one is deleted. The list entry is
					// then re-keyed from the old talkId to the new talkId1 and marked 0.
					deleteItemByTalkId(talkId);
					String talkId1 =resultData.getString("talkId"); 
					//把talkid更新了
					Chat.updateMessage(ChatActivity.this.getApplicationContext(), null, //notification
							talkId1, MessageInfoUtil.getImageInfo(//info
									messageInfo.getMediaId(), messageInfo.getSmallUrl(), messageInfo.getLargeUrl(),
									messageInfo.getSmallWidth(), messageInfo.getSmallHeight()));
					// The lookup falls back to talkId1 in case the entry was already re-keyed.
					String guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
					if(guid == null || guid.length() == 0)
					{
						guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId1);
					}
					Log.d("ChatActivity","SendImageStringMsgToServer onSuccess onSuccess itemGuid="+ guid +",talkId1="+talkId1+",talkId="+talkId);
					MessageInfoUtil.SetTalkId(messageList, guid, talkId1);
					setMessageStatus(messageList, guid, 0);
					MessageInfo message = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if(message != null)
					{
						SetStatusAndSaveToDB(message, 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onFail(int retCode, String msg, Bundle localBundle) {
				Log.e("ChatActivity","### SendImageStringMsgToServer onSuccess onFail resultCode="+retCode);
				if (null == sChatActivity) {
					Log.e("ChatActivity","### SendImageStringMsgToServer onSuccess onFail sChatActivity is null");
					return;
				}
				try {

					if (null == sChatActivity || sChatActivity.isFinishing()) {
						Log.d("ChatActivity","SendImageStringMsgToServer onSuccess onFail chat activity is not exist.");
						return;
					}
					
					if(messageList == null)
					{
						messageList = sChatActivity.messageList;
						Log.d("ChatActivity", "## SendImageStringMsgToServer 022 messageList="+messageList);
					}

					// On failure the talk named in localBundle is deleted and removed from the
					// list. The original entry, still found by the old talkId, is then marked 1.
					String talkId1 =localBundle.getString("talkId"); 
					deleteItemByTalkId(talkId1);
					MessageInfoUtil.DeleteByTalkId(messageList, talkId1);
					//把talkid更新了
					Chat.updateMessage(ChatActivity.this.getApplicationContext(), null, //notification
							talkId1, MessageInfoUtil.getImageInfo(//info
									messageInfo.getMediaId(), messageInfo.getSmallUrl(), messageInfo.getLargeUrl(),
									messageInfo.getSmallWidth(), messageInfo.getSmallHeight()));
					String guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
					MessageInfo message = MessageInfoUtil.FindMessageInfo(messageList, guid);
					if(message != null)
					{
						SetStatusAndSaveToDB(message, 1);
					}
					setMessageStatus(messageList, guid, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		
		};
		if(chatKind==10){
			Chat.talkInChatRoom(getApplicationContext(), 
					new CallbackHelper(getApplicationContext(), CHAT_IN_USER_CALLBACK).newTalkInChatRoomCallback(), roomInfo.getChatId(), 7, 
					MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl, width, height));
		}else if(chatKind==11){
			String guid="";
			try{
				if(messageList == null)
				{
					messageList = sChatActivity.messageList;
					Log.d("ChatActivity", "## SendImageStringMsgToServer 021 messageList="+messageList);
				}
				guid = MessageInfoUtil.FindItemGuidByTalkId(messageList, talkId);
			}catch(Exception e)
			{
				e.printStackTrace();
				guid = "";
			}
			Log.d("ChatActivity", "## SendImageStringMsgToServer 02 media="+mediaId +", small="+smallurl
					+", larg="+largeurl+", itemGuid="+guid +",talkId="+talkId + ",guid="+guid+",getSmallUrl="+messageInfo.getSmallUrl());
			Chat.talk(getApplicationContext(), new TalkCallbackHelper(getApplicationContext(), CHAT_IN_USER_CALLBACK, guid).newTalkCallback(), userInfo, 7, 
					MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl, width, height),null,
					MessageInfoUtil.insertTopicInfo(null,_topicInfo));
			// This is set as soon as the send is queued, whatever its outcome.
			TopicInfo.isSend=true;
			
			try {

				if (null == sChatActivity || sChatActivity.isFinishing()) {
					Log.d("ChatActivity","SendImageStringMsgToServer onSuccess chat activity is not exist.");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d("ChatActivity", "## SendImageStringMsgToServer CHAT_IN_USER"+guid);
		}
	}
	
	
	/**
	 * Builds an outgoing image message with status 2, appends it and scrolls to it. The local file
	 * is copied in so the image can be shown before any upload finishes.
	 */
	private MessageInfo  AddImageMsgToList(String itemGuid, String mediaId, String smallurl,
			String largeurl, String copyFrom, int width, int height) {

		setOnBottomMode(true);
		MessageInfo messageInfo = new MessageInfo();
		messageInfo.setUserId(Chat.getCurrentUser().userId);
		final String nickname = Chat.getCurrentUser().nickName;
		messageInfo.setUser(StringUtil.isNullOrEmpty(nickname) ? Chat.getCurrentUser().userId : nickname);
		messageInfo.setIconUrl(Chat.getCurrentUser().iconUrl);
		messageInfo.setTimestamp(new Date());
		messageInfo.setMine(true);
		messageInfo.setMsgType(7);

        messageInfo.setMessage(MessageInfoUtil.getImageInfo(mediaId, smallurl, largeurl,width,height));
        messageInfo.setMediaId(mediaId);
        messageInfo.setSmallUrl(smallurl);
        messageInfo.setLargeUrl(largeurl);
        messageInfo.setStatus(2);

		messageInfo.setSmallWidth(width);
		messageInfo.setSmallHeight(height);
		messageInfo.setImgIndex(imageIndex);
		imageIndex++;
		// This must run before the lines below, because they read the media and thumb paths it
		// sets.
		MessageInfoUtil.setImagePath(getApplicationContext(),messageInfo);

		// Empty URLs fall back to the local media path, so the entry can display the picture
		// before the server URLs exist.
		if (smallurl.length() <= 0)
			messageInfo.setSmallUrl( messageInfo.getMediaFilePath() );
		if (largeurl.length() <= 0)
			messageInfo.setLargeUrl( messageInfo.getMediaFilePath() );

		// sendImageMessage passes one guid for both arguments, so locally picked images are always
		// copied. Copy failures are only logged, and the message is still added.
		if (itemGuid.length() > 0 && itemGuid == mediaId) {
			File srcFile = new File(copyFrom);
			File dstFile = new File(messageInfo.getMediaFilePath());
			int ret = File2Byte.copyFile(srcFile, dstFile, true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy media file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFilePath());
			}
			ret = File2Byte.copyFile(srcFile, new File(
					messageInfo.getMediaFileThumbPath()), true);
			if (ret != 0) {
				Log.d("ChatActivity", "copy thumb file failed." + ret
						+ " src=" + copyFrom + ", dst=" + messageInfo.getMediaFileThumbPath());
			}
		}
		messageInfo.setItemGuid(itemGuid);
		addMessage(messageInfo);

		messageAdapter.notifyDataSetChanged();

		listMessage.setSelection(listMessage.getBottom());
		
		return messageInfo;
	}
	
};
