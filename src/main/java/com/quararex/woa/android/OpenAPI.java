/*
 * Static entry points for an account SDK covering login, binding, registration, password and
 * local-data calls. Most calls follow the same sequence: record an API event, wrap the caller's
 * callback in an adapter, answer -10801099 at once when SdkState reports the SDK is not
 * initialized, and otherwise start a task or thread that reports through the callback. The login
 * calls write SdkState.loginState and restart the clock with markStart. loginFeedBack later reads
 * both to report timing, so a login must come before its feedback. init loads AppConfig and starts
 * InitTask, and the initialization check gates most other calls.
 */
package com.quararex.woa.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.quararex.woa.PwdLoginCallBackAdapter;
import com.quararex.woa.ChangePasswordTask;
import com.quararex.woa.UsernameExistsTask;
import com.quararex.woa.SimInfo;
import com.quararex.woa.LoginFeedbackTask;
import com.quararex.woa.android.callback.AutoLoginCallBack;
import com.quararex.woa.android.callback.CallBack;
import com.quararex.woa.android.callback.ChkSmsInterceptCallback;
import com.quararex.woa.android.callback.CustomMobileLoginCallBack;
import com.quararex.woa.android.callback.ExpLoginCallBack;
import com.quararex.woa.android.callback.FastLoginCallBack;
import com.quararex.woa.android.callback.GetMobileLoginSmsCallBack;
import com.quararex.woa.android.callback.MobileLoginCallBack;
import com.quararex.woa.android.callback.PwdLoginCallBack;
import com.quararex.woa.android.callback.UsernameExistsCallBack;
import com.quararex.woa.android.callback.UsernameRegisterCallBack;
import com.quararex.woa.UserIdCodec;
import com.quararex.woa.NetworkUtil;
import com.quararex.woa.Logger;
import com.quararex.woa.HttpRequester;
import com.quararex.woa.AppConfig;
import com.quararex.woa.CountryData;
import com.quararex.woa.StatReporter;
import com.quararex.woa.ClearAutoLoginTask;
import com.quararex.woa.BindAccountTask;
import com.quararex.woa.VerifyMobileLoginSmsTask;
import com.quararex.woa.ValidateCodeTask;
import com.quararex.woa.LoginTask;
import com.quararex.woa.MobileLoginCallBackAdapter;
import com.quararex.woa.InitTask;
import com.quararex.woa.FastLoginCallBackAdapter;
import com.quararex.woa.UsernameRegisterTask;
import com.quararex.woa.GetMobileLoginSmsTask;
import com.quararex.woa.ChkSmsInterceptTask;
import com.quararex.woa.StatRecord;
import com.quararex.woa.MobileBindTask;
import com.quararex.woa.HttpResponse;
import com.quararex.woa.AutoLoginRunnable;
import com.quararex.woa.FastLoginRunnable;
import com.quararex.woa.StatusMessages;
import com.quararex.woa.SetFcmTask;
import com.quararex.woa.PrefsStorage;
import com.quararex.woa.ExpLoginCallBackAdapter;
import com.quararex.woa.MobileLoginTask;
import com.quararex.woa.SdkState;
import com.quararex.woa.StringUtil;
import com.quararex.woa.CustomMobileLoginCallBackAdapter;
import com.quararex.woa.AutoLoginCallBackAdapter;
import com.quararex.woa.LoginParams;
import com.quararex.woa.ExpLoginTask;
import com.quararex.woa.EventTracker;
import com.quararex.woa.SessionToken;
import com.quararex.youni.dualsim.DualSimAgent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are static and hold no state of their own; anything shared between calls lives in
 * SdkState, AppConfig and PrefsStorage.
 */
public class OpenAPI {
	/**
	 * Resets SDK state, stamps the start time and loads configuration from the context before
	 * starting InitTask with execute(); this method does not wait for or inspect any result of
	 * that task.
	 */
	public static void init(Context ctx) {
		SdkState.prepare();
		SdkState.markStart();
		AppConfig.load(ctx);
		new InitTask(ctx).execute();
	}

	/**
	 * Same sequence as init(Context), plus a stored SIM slot choice and a StatRecord whose first
	 * value is 10.
	 */
	public static void init(Context ctx, int card) {
		SdkState.prepare();
		SdkState.markStart();
		AppConfig.load(ctx);

		// Only slots 0 and 1 are saved, as strings; card 1 stores "1", while -1 or 2 leaves any
		// earlier stored choice untouched.
		if (card >= 0 && card <= 1) {
			PrefsStorage.put(ctx, "key_selected_card", "" + card, true, true);
		}
		new InitTask(ctx).execute();
		StatRecord st = new StatRecord(ctx, 10, "0", 0, 0, 0, 1);
		StatReporter.report(ctx, st);
	}

	public static void setChannelId(String channelid) {
		AppConfig.setChannelId(channelid);
	}

	public static void setAppId(String appid) {
		AppConfig.setAppId(appid);
	}

	public static void setProductId(String productid) {
		AppConfig.setProductId(productid);
	}

	public static void setAreaId(String extensid) {
		AppConfig.setAreaId(extensid);
	}

	public static void setSaveToSD(boolean saveToSD) {
		PrefsStorage.setSaveToSD(saveToSD);
	}

	public static void setGetIsNetworkAvailable(boolean bool) {
		NetworkUtil.setGetIsNetworkAvailable(bool);
	}

