/*
 * Shows the detail screen for one recommended game tool. It loads the tool's details and media by
 * gameId, shows a screenshot pager with a page counter, and picks which of four action buttons to
 * show from the download task state and the installed package version. setupViews runs once the
 * views are bound: it measures the layout, wires the pager listener and starts both network loads,
 * whose callbacks feed the fields. expandDetail and collapseDetail slide the detail panel away and
 * back while resizing the pager, using collapsedOffset and detailTopMargin computed in initLayout.
 * prepareDownloadTask must run before startDownload, which does nothing while downloadTask is
 * null.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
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
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.DownloadDirs;
import com.mirovik.sdaccountkey.core.download.DownloadManager;
import com.mirovik.sdaccountkey.core.download.DownloadTask;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.core.net.service.FavoriteService;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.util.view.RecommendScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecommendGameAssistantDetailActivity extends BaseActivity {
	private static final String TAG = RecommendGameAssistantDetailActivity.class.getSimpleName();

	protected TextView openButton;
	protected TextView downloadButton;
	protected TextView updateButton;
	protected TextView errorButton;
	protected RelativeLayout descriptionContainer;
	protected RecommendViewPager viewPager;
	protected TextView pageIndicator;
	protected RecommendScrollView scrollView;
	protected LinearLayout detailLayout;
	protected DrawerLayout drawerLayout;
	protected TextView developerView;
	protected TextView titleView;
	protected TextView nameView;
	protected TextView headerView;
	protected TextView categoryView;
	protected TextView versionView;
	protected TextView subtitleView;
	protected TextView ratingView;
	protected TextView sizeView;
	protected ImageView iconView;
	protected ImageView backButton;

	/**
	 * Raw list backing the pager; its size is the counter's total, and setupViews sets it to an
	 * empty list before any load starts.
	 */
	List pages;

	/**
	 * The first slot takes the one-based current page and the second takes the page count.
	 */
	private String pageCountFormat = "%s / %s";

	// 获取数据
	protected GameInfo toolInfo = new GameInfo();
	GameApi detailService;
	FavoriteService toolService;
	protected String gameId = "";
	protected String toolId = "";

	/**
	 * Shared by all image loads: one drawable resource covers the loading, empty-URI and failure
	 * cases, and RGB_565 uses two bytes per pixel instead of four. Images are cached on disk only.
	 */
	static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(2130838104)
			.showImageForEmptyUri(2130838104)
			.showImageOnFail(2130838104).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();
	ImageLoader imageLoader = ImageLoader.getInstance();
	private String pendingText = "";
	boolean detailExpanded = false;
	/**
	 * A negative pixel offset computed in initLayout, used as the pager's collapsed Y position in
	 * both slide animations.
	 */
	private int collapsedOffset = 0;
	/**
	 * Top margin of detailLayout, read in initLayout; adjustPagerHeight and the scroll-disable
	 * range both depend on it.
	 */
	int detailTopMargin = 0;
	RecommendPagerAdapter toolListAdapter;
	private DownloadTask downloadTask = null;

	/**
	 * Shortens counts to whole ten-thousands with a 万 suffix, and integer division drops the
	 * remainder: "25300" gives 2万 while "9999" is returned as is. Null or non-numeric input throws
	 * NumberFormatException, which is caught, so the input is returned unchanged.
	 */
	String formatCount(String countStr) {
		try {
			int count = Integer.valueOf(countStr);
			if (count >= 10000) {
				return (count / 10000) + "万";
			}
			else {
				return countStr;
			}
		}
		catch (Exception e) {
			return countStr;
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int pageIndex, float percentScroll, int offset) {
		}

		@Override
		public void onPageSelected(int pageIndex) {
			updatePageIndicator(pageIndex);
		}

	};

	/**
	 * ViewPager indices are zero-based, so the prefix increment shows index 0 of three pages as "1
	 * / 3".
	 */
	void updatePageIndicator(int pageIndex) {
		pageIndicator.setText(String.format(pageCountFormat, ++pageIndex, pages.size()));
	}

	/**
	 * Does nothing while downloadTask is null. An empty URL only shows a toast. Otherwise it
	 * starts the task and calls refreshButtons(true), which leaves just downloadButton visible.
	 */
	private void startDownload(boolean isUpdate) {
		if (toolInfo != null && downloadTask != null) {
			if (StringUtils.isEmpty(toolInfo.getDownloadUrl())) {
				ToastUtil.show(RecommendGameAssistantDetailActivity.this, "无法下载");
			}
			else {
				DownloadManager.start(RecommendGameAssistantDetailActivity.this, downloadTask);
				refreshButtons(true);
			}
		}
	}

	/**
	 * Hides all four buttons, then shows at most one, checked in this order: the isUpdate flag,
	 * then an in-progress download, then an installed version compared with toolInfo's version,
	 * and last a non-empty download URL. If none of these match, no button stays visible.
	 */
	final void refreshButtons(boolean isUpdate) {
		openButton.setVisibility(View.GONE);
		downloadButton.setVisibility(View.GONE);
		updateButton.setVisibility(View.GONE);
		errorButton.setVisibility(View.GONE);

		if (toolInfo != null) {
			if (isUpdate) {
				downloadButton.setVisibility(View.VISIBLE);
			}
			else if (isDownloadFinished()) {
				downloadButton.setVisibility(View.VISIBLE);
			}
			else {
				String currentVersion = getInstalledVersion();
				if (StringUtils.isNotEmpty(currentVersion)) {
					// If the installed version is older than the offered one, the update button is
					// shown.
					if (AppLauncher.isOlderVersion(currentVersion, toolInfo.getVersionName())) {
						updateButton.setVisibility(View.VISIBLE);
					}
					else {
						// installed copy is up to date, so the downloaded package is no longer needed
						if (downloadTask != null) {
							try {
								File file = new File(downloadTask.getFilePath());
								if (file.exists()) {
									file.delete();
								}
							}
							catch (Exception e) {
								Log.e(TAG, "delete file [" + downloadTask.getFilePath() + "] exception: ", e);
							}
						}
						errorButton.setVisibility(View.VISIBLE);
					}
				}
				else if (StringUtils.isNotEmpty(toolInfo.getDownloadUrl())) {
					openButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Sizes the pager to the header height plus detailTopMargin, which sets its collapsed height;
	 * initLayout must have read detailTopMargin first.
	 */
	void adjustPagerHeight() {
		RelativeLayout.LayoutParams pagerLayout = ((RelativeLayout.LayoutParams) viewPager.getLayoutParams());
		pagerLayout.height = headerView.getLayoutParams().height + detailTopMargin;
		pagerLayout.topMargin = 0;
		viewPager.requestLayout();
	}

	/**
	 * Full display height minus the status bar, used for the expanded pager.
	 */
	final void fillScreenPager() {
		int statusBarHeight = getStatusBarHeight();
		RelativeLayout.LayoutParams pagerLayout = ((RelativeLayout.LayoutParams) viewPager.getLayoutParams());
		pagerLayout.height = getmDisplayMetrics().heightPixels - statusBarHeight;
		pagerLayout.topMargin = 0;
		viewPager.requestLayout();
	}

	/**
	 * collapsedOffset is minus half the space left under the header and detail margin. For
	 * example, screen 1920, status bar 60, margin 600 and header 100 give -(1920-60-600-100)/2 =
	 * -580. Vertical scrolling is disabled from 0 to detailTopMargin.
	 */
	private void initLayout() {
		detailExpanded = false;
		detailTopMargin = ((RelativeLayout.LayoutParams) detailLayout.getLayoutParams()).topMargin;
		int statusBarHeight = getStatusBarHeight();
		int headerHeight = headerView.getLayoutParams().height;
		collapsedOffset = 0 - (getmDisplayMetrics().heightPixels - statusBarHeight - detailTopMargin - headerHeight) / 2;
		adjustPagerHeight();
		scrollView.setScrollDisableYRange(0, detailTopMargin);
		scrollView.setScrollInDisableRangeUpActionCallback(new ScrollDisableCallback(this));
	}

	/**
	 * Over 500 ms the detail panel slides down by its parent's height while the pager moves from
	 * collapsedOffset to 0.
	 */
	final void expandDetail() {
		AkApplication.getDbHelper().recordEvent("推荐", "详情页下拉全屏查看");
		TranslateAnimation detailAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_PARENT, 1);
		detailAnim.setDuration(500);
		detailAnim.setAnimationListener(new ExpandAnimationListener(this));
		detailLayout.startAnimation(detailAnim);

		TranslateAnimation pagerAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.ABSOLUTE, collapsedOffset,
				Animation.ABSOLUTE, 0);
		pagerAnim.setDuration(500);
		pagerAnim.setAnimationListener(new ExpandPagerAnimationListener(this));
		// Resizing happens before the pager animation starts, so the slide runs on the full-screen
		// size.
		fillScreenPager();
		viewPager.startAnimation(pagerAnim);
	}

	/**
	 * Reverses expandDetail: the panel slides up from one parent height below, and the pager moves
	 * from 0 back to collapsedOffset.
	 */
	final void collapseDetail() {
		TranslateAnimation detailAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_PARENT, 1,
				Animation.RELATIVE_TO_SELF, 0);
		detailAnim.setDuration(500);
		detailAnim.setAnimationListener(new CollapseAnimationListener(this));
		// Made visible before its animation starts so the slide-in is drawn.
		detailLayout.setVisibility(View.VISIBLE);
		detailLayout.startAnimation(detailAnim);

		TranslateAnimation pagerAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, collapsedOffset);
		pagerAnim.setDuration(500);
		pagerAnim.setAnimationListener(new CollapsePagerAnimationListener(this));
		viewPager.startAnimation(pagerAnim);
	}

	/**
	 * Reads the platform status_bar_height dimension; it stays 0 when the identifier is not found.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Skipped when gameId is empty. Otherwise it shows a loading dialog and hands the result to
	 * ToolDetailCallback.
	 */
	private void loadToolDetail() {
		if (!StringUtils.isEmpty(gameId)) {
			showDialogLoading(RecommendGameAssistantDetailActivity.this.getString(2131623951));
			detailService.getGameDetail(gameId, new ToolDetailCallback(RecommendGameAssistantDetailActivity.this));
		}
	}

	/**
	 * Uses the same empty-gameId guard and loading dialog as loadToolDetail, requesting the media
	 * list for the pager.
	 */
	private void loadToolList() {
		if (!StringUtils.isEmpty(gameId)) {
			showDialogLoading(RecommendGameAssistantDetailActivity.this.getString(2131623951));
			detailService.getGameMedias(gameId, new ToolListCallback(RecommendGameAssistantDetailActivity.this));
		}
	}

	/**
	 * Reuses an existing task with the same download URL, so this screen follows a download
	 * already under way. Otherwise it builds a new task saved as "<package>-<version>.apk" in the
	 * download directory, for example "pkg-1.2.apk", with a matching ".tmp" temp name.
	 */
	final void prepareDownloadTask() {
		if (toolInfo != null) {
			downloadTask = DownloadManager.findTask(toolInfo.getDownloadUrl());
			if (downloadTask == null) {
				downloadTask = new DownloadTask();
				downloadTask.setTempName(toolInfo.getPackageName() + "-" + toolInfo.getVersionName() + ".tmp");
				downloadTask.setTitle(toolInfo.getTitle());
				downloadTask.setIconUrl(toolInfo.getIconUrl());
				downloadTask.setUrl(toolInfo.getDownloadUrl());
				String localPath = DownloadDirs.getDownloadDir() + "/" + toolInfo.getPackageName() + "-" + toolInfo.getVersionName() + ".apk";
				downloadTask.setSavePath(localPath);
				downloadTask.setTaskId(DownloadManager.newTaskId());
				downloadTask.setPackageName(toolInfo.getPackageName());
				downloadTask.setMode(1);
				downloadTask.setVersion(toolInfo.getVersionName());
			}
		}
	}

	/**
	 * getPackageInfo throws for a package that is not installed; that exception is swallowed, so
	 * the result is null.
	 */
	private String getInstalledVersion() {
		String currentVersion = null;
		if (toolInfo != null) {
			PackageInfo packageInfo = null;
			try {
				packageInfo = getPackageManager().getPackageInfo(toolInfo.getPackageName(), 0);
			}
			catch (Exception e) {
			}
			currentVersion = packageInfo != null ? packageInfo.versionName : null;
		}
		return currentVersion;
	}

	/**
	 * True only when a task exists and its state reports in progress; a null task or null state
	 * gives false.
	 */
	private boolean isDownloadFinished() {
		return downloadTask != null && downloadTask.getState() != null ? downloadTask.getState().isInProgress() : false;
	}

	/**
	 * initLayout runs before the loads, and pages is created empty so the counter has a list
	 * before any data arrives.
	 */
	protected void setupViews() {
		initBackOfActionBar();
		backButton.setImageResource(2130838074);
		initLayout();
		viewPager.setOnPageChangeListener(pageChangeListener);
		pageIndicator.setText("");
		pages = new ArrayList(0);
		loadToolDetail();
		loadToolList();
	}

	/**
	 * Reports the tap to statistics before starting the download.
	 */
	protected void onTryDownClick() {
		new StatisticsReporter(
				RecommendGameAssistantDetailActivity.this).report("DownApp_TryDown", gameId, "", "");
		startDownload(false);
	}

	protected void onTryUpdateClick() {
		new StatisticsReporter(
				RecommendGameAssistantDetailActivity.this).report("DownApp_TryUpdate", gameId, "", "");
		startDownload(true);
	}

	protected void onOpenAppClick() {
		if (toolInfo != null) {
			AppLauncher.launch(RecommendGameAssistantDetailActivity.this, toolInfo.getPackageName());
		}
	}

	/**
	 * Records the event, then opens the drawer from the right edge.
	 */
	protected void onIntroClick() {
		AkApplication.getDbHelper().recordEvent("推荐", "点击游戏介绍");
		drawerLayout.openDrawer(Gravity.RIGHT);
	}

	/**
	 * Buttons are recomputed on every resume, so a package installed or removed while the screen
	 * was away is reflected.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshButtons(false);
	}

}
