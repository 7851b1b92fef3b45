/*
 * Applies server responses for talk and user requests to local state. The handlers read fields
 * from the request and response TlvMessages, store them through the DAO singletons,
 * UserStatusCache and AppInfoUtil, and copy into the Bundle the values callers read back. They
 * share the ChatRoomMainService passed to the constructor, updating its user and userRefreshed
 * fields. Conversations are kept as PrivateTalkUser rows together with delete flags keyed "to:"
 * followed by a user id.
 */
package com.nornetia.gameplus.chat.service.remoteservice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.InternalCurrentUser;
import com.nornetia.gameplus.chat.service.db.DeleteFlagDao;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUser;
import com.nornetia.gameplus.chat.service.db.PrivateTalkUserDao;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.util.TimeUtils;
import com.nornetia.gameplus.chat.util.UserStatusCache;
import com.nornetia.gameplus.chat.util.UserUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

//Talk Service Handler
public class TsHandler {
	
	static String TAG = "GCHAT";
	
    private ChatRoomMainService mainService;
	
	public TsHandler(ChatRoomMainService mainService){
	    this.mainService = mainService;
	}

	public boolean handleTalk(Context context, TlvMessage request,
			TlvMessage response, InternalCurrentUser user, Bundle bundle) {
		String to = request.getString("to");
		int messageType = request.getInt("messageType");
		String message = request.getString("message");
		String topicUrl = request.getString("topicUrl");
		String extraInfo = request.getString("extraInfo");
		String talkId = response.getString("talkId");
		int seq = response.getInt("seq", 0);
		// Without a talkId nothing is saved and the caller gets false.
		if(TextUtils.isEmpty(talkId)){
			Log.e(TAG, "TsHandler no talk id");
			return false;
		}
		// Only message types 1, 10, 7 and 9 are stored locally. Any other type returns true
		// without touching the database.
		if(messageType == 1 || messageType == 10
				|| messageType == 7 || messageType == 9){
			// The server offset is added so the stored time follows the server clock. For example,
			// an offset of 5000 puts createTime five seconds ahead of the device time.
			long currentTimeMillis = System.currentTimeMillis() + user.serverTimeOffset;
		    Date now = new Date(currentTimeMillis);
		    String createTime = TimeUtils.getDateTime(now);
		    String userId = UserUtils.parseUserId(to);
		    TalkDao.getInstance().saveTalk(context, talkId, seq, user.appId, user.areaId, 
		    		user.userId, userId, "0", messageType, message, createTime, createTime, 1, "0", topicUrl, extraInfo,0, 0);
			bundle.putString("talkId", talkId);
			// The unread count is queried after the save, so the conversation row reflects the
			// talk just stored.
			int unRead = TalkDao.getInstance().queryUnreadCntByUserId(context,userId);
			
			String userName = UserUtils.toUserName(user.appId, user.areaId, userId);
			UserInfo userInfo = UserInfoDao.getInstance().getInfo(context, userName);
			// The level stays "0" when no cached UserInfo exists for the recipient.
			String lvl = "0";
			if(userInfo != null){
				lvl = userInfo.lvl;
			}		
			PrivateTalkUserDao.getInstance().updateUserId(context, new PrivateTalkUser(userId,"",createTime,lvl,messageType,message,unRead));
			// This clears any hidden mark on the conversation. It is the same key that
			// handleGetInitUserInfosNew sets for conversations missing from the server list.
			DeleteFlagDao.getInstance().removeDeleteFlag(context, "to:" + userId);
		}
		
		return true;
	}
	
	public boolean handleGetStatus(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		String userName = request.getString("userName");
		int status = response.getInt("status");
		// The status is cached by user name and also returned to the caller in the bundle.
		UserStatusCache.setStatus(userName, status);
		bundle.putInt("status", status);
		return true;
	}
	
	public boolean handleGetUserInfo(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		String userName = request.getString("userName");
		String nickName = response.getString("nickName");
		String iconUrl = response.getString("iconUrl");
		String userData = response.getString("userData");
		String lvl = response.getString("lvl");
		String md5 = response.getString("md5");
		String isVirtual = response.getString("isVirtual");
		UserInfo userInfo = new UserInfo();
		userInfo.userName = userName;
		userInfo.nickName = nickName;
		userInfo.iconUrl = iconUrl;
		userInfo.userData = userData;
		userInfo.lvl = lvl;
		userInfo.md5 = md5;
		userInfo.isVirtual = isVirtual;
		UserInfoDao.getInstance().save(context, userInfo);
		
		// When the looked-up user is the current user, the in-memory user and the values persisted
		// by AppInfoUtil are updated as well, so all three stay in step.
		if(userName.equals(user.userName)){
			mainService.user.update(context, nickName, iconUrl, userData);
			AppInfoUtil.setString(context, "nickName", nickName);
			AppInfoUtil.setString(context, "iconUrl", iconUrl);
			AppInfoUtil.setString(context, "userData", userData);
		}
		bundle.putString("nickName", nickName);
		bundle.putString("iconUrl", iconUrl);
		bundle.putString("userData", userData);
		bundle.putString("lvl", lvl);
		bundle.putString("isVirtual", isVirtual);
		
		return true;
	}
	
	public boolean handleUpdateUserInfo(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		// It applies the values the client sent and reads nothing from the response.
		String nickName = request.getString("nickName");
		String iconUrl = request.getString("iconUrl");
		String userData = request.getString("userData");
		
		mainService.user.update(context, nickName, iconUrl, userData);
		AppInfoUtil.setString(context, "nickName", nickName);
		AppInfoUtil.setString(context, "iconUrl", iconUrl);
		AppInfoUtil.setString(context, "userData", userData);
		
		return true;
	}
	
