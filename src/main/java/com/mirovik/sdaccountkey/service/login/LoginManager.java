/*
 * Runs two background logins keyed by the current session id on a shared scheduled pool of three
 * threads: a GGuanJia server login and a chat auto-login. Each login is a static Runnable that
 * increments its own static retry counter. Its callback reschedules that same Runnable after 2000
 * ms on failure until the counter reaches 5, then resets it. A successful GGuanJia login stores
 * the login info, posts the response on the default EventBus, starts GGuanJiaApi's service,
 * persists and broadcasts a true validation flag, and may update the cached phone. Exhausting its
 * retries persists and broadcasts false instead.
 */
package com.mirovik.sdaccountkey.service.login;

import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.treasure.func.Validation;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.gguanjia.LoginRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.quararex.mcommon.support.ContextReference;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.brarizo.log.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {
	private static final String TAG = "LoginManager";

	private boolean sessiobInvalid = false;
	private static ScheduledExecutorService eService;
	
	private static final int InternalTime = 2000;
	
	private LoginManager() {
		// no need to instance
	}

	/**
	 * Holder idiom: the pool is created on the first geteService call, and the JVM's class
	 * initialisation makes that creation happen once even with concurrent callers.
	 */
	private static class ExecutorServiceHolder {
		private static final ScheduledExecutorService sExecutorService = Executors
				.newScheduledThreadPool(3);
	}

	public static ScheduledExecutorService geteService() {
		return ExecutorServiceHolder.sExecutorService;
	}

	/**
	 * 登录小管家
	 */
	public static void doGGuanJiaLogin() {
		// The GGuanJia login needs both a valid session and a non-empty session id, while the chat
		// login only checks the id.
		if(Session.isSessionValid() && checkSessionNotNull()){
			geteService().execute(gguanjiaRunnable);
		}
	}
	
	/**
	 * 登录Chat
	 */
	public static void doChatLogin() {
		if(checkSessionNotNull()){
			geteService().execute(gchatRunnable);
		}
	}

	/**
	 * Returns false when there is no user info or its USERSESSID is empty, and logs the id or
	 * "null"; the log text says doGGuanJiaLogin even when doChatLogin is the caller.
	 */
	private static boolean checkSessionNotNull(){
		if (Session.getUserInfo() == null
				|| StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
			L.d(TAG, "doGGuanJiaLogin sessionid="
					+ (Session.getUserInfo() == null ? "null"
							: Session.getUserInfo().USERSESSID));
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Counts attempts in the current cycle across runs. The first run makes it 1, failures at 1 to
	 * 4 reschedule, and a failure at 5 gives up, so a cycle makes at most five attempts.
	 */
	private static int gGuanjia_retry = 0;
	private static Runnable gguanjiaRunnable = new Runnable() {
		
		// One tag object is passed on every attempt, because the same Runnable instance is reused
		// for each retry.
		Object httpTag = new Object();
		
		@Override
		public void run() {
			gGuanjia_retry++;
			// The session id is read again on each attempt, so a retry uses whatever session is
			// current at that moment.
			GGuanJiaServerApi.login(httpTag, Session.getUserInfo().USERSESSID, null, null, new AbstractReqCallback<LoginRsp>() {
				@Override
				protected void onSuccess(LoginRsp result) {
					Log.debug(TAG,"GGuanjia Login Success");
					gGuanjia_retry = 0;
					GGuanJiaServerApi.setLoginInfo(result);
					EventBus.getDefault().post(result);
					GGuanJiaApi.startService();
					SharedPreferencesUtil.getDefault().setValue("GGUANJIA_VALIDATION", true);
					RefreshManager.onGGuanJiaValidation(new Validation(true));
					
					// A phone without a leading "+" overwrites the cached phone, and the cached
					// country code is set to "86"; a phone starting with "+" leaves the cache
					// untouched.
					if(null != result.Phone && !result.Phone.startsWith("+")){
						CachLoginUserInfo info = Session.getCachLoginUserInfo();
						info.phone = result.Phone;
						info.countryCode = "86";
						Session.setCachLoginUserInfo(info);
					}
				}

				@Override
				public void onFailure(ServiceException exceptoin) {
					Log.debug(TAG,"GGuanjia Login retry "+gGuanjia_retry+" time");
					if (gGuanjia_retry < 5) {
						geteService().schedule(gguanjiaRunnable,
								InternalTime, TimeUnit.MILLISECONDS);
					} else {
						// Giving up broadcasts false, stores false, and resets the counter, so a
						// later doGGuanJiaLogin starts a fresh five-attempt cycle.
						RefreshManager.onGGuanJiaValidation(new Validation(false));
						SharedPreferencesUtil.getDefault().setValue("GGUANJIA_VALIDATION", false);
						gGuanjia_retry = 0;
					}
				}
			});
		}
	};
	
	private static int gchat_retry = 0;
	private static Runnable gchatRunnable = new Runnable() {
		
		@Override
		public void run() {
			gchat_retry++;
			ServiceChatApi.autologin(ContextReference.getContext(), Session
		            .getUserInfo().USERSESSID,
		            new ServiceChatApi.ChatCallback() {
		                @Override
		                public void handleChatCallback(int resultCode,
		                        String resultMsg) {
		                    L.d(TAG, "doChatLogin resultCode=" + resultCode
		                            + ", resultMsg=" + resultMsg);
		                    // Any non-zero resultCode counts as failure and is retried like the
		                    // GGuanJia login, but no validation flag is stored or broadcast.
		                    if (resultCode!=0) {
		                    	Log.debug(TAG,
		                                "GChat Login retry " + gchat_retry + " time");
		                        if (gchat_retry < 5) {
		                        	geteService().schedule(gchatRunnable,
		            						InternalTime, TimeUnit.MILLISECONDS);
		                        } else {
		                            // The counter is reset on success and after the fifth failure,
		                            // so the next doChatLogin gets a full cycle.
		                            gchat_retry = 0;
		                        }
		                    } else {
		                        gchat_retry = 0;
		                    }
		                }
		            });
		}
	};

}
