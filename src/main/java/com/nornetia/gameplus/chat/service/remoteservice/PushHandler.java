package com.nornetia.gameplus.chat.service.remoteservice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.nornetia.gameplus.chat.api.BaseChatSdk;
import com.nornetia.gameplus.chat.api.callback.GetUserInfoCallback;
import com.nornetia.gameplus.chat.api.callback.TalkCallback;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.InternalCurrentUser;
import com.nornetia.gameplus.chat.service.Request;
import com.nornetia.gameplus.chat.service.db.DeleteFlagDao;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUser;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUserDao;
import com.nornetia.gameplus.chat.service.db.Talk;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.util.StringUtils;
import com.nornetia.gameplus.chat.util.TimeUtils;
import com.nornetia.gameplus.chat.util.UserUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//Push Service Handler
public class PushHandler {
	
	static String TAG = "GCHAT";
	
    private ChatRoomMainService mainService;
	
	public PushHandler(ChatRoomMainService mainService){
	    this.mainService = mainService;
	}
	
	/**
	 * Never returns null: null, empty, the text "null", a missing key or bad JSON all give "".
	 */
	private static String getJsonValue(String json, String key) {
	    if (json == null || json.length() == 0 || json.equals("null"))
	        return "";

	    try {
		    Log.d(TAG, "getJsonValue key="+key+",json=" + json);
	        return new JSONObject(json).getString(key);
	    } catch (JSONException e) {
	        e.printStackTrace();
	    }

	    return "";
	}
	
	/**
	 * Gives defaultValue in the same cases where getJsonValue gives "", and also when the value is
	 * not an int.
	 */
	private static int getJsonIntValue(String json, String key,int defaultValue) {
	    if (json == null || json.length() == 0 || json.equals("null"))
	        return defaultValue;

	    try {
		    Log.d(TAG, "getJsonValue json=" + json);
	        return new JSONObject(json).getInt(key);
	    } catch (JSONException e) {
	        e.printStackTrace();
	    }

	    return defaultValue;
	}
	
	/**
	 * The same message object is reused for every entry. Each key is overwritten per entry, so
	 * afterwards it holds the last entry's values. A null list is treated as empty.
	 */
	public void handleBatchTalkPush(Context context, InternalCurrentUser user, TlvMessage message){
		ArrayList<String> talkList = message.getStringList("talkList");		
		if(talkList == null)
			talkList = new ArrayList<String>();
		for(int i = 0; i < talkList.size(); i++){
			String talk = talkList.get(i);
		    Log.i(TAG, "PushHandler handleBatchTalkPush talkList #"+i+"="+talk);
			message.putString("seq", getJsonValue(talk,"seq"));
			message.putString("talkId", getJsonValue(talk,"talkId"));
			message.putString("from", getJsonValue(talk,"from"));
			message.putString("to", getJsonValue(talk,"to"));
			message.putString("chatId", getJsonValue(talk,"chatId"));			
			message.putInt("messageType", getJsonValue(talk,"messageType"));
			message.putString("message", getJsonValue(talk,"message"));
			message.putString("createTime", getJsonValue(talk,"createTime"));
			String extraInfo = getJsonValue(talk,"extraInfo");
			if(extraInfo != null)
				message.putString("extraInfo", extraInfo);
			handleTalkPush(context,user,message);
		}
	}
	
	/**
	 * Dispatches on the command text. Returns true for any non-null talk, even an unknown command.
	 * Missing extraInfo gives friend "" and seq 0.
	 */
	public boolean ProcessCmdMsg(Context context, Talk talk) {
		if(talk == null)
			return false;
		
		Log.d(TAG, "ProcessCmdMsg talk="+talk.toString());
		if("userinfochanged".equals(talk.message)){
			BaseChatSdk.getUserInfo(context, null, talk.to);
		}
		else if("clearunread".equals(talk.message)){
			String friend = getJsonValue(talk.extraInfo,"friend");
			int seq = getJsonIntValue(talk.extraInfo,"seq",0);			
			// A seq of 0 (absent or unparsable) clears nothing.
			if(seq > 0)
				BaseChatSdk.clearPrivateChatUnreadFlag(context, null, friend, null, seq);
		}
		else if("clearsingle".equals(talk.message)){
			BaseChatSdk.clearPrivateChatUnreadFlag(context, null, getJsonValue(talk.extraInfo,"friend"), "clearsingle", getJsonIntValue(talk.extraInfo,"seq", 0));
		}
		else if("deletefriend".equals(talk.message)){
			BaseChatSdk.clearPrivateLocalTalks(context, null, getJsonValue(talk.extraInfo,"friend"), false, false);
		}
		else if("friendinfochanged".equals(talk.message)){
			BaseChatSdk.getUserInfo(context, null, getJsonValue(talk.extraInfo,"friend"));
		}
		return true;
	}
	
