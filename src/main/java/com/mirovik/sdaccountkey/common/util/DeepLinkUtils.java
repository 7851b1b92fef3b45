/*
 * Turns an incoming deep-link URI into navigation inside the app in two steps. handleLinkUri
 * records the URI host as the target page name and copies known query parameters into a map;
 * handleDeepLink later switches on that page name to open the matching screen, then clears both.
 * The two steps share state in one lazily created instance, so a link parsed by handleIntent stays
 * pending until handleDeepLink runs, while handleInternalScheme does both at once. A second parse
 * before handling overwrites the page name and merges its parameters over the old ones key by key.
 */
package com.mirovik.sdaccountkey.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.auth.index.AuthIndexFragment;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model.traffic.TargetUrl;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.mirovik.sdaccountkey.ui.hotinfo.GameDownloadFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.PersonInfoFragment;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DeepLinkUtils {

    private static DeepLinkUtils instance = null;
    /**
     * Preference key set to true once the promo link's target URL request succeeds.
     */
    public static final String SP_AD_URI = "sp_ad_uri";

    private static final String TAG = "DeepLinkUtils";

    private static final String PARAM_URL = "url";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_CIRCLE_ID = "circle_id";
    private static final String PARAM_GAME_ID = "game_id";
    private static final String PARAM_RESOURCE_ID = "resource_id";
    private static final String PARAM_TOPIC = "topic";
    private static final String PARAM_ADVERTISING_ID = "advertising_id";
    private static final String PARAM_CLICK_TRACE_ID = "click_trace_id";

    /**
     * Query parameters of the last parsed link, keyed by the PARAM_ names; filled by handleLinkUri
     * and emptied at the end of handleDeepLink.
     */
    private HashMap<String, String> mParams;

    /**
     * Every DeepLinkPage value except Daoyu8, in a fixed-size list; isNewDeepLinkPage tests
     * membership here.
     */
    private List<String> mPageNames = Arrays.asList(
            DeepLinkPage.SafeRecharge,
            DeepLinkPage.SafeAccountManagement,
            DeepLinkPage.SafeAccountLock,
            DeepLinkPage.SafeGameLockProtection,
            DeepLinkPage.SafeConsumeProtection,
            DeepLinkPage.SafeLoginProctection,
            DeepLinkPage.SafeTransfer,
            DeepLinkPage.SafeDeviceProctection,
            DeepLinkPage.SafeAuthLogin,
            DeepLinkPage.SafeAccountScan,
            DeepLinkPage.SafeDealDetail,
            DeepLinkPage.SafeLoginLog,
            DeepLinkPage.MainTreasure,
            DeepLinkPage.MainCircle,
            DeepLinkPage.MainMine,
            DeepLinkPage.MainDiscover,
            DeepLinkPage.MainMall,
            DeepLinkPage.WebPage,
            DeepLinkPage.CircleHome,
            DeepLinkPage.CircleNews,
            DeepLinkPage.PostDetail,
            DeepLinkPage.AskDetail,
            DeepLinkPage.NewsDetail,
            DeepLinkPage.VoteDetail,
            DeepLinkPage.TopicHome,
            DeepLinkPage.EditPersonInfo,
            DeepLinkPage.Login,
            DeepLinkPage.Download,
            DeepLinkPage.SafeThirdPassword
    );

    /**
     * 跳转到app内部页面
     */
    private String mPageName;

    private DeepLinkUtils() {
        mParams = new HashMap<>();
    }

    /**
     * Creates the instance on first use, re-checking inside the class lock so two threads racing
     * here construct it only once.
     */
    public static DeepLinkUtils getInstance() {
        if (instance == null) {
            synchronized (DeepLinkUtils.class) {
                if (instance == null) {
                    instance = new DeepLinkUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 是否为新跳转页面
     */
    public boolean isNewDeepLinkPage(String pageName) {
        return mPageNames.contains(pageName);
    }

    /**
     * Parses and dispatches in one go; the boolean from handleLinkUri is ignored here.
     */
    public void handleInternalScheme(Activity activity, Uri data) {
        handleLinkUri(data);
        handleDeepLink(activity);
    }

    /**
     * Only ACTION_VIEW intents with a data URI are parsed, and anything else returns false without
     * touching pending state. Parsing does not navigate, so handleDeepLink must be called
     * afterwards.
     */
    public boolean handleIntent(Intent intent){
        if(intent == null){
            return false;
        }
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
            Uri data = intent.getData();
            if (data == null) {
                return false;
            }
            Log.d(TAG, "DeepLink uri:" + data);
            return handleLinkUri(data);
        }
        return false;
    }

    /**
     * 处理跳转链接
     * @param data 跳转链接
     */
    public boolean handleLinkUri(Uri data){
        // The URI host is the page name, so a link whose host is post_detail selects
        // DeepLinkPage.PostDetail.
        mPageName = data.getHost();
        // Promo links carry their ids only under a path starting with /appgo; the click trace id
        // is also copied to the static NetworkServiceApi.sClickTraceId, which handleDeepLink does
        // not clear.
        if(DeepLinkPage.Daoyu8.equals(mPageName)){
            String path = data.getPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("/appgo")) {
                String advertisingId = data.getQueryParameter(PARAM_ADVERTISING_ID);
                if (!TextUtils.isEmpty(advertisingId)) {
                    mParams.put(PARAM_ADVERTISING_ID, advertisingId);
                }
                String clickTraceId = data.getQueryParameter(PARAM_CLICK_TRACE_ID);
                if (!TextUtils.isEmpty(clickTraceId)) {
                    mParams.put(PARAM_CLICK_TRACE_ID, clickTraceId);
                    NetworkServiceApi.sClickTraceId = clickTraceId;
                }
            }
        }
        if (data.getQueryParameter(PARAM_URL) != null) {
            mParams.put(PARAM_URL, data.getQueryParameter(PARAM_URL));
        }
        if (data.getQueryParameter(PARAM_TITLE) != null) {
            mParams.put(PARAM_TITLE, data.getQueryParameter(PARAM_TITLE));
        }
        // Circle and game ids are always set: a query value that StringUtil.isNumeric accepts is
        // used, otherwise the logged-in user's default id, or 0 without user info. Example: with
        // no circle_id and a default_circle_id of 12, the map gets "12".
        if (data.getQueryParameter(PARAM_CIRCLE_ID) != null && StringUtil.isNumeric(data.getQueryParameter(PARAM_CIRCLE_ID))) {
            mParams.put(PARAM_CIRCLE_ID, data.getQueryParameter(PARAM_CIRCLE_ID));
        }else {
            mParams.put(PARAM_CIRCLE_ID, String.valueOf(Session.getUserInfo() == null ? 0 : Session.getUserInfo().default_circle_id));
        }
        if (data.getQueryParameter(PARAM_GAME_ID) != null && StringUtil.isNumeric(data.getQueryParameter(PARAM_GAME_ID))) {
            mParams.put(PARAM_GAME_ID, data.getQueryParameter(PARAM_GAME_ID));
        }else {
            mParams.put(PARAM_GAME_ID, String.valueOf(Session.getUserInfo() == null ? 0 : Session.getUserInfo().default_game_id));
        }
        if (data.getQueryParameter(PARAM_RESOURCE_ID) != null) {
            mParams.put(PARAM_RESOURCE_ID, data.getQueryParameter(PARAM_RESOURCE_ID));
        }
        if (data.getQueryParameter(PARAM_TOPIC) != null) {
            mParams.put(PARAM_TOPIC, data.getQueryParameter(PARAM_TOPIC));
        }
        // The return value comes from the activity check alone and does not depend on the parsed
        // URI; handleIntent passes it on to its caller.
        return ActivityManager.getInstance().equalsActivity(MainActivity.class);
    }

    /**
     * 处理跳转页面
     */
    public void handleDeepLink(final Activity activity) {
        // Nothing is pending, either because no link was parsed or because the last one was
        // already handled.
        if(mPageName == null){
            return;
        }
        switch (mPageName) {
            case DeepLinkPage.Login:
                // Starts login and then closes the calling activity.
                LoginServiceApi.login(activity, null);
                activity.finish();
                break;
            // 首页
            case DeepLinkPage.MainMall:
                String mallUrl = null;
                if (mParams.containsKey(PARAM_URL)) {
                    mallUrl = mParams.get(PARAM_URL);
                }
                MainActivity.goMall(activity, mallUrl);
                break;
            case DeepLinkPage.MainDiscover:
                MainActivity.goDiscover(activity);
                break;
            case DeepLinkPage.MainTreasure:
                MainActivity.goTreasure(activity);
                break;
            case DeepLinkPage.MainMine:
                MainActivity.goMine(activity);
                break;
            case DeepLinkPage.MainCircle:
            case DeepLinkPage.CircleHome:
                try {
                    // Writes the link's circle and game ids into the stored user info before
                    // opening circle home; with no logged-in user the null user info throws, the
                    // exception is printed, and circle home still opens.
                    UserLoginResponse userInfo = Session.getUserInfo();
                    userInfo.default_circle_id = Integer.valueOf(mParams.get(PARAM_CIRCLE_ID));
                    userInfo.default_game_id = Integer.valueOf(mParams.get(PARAM_GAME_ID));
                    Session.setUserInfo(userInfo);
                }catch (Exception e){
                    e.printStackTrace();
                }
                MainActivity.goCircleHome(activity, true);
                break;
            case DeepLinkPage.CircleNews:
                GameHotNewsFragment.go(activity, 0);
                break;
            case DeepLinkPage.Download:
                // The game id is always present because handleLinkUri fills it, falling back to
                // the user default or 0.
                GameDownloadFragment.go(activity,  Integer.valueOf(mParams.get(PARAM_GAME_ID)));
                break;
            // 安全管家
            case DeepLinkPage.SafeRecharge:
                GGuanJiaApi.recharge(activity);
                break;
            case DeepLinkPage.SafeAccountManagement:
                GGuanJiaApi.accountManage(activity);
                break;
            case DeepLinkPage.SafeAccountLock:
                GGuanJiaApi.accountSafe(activity);
                break;
            case DeepLinkPage.SafeGameLockProtection:
                GGuanJiaApi.gameLockProtection(activity);
                break;
            case DeepLinkPage.SafeConsumeProtection:
                GGuanJiaApi.consumptionProtection(activity);
                break;
            case DeepLinkPage.SafeLoginProctection:
                GGuanJiaApi.loginPlaceProtection(activity);
                break;
            case DeepLinkPage.SafeTransfer:
                GGuanJiaApi.transferMoney(activity);
                break;
            case DeepLinkPage.SafeDeviceProctection:
                GGuanJiaApi.deviceProtection(activity);
                break;
            case DeepLinkPage.SafeAuthLogin:
                AuthIndexFragment.go(activity);
                break;
            case DeepLinkPage.SafeAccountScan:
                GGuanJiaApi.accountExamination(activity);
                break;
            case DeepLinkPage.SafeDealDetail:
                GGuanJiaApi.transactionDetail(activity);
                break;
            case DeepLinkPage.SafeLoginLog:
                GGuanJiaApi.loginLog(activity);
                break;
            case DeepLinkPage.SafeThirdPassword:
                GGuanJiaApi.thirdPassword(activity);
                break;
            // 链接
            case DeepLinkPage.Daoyu8:
                // The advertising id is read now, before the clear at the end of this method,
                // since the callback runs later; it is null unless the link path started with
                // /appgo and carried one. On success SP_AD_URI is set even if the returned URL is
                // empty, and only a non-empty URL is logged as an event and opened.
                NetworkServiceApi.getTargetUrl(activity, mParams.get(PARAM_ADVERTISING_ID), NetworkServiceApi.sTraceId, new AbstractReqCallback<TargetUrl>(false) {
                   @Override
                   protected void onSuccess(TargetUrl targetUrl) {
                       SharedPreferencesUtil.getDefault().setValue(SP_AD_URI, true);
                       if (!TextUtils.isEmpty(targetUrl.target_url)) {
                           HashMap<String, String> custom_map = new HashMap<>();
                           custom_map.put("api_url", targetUrl.target_url);
                           GLog.onEvent(activity, "ad_open_target_url",custom_map);
                           WebViewActivity.go(activity, true, targetUrl.target_url, false);
                       }
                   }
                });
                break;
            case DeepLinkPage.WebPage:
                // Web, topic and detail pages need their key parameter and are skipped silently
                // without it; the circle id always exists, so Integer.valueOf in the topic case
                // gets a value.
                if (mParams.containsKey(PARAM_URL)) {
                    WebViewActivity.openUrl(activity, mParams.get(PARAM_URL), mParams.get(PARAM_TITLE));
                }
                break;
            case DeepLinkPage.TopicHome:
                if (mParams.containsKey(PARAM_TOPIC)) {
                    TopicFragment.go(activity, Integer.valueOf(mParams.get(PARAM_CIRCLE_ID)), mParams.get(PARAM_TOPIC));
                }
                break;
            case DeepLinkPage.NewsDetail:
                if (mParams.containsKey(PARAM_RESOURCE_ID)) {
                    PostDetailFragment.goNews(activity, mParams.get(PARAM_RESOURCE_ID), mParams.get(PARAM_CIRCLE_ID));
                }
                break;
            case DeepLinkPage.AskDetail:
                if (mParams.containsKey(PARAM_RESOURCE_ID)) {
                    AskDetailFragment.go(activity, mParams.get(PARAM_RESOURCE_ID), mParams.get(PARAM_CIRCLE_ID));
                }
                break;
            case DeepLinkPage.VoteDetail:
                if (mParams.containsKey(PARAM_RESOURCE_ID)) {
                    VoteDetailFragment.go(activity, mParams.get(PARAM_RESOURCE_ID), mParams.get(PARAM_CIRCLE_ID));
                }
                break;
            case DeepLinkPage.PostDetail:
                if (mParams.containsKey(PARAM_RESOURCE_ID)) {
                    PostDetailFragment.go(activity, mParams.get(PARAM_RESOURCE_ID), mParams.get(PARAM_CIRCLE_ID));
                }
                break;
            case DeepLinkPage.EditPersonInfo:
                PersonInfoFragment.go(activity);
                break;
            default:
                // Unknown page names only log a warning but still reach the reset below.
                Log.w(TAG, "功能未开通");
                break;
        }
        // Clearing the page name and parameters makes each parsed link dispatch at most once and
        // keeps its parameters out of the next link.
        mPageName = null;
        mParams.clear();
    }

    /**
     * 跳转页面
     */
    public class DeepLinkPage {
        public static final String SafeRecharge = "safe_recharge";
        public static final String SafeAccountManagement = "safe_account_management";
        public static final String SafeAccountLock = "safe_account_lock";
        public static final String SafeGameLockProtection = "safe_game_lock";
        public static final String SafeConsumeProtection = "safe_consume_protection";
        public static final String SafeLoginProctection = "safe_login_proctection";
        public static final String SafeTransfer = "safe_transfer";
        public static final String SafeDeviceProctection = "safe_device_proctection";
        public static final String SafeAuthLogin = "safe_auth_login";
        public static final String SafeAccountScan = "safe_account_scan";
        public static final String SafeDealDetail = "safe_deal_detail";
        public static final String SafeLoginLog = "safe_login_log";
        public static final String SafeThirdPassword = "safe_third_password";
        public static final String MainTreasure = "main_treasure";
        public static final String MainCircle = "main_circle";
        public static final String MainMine = "main_mine";
        public static final String MainDiscover = "main_discover";
        public static final String MainMall = "main_mall";
        public static final String WebPage = "web_page";
        public static final String CircleHome = "circle_home";
        public static final String CircleNews = "circle_news";
        public static final String PostDetail = "post_detail";
        public static final String AskDetail = "ask_detail";
        public static final String NewsDetail = "news_detail";
        public static final String VoteDetail = "vote_detail";
        public static final String TopicHome = "topic_home";
        public static final String EditPersonInfo = "edit_personal_info";
        public static final String Login = "login";
        public static final String Download = "download";
        /**
         * Unlike the others this value is a web host, so links to that domain are treated as promo
         * links by handleLinkUri and handleDeepLink.
         */
        public static final String Daoyu8 = "www.promo-link.example";
    }

}
