/*
 * Launch screen that waits for two things before leaving. One is the intro or ad fragment, which
 * reports through the shared listener that it has finished. The other is the background session
 * restore, which may run an auto-login. Each path sets its own completion flag and then calls
 * afterLogin. afterLogin returns early until the required flags are set, then opens the message
 * screen, the home screen or the login helper. Nothing starts until the protocol check passes and
 * init runs. On a first launch the intro is shown instead, and its completion goes straight to the
 * login helper.
 */
package com.mirovik.sdaccountkey.ui.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tellanix.glog.GLog;
import com.mob.MobSDK;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.welcome.WelcomeListener;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.common.util.InitUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.MessageNavigator;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.service.TrafficApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.util.InitHelper;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.introduction.IntroductionHostFragment;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.nornetia.gameplus.chat.service.AppInfoUtil;
import com.nornetia.gameplus.chat.service.db.UserInfo;
import com.nornetia.gameplus.chat.service.db.UserInfoDao;
import com.nornetia.gameplus.chat.ui.api.network.ChatReqCallback;
import com.nornetia.gameplus.chat.ui.api.network.ServiceException;
import com.nornetia.gameplus.chat.util.StringUtils;
import com.quararex.mcommon.support.Safeguard;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    private static final String TAG = WelcomeActivity.class.getName();

    /**
     * True when no version name has been stored yet. It is set in onCreate and cleared once the
     * intro finishes.
     */
    private boolean isFirstIn = false;

    /**
     * These three flags gate afterLogin. isLoginComplete is true only when auto-login returned
     * error code 0, and the background path with no cached session explicitly resets it to false.
     */
    private boolean isAdComplete = false;
    private boolean isLoginComplete = false;
    private boolean isBackgroundComplete = false;

    private UserLoginResponse mUserInfo;
    /**
     * Set in init when the launch extras carry a GGuanJiaMessage user id. It makes afterLogin
     * ignore the ad flag and route to the message screen instead of home.
     */
    private boolean isFromMessage = false;
    private String VERSION_NAME_KEY = "versionNameKey";
    /**
     * Passed to the login helper: 1 when auto-login returned no user object, otherwise 0.
     */
    private int loginNeedCheck = 0;

    /**
     * Static, so one navigator is created lazily and then reused by every later instance of this
     * activity.
     */
    private static MessageNavigator messageNavigator;

    /**
     * Called by the intro or ad fragment when it finishes. On a message launch, afterLogin is not
     * called from here, because the background path alone decides when to move on.
     */
    private WelcomeListener listener = new WelcomeListener() {
        @Override
        public void onComplete() {
            MobSDK.submitPolicyGrantResult(true, null);
            isAdComplete = true;
            if (isFirstIn) {
                LoginHelperActivity.go(WelcomeActivity.this);
                finish();
                isFirstIn = false;
            } else if (!isFromMessage) {
                afterLogin();
            }
        }
    };

    /**
     * A cached user with a non-empty session id triggers auto-login on the UI thread. Otherwise
     * the background step counts as done without a login, so afterLogin ends at the login helper.
     */
    private Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            mUserInfo = Session.getCachedUserInfo();
            if (mUserInfo != null && !StringUtil.isEmpty(mUserInfo.USERSESSID)) {
                Session.setUserInfo(mUserInfo);
                // 自动登录
                runOnUiThread(runnable);
            } else {
                isBackgroundComplete = true;
                isLoginComplete = false;
                afterLogin();
            }
        }
    };

    /**
     * Performs the auto-login and can re-post itself for a retry, which is why onDestroy removes
     * it from ThreadUtil.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LoginServiceApi.autoLogin(getApplicationContext(), new LoginServiceApi.LoginCallback() {
                
                @Override
                public void callback(int errCode, String errMsg, UserLoginResponse userInfo) {
                    // retry the auto login a little later on this code
                    if (-10869706 == errCode) {
                        // No flag changes here, so afterLogin keeps waiting until a later attempt
                        // returns another code.
                        ThreadUtil.runOnUiThread(runnable, 500);
                    } else if (Safeguard.ignorable(WelcomeActivity.this)) {
                        // Returns if the activity is already going away, leaving every flag
                        // untouched and opening nothing.
                        return;
                    } else {
                        mUserInfo = userInfo;
                        SharedPreferencesCache.getDefault().save("UserImsi", "nosimcard");
                        // Any non-zero code still completes the background step, so afterLogin
                        // falls through to the login helper instead of waiting.
                        isLoginComplete = 0 == errCode;
                        loginNeedCheck = userInfo == null ? 1 : 0;
                        isBackgroundComplete = true;
                        if (isLoginComplete) {
                            GLog.reportAppInfo("", "", "");
                        }
                        afterLogin();
                    }
                }
                
            }, false);
        }
    };

    /**
     * Join point called by the listener and both runnables. InitHelper.init runs on every call,
     * including calls that then return early, and routing happens once the needed flags are set.
     */
    private void afterLogin() {
        InitHelper.init();
        if (isFromMessage) {
            if (!isBackgroundComplete) {
                return;
            }
        } else if (!isAdComplete || !isBackgroundComplete) {
            return;
        }

        if(isLoginComplete){
            ServiceChatApi.startService(getApplicationContext());
            // A virtual user's name is split on "-", and the third part is used as a talk id. For
            // example, the name a-b-c whose id c is absent from the stored chat-list string gets
            // talk c deleted. Names with fewer than three parts are skipped.
            String userIdsInChatList = AppInfoUtil.getString(getApplicationContext(),"userIdsInChatList","");
            ArrayList<UserInfo> userInfosFromDb = UserInfoDao.getInstance().getUserInfosFromDb(getApplicationContext());
            if(userInfosFromDb!=null){
                for (UserInfo userInfo:userInfosFromDb){
                    Log.e("virtual_name",userInfo.userName);
                    final String[] parts = StringUtils.splitString(userInfo.userName,"-");
                    if(userInfo.isVirtual!=null&&userInfo.isVirtual.equals("1")&&parts!=null&&parts.length>2){
                        if(!StringUtils.checkInclude(userIdsInChatList,parts[2])){
                            ServiceChatApi.deleteTalk(getApplicationContext(), parts[2], new ChatReqCallback<String>() {
                                @Override
                                public void onFailure(ServiceException e) {
                                    Log.e("delete_fail",parts[2]);
                                }

                                @Override
                                public void onResponse(String s) {
                                    Log.e("delete_suc",parts[2]);
                                }
                            });
                        }
                    }
                }
            }
            //cmd
            ServiceChatApi.deleteTalk(getApplicationContext(), "cmd", new ChatReqCallback<String>() {
                @Override
                public void onFailure(ServiceException e) {
                    Log.e("delete_fail","cmd");
                }

                @Override
                public void onResponse(String s) {
                    Log.e("delete_suc","cmd");
                }
            });
            // With a successful login but a null user object nothing new is opened, yet the
            // activity still finishes.
            if (mUserInfo != null) {
                if (isFromMessage) {
                    if (messageNavigator == null) {
                        messageNavigator = new MessageNavigator();
                    }
                    // getExtras is non-null here because isFromMessage is only set when the extras
                    // held this user id.
                    messageNavigator.goFragment(getIntent().getExtras().getString(GGuanJiaMessage.KEY_USER_ID), this);
                } else {
                    MainActivity.goHome(this);
                }
            }
            finish();
        } else {
            LoginHelperActivity.go(this, false, loginNeedCheck);
            finish();
        }
    }

    /**
     * Throws if the package cannot be looked up; initData catches it, and the intro is then not
     * shown either.
     */
    private String getVersionName() throws Exception {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Paired with IpcV2.release in onDestroy.
        IpcV2.init(this, true);

        // An empty stored version name means first launch. initData writes the value, so later
        // launches skip the intro.
        isFirstIn = StringUtil.isEmpty(SharedPreferencesUtil.getDefault().getValue(VERSION_NAME_KEY, ""));

        // With a false result init never runs, so no fragment is shown and no login is attempted.
        ProtocolHelper.getInstance().check(result -> {
            if (result) {
                init();
            }
        });
    }

    private void init() {
        SystemInfo.isAgreePrivacyAgreement.set(true);
        InitUtil.init();
        Utils.init(App.getInstance());
        MobSDK.init(this);
        TrafficApi.init(this);

        // A deep link in the launch intent skips the splash and login flow and opens home
        // directly.
        if (DeepLinkUtils.getInstance().handleIntent(getIntent())) {
            MainActivity.goHome(this);
            finish();
            return;
        }

        try {
            // While the sp_ad_uri preference is false, a fixed link is handed to the deep-link
            // handler on each start. Exceptions here are swallowed, so the start continues.
            boolean uri = SharedPreferencesUtil.getDefault().getValue("sp_ad_uri", false);
            Log.d(TAG, "init uri: " + uri);
            if (!uri) {
                Uri uri1 = Uri.parse("https://www.promo-link.example/appgo");
                DeepLinkUtils.getInstance().handleLinkUri(uri1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = getIntent().getExtras();
        L.d(TAG, "WelcomeActivity onCreate");
        // Only a non-null user id in the extras marks a message launch; an empty bundle leaves the
        // normal path.
        if (bundle != null && bundle.getString(GGuanJiaMessage.KEY_USER_ID) != null) {
            isFromMessage = true;
        }
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles deep links that arrive while this activity already exists. Other intents only
        // reach the base class.
        if (DeepLinkUtils.getInstance().handleIntent(intent)) {
            MainActivity.goHome(this);
            finish();
            return;
        }
        super.onNewIntent(intent);
    }

    private void initData() {
        try {
            if (isFirstIn) {
                // The version is stored before the intro is shown, so the next launch is not
                // treated as first.
                SharedPreferencesUtil.getDefault().setValue(VERSION_NAME_KEY, getVersionName());
                IntroductionHostFragment introPage = new IntroductionHostFragment(listener);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, introPage)
                        .commitAllowingStateLoss();
            } else {
                AdViewFragment adView = new AdViewFragment(listener);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, adView)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A first launch runs no session restore; the intro's completion alone leads to the login
        // helper.
        if (isFirstIn) {
            return;
        }
        // Posted to the UI thread, so the cached-session read and the auto-login call start there.
        runOnUiThread(backgroundRunnable);
    }

    @Override
    protected void onDestroy() {
        // Removing runnable stops a pending 500 ms retry from firing after the activity is
        // destroyed.
        IpcV2.release(this, true);
        super.onDestroy();
        ThreadUtil.removeCallbacks(runnable);
    }
}