	public void handleTalkPush(Context context, InternalCurrentUser user, TlvMessage message){
		Talk talk = new Talk();
		talk.appId = user.appId;
		talk.areaId = user.areaId;
		talk.receiveTime = TimeUtils.getCurrentDateTime();
		talk.readFlag = 0;
		talk.audioReadFlag = 0;		
		
		// The raw sender is kept to compare with user.userName; talk.from holds the parsed id.
		String from = message.getString("from");
		talk.talkId = message.getString("talkId");
		// A missing seq counts as 0; a non-numeric seq throws NumberFormatException.
		talk.seq = Integer.parseInt(message.getString("seq", "0"));
		talk.chatId = "0";
		talk.messageType = message.getInt("messageType");
		talk.message = message.getString("message");
		// The "[TAB]" placeholder is turned back into a real tab before storing.
		talk.message = talk.message.replace("[TAB]", "\t");
		talk.createTime = message.getString("createTime");
		talk.to = message.getString("to");
		talk.toUserInChat = "0";
		talk.extraInfo = message.getString("extraInfo");
		
		talk.from = UserUtils.parseUserId(from);
		// With no "to", the talk is addressed to the current user.
		if(talk.to == null){
			talk.to = user.userId;
		}
		else{
			talk.to = UserUtils.parseUserId(talk.to);
		}
	
		// Any other type is dropped here: it is not stored, not listed and not delivered.
		if(talk.messageType != 1 && talk.messageType != 10 && 
		   talk.messageType != 7 && talk.messageType != 8 &&
		   talk.messageType != 9 && talk.messageType != 101)
			return;
                      
		// Type 8 is stored and delivered as type 1, already read.
		if(talk.messageType == 8){
			talk.messageType = 1;
			talk.readFlag = 1;
		}
		
		// if from is self, set read flag
		if(from.equals(user.userName)){
			talk.readFlag = 1;
			talk.audioReadFlag = 1;
		}
		
		int ignorePush = 0;
		String userIdsInChatList = AppInfoUtil.getString(context, "userIdsInChatList", "");
		String userName = UserUtils.toUserName(user.appId, user.areaId, talk.from);
		UserInfo userInfo = UserInfoDao.getInstance().getInfo(context, userName);
		// From a virtual user, the talk is saved only if the sender is in userIdsInChatList.
		// Otherwise it is still delivered, but the conversation list is not updated.
		if(userInfo != null && userInfo.isVirtual.equals("1")){ //虚拟用户
			//用户收发消息开关
			if(!StringUtils.checkInclude(userIdsInChatList,talk.from)){
				ignorePush = 1;
			}
			else{
				if(!TalkDao.getInstance().saveTalk(context, talk))
					return;
			}
		}
		else{
			// Types 100 and 101 are never saved; for the rest, a failed save stops delivery.
			if(talk.messageType != 100 && talk.messageType != 101 && !TalkDao.getInstance().saveTalk(context, talk))
				return;
		}
		
		if(!from.equals(user.userName)){
			UserInfo info = UserInfoDao.getInstance().getInfo(context, userName);
			// The unread count is read after the save, so it includes this talk.
			int unRead = TalkDao.getInstance().queryPrivateTalkUnReadCnt(context,talk.from);
			String lvl = "0";
			if(info != null){
				lvl = info.lvl;
			}		
			if(talk.messageType != 100 && talk.messageType != 101 && ignorePush == 0)
				PrivateTalkUserDao.getInstance().updateUserId(context, new PrivateTalkUser(talk.from,"",talk.receiveTime,lvl,talk.messageType,talk.message,unRead));
			DeleteFlagDao.getInstance().removeDeleteFlag(context, "to:" + talk.from);
			// Sender unknown locally: delivery waits for the user-info request's callback instead
			// of happening below.
			if(info == null){
				GetUserInfoCallback getUserInfoCallback = new GetUserInfoCallback(){
					@Override
					public void getUserInfoCallback(int statusCode,
							String statusMessage, Bundle value) {
						mainService.talkReceived(
							talk.talkId, 
							talk.from, 
							talk.to, 
							talk.chatId, 
							talk.messageType, 
							talk.message, 
							talk.createTime, 
							talk.toUserInChat,
							talk.topicUrl,
							talk.extraInfo,
							talk.readFlag,
							talk.audioReadFlag);
					}					
				};
				TlvMessage msg = new TlvMessage(55611, 5);
				msg.putInt("appId", user.appId);
				msg.putString("userName", from);
				msg.putInt("platform", 1);
				msg.putString("sessionId", AppInfoUtil.getSessionId());
				Log.i(TAG, "PushHandler handleBatchTalkPush newreq= " + msg.toString());				
				
				Request newreq = new Request(context,getUserInfoCallback, msg);
				// ProcessCmdMsg returns true for any non-null talk, so a 101 command returns here.
				// It sends no user-info request and makes no talkReceived call.
				if(talk.messageType == 101){
					if(ProcessCmdMsg(context,talk))
						return;
				    if ("clearunread".equals(talk.message)) {
					    String friend = getJsonValue(talk.extraInfo, "friend");
						int seq = getJsonIntValue(talk.extraInfo, "seq", 0);
						if (seq > 0) {
							BaseChatSdk.clearPrivateChatUnreadFlag(context, new TalkCallback() {
								@Override
								public void talkCallback(int code, String msg, Bundle result){}
							}, friend, talk.seq);
						}
						return;					
					}
				}
				mainService.processRequest(newreq);
				return;
			}
		}
		// Own talks and talks from known senders are delivered at once.
		mainService.talkReceived(
			talk.talkId, 
			talk.from, 
			talk.to, 
			talk.chatId, 
			talk.messageType, 
			talk.message, 
			talk.createTime, 
			talk.toUserInChat,
			talk.topicUrl,
			talk.extraInfo,
			talk.readFlag,
			talk.audioReadFlag);
	}
}
