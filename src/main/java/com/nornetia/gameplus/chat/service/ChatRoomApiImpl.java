/*
 * Acts as the single entry point of the chat core: most public calls check their arguments, then
 * do one of three things. They answer at once from a cache or a local file, or post work to the
 * local-database thread, or build a TlvMessage and post it to the network thread for
 * ChatRoomMainService to process. Threads and services are created lazily by checkInit on the
 * first call after initialize or destroy, so initialize must run first, and most calls also need
 * checkLogin to pass. Login identity and settings are persisted through AppInfoUtil and mirrored
 * in the shared user object, whose appId, areaId and userName fill the requests. Most results
 * reach callers through their callbacks, via CallbackUtil.
 */
package com.nornetia.gameplus.chat.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.nornetia.gameplus.chat.api.CurrentUser;
import com.nornetia.gameplus.chat.api.callback.ClearPrivateLocalTalksCallback;
import com.nornetia.gameplus.chat.api.callback.DeleteTalkCallback;
import com.nornetia.gameplus.chat.api.callback.GetMediaCallback;
import com.nornetia.gameplus.chat.api.callback.GetThumbNailCallback;
import com.nornetia.gameplus.chat.api.callback.GetUnreadCountCallback;
import com.nornetia.gameplus.chat.api.callback.GetUserInfoCallback;
import com.nornetia.gameplus.chat.api.callback.GetUserStatusCallback;
import com.nornetia.gameplus.chat.api.callback.HtmlClickReportCallback;
import com.nornetia.gameplus.chat.api.callback.InitializeCallback;
import com.nornetia.gameplus.chat.api.callback.LoginCallback;
import com.nornetia.gameplus.chat.api.callback.LogoutCallback;
import com.nornetia.gameplus.chat.api.callback.QueryAllCs4AppCallback;
import com.nornetia.gameplus.chat.api.callback.QueryLastTalkSeqCallback;
import com.nornetia.gameplus.chat.api.callback.QueryTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.RemoveMessageLineCallback;
import com.nornetia.gameplus.chat.api.callback.SaveIconCallback;
import com.nornetia.gameplus.chat.api.callback.SaveMediaCallback;
import com.nornetia.gameplus.chat.api.callback.SearchAllChatListCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatByTypeCallback;
import com.nornetia.gameplus.chat.api.callback.SearchPrivateChatDetailCallback;
import com.nornetia.gameplus.chat.api.callback.SetAudioReadFlagCallback;
import com.nornetia.gameplus.chat.api.callback.SetTimeLineFlagCallback;
import com.nornetia.gameplus.chat.api.callback.SetTopicInfoCallback;
import com.nornetia.gameplus.chat.api.callback.TalkCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateExtraInfoCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateMessageCallback;
import com.nornetia.gameplus.chat.api.callback.UpdateUserInfoCallback;
import com.nornetia.gameplus.chat.api.callback.UserIconSelectedCallback;
import com.nornetia.gameplus.chat.api.receiver.TalkReceiver;
import com.nornetia.gameplus.chat.service.db.DeleteFlagDao;
import com.nornetia.gameplus.chat.service.db.Talk;
import com.nornetia.gameplus.chat.service.db.TalkDao;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.service.localdbservice.ChatRoomLocalService;
import com.nornetia.gameplus.chat.service.localdbservice.LocalDbThread;
import com.nornetia.gameplus.chat.service.remoteservice.ChatRoomMainService;
import com.nornetia.gameplus.chat.service.remoteservice.ChatRoomMainThread;
import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;
import com.nornetia.gameplus.chat.util.FileUtils;
import com.nornetia.gameplus.chat.util.MediaUtils;
import com.nornetia.gameplus.chat.util.TimeUtils;
import com.nornetia.gameplus.chat.util.UserStatusCache;
import com.nornetia.gameplus.chat.util.UserUtils;

import java.util.Date;
import java.util.UUID;

/**
 * 聊天内核接口实现
 */
public class ChatRoomApiImpl {
	private static String TAG = "GCHAT";
	/**
	 * Thread whose handler runs every network request posted by sendRequest; it is created in
	 * checkInit and destroyed and nulled in destroy.
	 */
	private ChatRoomMainThread chatMainThread;
	private ChatRoomMainService remoteService;
	/**
	 * Thread whose handler runs local database work, so database reads and writes posted here run
	 * one after another off the caller's thread.
	 */
	private LocalDbThread localDbThread;
	private ChatRoomLocalService localDbService;

	private InitData initData = new InitData();
	/**
	 * Public and final, so this one object is handed to both services when checkInit builds them;
	 * login fills it, updateUserInfo changes it and logout resets it.
	 */
	public final InternalCurrentUser user = new InternalCurrentUser();

	/**
	 * User id that preTalk, postTalk and clearPrivateChatUnreadFlag send their type-100 command
	 * messages to, after converting it to a full user name.
	 */
	private final String CMD_USER = "cmd";// 与服务器监控程序通讯时对方方用户ID
	/**
	 * Set by preTalk and read by postTalk; there is one value per instance, so a second preTalk
	 * before postTalk restarts the count.
	 */
	private long startTime = 0;// 对话开始时间函数
	/**
	 * While true, checkInit returns at once without touching threads or services; destroy clears
	 * it so the next call rebuilds them.
	 */
	private boolean resourceCreated = false;// 资源是否已创建
	/**
	 * Holds a single listener; each set replaces the previous one.
	 */
	private UserIconSelectedCallback _userIconSelectedCallback = null;

	public ChatRoomApiImpl() {
		Log.i(TAG, "ChatRoomApiImpl created");
		// CallbackUtil is prepared here, before any method of this class can report a result
		// through it.
		CallbackUtil.Init();
	}

	public Context getAppCtx() {
		return initData.appContext;
	}