	public boolean handleGetInitUserInfos(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		ArrayList<String> privateChatUserInfos = response.getStringList("privateChatUserInfos");
		// A null list is treated as empty, so the run flag and userRefreshed are still set below.
		if(privateChatUserInfos == null)
			privateChatUserInfos = new ArrayList<String>();
		for(String userInfo : privateChatUserInfos){
			try{
				JSONObject userJson = new JSONObject(userInfo);
				String username = userJson.getString("username");
				String nickName = userJson.getString("nickName");
				String iconUrl = userJson.getString("iconUrl");
				String userData = userJson.getString("userData");
				String lvl = userJson.getString("lvl");
				String isVirtual = userJson.getString("isVirtual");
				String userId = UserUtils.parseUserId(username);
				// A row is created only when missing, with message type 1, an empty message and
				// zero unread, so existing conversation history is kept.
				if(!PrivateTalkUserDao.getInstance().checkExist(context, userId))
					PrivateTalkUserDao.getInstance().updateUserId(context, new PrivateTalkUser(userId,"","",lvl,1,"",0));
				UserInfo info = new UserInfo();
				info.userName = username;
				info.nickName = nickName;
				info.iconUrl = iconUrl;
				info.userData = userData;
				info.lvl = lvl;
				info.isVirtual = isVirtual;
				UserInfoDao.getInstance().save(context, info);
			}catch(Exception e){
				Log.e(TAG, "TsHandler json parse error, userinfo=" + userInfo);
				e.printStackTrace();
				continue;
			}
		}		
		// These are set even if every entry failed to parse.
		AppInfoUtil.saveRunFlag(context, user.userName, "1");
		mainService.userRefreshed = true;
		return true;
	}
	
	public boolean handleGetInitUserInfosNew(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		ArrayList<String> privateChatUserInfos = response.getStringList("privateChatUserInfos");
		if(privateChatUserInfos == null)
			privateChatUserInfos = new ArrayList<String>();
		// This snapshot of local conversation users is taken before processing, using the server
		// time offset.
		ArrayList<PrivateTalkUser> allPrivateChatUserIds = PrivateTalkUserDao.getInstance().queryUserIds(context,user.serverTimeOffset);
		ArrayList<String> chatUserIds = new ArrayList<String>();
		if(allPrivateChatUserIds != null && allPrivateChatUserIds.size() > 0){
			for(int i = 0; i < allPrivateChatUserIds.size(); i++){
				// Only users whose lvl parses to 0 are candidates for hiding. Their delete flags
				// are cleared here and set again below if the server list lacks them.
				if(Integer.parseInt(allPrivateChatUserIds.get(i).lvl) == 0){
					chatUserIds.add(allPrivateChatUserIds.get(i).userId);
					DeleteFlagDao.getInstance().removeDeleteFlag(context, "to:" + allPrivateChatUserIds.get(i).userId);
				}
			}
		}
		// This collects the ids of server entries. An entry that fails before its id is added does
		// not count, so its local conversation may be flagged.
		ArrayList<String> UserIds = new ArrayList<String>();
		for(String userInfo : privateChatUserInfos){
			try{
				JSONObject userJson = new JSONObject(userInfo);
				String username = userJson.getString("username");
				String nickName = userJson.getString("nickName");
				String iconUrl = userJson.getString("iconUrl");
				String userData = userJson.getString("userData");
				String lvl = userJson.getString("lvl");
				String isVirtual = userJson.getString("isVirtual");
				String userId = UserUtils.parseUserId(username);
				UserIds.add(userId);
				if(!PrivateTalkUserDao.getInstance().checkExist(context, userId))
					PrivateTalkUserDao.getInstance().updateUserId(context, new PrivateTalkUser(userId,"","",lvl,1,"",0));
				UserInfo info = new UserInfo();
				info.userName = username;
				info.nickName = nickName;
				info.iconUrl = iconUrl;
				info.userData = userData;
				info.lvl = lvl;
				info.isVirtual = isVirtual;
				UserInfoDao.getInstance().save(context, info);
			}catch(Exception e){
				Log.e(TAG, "TsHandler json parse error, userinfo=" + userInfo);
				e.printStackTrace();
				continue;
			}
		}		
		// For example, local level-0 users A and B against a server list of A and C gives B a
		// "to:B" flag. A stays visible, and C gets a new row if it had none.
		for(int i = 0; i < chatUserIds.size(); i++){
			if(!UserIds.contains(chatUserIds.get(i))){
				DeleteFlagDao.getInstance().saveDeleteFlag(context, "to:" + chatUserIds.get(i));
			}
		}
		AppInfoUtil.saveRunFlag(context, user.userName, "1");
		mainService.userRefreshed = true;
		return true;
	}
	
	public boolean queryAllCs4App(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		try{
			ArrayList<String> talkList = response.getStringList("talkList");	
			// ArrayList.toString yields text such as "[a, b]". A null list throws inside the try,
			// leaving "list" unset while still returning true.
			bundle.putString("list", talkList.toString());
		}catch(Exception e){
			Log.e(TAG, "TsHandler queryAllCs4App json parse error.");
			e.printStackTrace();
		}
		return true;
	}
	
	public boolean handleHtmlClickReport(Context context,
			TlvMessage request, TlvMessage response, InternalCurrentUser user,
			Bundle bundle) {
		// It returns true without reading the request or response.
		return true;
	}
}
