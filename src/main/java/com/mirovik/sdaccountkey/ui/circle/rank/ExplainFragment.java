/*
 * Full-screen page that explains the rankings for the selected circle, loaded as a web page.
 * onCreateView resolves the game and circle ids from the arguments, falling back to the session
 * user's defaults. It then builds a RankHomeViewModel whose goPage opens the game picker dialog
 * and reloads the page after a pick. initView configures the WebView, its clients and the session
 * cookies. initWebView then fetches the help URL from the app config and makes the first load.
 * When the fragment is destroyed it posts the view model on EventBus, so a subscriber such as
 * RankFragment can switch to the game chosen here.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.common.constant.WebViewConfig;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExplainFragment extends BaseFragment {
    private FragmentRankExplainBinding binding;
    private RankHomeViewModel info;
    private int gameId;
    private List<Fragment> fragments = new ArrayList<>();
    private SmoothProgressBar pb;
    /**
     * Default base URL. initWebView replaces it when the app config lookup returns an item. Every
     * load appends ?rankCircleId= followed by circleId.
     */
    private String rankUrl = "http://app.example/m/rank.html";
    private int circleId;

    /**
     * The circle id travels under the literal key "Bundle_CircleId", not a ParamName constant.
     * onCreateView reads it with the same string.
     */
    public static void go(Activity activity, int gameId, String gameName, int circleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ParamName.Bundle_GameId, gameId);
        bundle.putInt("Bundle_CircleId", circleId);
        bundle.putString(ParamName.Bundle_GameName, gameName);
        GenericFragmentActivity.start(activity, ExplainFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_explain, container, false);
        info = new RankHomeViewModel();
        // RankFragment.changeGame removes this suffix from the current game name when it receives
        // this model over EventBus.
        info.setSuffix("-说明");
        gameId = getArguments().getInt(ParamName.Bundle_GameId, 0);
        circleId = getArguments().getInt("Bundle_CircleId", 0);
        // Zero is the getInt default, meaning no circle id was passed. In that case the session
        // user's default circle is used, so Session.getUserInfo() must be non-null here.
        if(circleId == 0){
            circleId = Session.getUserInfo().default_circle_id;
        }
        // A game name is only read when an explicit game id was passed. With the session default
        // game, no name is set here.
        if (gameId == 0) {
            gameId = Session.getUserInfo().default_game_id;
        } else {
            String gameName = getArguments().getString(ParamName.Bundle_GameName, "");
            info.setCurrentGameName(gameName);
        }
        info.setGameId(gameId);
        info.setCircleId(circleId);

        // Two actions are handled. "RankSelectGame" opens the picker dialog and passes along the
        // view model's callback. "DataReloadAgain" takes the picked item and reloads the page.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("RankSelectGame".equals(action)) {
                    SelectRankGameDialog.show(ExplainFragment.this.getActivity(), callback);
                } else if ("DataReloadAgain".equals(action)) {
                    // If data is null, the current ids are kept and the same page is simply
                    // reloaded.
                    SelectGameItemFunc f = (SelectGameItemFunc) data;
                    if (f != null) {
                        circleId = f.getCircleId();
                        gameId = f.getGameId();
                    }
                    // Shows the progress bar again before the load. MyWebViewClient hides it when
                    // the page finishes or fails.
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.webViewExplain.loadUrl(rankUrl + "?rankCircleId=" + circleId);
                }

            }
        });

        binding.setInfo(info);
        // initView runs first so the settings, the clients and the cookies are in place before
        // initWebView issues the first load.
        initView();
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Posts the model, carrying the possibly changed game and circle ids, before the fragment
        // goes away.
        EventBus.getDefault().post(info);
        super.onDestroy();
    }

    private void initWebView() {
        // The callback loads the page whether or not the item exists. A null item keeps the
        // default rankUrl.
        AppConfigManager.getInstance().queryAppConfig("app_module_rank_help", item -> {
            if (item != null) {
                rankUrl = item.value;
            }

            binding.webViewExplain.loadUrl(rankUrl + "?rankCircleId=" + circleId);
        });
    }

    private void initView() {
        WebView webView = binding.webViewExplain;
        pb = binding.pb;
        WebSettings settings = webView.getSettings();
        // Passwords and form data are not saved, and zoom is off.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        // The app cache is capped at 1024 * 1024 * 5 = 5,242,880 bytes and stored in the
        // application's cache directory.
        settings.setAppCacheMaxSize(1024 * 1024 * 5);
        settings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Remote debugging of the page's contents is enabled only when the debug switch is on.
        if (WebViewConfig.WEB_DEBUG_SWITCH) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        MyWebViewClient client = new MyWebViewClient();
        // 加载进度的显示
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });

        webView.setWebViewClient(client);

        // Cookies are written here, before initWebView loads the page, so the first request
        // already carries the session.
        synCookies(getContext());
    }

    /**
     * Accepts cookies and, when a user is logged in, sets a session cookie and a login flag on the
     * site's domain. The sync runs even without a user, just with nothing new to write.
     */
    public static void synCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Session.getUserInfo() != null) {
            String userSession = Session.getUserInfo().USERSESSID;
            // The session id is marked HttpOnly, so page scripts cannot read it. The separate
            // is_login cookie is always set to 1.
            cookieManager.setCookie("http://app.example", "USERSESSID=" + userSession + ";domain=app.example;path=/;HttpOnly");
            cookieManager.setCookie("http://app.example", "is_login=" + 1 + ";domain=app.example;path=/");
        }
        CookieSyncManager.getInstance().sync();
    }

    //设置WebViewClient防止被重定向到系统浏览器； 重载WebViewClient函数shouldOverrideUrlLoading：
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs with the two custom schemes go to SchemeUtil with the host activity. Every
            // other URL loads in this same WebView. Returning true in both cases tells the WebView
            // that the app has handled the navigation.
            if (url.startsWith("sdguc://") || url.startsWith("daoyu://")) {
                SchemeUtil.goOther(mHostActivity, url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden both here and on error, so a failed load does not leave it
            // visible.
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }
    }
}