	/**
	 * Stores the application context, app id, app key and the recognised optional parameters, then
	 * reports success to the callback. No threads or services are created here; checkInit does
	 * that lazily on the next call. Each parameter is persisted only when it is non-empty, so
	 * passing an empty value leaves whatever value was stored before.
	 */
	public void initialize(Context ctx, InitializeCallback callback, int appId, String appKey, Bundle params) {
		initData.appContext = ctx.getApplicationContext();
		AppInfoUtil.saveAppId(ctx, appId);
		AppInfoUtil.saveAppKey(ctx, appKey);

		if (params != null) {
			if (!TextUtils.isEmpty(params.getString("backButtonText"))) {
				AppInfoUtil.setStringByKey(ctx, params, "backButtonText");
			}
			if (!TextUtils.isEmpty(params.getString("gameName"))) {
				AppInfoUtil.setStringByKey(ctx, params, "gameName");
			}
			if (!TextUtils.isEmpty(params.getString("ignoredUserIds"))) {
				AppInfoUtil.setStringByKey(ctx, params, "ignoredUserIds");
			}
			if (!TextUtils.isEmpty(params.getString("useFullUsername"))) {
				AppInfoUtil.setStringByKey(ctx, params, "useFullUsername");
			}
			if (!TextUtils.isEmpty(params.getString("deviceId"))) {
				AppInfoUtil.setStringByKey(ctx, params, "deviceId");
			}
			if (!TextUtils.isEmpty(params.getString("noLoginWithNickName"))) {
				AppInfoUtil.setStringByKey(ctx, params, "noLoginWithNickName");
			}
			if (!TextUtils.isEmpty(params.getString("saveFailedTalk"))) {
				AppInfoUtil.setStringByKey(ctx, params, "saveFailedTalk");
			}
			if (!TextUtils.isEmpty(params.getString("userIdsInChatList"))) {
				AppInfoUtil.setStringByKey(ctx, params, "userIdsInChatList");
			}
			if (!TextUtils.isEmpty(params.getString("noBackupUrl"))) {
				AppInfoUtil.setStringByKey(ctx, params, "noBackupUrl");
			}
			// systemUsersOnly defaults to "1" when it is absent or empty. The default is written
			// into the caller's Bundle, so the check below always stores the value that
			// searchAllChatList reads later.
			if (TextUtils.isEmpty(params.getString("systemUsersOnly"))){
				params.putString("systemUsersOnly", "1");
			}
			if (!TextUtils.isEmpty(params.getString("systemUsersOnly"))) {
				AppInfoUtil.setStringByKey(ctx, params, "systemUsersOnly");
			}			
		}

		AppInfoUtil.setInitCallback(callback);

		// The callback is invoked synchronously on the calling thread, and before serverTimeOffset
		// is loaded below.
		if (callback != null) {
			callback.initializeCallback(0, "success", new Bundle());
		}

		// 服务器时间偏移
		user.serverTimeOffset = Long.parseLong(AppInfoUtil.getString(ctx, "serverTimeOffset", "0"));
	}

