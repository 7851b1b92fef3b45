/*
 * Shows one game's detail screen: a screenshot pager behind a draggable scroll view, an info bar,
 * a bar of download buttons, and a two-page pager holding the intro and the comments. initViews
 * must run after every view field is bound. It sizes the layout and requests the game detail
 * through appService. It then builds the intro and comment pages and starts loading comments. The
 * callback and listener objects all receive this activity and work on the shared appInfo, gameId
 * and downloadTask fields. onResume resets the tab colours, recomputes which download button
 * shows, and requests notice data for the current product.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.mine.MinePrivilegeActivity_;
import com.mirovik.sdaccountkey.core.DownloadDirs;
import com.mirovik.sdaccountkey.core.download.DownloadManager;
import com.mirovik.sdaccountkey.core.download.DownloadTask;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.net.api.DownloadCountApi;
import com.mirovik.sdaccountkey.core.net.request.NoticeLoader;
import com.mirovik.sdaccountkey.core.net.service.AccountService;
import com.mirovik.sdaccountkey.core.net.service.recommend.DetailService;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.mirovik.sdaccountkey.util.view.RecommendNewScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecommendNewDetailActivity extends BaseActivity {
	private static final String TAG = RecommendNewDetailActivity.class.getSimpleName();

	// 图片Loader配置
	static final DisplayImageOptions DISPLAY_OPTIONS = new DisplayImageOptions.Builder().showImageOnLoading(2130838105)
			.showImageForEmptyUri(2130838105).showImageOnFail(2130838105).bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();

	protected RecommendViewPager recommendPager;// 自定义ViewPager

	protected ImageView pictureImage;// 截图轮播

	protected RecommendNewScrollView scrollView;// 自定义ScrollView

	protected TextView headerView;// 下拉全屏按钮

	protected ImageView coverImage;// 游戏封面

	protected TextView nameText;// 游戏名称

	protected TextView titleText;

	protected TextView sizeText; // 游戏容量

	protected TextView downloadCountText; // 下载量

	protected TextView versionText; // 版本信息

	protected TextView tagText; // 游戏标签

	protected TextView pageIndicator; // 截图页码指示器

	protected TextView downloadButton; // 下载

	protected TextView openButton; // 启动

	protected TextView installButton; // 安装新版本

	protected TextView redownloadButton; // 重新下载新版本

	protected TextView ratingText; // 评分信息

	protected ImageView headerBackground; // 背景

	// 上方信息栏、特权、专区按钮
	protected LinearLayout topLayout;
	protected LinearLayout bottomLayout;
	protected TextView detailTab;// 详情Tab
	protected TextView commentTab;// 评论Tab
	protected ImageView loadingImage;
	protected TextView privilegeTab; // 特权tab
	protected ImageView privilegeImage; // 特权图标
	protected TextView gspotTab; // 专区tab
	protected ImageView gspotImage; // 专区图标
	protected DrawerLayout drawerLayout;

	List pageList;
	RecommendPagerAdapter sectionHolder;

	/**
	 * Filled by updatePageIndicator with a 1-based page number and the page count.
	 */
	private String pageCountFormat = "%s / %s";

	protected GameInfo appInfo = new GameInfo();// 游戏对象
	TextView introText;

	// 业务接口
	DetailService detailLoader;
	DownloadCountApi commentService;
	GameApi appService;

	// 资源
	protected String gameId = "";// 游戏ID
	List relatedList = new ArrayList(0);
	ImageLoader imageLoader = ImageLoader.getInstance();

	private String actionType = "";

	boolean isLoaded = false;
	/**
	 * Holds the top margin of the info bar as read in layoutScrollView, so that adjustPagerLayout
	 * can restore it after a full-screen slide.
	 */
	int topMarginValue;// 信息栏顶部边距

	private int pagerOffset = 0;

	private DownloadTask downloadTask = null;

	private List pageViews;

	private RelativeLayout commentLayout;// 评论页面
	ListView commentList;
	List commentData = new ArrayList(0);
	CommentAdapter commentAdapter;// 评论列表
	LinearLayout footerLayout;

	private ScrollView headerScrollView;

	private FragmentPagerAdapter pagerAdapter = null;

	/**
	 * 判断任务是否下载完成
	 */
	private boolean isTaskFinished() {
		// Returns false when there is no task or the task has no state yet, so a fresh task never
		// counts as finished.
		return downloadTask != null && downloadTask.getState() != null ? downloadTask.getState().isCompleted() : false;
	}

	/**
	 * 格式化计数，超过10000以万单位展示
	 */
	String formatCount(String count) {
		try {
			// Text that is not a number throws here, and the catch returns the input unchanged.
			int c = Integer.valueOf(count);
			if (c >= 10000) {
				// Integer division drops the remainder, so "123456" becomes "12万", while "9999"
				// stays as it is.
				count = c / 10000 + "万";
			}
		} catch (Exception e) {

		}
		return count;
	}

	protected void initViews() {

		// The layout must be sized before the requests start, because their callbacks may update
		// views whose size depends on it.
		initBackOfActionBar();

		// 背景
		headerBackground.setImageResource(2130838074);
		// 布局
		layoutScrollView();
		// 截图
		recommendPager.setOnPageChangeListener(pageChangeListener);
		// The indicator stays blank until pages exist, because updatePageIndicator is only reached
		// through the page change listener.
		pageIndicator.setText("");
		pageList = new ArrayList(0);
		// 检查游戏信息
		requestAppInfo();
		requestAppStatus();
		// 设置详情和评论切换页
		setupViewPager();
	}

	protected ViewPager viewPager;
	private int screenHeight = 0;// 屏幕高度

	/**
	 * 初始化详情排版
	 */
	private void layoutScrollView() {
		DisplayMetrics dm = getmDisplayMetrics();
		// Stores screenHeight here, and adjustPagerLayout reuses it later, so adjustPagerLayout
		// must not run before this method.
		screenHeight = dm.heightPixels;
		// 截图布局（默认全屏高度）
		RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) recommendPager.getLayoutParams();
		pagerParams.height = screenHeight;
		// 全屏高度的四分之一
		RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
		// Example: with a 1920 px screen and a 400 px top margin, this is (1920 - 400) / 4 + 400 =
		// 780.
		int quarterHeight = (dm.heightPixels - topLayoutParams.topMargin) / 4 + topLayoutParams.topMargin;

		topMarginValue = topLayoutParams.topMargin;
		// 下拉全屏按钮高度和顶部距离的和
		int headerHeight = headerView.getLayoutParams().height;
		// The pager is as tall as the screen but is shifted up by half of the space below the
		// header. Example: 1920 - (200 + 400) = 1320 gives a top margin of -660 and a bottom
		// margin of 660.
		int offsetHeight = screenHeight - (headerHeight + topMarginValue);
		pagerParams.topMargin = 0 - offsetHeight / 2;
		pagerParams.bottomMargin = offsetHeight / 2;
		recommendPager.setLayoutParams(pagerParams);
		// 拖动距离
		scrollView.setOffsetTopMargin(getStatusBarHeight() + quarterHeight);
		scrollView.setTopDistance(topMarginValue);
		scrollView.setFullHeight(dm.heightPixels);
		// Blocks scrolling while the touch is within the top margin above the info bar.
		scrollView.setScrollDisableYRange(0, topMarginValue);
		scrollView.setScrollDownOrUpActionCallback(new ScrollActionCallback(this));
	}

	/**
	 * 加载评论列表
	 */
	private void loadComments() {
		detailLoader.loadComments(gameId, new CommentListCallback(this));
	}

	/**
	 * 初始化详情和评论切换页
	 */
	private void setupViewPager() {
		// Page 0 holds the intro text and page 1 holds the comment list. Both views are inflated
		// here once and reused by the adapter.
		pageViews = new ArrayList();
		LayoutInflater viewLayout = getLayoutInflater();
		pageViews.add(viewLayout.inflate(2130903190, null));
		pageViews.add(viewLayout.inflate(2130903191, null));

		introText = (TextView) ((View) pageViews.get(0)).findViewById(2131493620);
		// 简介行数控制
		headerScrollView = (ScrollView) ((View) pageViews.get(0)).findViewById(2131493619);

		// 评论列表
		commentLayout = (RelativeLayout) ((View) pageViews.get(1)).findViewById(2131493621);
		commentList = (ListView) ((View) pageViews.get(1)).findViewById(2131493622);
		footerLayout = (LinearLayout) ((View) pageViews.get(1)).findViewById(2131493623);
		// The comment request starts before the adapter exists. commentData is the same list
		// object that is passed to the adapter on the next line.
		loadComments();
		commentAdapter = new CommentAdapter(this, this, commentData);
		commentList.setAdapter(commentAdapter);
		commentList.setOnItemClickListener(new CommentItemClickListener(this));
		DetailPagerAdapter adapter = new DetailPagerAdapter(this, pageViews);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// With only two pages, an offscreen limit of 1 keeps both pages alive when switching
		// between them.
		viewPager.setOffscreenPageLimit(1);

	}

	protected void onTryDownClick() {
		new StatisticsReporter(this).report("DownApp_TryDown", gameId, "", "");
		startDownload(false);
	}

	protected void onTryUpdateClick() {
		new StatisticsReporter(this).report("DownApp_TryUpdate", gameId, "", "");
		startDownload(true);
	}

	protected void showDetailTab() {
		// The two tab methods mirror each other: the chosen tab gets the selected background, the
		// other gets the plain one, and the pager moves to index 0 or 1.
		detailTab.setBackgroundResource(2130837832);
		commentTab.setBackgroundResource(2131427394);
		viewPager.setCurrentItem(0);
	}

	protected void showCommentTab() {
		commentTab.setBackgroundResource(2130837832);
		detailTab.setBackgroundResource(2131427394);
		viewPager.setCurrentItem(1);
	}

	protected void launchApp() {
		if (appInfo != null) {
			AppLauncher.launch(this, appInfo.getPackageName());
		}
	}

	protected void onPrivilegeClick() {
		if (appInfo != null) {
			// Turns the icon and text blue (#1e9bea) as a pressed state. onResume sets them back
			// to grey.
			privilegeImage.setImageResource(2130838082);
			privilegeTab.setTextColor(Color.parseColor("#1e9bea"));
			AkApplication.getDbHelper().logEvent("推荐", "进入特权");
			MinePrivilegeActivity_.createIntentBuilder(RecommendNewDetailActivity.this).setGameId(appInfo.getProductId()).start();
		}
	}

	protected void onGspotClick() {
		if (appInfo != null) {
			new StatisticsReporter(this).report("Recommend_Gspot", gameId, "", "");
			gspotImage.setImageResource(2130838263);
			gspotTab.setTextColor(Color.parseColor("#1e9bea"));
			AkApplication.getDbHelper().logEvent("推荐", "进入专区");
			Intent intent = new Intent(this, CommonHtmlContainerActivity_.class);
			intent.putExtra("accountType", 2);
			intent.putExtra("appId", appInfo.getAppId());
			intent.putExtra("plugin_url", appInfo.getPluginUrl());
			// Falls back to a fixed title when the game has no name.
			if (StringUtils.isNotEmpty(appInfo.getName())) {
				intent.putExtra("plugin_name", appInfo.getName());
			} else {
				intent.putExtra("plugin_name", "专区");
			}
			startActivity(intent);
		}

	}

	protected void onShareClick() {
		new StatisticsReporter(this).report("Recommend_Share", gameId, "", "");
		if (appInfo != null) {
			ShareHelper mShareHelper = new ShareHelper(this);
			// ShareHelper is configured through static fields before show(). The description is
			// cut to its first 140 characters, or sent as an empty string when it is null.
			ShareHelper.title = "快来体验" + appInfo.getName();
			ShareHelper.description = appInfo.getDescription() != null ? (appInfo.getDescription().length() > 140 ? appInfo.getDescription().substring(0, 140) : appInfo.getDescription()) : "";
			ShareHelper.iconUrl = appInfo.getIconUrl();
			ShareHelper.detailUrl = appInfo.getShareUrl();
			ShareHelper.resultCallback = null;
			mShareHelper.show();// 调用分享的方法
		}
	}

	protected void onFavoriteClick() {
		if (appInfo != null) {
			// 加载动画
			Animation anim = AnimationUtils.loadAnimation(this, 2130968635);
			anim.setAnimationListener(new FavoriteAnimationListener(this));
			anim.setRepeatMode(Animation.REVERSE);
			loadingImage.startAnimation(anim);
			// 已收藏则取消，否则添加
			if (1 == appInfo.getFavoriteStatus())
				actionType = "cancel";
			else
				actionType = "add";

			new AccountService(this).postAction(gameId, actionType, new FavoriteResultCallback(this));
		}
	}

	/**
	 * Applies the same margin arithmetic as layoutScrollView and puts the info bar back at its
	 * saved top margin, restoring the normal layout after full-screen mode.
	 */
	public void adjustPagerLayout() {
		RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) recommendPager.getLayoutParams();
		RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
		int headerHeight = headerView.getLayoutParams().height;
		int offsetHeight = screenHeight - (headerHeight + topMarginValue);
		pagerParams.topMargin = 0 - offsetHeight / 2;
		pagerParams.bottomMargin = offsetHeight / 2;
		topLayoutParams.topMargin = topMarginValue;
		topLayout.setLayoutParams(topLayoutParams);
		recommendPager.setLayoutParams(pagerParams);
	}

	private String getInstalledVersion() {
		String installedVersion = null;
		if (appInfo != null) {
			PackageInfo installedInfo = null;
			try {
				// PackageManager throws when the package is not installed. That case leaves the
				// result null, which callers treat as not installed.
				installedInfo = getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
			} catch (Exception e) {
				// ignore, not installed;
			}
			if (installedInfo != null) {
				installedVersion = installedInfo.versionName;
			}
		}
		return installedVersion;
	}

	/**
	 * Hides all four buttons, then shows at most one. It shows Open while downloading or once the
	 * task has finished. When the game is installed, it shows Install if AppLauncher.checkVersion
	 * accepts the installed and offered versions. Otherwise it deletes any downloaded file and
	 * shows Redownload. When the game is not installed, it shows Download only if a download URL
	 * exists.
	 */
	final void updateDownloadButtons(boolean downloading) {
		downloadButton.setVisibility(View.GONE);
		openButton.setVisibility(View.GONE);
		installButton.setVisibility(View.GONE);
		redownloadButton.setVisibility(View.GONE);

		if (appInfo != null) {
			if (downloading) {
				openButton.setVisibility(View.VISIBLE);
			} else {
				if (isTaskFinished()) {
					openButton.setVisibility(View.VISIBLE);
				} else {
					String version = getInstalledVersion();
					if (StringUtils.isNotEmpty(version)) {
						if (AppLauncher.checkVersion(version, appInfo.getVersionName())) {
							installButton.setVisibility(View.VISIBLE);
						} else {
							if (downloadTask != null) {
								try {
									File file = new File(downloadTask.getFilePath());
									if (file.exists()) {
										// Removes the file at the task's path so a stale APK is
										// not reused before the Redownload button is offered.
										file.delete();
									}
								} catch (Exception e) {
									Log.e(TAG, "delete file [" + downloadTask.getFilePath() + "] exception: ", e);
								}
							}
							redownloadButton.setVisibility(View.VISIBLE);
						}
					} else if (StringUtils.isNotEmpty(appInfo.getDownloadUrl())) {
						downloadButton.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	private int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform's own dimension by name. The result stays 0 when the system
		// defines no such resource.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}

		return result;
	}

	private void requestAppInfo() {
		// Nothing is requested when no game id came with the intent. The loading dialog is shown
		// only when a request actually starts.
		if (!StringUtils.isEmpty(gameId)) {
			showDialogLoading(getString(2131623951));
			appService.getGameDetail(gameId, new AppInfoCallback(this));
		}
	}

	private void requestAppStatus() {
		if (!StringUtils.isEmpty(gameId)) {
			showDialogLoading(getString(2131623951));
			appService.getGameDetail(gameId, new AppStatusCallback(this));
		}
	}

	final void prepareDownloadTask() {
		if (appInfo != null) {
			// Tasks are looked up by download URL, so an existing task for the same URL is reused
			// with its progress and state.
			downloadTask = DownloadManager.findTask(appInfo.getDownloadUrl());
			if (downloadTask == null) {
				downloadTask = new DownloadTask();
				// Both names are built from the package and version. Example: package "a.b" and
				// version "1.2" give "a.b-1.2.tmp" and "a.b-1.2.apk" in the download directory.
				downloadTask.setTempName(appInfo.getPackageName() + "-" + appInfo.getVersionName() + ".tmp");
				downloadTask.setDescription(appInfo.getDescription());
				downloadTask.setTitle(appInfo.getName());
				downloadTask.setUrl(appInfo.getDownloadUrl());
				String apkLocalPath = DownloadDirs.getDownloadDir() + "/" + appInfo.getPackageName() + "-" + appInfo.getVersionName() + ".apk";
				downloadTask.setSavePath(apkLocalPath);
				downloadTask.setTaskId(DownloadManager.newTaskId());
				downloadTask.setPackageName(appInfo.getPackageName());
				downloadTask.setMode(1);
				downloadTask.setVersion(appInfo.getVersionName());
			}
		}
	}

	private void subscribeRecommend() {
		commentService.fetchDownloadCount(gameId, "add", new SubscribeCallback(this));
	}

	final void requestUpdateInfo() {
		if (!StringUtils.isEmpty(gameId)) {
			showDialogLoading(getString(2131623951));
			appService.getGameDetail(gameId, new UpdateInfoCallback(this));
		}
	}

	private void startDownload(boolean force) {
		// Does nothing until prepareDownloadTask has produced a task.
		if (appInfo != null && downloadTask != null) {
			if (StringUtils.isEmpty(appInfo.getDownloadUrl())) {
				ToastUtil.show(this, "无法下载");
			} else {
				DownloadManager.start(this, downloadTask);
				// Switches the buttons to the downloading state at once, then reports the download
				// through subscribeRecommend.
				updateDownloadButtons(true);
				subscribeRecommend();
			}
		}
	}

	/**
	 * 页码切换事件
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new DetailPageChangeListener(this);

	void updatePageIndicator(int pos) {
		// pos is zero-based. Example: pos 0 with 5 screenshots shows "1 / 5".
		pageIndicator.setText(String.format(pageCountFormat, pos + 1, pageList.size()));
	}

	/**
	 * 下拉全屏动画
	 */
	final void slideDownToFullScreen() {
		AkApplication.getDbHelper().logEvent("推荐", "详情页下拉全屏查看");
		// 上下信息栏动画
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_PARENT, 1);
		animation.setDuration(500);
		animation.setAnimationListener(new SlideDownListener(this));

		topLayout.startAnimation(animation);
		bottomLayout.startAnimation(animation);
		// 截图轮播布局
		TranslateAnimation pagerAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.ABSOLUTE, pagerOffset, Animation.ABSOLUTE, 0.0f);
		pagerAnimation.setDuration(500);
		pagerAnimation.setAnimationListener(new ResetPagerListener(this));

		// The pager is set to full height with zero margins before its animation starts. The
		// animation then moves it from pagerOffset to 0.
		resetPagerLayout();
		recommendPager.startAnimation(pagerAnimation);
	}

	/**
	 * 从全屏滑动上的动画
	 */
	final void slideUpToNormal() {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT,
				1, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(500);
		animation.setAnimationListener(new SlideUpListener(this));

		// The bars are made visible before they slide back up from below, otherwise the animation
		// would play on hidden views.
		topLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);

		topLayout.startAnimation(animation);
		bottomLayout.startAnimation(animation);

		// The pager slides in reverse, from 0 to pagerOffset. RestorePagerListener receives the
		// end of the animation.
		TranslateAnimation pagerAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.0f,
				Animation.ABSOLUTE, pagerOffset);
		pagerAnimation.setDuration(500);
		pagerAnimation.setAnimationListener(new RestorePagerListener(this));

		recommendPager.startAnimation(pagerAnimation);
	}

	final void resetPagerLayout() {
		RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) recommendPager.getLayoutParams();
		pagerParams.height = getmDisplayMetrics().heightPixels;
		pagerParams.topMargin = 0;
		pagerParams.bottomMargin = 0;
		recommendPager.requestLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 特权和专区按钮初始化
		privilegeImage.setImageResource(2130838081);
		privilegeTab.setTextColor(Color.parseColor("#888888"));
		gspotImage.setImageResource(2130838262);
		gspotTab.setTextColor(Color.parseColor("#888888"));
		// 根据状态刷新下载按钮
		updateDownloadButtons(false);
		// 查询游戏信息是否发生变化
		loadRecommendInfo();
	}

	private void loadRecommendInfo() {
		NoticeLoader loader = new NoticeLoader(this);
		// Reads appInfo without a null check, so appInfo must be set before onResume runs.
		loader.request(appInfo.getProductId(), new DetailRequestCallback(this));
	}

}