	// 自动登录，完成后通过callBack回调
	public static void autoLogin(final AutoLoginCallBack callBack,
			boolean needUI, Context ctx, String sign) {
		// The event stores sign under the key "attributes", the same key the other login calls use
		// for their extra data.
		EventTracker.track(EventTracker.AUTO_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "needUI", "ctx", "attributes" },
				new Object[] { callBack, Boolean.valueOf(needUI), ctx, sign });
		// The last two flags choose the auto-login variant: true,true here and in the appId
		// overload; mobileAutoLogin passes false,true and pwdAutoLogin passes true,false.
		startAutoLogin(callBack, needUI, ctx, sign, true, true);
	}

	public static void autoLogin(final AutoLoginCallBack callBack,
			boolean needUI, String appId, Context ctx, String sign) {
		EventTracker.track(EventTracker.AUTO_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "needUI", "ctx", "attributes" },
				new Object[] { callBack, Boolean.valueOf(needUI), ctx, sign });
		// The configured app id is saved as the previous one before appId replaces it; nothing in
		// this class restores it afterwards.
		AppConfig.setPreviousAppId(AppConfig.getAppId(ctx));
		AppConfig.setAppId(appId);
		startAutoLogin(callBack, needUI, ctx, sign, true, true);
	}

	public static void mobileAutoLogin(final AutoLoginCallBack callBack,
			boolean needUI, Context ctx, String sign) {
		EventTracker.track(EventTracker.TYPED_AUTO_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "needUI", "ctx", "attributes" },
				new Object[] { callBack, Boolean.valueOf(needUI), ctx, sign });
		startAutoLogin(callBack, needUI, ctx, sign, false, true);
	}

	public static void mobileAutoLogin(final AutoLoginCallBack callBack,
			boolean needUI, String appId, Context ctx, String sign) {
		EventTracker.track(EventTracker.AUTO_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "needUI", "ctx", "attributes" },
				new Object[] { callBack, Boolean.valueOf(needUI), ctx, sign });
		// Saves the current app id as the previous one and installs appId before starting the
		// login, the same way the appId form of autoLogin does.
		AppConfig.setPreviousAppId(AppConfig.getAppId(ctx));
		AppConfig.setAppId(appId);
		startAutoLogin(callBack, needUI, ctx, sign, false, true);
	}

	public static void pwdAutoLogin(final AutoLoginCallBack callBack,
			boolean needUI, Context ctx, String sign) {
		EventTracker.track(EventTracker.TYPED_AUTO_LOGIN, EventTracker.TYPE_API,
				needUI, new String[] { "callBack", "needUI", "ctx",
						"attributes" }, new Object[] { callBack,
						Boolean.valueOf(needUI), ctx, sign });
		// Passing true,false gives the runnable the password-oriented flag while clearing its
		// nsdkAutoLoginFlag.
		startAutoLogin(callBack, needUI, ctx, sign, true, false);
	}

	/**
	 * Shared path for every auto-login variant. A null callback makes the call do nothing at all:
	 * no initialization check, no state change and no thread. Otherwise the wrapped callback
	 * receives -10801099 on the calling thread when uninitialized, or the runnable is started on a
	 * new plain Thread.
	 */
	private static void startAutoLogin(AutoLoginCallBack callBack,
			boolean needUI, Context ctx, String sign, boolean activeOrPwdFlag,
			boolean nsdkAutoLoginFlag) {
		if (callBack != null) {
			callBack = new AutoLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			// State 15 is written by fastLogin. While it is set, the fast login's state and start
			// time are kept so that loginFeedBack reports against it; otherwise state 40 is set
			// and the clock restarts.
			if (SdkState.loginState != 15) {
				SdkState.loginState = 40;
				SdkState.markStart();
			}
			new Thread(new AutoLoginRunnable(ctx, activeOrPwdFlag, callBack,
					needUI, sign, nsdkAutoLoginFlag)).start();
		}
	}

	/**
	 * No initialization check, no event and no null check on cb; the task is started directly.
	 */
	public static void chkSmsIntercept(ChkSmsInterceptCallback cb, Context ctx) {
		new ChkSmsInterceptTask(cb, ctx).execute();
	}

	// 无界登录。完成后调用fastLogin.callBack()回调。
	public static void fastLogin(FastLoginCallBack callBack, boolean needUI,
			int tryMobileLoginTimes, boolean customMobileLoginSupport,
			boolean canSwitchAccount, Context ctx, String attributes) {
		// Some event keys differ from the parameter names: customMobileLoginSupport is recorded as
		// tryCustomMobileLogin and canSwitchAccount as showCountryList. tryMobileLoginTimes is
		// only recorded and is not passed to FastLoginRunnable.
		EventTracker
				.track(EventTracker.FAST_LOGIN,
						EventTracker.TYPE_API,
						needUI,
						new String[] {
								"callBack",
								"needUI",
								"tryMobileLoginTimes",
								"tryCustomMobileLogin",
								"showCountryList",
								"ctx", "attributes" }, new Object[] { callBack,
								Boolean.valueOf(needUI),
								Integer.valueOf(tryMobileLoginTimes),
								Boolean.valueOf(customMobileLoginSupport),
								Boolean.valueOf(canSwitchAccount),
								ctx, attributes });
		// The event above is recorded even when callBack is null, but nothing else happens in that
		// case.
		if (callBack != null) {
			FastLoginCallBackAdapter adapter = new FastLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				adapter.callBack(-10801099, getStatusText(-10801099),
						null, null);
				return;
			}
			// An empty network type blocks the login. If a connection still exists the adapter
			// receives -10801309, and if not it receives -10801303; only a non-empty type reaches
			// the else branch.
			if (StringUtil.isEmpty(NetworkUtil.getNetworkType(ctx)))
				if (NetworkUtil.isConnected(ctx))
					adapter.callBack(-10801309, getStatusText(-10801309),
							null, null);
				else
					adapter.callBack(-10801303, getStatusText(-10801303),
							null, null);
			else {
				SdkState.markStart();
				// Setting state 15 here makes later autoLogin, mobileLogin, customMobileLogin and
				// validateCode calls keep this state instead of replacing it.
				SdkState.loginState = 15;
				new Thread(new FastLoginRunnable(ctx, customMobileLoginSupport,
						adapter, needUI, canSwitchAccount, attributes)).start();
			}
		}
	}

	// 全网通登录。完成后调用mobileLogin.callBack()回调。
	public static void mobileLogin(
			com.quararex.woa.android.callback.MobileLoginCallBack callBack,
			boolean needUI, Context ctx, String attributes) {
		// Unlike fastLogin, the event is recorded only when a callback is supplied.
		if (callBack != null) {
			EventTracker
					.track(EventTracker.MOBILE_LOGIN, EventTracker.TYPE_API, needUI,
							new String[] { "callBack", "needUI", "ctx",
									"attributes" }, new Object[] { callBack,
									Boolean.valueOf(needUI), ctx, attributes });
			com.quararex.woa.android.callback.MobileLoginCallBack handler = new MobileLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				handler.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			if (StringUtil.isEmpty(NetworkUtil.getNetworkType(ctx)))
				if (NetworkUtil.isConnected(ctx))
					handler.callBack(-10801309, getStatusText(-10801309), null);
				else
					handler.callBack(-10801303, getStatusText(-10801303), null);
			else {
				// Inside a fast login (state 15) the state and clock stay unchanged; otherwise
				// state 33 and a fresh start time are set.
				if (SdkState.loginState != 15) {
					SdkState.loginState = 33;
					SdkState.markStart();
				}
				// The two booleans after needUI select the task mode: false,false here, true,false
				// in simLogin and false,true in mobileVerify.
				new MobileLoginTask(ctx, handler, needUI, false, false,
						attributes).execute();
			}
		}
	}

	// 手机号登录。完成后调用mobileLogin.callBack()回调。
	public static void simLogin(
			com.quararex.woa.android.callback.MobileLoginCallBack callBack,
			boolean needUI, Context ctx, String attributes) {
		if (callBack != null) {
			EventTracker
					.track(EventTracker.SIM_LOGIN, EventTracker.TYPE_API, needUI,
							new String[] { "callBack", "needUI", "ctx",
									"attributes" }, new Object[] { callBack,
									Boolean.valueOf(needUI), ctx, attributes });
			com.quararex.woa.android.callback.MobileLoginCallBack handler = new MobileLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				handler.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			if (StringUtil.isEmpty(NetworkUtil.getNetworkType(ctx)))
				if (NetworkUtil.isConnected(ctx))
					handler.callBack(-10801309, getStatusText(-10801309), null);
				else
					handler.callBack(-10801303, getStatusText(-10801303), null);
			else {
				// State 39 is written unconditionally, so a simLogin during a fast login replaces
				// state 15.
				SdkState.loginState = 39;
				SdkState.markStart();
				new MobileLoginTask(ctx, handler, needUI, true, false,
						attributes).execute();
			}
		}
	}

	// 按国家地区分别注册登录，独立使用手机号
	public static void customMobileLogin(CustomMobileLoginCallBack callBack,
			String mobile, boolean needUI, Context ctx, String attributes) {
		startCustomMobileLogin(callBack, mobile, needUI, ctx, false, attributes);
	}

	public static void customMobileBind(CustomMobileLoginCallBack callBack,
			String mobile, Context ctx, String attributes) {
		startCustomMobileLogin(callBack, mobile, false, ctx, true, attributes);
	}

	/**
	 * Shared by customMobileLogin and customMobileBind. The bind form always passes needUI false.
	 * The event is recorded before the null check, so a null callback is still tracked.
	 */
	private static void startCustomMobileLogin(
			CustomMobileLoginCallBack callBack, String mobile, boolean needUI,
			Context ctx, boolean bind, String sign) {
		EventTracker.track(EventTracker.CUSTOM_MOBILE_LOGIN, EventTracker.TYPE_API,
				needUI, new String[] { "callBack", "mobileNum", "needUI",
						"ctx", "attributes" }, new Object[] { callBack, mobile,
						Boolean.valueOf(needUI), ctx, sign });
		if (callBack != null) {
			callBack = new CustomMobileLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099),
						null, null);
				return;
			}
			// Outside a fast login, binding sets state 63 and logging in sets state 60; both
			// restart the clock.
			if (SdkState.loginState != 15) {
				if (bind)
					SdkState.loginState = 63;
				else
					SdkState.loginState = 60;

				SdkState.markStart();
			}

			// The returned SIM serial is not used here.
			PrefsStorage.getSimSerial(ctx);
			new MobileBindTask(callBack, ctx, needUI, mobile, bind, sign)
					.execute();
		}
	}

	// 根据state返回对应的状态说明
	public static String getStatusText(int state) {
		// Unknown codes give an empty string rather than null; for example, getStatusText(0)
		// returns "" unless 0 is a key in StatusMessages.texts.
		return StatusMessages.texts.containsKey(Integer.valueOf(state)) ? StatusMessages.texts
				.get(Integer.valueOf(state)) : "";
	}

	// 向服务端提交登录结果
	public static void loginFeedBack(Context ctx, boolean ifSuccess,
			int statusCode, String attribute) {
		// Without initialization the feedback is dropped silently, with no log and no event.
		if (!SdkState.isInitialized())
			return;

		Logger.info("OpenAPI", "loginFeedBack " + ifSuccess + " " + statusCode
				+ " " + attribute);

		EventTracker.track(EventTracker.LOGIN_FEEDBACK, EventTracker.TYPE_FEEDBACK, false, new String[] {
				"ctx", EventTracker.KEY_SUCCESS, EventTracker.KEY_STATUS_CODE, EventTracker.KEY_ATTRIBUTE },
				new Object[] { ctx, Boolean.valueOf(ifSuccess),
						Integer.valueOf(statusCode), attribute });

		// States 10, 70, 80 and 90 produce neither statistics nor a LoginFeedbackTask. Every other
		// state does, including all those set by the login calls here (15, 33, 39, 40, 45, 50, 60,
		// 63).
		switch (SdkState.loginState) {
		case 10:
		case 70:
		case 80:
		case 90:
			break;

		default:
			Date end = new Date();
			// Cost is milliseconds since the last markStart; a start at 1000 and an end at 3500
			// gives 2500. SdkState.startTime is dereferenced, so it must already be set.
			long cost = end.getTime() - SdkState.startTime.getTime();
			StatRecord st = new StatRecord(ctx, SdkState.loginState, "199",
					SdkState.startTime.getTime(), statusCode, cost, attribute);
			StatReporter.report(ctx, st);
			new LoginFeedbackTask(ctx, ifSuccess, statusCode, attribute,
					SdkState.loginState).execute();
			break;
		}

	}

	// 判断本机是否可以自动登录
	public static boolean canAutoLogin(Context ctx) {
		// True when stored account data or stored mobile data exists. It does not check
		// initialization, and other login data counted by clearAutoLoginData is ignored here.
		return SdkState.hasAccountData(ctx) || SdkState.hasMobileData(ctx);
	}

	// 清空自动登录当前账号
	public static void clearAutoLoginData(Context ctx) {
		// 检查是否已初始化
		if (!SdkState.isInitialized()) {
			return;
		}
		// The task is started before the data type below is read, so whether the type reflects the
		// data before or after clearing depends on when the task runs.
		new ClearAutoLoginTask(ctx).execute();
		// The type is 1 for account data, 2 for mobile data, 3 for other login data and -1 for
		// none. Checks run in that order, so account data wins when several kinds exist.
		int type = -1;
		if (SdkState.hasAccountData(ctx)) {
			type = 1;
		} else if (SdkState.hasMobileData(ctx)) {
			type = 2;
		} else if (SdkState.hasOtherLoginData(ctx)) {
			type = 3;
		}

		StatRecord st = new StatRecord(ctx, 65, "0",
				System.currentTimeMillis(), type, 0, 0);
		StatReporter.report(ctx, st);
	}

	// 清空手机号登录当前账号
	public static void clearMobileLoginData(Context ctx) {
		// Runs synchronously with no initialization check and removes the stored mobile number,
		// mobile token and session key.
		PrefsStorage.clearMobile(ctx);
		PrefsStorage.clearMobileToken(ctx);
		PrefsStorage.clearSessionKey(ctx);
	}

	public static void clearPwdLoginData(Context ctx) {
		PrefsStorage.clearPwdAccount(ctx);
		// SndaID is the same key that getUserId decodes and saveUserId writes, so getUserId
		// reflects this removal.
		PrefsStorage.remove(ctx, "SndaID", true, true);
	}

	// 用系统浏览器打开客户端下载页
	public static void downloadApp(Context ctx) {
		// The intent names an explicit browser activity, so startActivity throws
		// ActivityNotFoundException when that activity is absent, and the StatRecord below is then
		// never sent.
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse("http://download.example/a/"));
		intent.setClassName("com.android.browser",
				"com.android.browser.BrowserActivity");
		ctx.startActivity(intent);
		StatRecord st = new StatRecord(ctx, 11, "0", 0, 0, 0, 1);
		StatReporter.report(ctx, st);
	}

	// 一卡通登录，使用（密保卡）密码登录
	public static void eCardLogin(PwdLoginCallBack callBack, String userName,
			String[] pwdSequence, Context ctx, boolean needUI, boolean autoLogin) {
		// 埋点
		EventTracker.track(EventTracker.ECARD_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "ctx", "guid", "password",
						"autologin", "needUI" }, new Object[] { callBack, ctx,
						userName, StringUtil.join(pwdSequence),
						Boolean.valueOf(autoLogin), Boolean.valueOf(needUI) });

		// eCardLogin neither sets loginState nor calls markStart, so a later loginFeedBack reports
		// under whatever state and start time an earlier call left. The two booleans after
		// callBack are true,false here, while eKeyLogin and pwdVerifyCodeLogin pass false,true and
		// pwdLogin passes false,false.
		if (callBack != null) {
			callBack = new PwdLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			// The password sequence goes to the task as an array; it is joined into one string
			// only for the event above.
			new LoginTask(ctx, needUI, callBack, true, false, autoLogin,
					new LoginParams(userName, pwdSequence, needUI, ctx, "",
							autoLogin)).execute();
		}
	}

	// 一卡通登录，使用（手机动态码）密码登录
	public static void eKeyLogin(PwdLoginCallBack callBack, String userName,
			String password, Context ctx, boolean needUI, boolean autoLogin) {
		EventTracker.track(EventTracker.EKEY_LOGIN, EventTracker.TYPE_API,
				needUI, new String[] { "callBack", "ctx", "guid", "password",
						"autologin", "needUI" }, new Object[] { callBack, ctx,
						userName, password, Boolean.valueOf(autoLogin),
						Boolean.valueOf(needUI) });

		// Like eCardLogin, this path leaves loginState and the start time as they were.
		if (callBack != null) {
			callBack = new PwdLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			new LoginTask(ctx, needUI, callBack, false, true, autoLogin,
					new LoginParams(userName, password, needUI, ctx, "",
							autoLogin)).execute();
		}
	}

	// 帐号密码登录
	public static void pwdLogin(PwdLoginCallBack callBack, String userId,
			String password, boolean autoLogin, boolean needUI, Context ctx,
			String sign) {
		EventTracker.track(EventTracker.PWD_LOGIN, EventTracker.TYPE_API,
				needUI, new String[] { "callBack", "ctx", "attributes",
						"userId", "password", "autologin", "needUI" },
				new Object[] { callBack, ctx, sign, userId, password,
						Boolean.valueOf(autoLogin), Boolean.valueOf(needUI) });

		if (callBack != null) {
			callBack = new PwdLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			// pwdLogin restarts the clock and sets state 50 unconditionally, even during a fast
			// login, then reads the SIM serial before starting LoginTask.
			SdkState.markStart();
			SdkState.loginState = 50;
			PrefsStorage.getSimSerial(ctx);
			new LoginTask(ctx, needUI, callBack, false, false, autoLogin,
					new LoginParams(userId, password, needUI, ctx, sign,
							autoLogin, false, false)).execute();
		}
	}

	// 帐号加验证码登录
	public static void pwdVerifyCodeLogin(PwdLoginCallBack callBack,
			String userName, String code, Context ctx, boolean needUI,
			boolean autoLogin) {
		EventTracker.track(EventTracker.PWD_VERIFY_CODE_LOGIN, EventTracker.TYPE_API,
				needUI, new String[] { "callBack", "ctx", "guid", "code",
						"autologin", "needUI" }, new Object[] { callBack, ctx,
						userName, code, Boolean.valueOf(autoLogin),
						Boolean.valueOf(needUI) });

		if (callBack != null) {
			callBack = new PwdLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			// The extra trailing true in LoginParams separates this code login from eKeyLogin,
			// which builds LoginParams without it.
			new LoginTask(ctx, needUI, callBack, false, true, autoLogin,
					new LoginParams(userName, code, needUI, ctx, "",
							autoLogin, true)).execute();
		}
	}

	// 体验号登录
	public static void expLogin(ExpLoginCallBack callBack, boolean needUI,
			Context ctx, String sign) {
		// The event is recorded only when a callback is given.
		if (callBack != null) {
			EventTracker.track(EventTracker.EXP_LOGIN, EventTracker.TYPE_API, needUI,
					new String[] { "callBack", "needUI", "ctx", "attributes" },
					new Object[] { callBack, Boolean.valueOf(needUI), ctx,
							sign });
			callBack = new ExpLoginCallBackAdapter(callBack);
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			// State 45 is set before the clock restarts and overrides any fast-login state 15.
			SdkState.loginState = 45;
			SdkState.markStart();
			new ExpLoginTask(ctx, needUI, callBack, sign).execute();
		}
	}

	// 获取国际区号
	public static String getCountryCode(Context ctx) {
		return SimInfo.getCountryCode(ctx);
	}

	// 获取国际区号列表
	public static Map getCountryCodes(Context ctx) {
		// LinkedHashMap keeps the order of CountryData.countries. Each row must have at least five
		// columns, and column 0 is both the key and the second Country argument. A repeated key
		// replaces the earlier value but keeps its original position. An initial capacity of 0
		// only means the map grows on the first insert.
		Map cc = new LinkedHashMap(0);
		for (int i = 0; i < CountryData.countries.length; i++)
			cc.put(CountryData.countries[i][0], new Country(CountryData.countries[i][1],
					CountryData.countries[i][0], CountryData.countries[i][2],
					CountryData.countries[i][3], CountryData.countries[i][4]));

		return cc;
	}

	// 获取NSDK用户ID
	public static String getUserId(Context ctx) {
		// Reads the stored SndaID and decodes it with UserIdCodec, the counterpart of the encode
		// call in saveUserId.
		return UserIdCodec.decode(
				PrefsStorage.getStored(ctx, "SndaID", true), null, ctx);
	}

	// 获取NSDK帐号名
	public static String getUserName(Context ctx) {
		// A missing "pt" entry gives an empty string, so callers never receive null.
		String userName = PrefsStorage.get(ctx, "pt");
		if (userName == null) {
			userName = "";
		}
		return userName;
	}

	// 调起账号客户端的指定界面
	public static int appFunction(Context ctx, String style) {
		// The result tracks how far the call got: -10801810 if the package lookup throws (for
		// example NameNotFoundException when not installed), -10801820 if starting the activity or
		// reporting throws, and 0 only after both succeed.
		int result = -10801810;
		try {

			ctx.getPackageManager().getApplicationInfo("com.mirovik.sdaccountkey",
					8192);
			result = -10801820;
			Intent intent = new Intent("AkOpenApiUIActivity");
			intent.putExtra("nameUI", "ak_openapi_ui_" + style);
			ctx.startActivity(intent);

			StatRecord st = new StatRecord(ctx, 12, style,
					0, 0, 0, 1);
			StatReporter.report(ctx, st);
			result = 0;
		} catch (Exception e) {
			// 未安装或无法启动时返回最近一步的错误码
		}
		return result;
	}

	public static boolean isDualCard(Context ctx) {
		boolean isDualCard = false;
		// Hardware dual-SIM support reported by DualSimAgent takes precedence; only when it is
		// absent does the stored flag from PrefsStorage decide.
		DualSimAgent mDualSimAgent = new DualSimAgent(ctx.getApplicationContext());

		if (mDualSimAgent.isSupportedDualSim()) {

			isDualCard = true;

		} else {

			isDualCard = PrefsStorage.isDualCard(ctx);

		}

		return isDualCard;
	}

	public static boolean canSendSms(Context ctx) {
		boolean cansendsms = false;
		try {
			// Returns true only when a SIM serial is stored, a SIM card is present and ready, and
			// at least one of the two SMS channels is available; a failed earlier check leaves the
			// default false. Any exception during these checks is logged and the result becomes
			// true.
			if (StringUtil.isEmpty(PrefsStorage.getSimSerial(ctx)))
				cansendsms = false;
			else if (!SimInfo.hasSimCard(ctx))
				cansendsms = false;
			else if (!SimInfo.isSimReady(ctx))
				cansendsms = false;
			else if (SimInfo.isSmsChannelAvailable(ctx) || SimInfo.isAltSmsChannelAvailable(ctx))
				cansendsms = true;
		} catch (Exception e) {
			Logger.error("OpenAPI", "e", e);
			cansendsms = true;
		}
		return cansendsms;
	}

	public static boolean needSendSms(Context ctx) {
		boolean needsendsms = false;
		try {
			// Stored mobile login data means no SMS is needed. Missing mobile number or token
			// means one is needed only when no session key is stored. When both number and token
			// are stored, none is needed.
			if (SdkState.hasMobileData(ctx)) {
				needsendsms = false;
			} else if (StringUtil.isEmpty(PrefsStorage.getMobile(ctx))
					|| StringUtil.isEmpty(PrefsStorage.getMobileToken(ctx))) {
				needsendsms = StringUtil.isEmpty(PrefsStorage.getSessionKey(ctx));
			} else {
				needsendsms = false;
			}
		} catch (Exception e) {
			// If any lookup throws, the answer falls back to whether the cached session key held
			// by PrefsStorage is empty.
			needsendsms = StringUtil.isEmpty(PrefsStorage.cachedSessionKey);
		}
		return needsendsms;
	}

	/**
	 * Returns null when DualSimAgent reports no dual-SIM support; otherwise returns a two-element
	 * array with the serials of slots 0 and 1 in that order, each as the agent returned it.
	 */
	public static String[] getDualCardInfo(Context ctx) {

		String[] simNumber = null;

		DualSimAgent mDualSimAgent = new DualSimAgent(ctx.getApplicationContext());

		if (mDualSimAgent.isSupportedDualSim()) {

			String sim0Number = mDualSimAgent.getSimSerialNumber(0);

			String sim1Number = mDualSimAgent.getSimSerialNumber(1);

			simNumber = new String[2];

			simNumber[0] = sim0Number;

			simNumber[1] = sim1Number;

		}

		return simNumber;
	}

	// 发送短信服务。完成后调用getMobileLoginSms.callBack()回调。
	public static void getMobileLoginSms(GetMobileLoginSmsCallBack callBack,
			Context ctx) {
		// No adapter wraps this callback, so the raw callback receives the five-argument
		// uninitialized response directly. The event is recorded as MOBILE_LOGIN with needUI false
		// and empty attributes.
		if (callBack != null) {
			EventTracker.track(EventTracker.MOBILE_LOGIN, EventTracker.TYPE_API, false,
					new String[] { "callBack", "needUI", "ctx", "attributes" },
					new Object[] { callBack, Boolean.valueOf(false), ctx, "" });
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099),
						null, null, null);
				return;
			}

			// State 33 is set unconditionally, the same state mobileLogin uses outside a fast
			// login.
			SdkState.loginState = 33;
			SdkState.markStart();
			new GetMobileLoginSmsTask(ctx, callBack).execute();
		}
	}

	// 无界体验号全局开关，取值为0表示关闭；1为打开
	public static void setFastCallBack(Context ctx, boolean isOpen) {
		// The switch is stored as the string "1" when open and "0" when closed.
		String isOpenStr = "0";
		if (isOpen) {
			isOpenStr = "1";
		}
		PrefsStorage.setFastCallBack(ctx, isOpenStr);
	}

	// 发起HTTP GET请求，成功时返回响应内容，否则返回空串
	public static String httpGet(Context ctx, String url, String params) {
		// The URL is split into authority, path and query. If parsing fails, the error is logged
		// and the request is still made with empty domain, page and query. getQuery returns null
		// when the URL has no query part.
		String domain = "";
		String page = "";
		String query = "";
		try {
			URL parsedUrl = new URL(url);
			domain = parsedUrl.getAuthority();
			page = parsedUrl.getPath();
			query = parsedUrl.getQuery();
		} catch (MalformedURLException e) {
			Log.e("OpenAPI", "parse url[" + url + "] exception: ", e);
		}
		HttpResponse response = HttpRequester.get(ctx, domain, page, query,
				params);

		// The body is returned only when a response exists and its code is 0; every other outcome
		// gives "".
		if (response != null && response.getCode() == 0) {
			return response.getBody();
		}
		return "";
	}

	// 检查用户名是否已经存在
	public static void userNameExists(UsernameExistsCallBack callBack,
			String userName, Context ctx, String sign) {
		if (callBack != null) {
			// Input is validated before initialization, so a missing context or empty userName
			// yields -10801023 even on an uninitialized SDK. The callback receives false together
			// with the original name and sign.
			if (ctx == null || StringUtil.isEmpty(userName)) {
				callBack.callBack(-10801023, getStatusText(-10801023),
						userName, false, sign);
				return;
			}
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099),
						userName, false, sign);
				return;
			}
			// Only the clock is restarted; loginState is left as it was.
			SdkState.markStart();
			new UsernameExistsTask(callBack, userName, ctx, sign).execute();
		}
	}

	// 通过验证码登录
	public static void validateCodeLogin(CustomMobileLoginCallBack callBack,
			String uuid, String validateCode, Context ctx, boolean needUI) {
		startValidateCodeLogin(callBack, uuid, validateCode, ctx, needUI, false);
	}

	public static void validateCodeBind(CustomMobileLoginCallBack callBack,
			String uuid, String validateCode, Context ctx) {
		startValidateCodeLogin(callBack, uuid, validateCode, ctx, false, true);
	}

	/**
	 * Shared by validateCodeLogin and validateCodeBind, with bind forcing needUI false. Unlike
	 * startCustomMobileLogin, no markStart happens here, so a later loginFeedBack measures cost
	 * from an earlier start.
	 */
	private static void startValidateCodeLogin(
			CustomMobileLoginCallBack callBack, String uuid,
			String validateCode, Context ctx, boolean needUI, boolean bind) {
		EventTracker.track(EventTracker.VALIDATE_CODE_LOGIN, EventTracker.TYPE_API, needUI,
				new String[] { "callBack", "ctx", "uuid", "validateCode",
						"needUI" }, new Object[] { callBack, ctx, uuid,
						validateCode, Boolean.valueOf(needUI) });

		if (callBack != null) {
			CustomMobileLoginCallBack handler = new CustomMobileLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				handler.callBack(-10801099, getStatusText(-10801099),
						null, null);
				return;
			}
			// Outside a fast login, binding sets state 63 and logging in sets state 60, the same
			// values startCustomMobileLogin uses.
			if (SdkState.loginState != 15) {
				if (bind)
					SdkState.loginState = 63;
				else
					SdkState.loginState = 60;
			}

			new ValidateCodeTask(ctx, needUI, validateCode, uuid, handler, bind)
					.execute();
		}
	}

	// 注册用户名
	public static void userNameRegister(UsernameRegisterCallBack callBack,
			String userName, String userTag, Context ctx, String sign) {
		if (callBack != null) {
			// Both userName and userTag must be non-empty and the context non-null; otherwise the
			// callback receives -10801023 before initialization is even checked.
			if (ctx == null || StringUtil.isEmpty(userName)
					|| StringUtil.isEmpty(userTag)) {
				callBack.callBack(-10801023, getStatusText(-10801023), null,
						null);
				return;
			}
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099),
						null, null);
				return;
			}
			SdkState.markStart();
			new UsernameRegisterTask(callBack, userName, userTag, ctx, sign)
					.execute();
		}
	}

	// 绑定帐号
	public static void bindAccount(CallBack callBack, String userName,
			String userTag, Context ctx, String sign) {
		if (callBack != null) {
			// Same validation order as userNameRegister: input problems give -10801023, then an
			// uninitialized SDK gives -10801099.
			if (ctx == null || StringUtil.isEmpty(userName)
					|| StringUtil.isEmpty(userTag)) {
				callBack.callBack(-10801023, getStatusText(-10801023));
				return;
			}
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099));
				return;
			}
			SdkState.markStart();
			new BindAccountTask(callBack, userName, userTag, ctx, sign)
					.execute();
		}
	}

	// 修改密码
	public static void changePassword(CallBack callBack, String userName,
			String userTag, Context ctx, String sign) {
		if (callBack != null) {
			// Validation and initialization checks follow the same order as bindAccount.
			if (ctx == null || StringUtil.isEmpty(userName)
					|| StringUtil.isEmpty(userTag)) {
				callBack.callBack(-10801023, getStatusText(-10801023));
				return;
			}
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099));
				return;
			}
			SdkState.markStart();
			new ChangePasswordTask(callBack, userName, userTag, ctx, sign)
					.execute();
		}
	}

	// 将临时保存的手机号和令牌确认为正式数据
	public static void confirmVerify(Context ctx) {
		// Each temporary value is read from the plain preference first and, if absent, from the
		// getStored lookup with the flag true.
		String tmpLocMobile = PrefsStorage.get(ctx, "tmpLocMobile");
		if (tmpLocMobile == null)
			tmpLocMobile = PrefsStorage.getStored(ctx, "tmpLocMobile", true);
		String tmpToken = PrefsStorage.get(ctx, "tmpToken");
		if (tmpToken == null)
			tmpToken = PrefsStorage.getStored(ctx, "tmpToken", true);

		// Both values must be present before anything is promoted. The temporary entries
		// themselves are not removed here.
		if ((tmpLocMobile != null) && (tmpToken != null)) {
			PrefsStorage.saveMobile(ctx, tmpLocMobile);
			// The token is stored twice: wrapped in a SessionToken for the mobile number, and as
			// the session key on its own.
			PrefsStorage.saveMobileToken(ctx, tmpLocMobile,
					SessionToken.create(tmpLocMobile, tmpToken, 0));
			PrefsStorage.saveSessionKey(ctx, tmpToken);
		}
	}

	// 手机号验证。完成后调用callBack回调。
	public static void mobileVerify(MobileLoginCallBack callBack,
			Context ctx, String sign) {
		if (callBack != null) {
			EventTracker.track(EventTracker.MOBILE_LOGIN, EventTracker.TYPE_API, false,
					new String[] { "callBack", "needUI", "ctx", "attributes" },
					new Object[] { callBack, Boolean.valueOf(false), ctx,
							sign });
			MobileLoginCallBack handler = new MobileLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				handler.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			if (StringUtil.isEmpty(NetworkUtil.getNetworkType(ctx)))
				if (NetworkUtil.isConnected(ctx))
					handler.callBack(-10801309, getStatusText(-10801309), null);
				else
					handler.callBack(-10801303, getStatusText(-10801303), null);
			else {
				SdkState.loginState = 33;
				SdkState.markStart();
				// The true third flag puts MobileLoginTask into the verify mode; needUI is fixed
				// at false.
				new MobileLoginTask(ctx, handler, false, false, true, sign)
						.execute();
			}
		}
	}

	// 发送短信验证登录
	public static void verifyMobileLoginSms(MobileLoginCallBack callBack,
			Context ctx, String uuid, String sign, boolean needUI) {
		if (callBack != null) {
			EventTracker.track(EventTracker.MOBILE_LOGIN, EventTracker.TYPE_API, false,
					new String[] { "callBack", "needUI", "ctx", "attributes" },
					new Object[] { callBack, Boolean.valueOf(false), ctx,
							sign });
			// The event and the task both receive needUI false, whatever value the caller passes.
			MobileLoginCallBack handler = new MobileLoginCallBackAdapter(
					callBack);
			if (!SdkState.isInitialized()) {
				handler.callBack(-10801099, getStatusText(-10801099), null);
				return;
			}
			if (StringUtil.isEmpty(NetworkUtil.getNetworkType(ctx)))
				if (NetworkUtil.isConnected(ctx))
					handler.callBack(-10801309, getStatusText(-10801309), null);
				else
					handler.callBack(-10801303, getStatusText(-10801303), null);
			else {
				// State 33 and a fresh start time are set before the verification task starts.
				SdkState.loginState = 33;
				SdkState.markStart();
				new VerifyMobileLoginSmsTask(ctx, handler, uuid, false, sign)
						.execute();
			}
		}
	}

	public static void saveMobile(Context ctx, String mobile) {
		PrefsStorage.saveMobile(ctx, mobile);
	}

	public static void saveUserId(String userId, Context ctx) {
		// The id is encoded with UserIdCodec before storage, so getUserId returns the original
		// string after decoding.
		PrefsStorage.put(ctx, "SndaID",
				UserIdCodec.encode(userId, null, ctx), true, true);
	}

	public static void saveSessionKey(Context ctx, String SessionKey) {
		// A fixed eight-character prefix is prepended before storage; confirmVerify and
		// needSendSms use session keys without adding it.
		PrefsStorage.saveSessionKey(ctx, "12345678" + SessionKey);
	}

	public static void setFCM(CallBack callBack, String userName, String userTag,
			String pushId, Context ctx, String sign) {
		if (callBack != null) {
			// All four of context, userName, pushId and userTag must be present; any missing one
			// gives -10801023 before the initialization check.
			if (ctx == null || StringUtil.isEmpty(userName)
					|| StringUtil.isEmpty(pushId) || StringUtil.isEmpty(userTag)) {
				callBack.callBack(-10801023, getStatusText(-10801023));
				return;
			}
			if (!SdkState.isInitialized()) {
				callBack.callBack(-10801099, getStatusText(-10801099));
				return;
			}
			SdkState.markStart();
			// SetFcmTask takes pushId before userTag, the reverse of this method's parameter
			// order.
			new SetFcmTask(callBack, userName, pushId, userTag, ctx, sign)
					.execute();
		}
	}

	// get version
	public static String getVersion() {
		return "2.5.1";
	}

}