	/**
	 * Copies six stored keys into initData.initParameters, with an empty string as the default for
	 * each. checkInit calls this, so getInitializeParameters returns the values saved by
	 * initialize. The other keys that initialize stores are read from AppInfoUtil at the point
	 * where they are used.
	 */
	public void reloadInitParameters() {
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "backButtonText", "");
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "gameName", "");
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "ignoredUserIds", "");
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "useFullUsername", "");
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "deviceId", "");
		AppInfoUtil.loadStringByKey(initData.appContext, initData.initParameters, "noLoginWithNickName", "");
	}

	/**
	 * Runs setup first because initParameters is filled only by reloadInitParameters inside
	 * checkInit; until setup succeeds the Bundle stays empty.
	 */
	public Bundle getInitializeParameters(Context ctx) {
		checkInit(ctx);
		return initData.initParameters;
	}

	/**
	 * Builds the runtime once. It takes the application context from ctx when none is stored and
	 * needs a positive stored app id. It then creates the two threads, the local service and the
	 * network service. Callers turn a false result into a not-initialized callback. The network
	 * service needs chatMainThread's handler, so that thread must exist before the service is
	 * constructed.
	 */
	private boolean checkInit(Context ctx) {
		if (resourceCreated) {
			return true;
		}

		if (initData.appContext == null) {
			if (ctx != null) {
				initData.appContext = ctx.getApplicationContext();
			} else {
				return false;
			}
		}

		// A stored app id of zero or below stops setup here, before any thread is started.
		if (AppInfoUtil.getAppId(ctx) <= 0) {
			return false;
		}

		reloadInitParameters();

		// The null checks keep setup from starting a second thread when one already exists.
		if (chatMainThread == null) {
			chatMainThread = new ChatRoomMainThread();
			chatMainThread.init();
		}
		if (localDbThread == null) {
			localDbThread = new LocalDbThread();
			localDbThread.init();
		}
		// Both services receive the shared user object, so login state written to user is visible
		// to them without further calls.
		localDbService = new ChatRoomLocalService(initData.appContext, user);
		remoteService = new ChatRoomMainService(initData.appContext, chatMainThread.getHandler(), user);
		remoteService.init();
		// Attaches a receiver registered through setTalkReceiver before setup existed.
		remoteService.setTalkReceiver(initData.talkReceiver);

		resourceCreated = true;
		Log.i(TAG, "ChatRoomApiImpl started");

		return resourceCreated;
	}

	/**
	 * The receiver is also kept in initData, so one set before setup, or before a rebuild after
	 * destroy, is applied when checkInit creates the service.
	 */
	public void setTalkReceiver(TalkReceiver receiver) {
		initData.talkReceiver = receiver;
		if (remoteService != null) {
			remoteService.setTalkReceiver(receiver);
		}
	}

	/**
	 * Tries setup and, if it succeeds, an automatic login before taking a snapshot of the user.
	 * When useFullUsername is "1", the snapshot's userId is replaced by the long user name built
	 * from its appId and areaId, which are parsed from strings. This is the same conversion login
	 * uses for its userName field.
	 */
	public CurrentUser getCurrentUser() {
		if (checkInit(null)) {
			checkLogin();
		}

		CurrentUser result = user.toUser();
		if (result != null) {
			String strUseFullUsername = AppInfoUtil.getString(initData.appContext, "useFullUsername", "0");
			if (strUseFullUsername.equals("1")) {
				result.userId = UserUtils.toUserName(Integer.parseInt(result.appId), Integer.parseInt(result.areaId),
						result.userId);
			}
		}

		return result;
	}

	/**
	 * Returns true when the shared user is already logged in. Otherwise it calls login again with
	 * the areaId and userId persisted by an earlier login, passing no callback and no extra info.
	 * An areaId of -1 or a missing userId, as left by logout, returns false.
	 */
	private boolean checkLogin() {
		if (user.isLogin()) {
			return true;
		} else {
			int areaId = AppInfoUtil.getInt(initData.appContext, "areaId", -1);
			String userId = AppInfoUtil.getString(initData.appContext, "userId");

			if (userId != null && areaId != -1) {
				return login(initData.appContext, null, areaId, userId, null);
			} else {
				return false;
			}
		}
	}

	/**
	 * Tears down the network service first, then the database thread, then the network thread.
	 * resourceCreated is cleared so the next call runs checkInit again; initData and user are left
	 * as they are.
	 */
	public void destroy() {
		if (!resourceCreated) {
			return;
		}

		remoteService.destroy();
		remoteService = null;
		localDbService = null;

		if (localDbThread != null) {
			localDbThread.destroy();
			localDbThread = null;
		}

		if (chatMainThread != null) {
			chatMainThread.destroy();
			chatMainThread = null;
		}
		resourceCreated = false;

		AppInfoUtil.setInitCallback(null);
		Log.i(TAG, "ChatRoomApiImpl stopped");
	}

	/**
	 * Hands a request to the network thread. remoteService is read when the Runnable runs, not
	 * when it is posted, so a request that runs after destroy finds null and is not processed.
	 */
	private void sendRequest(final Request req) {
		if (!checkInit(req.ctx)) {
			CallbackUtil.notInitCallback(req.callback);
		} else {
			chatMainThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					ChatRoomMainService service = remoteService;
					if (service != null) {
						service.processRequest(req);
					}
				}
			});
		}
	}

	/**
	 * Validates userId and ticket, persists areaId and the parsed userId, fills the shared user,
	 * and then queues the login request. It returns true once the request is queued, not when the
	 * server accepts it. The login callback is stored globally first, even when validation then
	 * fails. The checks run in order: setup, empty id, tab, the ^ and $ sequences, then a missing
	 * ticket. Each validation failure reports -1007.
	 */
	public boolean login(Context ctx, LoginCallback callback, int areaId, final String userId, Bundle extraInfo) {
		// 设置全局callback
		AppInfoUtil.setLoginCallback(callback);

		String postfixGameId = UserUtils.parseUserId(userId);
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else if (postfixGameId.indexOf("\t") >= 0) {
			CallbackUtil.onFail(callback, -1007, "userId中不可包含特殊字符TAB");
		} else if (postfixGameId.indexOf("^$^") >= 0 || postfixGameId.indexOf("$^") >= 0
				|| postfixGameId.indexOf("^$") >= 0) {
			CallbackUtil.onFail(callback, -1007, "userId中不可包含特殊字符^和$");
		} else {
			// The ticket is read only from extraInfo, so a null extraInfo always fails at the next
			// check.
			String ticket = extraInfo != null ? extraInfo.getString("ticket") : null;
			if (TextUtils.isEmpty(ticket)) {
				CallbackUtil.onFail(callback, -1007, "ticket 不能为空");
			} else if (postfixGameId.indexOf("^$^") < 0 && postfixGameId.indexOf("$^") < 0
					&& postfixGameId.indexOf("^$") < 0) {
				// Identity is persisted before the request is sent, so checkLogin can reuse it
				// later even if the server rejects this login.
				AppInfoUtil.setInt(ctx, "areaId", areaId);
				AppInfoUtil.setString(ctx, "userId", postfixGameId);

				if (extraInfo == null) {
					extraInfo = new Bundle();
				}

				int appId = AppInfoUtil.getAppId(ctx);
				String appKey = AppInfoUtil.getAppKey(ctx);

				// 转换长的userName
				String userName = UserUtils.toUserName(appId, areaId, postfixGameId);

				TlvMessage req = new TlvMessage(55605, 110);
				req.putInt("appId", appId);
				req.putString("appKey", appKey);
				req.putString("userName", userName);
				req.putString("ticket", ticket);
				req.putString("sessionId", AppInfoUtil.getSessionId());

				// 保存玩家的登录串
				AppInfoUtil.setTicket(ticket);

				// 设置昵称、头像以及userData
				if (!TextUtils.isEmpty(extraInfo.getString("nickName"))) {
					// Non-empty profile values are persisted; an empty one falls back below to the
					// value stored earlier.
					AppInfoUtil.setStringByKey(ctx, extraInfo, "nickName");
				}
				if (!TextUtils.isEmpty(extraInfo.getString("iconUrl"))) {
					AppInfoUtil.setStringByKey(ctx, extraInfo, "iconUrl");
				}
				if (!TextUtils.isEmpty(extraInfo.getString("userData"))) {
					AppInfoUtil.setStringByKey(ctx, extraInfo, "userData");
				}
				String nickName = extraInfo.getString("nickName");
				if (TextUtils.isEmpty(nickName)) {
					nickName = AppInfoUtil.getString(initData.appContext, "nickName");
				}
				// When noLoginWithNickName is "1", the profile fields are left out of the request,
				// though the resolved values still reach user.init below.
				if (!TextUtils.isEmpty(nickName)
						&& !AppInfoUtil.getString(initData.appContext, "noLoginWithNickName", "").equals("1")) {
					req.putString("nickName", nickName);
				}

				String iconUrl = extraInfo.getString("iconUrl");
				if (TextUtils.isEmpty(iconUrl)) {
					iconUrl = AppInfoUtil.getString(initData.appContext, "iconUrl");
				}
				if (!TextUtils.isEmpty(iconUrl)
						&& !AppInfoUtil.getString(initData.appContext, "noLoginWithNickName", "").equals("1")) {
					req.putString("iconUrl", iconUrl);
				}

				String userData = extraInfo.getString("userData");
				if (TextUtils.isEmpty(userData)) {
					userData = AppInfoUtil.getString(initData.appContext, "userData");
				}
				if (!TextUtils.isEmpty(userData)
						&& !AppInfoUtil.getString(initData.appContext, "noLoginWithNickName", "").equals("1")) {
					req.putString("userData", userData);
				}

				//extraInfo 增加是否强制reconnect服务器 
				String strForceReconnect = extraInfo.getString("forceReconnect");
				// Put even when absent, so the request can carry a null forceReconnect.
				req.putString("forceReconnect", strForceReconnect);

				// 设置登录状态
				boolean userNameChanged = (user.userName == null || !user.userName.equals(userName));
				// userNameChanged is computed just above, before user.init receives the new
				// identity, so it compares the previous name with the new one.
				user.init(ctx, appId, areaId, postfixGameId, nickName, iconUrl, userData);
				// When the account changed and profile sending is off, the user is re-initialized
				// with null profile fields. This drops values that may have been read from storage
				// above.
				if (userNameChanged
						&& AppInfoUtil.getString(initData.appContext, "noLoginWithNickName", "").equals("1")) {
					user.init(ctx, appId, areaId, postfixGameId, null, null, null);
				}

				req.putString("userNameChanged", userNameChanged ? "1" : "0");

				// Example: a parsed id with no tab, ^ or $ and a present ticket stores areaId and
				// userId, fills user, and queues the request; the method returns true before any
				// server reply.
				sendRequest(new Request(ctx, callback, req));
				return true;
			} else {
				CallbackUtil.onFail(callback, -1007, "userId中不可包含特殊字符^和$");
			}
		}

		return false;
	}

	/**
	 * 页面点击上报
	 * 
	 * @param ctx
	 * @param callback
	 * @param userId
	 *            对方用户游戏区服角色ID
	 * @param url
	 *            页面地址
	 */
	public void htmlClickReport(Context ctx, HtmlClickReportCallback callback, String userId, String url) {
		// Requires setup and login. The target id is converted to a full user name for the to
		// field, and the current user name fills the from field; userId and url are not checked
		// for emptiness.
		String postfixGameId = UserUtils.parseUserId(userId);
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else {
			TlvMessage req = new TlvMessage(55611, 25);
			req.putInt("appId", user.appId);
			req.putString("from", user.userName);
			req.putString("to", UserUtils.toUserName(user.appId, user.areaId, postfixGameId));
			req.putString("url", url);
			req.putString("sessionId", AppInfoUtil.getSessionId());
			sendRequest(new Request(ctx, callback, req));
		}
	}

	/**
	 * 在线状态查询
	 * 
	 * @param callback
	 * @param userId
	 *            查询的用户ID
	 */
	public void getUserStatus(Context ctx, GetUserStatusCallback callback, String userId) {
		String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			String userName = UserUtils.toUserName(user.appId, user.areaId, postfixGameId);

			// 先到缓存中读取数据
			int status = UserStatusCache.getStatus(userName);
			// A value of -1 from UserStatusCache means nothing is cached. Any other value is
			// returned at once through the callback, without a network request.
			if (status != -1) {
				Bundle res = new Bundle();
				res.putInt("status", status);
				CallbackUtil.onSuccess(callback, res);
			} else {
				TlvMessage req = new TlvMessage(55611, 4);
				req.putInt("appId", user.appId);
				req.putString("userName", userName);
				req.putInt("platform", 1);
				req.putString("sessionId", AppInfoUtil.getSessionId());

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Builds the request with the current userName and sessionId before clearing them. It then
	 * resets the session, ticket, login callback and persisted areaId and userId, so checkLogin
	 * cannot log in again automatically afterwards.
	 */
	public void logout(Context ctx, LogoutCallback callback) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else {
			TlvMessage req = new TlvMessage(55605, 115);
			req.putInt("appId", user.appId);
			req.putString("userName", user.userName);
			req.putInt("platform", 1);
			req.putString("sessionId", AppInfoUtil.getSessionId());

			// 删除sessionId
			AppInfoUtil.setSessionId("");
			// 清除玩家登录串
			AppInfoUtil.setTicket("");

			// 重置全局Callback
			AppInfoUtil.setLoginCallback(null);

			// 清除登录信息
			AppInfoUtil.setInt(ctx, "areaId", -1);
			AppInfoUtil.setString(ctx, "userId", "");

			sendRequest(new Request(ctx, callback, req));
			// user.reset runs after the request is queued; the request already holds the user name
			// and session id that were put into it.
			user.reset();
		}
	}

	/**
	 * Requires a non-empty nickName; iconUrl and userData fall back to the current user's values
	 * when they are empty. The in-memory user and the stored profile are updated before the
	 * request is sent, so they change even if the server later rejects the update.
	 */
	public void updateUserInfo(Context ctx, UpdateUserInfoCallback callback, Bundle userInfo) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (userInfo == null) {
			CallbackUtil.onFail(callback, -1007, "参数不能为空");
		} else {
			TlvMessage req = new TlvMessage(55611, 6);
			req.putInt("appId", user.appId);
			req.putString("userName", user.userName);
			req.putInt("platform", 1);
			req.putString("sessionId", AppInfoUtil.getSessionId());

			String nickName = userInfo.getString("nickName");
			String iconUrl = userInfo.getString("iconUrl");
			String userData = userInfo.getString("userData");

			if (TextUtils.isEmpty(nickName)) {
				CallbackUtil.onFail(callback, -1007, "昵称不能为空");
			} else {
				req.putString("nickName", nickName);
				if (!TextUtils.isEmpty(iconUrl)) {
					req.putString("iconUrl", iconUrl);
				} else {
					req.putString("iconUrl", user.iconUrl);
				}
				if (!TextUtils.isEmpty(userData)) {
					req.putString("userData", userData);
				} else {
					req.putString("userData", user.userData);
				}

				// 更新当前用户信息
				user.update(ctx, req.getString("nickName"), req.getString("iconUrl"), req.getString("userData"));

				// 更新缓存数据
				AppInfoUtil.setString(ctx, "nickName", req.getString("nickName"));
				AppInfoUtil.setString(ctx, "iconUrl", req.getString("iconUrl"));
				AppInfoUtil.setString(ctx, "userData", req.getString("userData"));

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Answers synchronously on the calling thread and does not require login. It returns an empty
	 * string when setup fails and the current user's nickName for their own id. For any other id
	 * it returns the nickName from the local user table, or null when that user is not stored.
	 */
	public String getNickName(Context ctx, String userId) {
		String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			return "";
		} else if (postfixGameId.equals(user.userId)) {
			return user.nickName;
		} else {
			String userName = UserUtils.toUserName(user.appId, user.areaId, postfixGameId);
			UserInfo info = UserInfoDao.getInstance().getInfo(ctx, userName);
			return info == null ? null : info.nickName;
		}
	}

	public void getUserInfo(Context ctx, GetUserInfoCallback callback, String userId) {
		String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			String userName = UserUtils.toUserName(user.appId, user.areaId, postfixGameId);

			// 先到DB中找用户
			UserInfo info = UserInfoDao.getInstance().getInfo(ctx, userName);
			// A stored row is used only for other users; info for the current user is always
			// fetched from the server.
			if (info != null && !user.userId.equals(postfixGameId)) {
				Bundle res = new Bundle();
				res.putString("nickName", info.nickName);
				res.putString("iconUrl", info.iconUrl);
				res.putString("userData", info.userData);
				res.putString("lvl", info.lvl);
				res.putString("isVirtual", info.isVirtual);
				CallbackUtil.onSuccess(callback, res);
			} else {
				TlvMessage req = new TlvMessage(55611, 5);
				req.putInt("appId", user.appId);
				req.putString("userName", userName);
				req.putInt("platform", 1);
				req.putString("sessionId", AppInfoUtil.getSessionId());

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Sends one chat message; messageType must be 1, 7, 10 or 100. When extraInfo is marked with
	 * is_failed 1, the message is only stored locally and never sent. Otherwise it goes to the
	 * server. When saveFailedTalk is "1", a wrapping callback stores the message locally if the
	 * send fails.
	 */
	public void talk(final Context ctx, final TalkCallback callback, String to, final int messageType,
			final String message, final String topicUrl, final String extraInfo) {
		final String f_to = UserUtils.parseUserId(to);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(f_to)) {
			CallbackUtil.onFail(callback, -1007, "to不能为空");
		} else if (TextUtils.isEmpty(message)) {
			CallbackUtil.onFail(callback, -1007, "message不能为空");
		} else if (messageType != 1 && messageType != 7
				&& messageType != 10 && messageType != 100) {
			CallbackUtil.onFail(callback, -1007, "messageType取值错误");
		} else {
			// Tabs are replaced with the literal text [TAB], so a\tb is sent and stored as
			// a[TAB]b.
			final String f_message = message.replace("\t", "[TAB]");

			String extraInfoValue = extraInfo;
			// A message of exactly testproduct or testorder replaces extraInfo with a fixed JSON
			// object; any other message keeps the caller's value.
			if (f_message.equals("testproduct")) {
				extraInfoValue = "{" + "\"type\":\"1\"," + "\"book_id\":\"12345678901234567890123456789012\","
						+ "\"amount\":\"300\"," + "\"title\":\"蓝色妖姬\"," + "\"game_id\":\"991000801\","
						+ "\"game_name\":\"血族\","
						+ "\"picture_url\":\"http://images.example/M00/08/00/CoEpf1SqU0WAbo6nAAB7Csn0vPY925.jpg\","
						+ "\"mobile\":\"13800001111\"," + "\"create_time\":\"2014-01-15 18:00:00\"" + "}";
			} else if (f_message.equals("testorder")) {
				extraInfoValue = "{" + "\"type\":\"2\"," + "\"order_id\":\"1234567890abcdef1234567890abcdef\","
						+ "\"amount\":\"300\"," + "\"title\":\"蓝色妖姬\"," + "\"game_id\":\"991000801\","
						+ "\"game_name\":\"血族\","
						+ "\"picture_url\":\"http://images.example/M00/08/00/CoEpf1SqU0WAbo6nAAB7Csn0vPY925.jpg\","
						+ "\"mobile\":\"13800001111\"," + "\"create_time\":\"2014-01-15 18:00:00\"" + "}";
			}
			final String f_extraInf = extraInfoValue;

			// Matches "is_failed":1 with or without one space after the colon, by plain substring
			// search rather than by parsing JSON.
			if (f_extraInf != null
					&& (f_extraInf.indexOf("\"is_failed\":1") >= 0 || f_extraInf.indexOf("\"is_failed\": 1") >= 0)) {
				localDbThread.getHandler().post(new Runnable() {
					@Override
					public void run() {
						// Local talk ids are random UUIDs with the hyphens removed, giving 32 hex
						// characters.
						String talkId = UUID.randomUUID().toString().replaceAll("-", "");
						// Timestamps use device time plus serverTimeOffset, which initialize loads
						// from storage.
						long timeValue = System.currentTimeMillis() + user.serverTimeOffset;
						String strTimeMillis = TimeUtils.getDateTime(new Date(timeValue));
						String toReocrd = UserUtils.parseUserId(f_to);
						// Type-100 messages are not stored, but the callback still receives the
						// generated talkId.
						if (messageType != 100 && messageType != 101) {
							TalkDao.getInstance().saveTalk(ctx, talkId, 0, user.appId, user.areaId, user.userId,
									toReocrd, "0", messageType, f_message, strTimeMillis, strTimeMillis, 1, "0",
									topicUrl, f_extraInf, 1, 1);
						}

						Bundle res = new Bundle();
						res.putString("talkId", talkId);
						CallbackUtil.onSuccess(callback, res);
					}
				});
			} else {
				TlvMessage req = new TlvMessage(55611, 8);
				req.putInt("appId", user.appId);
				req.putString("from", user.userName);
				req.putString("to", UserUtils.toUserName(user.appId, user.areaId, f_to));
				req.putInt("messageType", messageType);
				req.putString("message", f_message);
				req.putString("topicUrl", topicUrl);
				req.putString("extraInfo", f_extraInf);
				req.putInt("platform", 1);
				req.putString("sessionId", AppInfoUtil.getSessionId());

				// Unless saveFailedTalk is "1", the caller's callback goes straight to the network
				// request.
				if (!AppInfoUtil.getString(ctx, "saveFailedTalk", "").equals("1")) {
					sendRequest(new Request(ctx, callback, req));
				} else {
					// 保存发送失败的消息
					TalkCallback _callback = new TalkCallback() {
						@Override
						public void talkCallback(final int err, final String errMsg, final Bundle bundleResult) {
							// On success the server result passes through unchanged. On failure
							// the message is stored on the database thread, and the original error
							// code and text are reported from there together with the new local
							// talkId.
							if (err == 0) {
								CallbackUtil.onSuccess(callback, bundleResult);
							} else {
								// 失败的消息存入数据库
								localDbThread.getHandler().post(new Runnable() {
									@Override
									public void run() {
										String talkId = UUID.randomUUID().toString().replaceAll("-", "");
										long timeValue = System.currentTimeMillis() + user.serverTimeOffset;
										String strTimeMillis = TimeUtils.getDateTime(new Date(timeValue));
										String toReocrd = UserUtils.parseUserId(f_to);
										if (messageType != 100 && messageType != 101) {
											TalkDao.getInstance().saveTalk(ctx, talkId, 0, user.appId, user.areaId,
													user.userId, toReocrd, "0", messageType, f_message, strTimeMillis,
													strTimeMillis, 1, "0", topicUrl, f_extraInf, 1, 1);
										}

										Bundle _bundleResult = new Bundle();
										_bundleResult.putString("talkId", talkId);
										CallbackUtil.onFail(callback, err, errMsg, _bundleResult);
									}
								});
							}
						}
					};
					sendRequest(new Request(ctx, _callback, req));
				}

			}
		}
	}

	/**
	 * Records startTime and sends a type-100 pretalk command to the cmd user, carrying the
	 * friend's full user name. The message argument is not used, and extraInfo is only logged.
	 */
	public void preTalk(final Context ctx, final TalkCallback callback, String to, String message, final String extraInfo) {
		final String f_to = UserUtils.parseUserId(to);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(f_to)) {
			CallbackUtil.onFail(callback, -1007, "to不能为空");
		} else {
			startTime = System.currentTimeMillis();

			// For a friend id x, the extra info becomes {"friend":"<full user name of x>"}.
			String szExtraInf = "{\"friend\":\"" + UserUtils.toUserName(user.appId, user.areaId, f_to) + "\"" + "}";
			Log.d(TAG, "preTalk start=" + startTime + ", extrainfo=" + szExtraInf + ", old=" + extraInfo);
			talk(ctx, callback, UserUtils.toUserName(user.appId, user.areaId, CMD_USER),
					100, "pretalk", "", szExtraInf);
		}
	}

	public void postTalk(Context ctx, TalkCallback callback, String to, String message, final String extraInfo) {
		final String f_to = UserUtils.parseUserId(to);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(f_to)) {
			CallbackUtil.onFail(callback, -1007, "to不能为空");
		} else {
			long endTime = System.currentTimeMillis();
			// Elapsed whole seconds since the last preTalk, truncated: a start at 1,000,000 ms and
			// an end at 1,095,500 ms gives 95. Without a prior preTalk, startTime is 0 and the
			// value is seconds since the epoch.
			long time = (endTime - startTime) / 1000;

			String szExtraInf = "{" + "\"friend\":\"" + UserUtils.toUserName(user.appId, user.areaId, f_to) + "\","
					+ "\"seconds\":\"" + time + "\"" + "}";
			Log.d(TAG, "preTalk start=" + startTime + ", endTime=" + endTime + ",sec=" + time + ", extrainfo="
					+ szExtraInf + ", old=" + extraInfo);
			talk(ctx, callback, UserUtils.toUserName(user.appId, user.areaId, CMD_USER),
					100, "posttalk", "", szExtraInf);
		}
	}

	/**
	 * Asks the server for page 0 with up to 1000 conversations. Whatever the server reports, the
	 * wrapper ignores err, errMsg and the bundle and answers from the local database on the
	 * database thread, so the caller always gets the local list.
	 */
	public void searchAllChatList(final Context ctx, final SearchAllChatListCallback callback) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else {
			SearchAllChatListCallback _callback = new SearchAllChatListCallback() {
				@Override
				public void searchAllChatListCallback(int err, String errMsg, Bundle bundleResult) {
					// 转发到本地服务中
					localDbThread.getHandler().post(new Runnable() {
						@Override
						public void run() {
							localDbService.searchAllChatList(ctx, callback);
						}
					});
				}
			};

			TlvMessage req = new TlvMessage(55611, 100);
			req.putInt("appId", user.appId);
			req.putString("userName", user.userName);
			req.putInt("pageNo", 0);
			req.putInt("pageSize", 1000);// 最多1000
			req.putString("sessionId", AppInfoUtil.getSessionId());
			// initialize stores "1" by default whenever it receives params, so the flag is 1
			// unless the app passed another non-empty value.
			if (AppInfoUtil.getString(ctx, "systemUsersOnly", "").equals("1")){
				req.putInt("systemUsersOnly", 1);
			}else{
				req.putInt("systemUsersOnly", 0);
			}
			sendRequest(new Request(ctx, _callback, req));
		}
	}

	public void searchPrivateChatDetail(final Context ctx, final SearchPrivateChatDetailCallback callback,
			String userId, final int pageNo, final int pageSize) {
		// Paging by page number runs entirely against the local database on its thread; no server
		// request is made.
		final String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.searchPrivateChatDetail(ctx, callback, postfixGameId, pageNo, pageSize);
				}
			});
		}
	}

	/**
	 * 查询历史记录
	 * 
	 * @param ctx
	 * @param callback
	 * @param userId
	 * @param lastBundle
	 * @param pageSize
	 */
	public void searchPrivateChatDetail(final Context ctx, final SearchPrivateChatDetailCallback callback,
			String userId, final Bundle lastBundle, final int pageSize) {
		// This overload passes lastBundle to the local service unchanged instead of a page number.
		final String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.searchPrivateChatDetail(ctx, callback, postfixGameId, lastBundle, pageSize);
				}
			});
		}
	}

	public void searchPrivateChatByType(final Context ctx, final SearchPrivateChatByTypeCallback callback,
			String userId, final int[] types) {
		// The types array is handed to the local service unchanged; no server request is made.
		final String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.searchPrivateChatByType(ctx, callback, postfixGameId, types);
				}
			});
		}
	}

	/**
	 * The count comes only from the local database, on the database thread.
	 */
	public void getUnreadCount(final Context ctx, final GetUnreadCountCallback callback) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.getUnreadCount(ctx, callback);
				}
			});
		}
	}

	/**
	 * Always clears local rows on the database thread. withHistory also saves a delete flag keyed
	 * "to:" plus the parsed id, and asks the server to clear history with no callback. The
	 * caller's callback therefore reflects only the local clear.
	 */
	public void clearPrivateLocalTalks(final Context ctx, final ClearPrivateLocalTalksCallback callback, String to,
			final boolean withHistory, final boolean reservedLastMessage) {
		final String f_to = UserUtils.parseUserId(to);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(f_to)) {
			CallbackUtil.onFail(callback, -1007, "to不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.clearPrivateLocalTalks(ctx, callback, f_to, reservedLastMessage);
					if (withHistory) {
						DeleteFlagDao.getInstance().saveDeleteFlag(ctx, "to:" + f_to);
					}
				}
			});

			// 请求服务器端也清除历史记录
			if (withHistory) {
				String userName = UserUtils.toUserName(user.appId, user.areaId, f_to);
				TlvMessage req = new TlvMessage(55611, 24);
				req.putInt("appId", user.appId);
				req.putString("from", user.userName);
				req.putString("to", userName);
				req.putString("sessionId", AppInfoUtil.getSessionId());
				sendRequest(new Request(ctx, null, req));
			}
		}
	}

	/**
	 * Clears unread state locally without a callback, then tells the server through a type-100
	 * command to the cmd user: clearunread when talkId is null, clearsingle otherwise. The
	 * caller's callback receives the result of that command.
	 */
	public void clearPrivateChatUnreadFlag(final Context ctx, final TalkCallback callback, String to,
			final String talkId, final int timeValue) {
		final String postfixGameId = UserUtils.parseUserId(to);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {					
					localDbService.clearPrivateChatUnreadFlag(ctx, null, postfixGameId, talkId, timeValue);					
				}
			});

			if (talkId == null) {
				// seq is written as a bare number, so a timeValue of 42 gives {"friend":"<full
				// user name>","seq":42}.
				String szExtraInf = "{" + "\"friend\":\"" + UserUtils.toUserName(user.appId, user.areaId, postfixGameId)
						+ "\"," + "\"seq\":" + timeValue + "" + "}";
				talk(ctx, callback, UserUtils.toUserName(user.appId, user.areaId, CMD_USER),
						100, "clearunread", "", szExtraInf);
			} else {
				String szExtraInf = "{" + "\"friend\":\"" + UserUtils.toUserName(user.appId, user.areaId, postfixGameId)
						+ "\"," + "\"seq\":" + timeValue + "" + "}";
				talk(ctx, callback, UserUtils.toUserName(user.appId, user.areaId, CMD_USER),
						100, "clearsingle", "", szExtraInf);
			}
		}
	}

	/**
	 * Builds the request without checking setup or login first; the checkInit inside sendRequest
	 * decides whether it is posted. The talk lookup runs on the calling thread, and rptIds is
	 * added as "seq:" plus the seq only when talkId matches a stored talk.
	 */
	public void doSysMessageClick(final Context ctx, final TalkCallback callback, String gameId, final String talkId) {

		TlvMessage req = new TlvMessage(55611, 103);
		req.putString("sessionId", AppInfoUtil.getSessionId());
		req.putInt("appId", user.appId);
		req.putString("userName", UserUtils.toUserName(user.appId, user.areaId, gameId));
		Talk talk = TalkDao.getInstance().queryTalkByTalkId(ctx, talkId);
		if (talk != null)
			req.putString("rptIds", "seq:" + talk.seq);

		sendRequest(new Request(ctx, callback, req));
	}

	/**
	 * Needs both ids and then only updates the local database on its thread.
	 */
	public void setAudioReadFlag(final Context ctx, final SetAudioReadFlagCallback callback, String userId,
			final String talkId) {
		final String postfixGameId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(postfixGameId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else if (TextUtils.isEmpty(talkId)) {
			CallbackUtil.onFail(callback, -1007, "talkId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.setAudioReadFlag(ctx, callback, postfixGameId, talkId);
				}
			});
		}
	}

	/**
	 * Deletes only from the local database, on its thread; the server is not told.
	 */
	public void deleteTalk(final Context ctx, final DeleteTalkCallback callback, final String talkId) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(talkId)) {
			CallbackUtil.onFail(callback, -1007, "talkId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.deleteTalk(ctx, callback, talkId);
				}
			});
		}
	}

	/**
	 * talkIds is passed on as one string; the local service parses its format.
	 */
	public void setTimeLineFlag(final Context ctx, final SetTimeLineFlagCallback callback, final String talkIds) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(talkIds)) {
			CallbackUtil.onFail(callback, -1007, "talkIds不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.setTimeLineFlag(ctx, callback, talkIds);
				}
			});
		}
	}

	/**
	 * Like setTimeLineFlag, this works only on the local database, with talkIds passed through
	 * unchanged.
	 */
	public void removeMessageLine(final Context ctx, final RemoveMessageLineCallback callback, final String talkIds) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(talkIds)) {
			CallbackUtil.onFail(callback, -1007, "talkIds不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.removeMessageLine(ctx, callback, talkIds);
				}
			});
		}
	}

	/**
	 * Only the locally stored talk changes; extraInfo may be null or empty and is passed as given.
	 */
	public void updateExtraInfo(final Context ctx, final UpdateExtraInfoCallback callback, final String talkId,
			final String extraInfo) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(talkId)) {
			CallbackUtil.onFail(callback, -1007, "talkIds不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.updateExtraInfo(ctx, callback, talkId, extraInfo);
				}
			});
		}
	}

	/**
	 * Only the locally stored message text changes; message is not checked and is passed as given.
	 */
	public void updateMessage(final Context ctx, final UpdateMessageCallback callback, final String talkId,
			final String message) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(talkId)) {
			CallbackUtil.onFail(callback, -1007, "talkIds不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.updateMessage(ctx, callback, talkId, message);
				}
			});
		}
	}

	/**
	 * Uploads a file; only message types 2 and 3 are accepted. The file is split into chunks on
	 * the calling thread, and a null result is reported as -1008. Each non-empty chunk i is stored
	 * under key message plus i, so chunks [a, empty, c] produce message0 and message2, with no
	 * message1.
	 */
	public void saveMedia(Context ctx, SaveMediaCallback callback, int messageType, String filename) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(filename)) {
			CallbackUtil.onFail(callback, -1007, "filename不能为空");
		} else if (messageType != 2 && messageType != 3) {
			CallbackUtil.onFail(callback, -1007, "messageType取值错误");
		} else {
			TlvMessage req = new TlvMessage(55609, 100);
			req.putInt("appId", user.appId);
			req.putInt("messageType", messageType);
			req.putString("t_filename", filename);

			// 分包读取文件
			byte[][] results = FileUtils.loadFileToMultiBuffers(filename);
			if (results == null) {
				CallbackUtil.onFail(callback, -1008, "媒体文件太大");
			} else {
				for (int i = 0; i < results.length; i++) {
					byte[] tmpByte = results[i];
					if (tmpByte == null || tmpByte.length <= 0)
						continue;
					req.putBytes("message" + i, results[i]);
				}

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Answers at once with just the mediaId when MediaUtils finds the file for that type already
	 * present; otherwise it asks the server.
	 */
	public void getMedia(Context ctx, GetMediaCallback callback, String mediaId, int messageType) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(mediaId)) {
			CallbackUtil.onFail(callback, -1007, "mediaId不能为空");
		} else {
			if (MediaUtils.checkMediaExist(mediaId, messageType)) {
				Bundle res = new Bundle();
				res.putString("mediaId", mediaId);
				CallbackUtil.onSuccess(callback, res);
			} else {
				TlvMessage req = new TlvMessage(55609, 101);
				req.putInt("appId", user.appId);
				req.putString("mediaId", mediaId);
				req.putInt("messageType", messageType);

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Works like getMedia, but checks for an existing thumbnail and sends no message type.
	 */
	public void getThumbNail(Context ctx, GetThumbNailCallback callback, String mediaId) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(mediaId)) {
			CallbackUtil.onFail(callback, -1007, "mediaId不能为空");
		} else {
			if (MediaUtils.checkThumbNailExist(mediaId)) {
				Bundle res = new Bundle();
				res.putString("mediaId", mediaId);
				CallbackUtil.onSuccess(callback, res);
			} else {
				TlvMessage req = new TlvMessage(55609, 102);
				req.putInt("appId", user.appId);
				req.putString("mediaId", mediaId);

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Performs the same chunked upload as saveMedia, with messageType fixed at 4 and no type
	 * argument.
	 */
	public void saveIcon(Context ctx, SaveIconCallback callback, String filename) {
		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(filename)) {
			CallbackUtil.onFail(callback, -1007, "filename不能为空");
		} else {
			TlvMessage req = new TlvMessage(55609, 100);
			req.putInt("appId", user.appId);
			req.putInt("messageType", 4);
			req.putString("t_filename", filename);

			// 分包读取文件
			byte[][] results = FileUtils.loadFileToMultiBuffers(filename);
			if (results == null) {
				CallbackUtil.onFail(callback, -1008, "媒体文件太大");
			} else {
				for (int i = 0; i < results.length; i++) {
					byte[] tmpByte = results[i];
					if (tmpByte == null || tmpByte.length <= 0)
						continue;
					req.putBytes("message" + i, results[i]);
				}

				sendRequest(new Request(ctx, callback, req));
			}
		}
	}

	/**
	 * Holds what survives destroy and lazy setup: the application context, the talk receiver and
	 * the parameters reloaded by checkInit.
	 */
	static class InitData {
		Context appContext;
		TalkReceiver talkReceiver;
		Bundle initParameters = new Bundle();
	}

	/**
	 * Replaces any previous listener; passing null stops notifications.
	 */
	public void setUserIconSelectedCallback(Context ctx, UserIconSelectedCallback callback) {
		Log.i("GCHAT", "setUserIconSelectedCallback ");
		_userIconSelectedCallback = callback;

	}

	/**
	 * Runs on the caller's thread. When a listener is set, it gets code 0 and a bundle whose
	 * userid is the parsed id, or the full user name when useFullUsername is "1", the same format
	 * getCurrentUser returns.
	 */
	public void userIconSelectedNotify(Context ctx, String userId) {
		Log.i("GCHAT", "userIconSelectedNotify userId=" + userId);
		if (_userIconSelectedCallback != null) {
			String szUSerId = userId;
			szUSerId = UserUtils.parseUserId(szUSerId);
			String strUseFullUsername = AppInfoUtil.getString(initData.appContext, "useFullUsername", "0");
			if (strUseFullUsername.equals("1")) {
				szUSerId = UserUtils.toUserName(user.appId, user.areaId, szUSerId);
			}
			Bundle extraBundle = new Bundle();
			extraBundle.putString("userid", szUSerId);
			Log.i("GCHAT", "userIconSelectedNotify 01 userId=" + szUSerId);
			_userIconSelectedCallback.userIconSelectedCallback(0, "", extraBundle);
		}

	}

	/*
	 * 通过服务器获取本游戏的Cs(客服)列表 参数：
	 * callback :</p> 响应包输出参数列表：</p> cs_names, cs_ids, cs_iconurls
	 */

	public void queryAllCs4App(Context ctx, QueryAllCs4AppCallback callback) {
		// Requires setup and login; the request is sent without any fields set here.
		Log.i("GCHAT", "queryAllCs4App");

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else {
			TlvMessage req = new TlvMessage(55611, 80);
			sendRequest(new Request(ctx, callback, req));
		}
	}

	/*
	 * 从本地数据库中查询聊天窗口的topic信息
	 */
	public void queryTopicInfo(final Context ctx, final QueryTopicInfoCallback callback, String userId) {
		// Reads topic info only from the local database, on its thread.
		Log.i("GCHAT", "queryTopicInfo userId=" + userId);
		final String szUserId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(userId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.queryTopicInfo(ctx, callback, szUserId);
				}
			});
		}
	}

	/*
	 * 设置聊天窗口topic推送界面链接地址和高度
	 */

	public void setTopicInfo(final Context ctx, final SetTopicInfoCallback callback, String userId,
			final String topicurl, final int webviewheight) {
		// Stores topicurl and webviewheight only in the local database, on its thread; no server
		// request is made.
		Log.i("GCHAT", "setTopicInfo userId=" + userId);
		final String szUserId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(userId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.setTopicInfo(ctx, callback, szUserId, topicurl, webviewheight);
				}
			});
		}
	}

	/*
	 * 从本地数据库中取出最后一条消息的seq 参数：
	 * userId: 最后一条消息的用户id（即聊天窗口中的朋友
	 * ）</p>
	 *
	 * 响应包输出参数： seq</p>
	 */
	public void queryLastTalkSeq(final Context ctx, final QueryLastTalkSeqCallback callback, String userId) {
		// Reads the last stored seq for this conversation from the local database, on its thread.
		Log.i("GCHAT", "queryLastTalkSeq userId=" + userId);
		final String szUserId = UserUtils.parseUserId(userId);

		if (!checkInit(ctx)) {
			CallbackUtil.notInitCallback(callback);
		} else if (!checkLogin()) {
			CallbackUtil.notLoginCallback(callback);
		} else if (TextUtils.isEmpty(userId)) {
			CallbackUtil.onFail(callback, -1007, "userId不能为空");
		} else {
			localDbThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					localDbService.queryLastTalkSeq(ctx, callback, szUserId);
				}
			});
		}
	}
}
