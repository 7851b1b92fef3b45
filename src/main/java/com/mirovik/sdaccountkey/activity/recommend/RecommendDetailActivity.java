/*
 * Shows the detail page for one recommended game and manages its download, follow, share and
 * full-screen image viewing. Before setupPage runs, gameId and the API services must be set and
 * the views bound. setupPage measures the layout offsets, wires the pager and scroll view, and
 * requests the game's media and details through callbacks. A download is queued with
 * DownloadManager, and its ID is stored in a persisted map keyed by gameId; isDownloaded later
 * reads that map when refreshButtons picks which action to show. Static helpers expose the page
 * indicator, full-screen animations and reload to the listener and callback classes, which receive
 * the activity as a parameter.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.mine.MinePrivilegeActivity_;
import com.mirovik.sdaccountkey.common.download.DownloadIdCache;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.DownloadCountApi;
import com.mirovik.sdaccountkey.net.api.FocusApi;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.mirovik.sdaccountkey.util.view.RecommendScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;
import com.quararex.whq.android.util.MessageUtil;
import com.quararex.whq.android.util.PackageVersion;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.cache.ObjectStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class RecommendDetailActivity extends BaseActivity {
    /**
     * Log tag for the download failure messages in startDownload.
     */
    private static final String TAG = RecommendDetailActivity.class.getSimpleName();

    protected RelativeLayout contentLayout;

    protected TextView nameView;

    protected TextView tagView;

    protected TextView titleView;

    protected TextView developerView;

    protected LinearLayout upperPanel;

    protected LinearLayout lowerPanel;

    protected ImageView backIcon;

    protected TextView headerView;

    protected TextView tryDownloadButton;

    protected TextView upToDateView;

    protected ImageView privilegeIcon;

    protected TextView privilegeText;

    protected TextView openButton;

    protected RecommendViewPager viewPager;

    protected TextView updateAvailableView;

    protected TextView pageIndicator;

    protected TextView versionView;

    protected TextView infoView;

    protected ImageView iconView;

    protected ImageView downloadIcon;

    protected TextView sizeView;

    protected TextView categoryView;

    protected DrawerLayout drawerLayout;

    protected RecommendScrollView scrollView;

    /**
     * Filled with the 1-based page number and the total count; for example, position 0 of 3 media
     * entries shows "1 / 3".
     */
    String pageTitleFormat = "%s / %s";

    /**
     * Null checks in the action methods guard this field because the subclass replaces it in
     * onCreate with whatever GameInfoFactory returns.
     */
    protected GameInfo game = new GameInfo();

    protected String gameId = "";

    ImageLoader imageLoader = ImageLoader.getInstance();

    GameApi detailService;

    RecommendPagerAdapter detailHolder;

    /**
     * setupPage resets this to an empty list, and its size is the total shown by the page
     * indicator.
     */
    List games;

    /**
     * Holds "cancel" or "add", recomputed from the game's focus state on every follow click.
     */
    private String followAction = "";

    DownloadCountApi subscribeService;

    /**
     * head_default is the placeholder while loading, for an empty URI and on failure. RGB_565
     * stores two bytes per pixel instead of four. Images are cached on disc only, not in memory.
     */
    static final DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.head_default)
            .showImageForEmptyUri(R.drawable.head_default).showImageOnFail(R.drawable.head_default).bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true)
            .build();

    /**
     * Must run after the views are bound, because it reads layout params of upperPanel, headerView
     * and viewPager.
     */
    protected final void setupPage() {
        initBackOfActionBar();
        backIcon.setImageResource(R.drawable.actionbar_icon_back_mask);
        fullScreen = false;
        // The upper panel's top margin becomes both the height of the band where scrolling is
        // disabled and the extra height added to the pager in resetPagerLayout.
        topOffset = ((RelativeLayout.LayoutParams) upperPanel.getLayoutParams()).topMargin;
        int statusbarHeight = getStatusBarHeight();
        // Example: a 1920 px screen, a 60 px status bar, topOffset 200 and pagerHeight 600 give
        // (1920-60-200-600)/2 = 630, so pagerOffset is -630.
        int pagerHeight = headerView.getLayoutParams().height;
        // vertical shift that centres the pager on the screen in full screen mode
        pagerOffset = 0 - (getmDisplayMetrics().heightPixels - statusbarHeight - topOffset - pagerHeight) / 2;
        resetPagerLayout();
        viewPager.requestLayout();
        // Touches in the band from 0 to topOffset do not scroll; an upward action there is passed
        // to DetailScrollCallback.
        scrollView.setScrollDisableYRange(0, topOffset);
        scrollView.setScrollInDisableRangeUpActionCallback(new DetailScrollCallback(this));
        viewPager.setOnPageChangeListener(pageChangeListener);
        pageIndicator.setText("");

        // Emptied before the requests so that the indicator total starts from zero.
        games = new ArrayList(0);
        // Media and details are fetched as two separate requests with their own callbacks, and
        // both only when a gameId was supplied.
        if (!StringUtils.isEmpty(gameId)) {
            showDialogLoading(getString(R.string.loading));
            detailService.getGameMedias(gameId, new DetailImagesCallback(this));
        }
        if (!StringUtils.isEmpty(gameId)) {
            showDialogLoading(getString(R.string.loading));
            detailService.getGameDetail(gameId, new DetailDetailsCallback(this));
        }
    }

    /**
     * Static so that the page-change listener can call it with the activity. position is
     * zero-based, hence the +1.
     */
    static void updatePageIndicator(RecommendDetailActivity activity, int position) {
        activity.pageIndicator.setText(String.format(activity.pageTitleFormat, Integer.valueOf(position + 1),
                Integer.valueOf(activity.games.size())));
    }

    /**
     * Counted as a first download rather than an update.
     */
    protected final void onDownloadClick() {
        new StatisticsReporter(this).report("DownApp_TryDown", gameId, "", "");
        startDownload(false);
    }

    protected final void onUpdateClick() {
        new StatisticsReporter(this).report("DownApp_TryUpdate", gameId, "", "");
        startDownload(true);
    }

    /**
     * Queues the APK download. On success it records the download ID, notifies the server and
     * switches to the Open button. Any exception falls back to handing the URL to another app.
     */
    private void startDownload(boolean forUpdate) {
        if (game != null) {
            String downloadUrl = game.getDownloadUrl();
            // With no URL, only a toast is shown and nothing is queued.
            if (StringUtils.isEmpty(downloadUrl)) {
                MessageUtil.showToast(this, "无法下载");
            } else {
                String fileName = game.getDownloadName();
                String title = "下载" + game.getGameName();
                String description = game.getSize();
                try {
                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri url = Uri.parse(downloadUrl);
                    DownloadManager.Request request = new DownloadManager.Request(url);
                    // The file lands in the public Downloads directory under the game's download
                    // name. The APK MIME type marks it as an installable package.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    request.setMimeType("application/vnd.android.package-archive");
                    request.setTitle(title);
                    request.setDescription(description);
                    long id = downloadManager.enqueue(request);

                    // Keyed by gameId, so a new download for the same game replaces the earlier ID
                    // that isDownloaded looks up.
                    String cacheKey = gameId;
                    HashMap cache = DownloadIdCache.loadRecommendMap(this);
                    if (cache == null) {
                        cache = new HashMap(0);
                    }
                    cache.put(cacheKey, id);
                    ObjectStore.save(this, cache, "recommend_game_download_id_map.cache");

                    // Update downloads are also recorded in a separate set of IDs, so they can be
                    // told apart from first installs.
                    if (forUpdate) {
                        HashSet<Long> updateCache = DownloadIdCache.loadUpdateIdSet(this);
                        if (updateCache == null) {
                            updateCache = new HashSet(0);
                        }
                        updateCache.add(id);
                        ObjectStore.save(this, updateCache, "update_app_download_id_set.cache");
                    }

                    // Reports the download to the server with the action "add".
                    subscribeService.fetchDownloadCount(gameId, "add", new DetailPriceCallback(this));

                    // Passing true shows Open straight away, without checking the download record.
                    refreshButtons(true);
                } catch (Exception e) {
                    Log.e(TAG, "下载[" + downloadUrl + "] exception: ", e);
                    // The fallback sends ACTION_VIEW with the URL so that another app, such as a
                    // browser, can fetch the file; if that also throws, only a toast and a log
                    // entry remain.
                    try {
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setData(Uri.parse(downloadUrl));
                        startActivity(viewIntent);
                    } catch (Exception e1) {
                        MessageUtil.showToast(this, "使用系统浏览器打开网址出错");
                        Log.e(TAG, "使用系统浏览器打开url[" + downloadUrl + "]出错：", e1);
                    }
                }
            }
        }
    }

    /**
     * All four controls are hidden first, so at most one ends up visible. Open is shown right
     * after a download or when a recorded download still exists. Otherwise an installed version
     * selects up-to-date or update, and with no install the try button appears only if a download
     * URL exists.
     */
    final void refreshButtons(boolean afterDownload) {
        tryDownloadButton.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        upToDateView.setVisibility(View.GONE);
        updateAvailableView.setVisibility(View.GONE);
        if (game != null) {
            if (afterDownload) {
                openButton.setVisibility(View.VISIBLE);
            } else {
                if (isDownloaded()) {
                    openButton.setVisibility(View.VISIBLE);
                } else {
                    // The installed package is looked up using the game's download name as the
                    // package name.
                    String version = getInstalledVersion();
                    if (StringUtils.isNotEmpty(version)) {
                        if (PackageVersion.isUpToDate(version, game.getVersion())) {
                            upToDateView.setVisibility(View.VISIBLE);
                        } else {
                            updateAvailableView.setVisibility(View.VISIBLE);
                        }
                    } else if (StringUtils.isNotEmpty(game.getDownloadUrl())) {
                        tryDownloadButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Passes false so the state is worked out again from the download record and the installed
     * package.
     */
    static void refreshDownloadState(RecommendDetailActivity activity) {
        activity.refreshButtons(false);
    }

    boolean fullScreen = false;

    /**
     * Negative shift computed in setupPage. It is where the pager animation into full screen
     * starts and where the animation out of full screen ends.
     */
    int pagerOffset = 0;

    int topOffset = 0;

    // slides the panels back in and moves the pager back to its normal place
    static void exitFullScreen(RecommendDetailActivity activity) {
        // The panels rise from one parent height below back into place. They are made visible
        // first so that the animation can be seen.
        TranslateAnimation panelAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        panelAnimation.setDuration(500L);
        panelAnimation.setAnimationListener(new ShowViewsAnimationListener(activity));
        activity.upperPanel.setVisibility(View.VISIBLE);
        activity.lowerPanel.setVisibility(View.VISIBLE);
        activity.upperPanel.startAnimation(panelAnimation);
        activity.lowerPanel.startAnimation(panelAnimation);
        // The pager slides from 0 to pagerOffset; HideScrollAnimationListener runs when it ends.
        TranslateAnimation pagerAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, activity.pagerOffset);
        pagerAnimation.setDuration(500L);
        pagerAnimation.setAnimationListener(new HideScrollAnimationListener(activity));
        activity.viewPager.startAnimation(pagerAnimation);
    }

    // slides the panels out and lets the pager fill the screen
    static void enterFullScreen(RecommendDetailActivity activity) {
        AkApplication.getEventTracker().onEvent("推荐", "详情页下拉全屏查看");
        // The panels slide down by one parent height; HideViewsAnimationListener handles their end
        // state.
        TranslateAnimation panelAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_PARENT, 1.0F);
        panelAnimation.setDuration(500L);
        panelAnimation.setAnimationListener(new HideViewsAnimationListener(activity));
        activity.upperPanel.startAnimation(panelAnimation);
        activity.lowerPanel.startAnimation(panelAnimation);
        TranslateAnimation pagerAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.ABSOLUTE, activity.pagerOffset, Animation.ABSOLUTE, 0.0F);
        pagerAnimation.setDuration(500L);
        pagerAnimation.setAnimationListener(new ShowScrollAnimationListener(activity));
        // The pager is enlarged before its animation, which starts at pagerOffset, so it appears
        // to begin at its old place and slide to 0.
        activity.expandPager();
        activity.viewPager.requestLayout();
        activity.viewPager.startAnimation(pagerAnimation);
    }

    static void restorePager(RecommendDetailActivity activity) {
        activity.resetPagerLayout();
    }

    /**
     * Requests only the details, not the media, and uses DetailInfoCallback rather than the
     * callback used in setupPage.
     */
    static void reloadDetail(RecommendDetailActivity activity) {
        if (!StringUtils.isEmpty(activity.gameId)) {
            activity.showDialogLoading(activity.getString(R.string.loading));
            activity.detailService.getGameDetail(activity.gameId, new DetailInfoCallback(activity));
        }
    }

    /**
     * Normal pager height is the spacer height plus topOffset; for example, 600 + 200 gives 800.
     * The scroll view is also returned to the top.
     */
    private void resetPagerLayout() {
        RelativeLayout.LayoutParams pager = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        pager.height = headerView.getLayoutParams().height + topOffset;
        pager.topMargin = 0;
        scrollView.scrollTo(0, 0);
    }

    /**
     * Full-screen height is the display height minus the status bar; for example, 1920 - 60 gives
     * 1860.
     */
    final void expandPager() {
        int statusbarHeight = getStatusBarHeight();
        RelativeLayout.LayoutParams pager = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        pager.height = getmDisplayMetrics().heightPixels - statusbarHeight;
        pager.topMargin = 0;
        scrollView.scrollTo(0, 0);
    }

    /**
     * Reads the system dimension "status_bar_height". It returns 0 if the resource id is not
     * found, and the offsets then treat the status bar as having no height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the installed versionName, or null when game is null or the lookup throws, for
     * example when no such package is installed.
     */
    private String getInstalledVersion() {
        if (game != null) {
            PackageInfo installed = null;
            try {
                installed = getPackageManager().getPackageInfo(game.getDownloadName(), 0);
            } catch (Exception e) {
                // not installed
            }
            if (installed != null) {
                return installed.versionName;
            }
        }
        return null;
    }

    /**
     * True only if an ID is stored for this gameId and DownloadManager still returns a row for it.
     * A missing map or ID, an empty cursor or any exception all give false.
     */
    private boolean isDownloaded() {
        HashMap<String, Long> cache = DownloadIdCache.loadRecommendMap(this);
        if (cache == null) {
            return false;
        } else {
            Long id = cache.get(gameId);
            if (id == null) {
                return false;
            } else {
                try {
                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(id);
                    Cursor cursor = downloadManager.query(query);
                    if (cursor.moveToFirst()) {
                        cursor.close();
                        return true;
                    }
                    cursor.close();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    protected final void onOpenClick() {
        if (game != null) {
            // The download name is used as the package to launch.
            PackageVersion.launchApp(this, game.getDownloadName());
        }
    }

    protected final void onIntroClick() {
        AkApplication.getEventTracker().onEvent("推荐", "点击游戏介绍");
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    protected final void onPrivilegeClick() {
        if (game != null) {
            // The pressed look set here is reset to normal in onResume after returning from the
            // privilege screen.
            privilegeIcon.setImageResource(R.drawable.mine_privilege_icon_pressed);
            privilegeText.setTextColor(Color.parseColor("#1e9bea"));
            AkApplication.getEventTracker().onEvent("推荐", "进入特权");
            MinePrivilegeActivity_.createIntentBuilder(this).setGameId(game.getGameId()).start();
        }
    }

    /**
     * ShareHelper's fields are static, so they are set on the class right before show. resultCallback
     * is cleared on every share.
     */
    protected final void onShareClick() {
        // The share event is reported even when game is null.
        new StatisticsReporter(this).report("Recommend_Share", gameId, "", "");
        if (game != null) {
            ShareHelper share = new ShareHelper(this);
            ShareHelper.title = "快来体验" + game.getGameName();
            // The intro is cut to its first 140 characters; a null intro becomes an empty
            // description.
            ShareHelper.description = game.getIntro() != null ? (game.getIntro().length() > 140 ? game.getIntro().substring(0, 140) : game.getIntro())
                    : "";
            ShareHelper.detailUrl = game.getShareUrl();
            ShareHelper.iconUrl = game.getGameLogo();
            ShareHelper.resultCallback = null;
            share.show();
        }
    }

    protected final void onFollowClick() {
        if (game != null) {
            // The shake animation plays on the follow icon before the request is sent, whatever
            // the outcome.
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            shake.setAnimationListener(new DetailAnimationListener(this));
            shake.setRepeatMode(Animation.REVERSE);
            downloadIcon.startAnimation(shake);

            // A focus state of "1" means the game is already followed, so the click cancels the
            // follow; any other value adds it.
            if ("1".equals(game.getFocusState())) {
                followAction = "cancel";
            } else {
                followAction = "add";
            }
            new FocusApi(this).sendGameFocus(gameId, followAction, new DetailErrorCallback(this));
        }
    }

    /**
     * Runs on every return to the page, so the buttons reflect downloads or installs made
     * elsewhere in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        privilegeIcon.setImageResource(R.drawable.mine_privilege_icon_normal);
        privilegeText.setTextColor(Color.parseColor("#888888"));
        refreshButtons(false);
    }

    /**
     * Created when the activity is constructed and attached to the pager in setupPage.
     */
    private OnPageChangeListener pageChangeListener = new DetailPageChangeListener(this);

}
