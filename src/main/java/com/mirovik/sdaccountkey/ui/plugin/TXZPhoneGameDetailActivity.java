/*
 * Shows the detail screen for one game plugin or sub-game and drives its download, install,
 * launch, uninstall, reservation and community actions. getParameters builds mGameInfo from the
 * "plugin_info" extra. Each onResume first redraws from what is already known, then starts a
 * GameDetailLoadTask. parseGameDetailIntro takes the detail response JSON, copies its fields into
 * mGameInfo, caches it, starts SaveGameInfoTask and redraws. refreshViews alone decides which
 * action layout is visible, from the plugin type, install state, update flag and whether
 * mPluginDownloadTask exists; handleDownloadProgressUpdate and handleDownloadTaskEnd feed download
 * progress and results back into that same state.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.download.Utils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.GameInfo;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.download.DownloadTask;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginUninstaller;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatistics;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 文件描述：游戏安全插件详情页
 */
public class TXZPhoneGameDetailActivity extends BaseWebviewActivity {
	static final String TAG = TXZPhoneGameDetailActivity.class.getSimpleName().toString();

	/**
	 * Cache lifetime for the parsed game info: 1 * 60 * 1000 = 60000 ms, one minute, passed to
	 * MemoryCache.put in parseGameDetailIntro under the game's cache key.
	 */
	private static final long PHONE_GAME_INFO_CACHE_VALID_MILLISECOND = 1 * 60 * 1000L; // 数据缓存有效时间(单位: 毫秒)
	/**
	 * Request code handed to PluginLauncher.launchPlugin; onActivityResult forwards a result only
	 * when it comes back with this code.
	 */
	private static final int PLUGIN_LOGIN_REQUEST = 10;

	/**
	 * Set to this activity in onCreate and used wherever a Context is needed: the animation, the
	 * signed request URL and the community intent.
	 */
	Context ctx;
	a_2 mAq = null; // ImageLoader
	/**
	 * Stays null when the intent carries no usable "plugin_info" extra; refreshViews,
	 * tryDownloadInstallPlugin and gotoInstallPlugin return early in that case.
	 */
	GameInfo mGameInfo = null; // 插件信息、子游戏信息
	private ImageView mIvVideo = null; // 视频播放按钮

	private TextView tvPluginName = null;// 插件
	private TextView tvPluginIntro = null;// 插件介绍
	private TextView tvPluginDownloadCount = null;// 插件下载人数
	private TextView tvPluginSize = null;// 插件大小
	private ImageView mIvPluginStatus = null;// 插件下载状态
	private LinearLayout mPluginInfoLayout;// 插件信息
	private WebView mWvPluginDetailIntro = null;// 插件介绍
	private ProgressBar mPluginImageProgress = null;// 插件进度条
	private TextView mPluginDownloadSpeed = null;// 插件下载百分比

	/**
	 * Non-null only between starting a download in tryDownloadInstallPlugin and
	 * handleDownloadTaskEnd, which clears it; refreshViews and the pause/restart button use its
	 * presence to tell whether a download is running on this screen.
	 */
	DownloadTask mPluginDownloadTask = null; // 插件下载任务
	private LinearLayout mInstallLayout;// 显示安装布局
	private LinearLayout mOpenLayout;// 显示打开布局
	private LinearLayout mUpdateLayout;// 显示更新布局
	private LinearLayout mPutShortcutToDesktopLayout;// 显示放到到桌面布局
	private LinearLayout mUninstallLayout;// 显示卸载布局
	private LinearLayout mRequestLayout;// 显示预约布局
	Button mRequestBtn;
	private RelativeLayout mLayoutDownloadProgress;// 显示下载布局
	private LinearLayout mLayoutBtns;// 按钮布局
	private ImageView mIvCancelDownload; // 取消游戏下载按钮
	private ImageView mIvPauseDownload; // 暂停游戏下载按钮

	private Button mInstallSmsButton;
	private Button mOpenSmsButton;
	private Button mUpdateSmsButton;
	private Button mPutShortcutToDesktopSmsButton;
	private Button mUninstallSmsButton;
	private Button mRequestSmsButton;

	/**
	 * This class only reads the flag: while it is true, loadPhoneGameDetail does not start another
	 * GameDetailLoadTask.
	 */
	boolean mLoadDataRunning = false; // 是否正在加载数据
	/**
	 * Set before each launch, so repeated taps on the open icon are ignored until the runnable
	 * posted by openPlugin runs 2000 ms later.
	 */
	boolean bOpened = false; // 是否打开插件

	/**
	 * Reads the PluginInfo stored under "plugin_info" and wraps it in a GameInfo; a missing extra
	 * leaves mGameInfo null, and a failed cast is caught and logged with the same result.
	 */
	@Override
	protected void getParameters() {
		super.getParameters();

		try {
			Bundle bundle = this.getIntent().getExtras();
			if (bundle != null && bundle.containsKey("plugin_info")) {
				PluginInfo plugin = (PluginInfo) bundle.get("plugin_info");
				mGameInfo = new GameInfo(plugin);
			}
		} catch (Exception e) {
			Log.e(TAG, TAG + " get param[plugin_info] error: ", e);
		}
	}

	/**
	 * Builds the views before the first onResume, because refreshViews writes to every field that
	 * initViews assigns; the statistics call receives mGameInfo as it was set by getParameters,
	 * possibly null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903040);
		ctx = this;
		initTitleOfActionBar("游戏介绍");
		initBackOfActionBar();
		initViews();
		PluginStatistics.logCode112(ctx, mGameInfo);
	}

	/**
	 * Runs on every return to the screen, so an install, update or uninstall done elsewhere is
	 * redrawn at once from local status, and the fresh server detail then overwrites the fields.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshViews();
		loadPhoneGameDetail();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stops a running download here so that it does not keep running after the screen is gone.
		if (mPluginDownloadTask != null) {
			mPluginDownloadTask.stopDownload();
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results with any other request code, or for a screen with no game, are dropped.
		if (mGameInfo != null && requestCode == PLUGIN_LOGIN_REQUEST) {
			PluginLauncher.handleActivityResult(this, data, mGameInfo);
		}
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		// Each action layout (install, open, update, desktop shortcut, uninstall, reservation) has
		// an action icon and a community button, and all of them use this activity as their click
		// listener so that onClick can route by view id.
		mIvVideo = (ImageView) findViewById(R.id.iv_activity_phonegame_detail_video);

		// The action-bar share button is routed to playVideo in onClick.
		this.findViewById(R.id.actionbar_plugin_game_share).setOnClickListener(this);

		tvPluginName = (TextView) findViewById(R.id.tv_phonegame_detail_phonegamename);
		tvPluginIntro = (TextView) findViewById(R.id.tv_phonegame_detail_phonegamediscription);
		mIvPluginStatus = (ImageView) findViewById(R.id.iv_phonegame_detail_status);
		mPluginInfoLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_pluginstatus);

		mInstallLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_install);
		findViewById(R.id.iv_phonegame_detail_install_download).setOnClickListener(this);
		mInstallSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_install_sms);
		mInstallSmsButton.setOnClickListener(this);

		mOpenLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_open);
		findViewById(R.id.iv_phonegame_detail_open_start).setOnClickListener(this);
		mOpenSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_open_sms);
		mOpenSmsButton.setOnClickListener(this);

		mUpdateLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_update);
		findViewById(R.id.iv_phonegame_detail_update_download).setOnClickListener(this);
		mUpdateSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_update_sms);
		mUpdateSmsButton.setOnClickListener(this);

		mPutShortcutToDesktopLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_putshortcuttodesktop);
		findViewById(R.id.iv_phonegame_detail_putshortcuttodesktop).setOnClickListener(this);
		mPutShortcutToDesktopSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_goaccountkey_sms);
		mPutShortcutToDesktopSmsButton.setOnClickListener(this);

		mUninstallLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_uninstall);
		findViewById(R.id.iv_phonegame_detail_uninstall).setOnClickListener(this);
		mUninstallSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_uninstall_sms);
		mUninstallSmsButton.setOnClickListener(this);

		mRequestLayout = (LinearLayout) findViewById(R.id.ll_phonegame_detail_subgame);
		mRequestBtn = (Button) findViewById(R.id.btn_phonegame_detail_subgame);
		mRequestBtn.setOnClickListener(this);
		mRequestSmsButton = (Button) findViewById(R.id.btn_phonegame_detail_subgame_sms);
		mRequestSmsButton.setOnClickListener(this);

		mLayoutDownloadProgress = (RelativeLayout) findViewById(R.id.layout_phonegame_detail_download_progress);
		mLayoutBtns = (LinearLayout) findViewById(R.id.ll_phonegame_detail_startDownload);
		mIvCancelDownload = (ImageView) findViewById(R.id.iv_phonegame_detail_cancel);
		mIvCancelDownload.setOnClickListener(this);
		mIvPauseDownload = (ImageView) findViewById(R.id.iv_phonegame_detail_pause_or_restart);
		mIvPauseDownload.setOnClickListener(this);
		mPluginImageProgress = (ProgressBar) findViewById(R.id.image_phonegame_detail_download_progress);
		mPluginDownloadSpeed = (TextView) findViewById(R.id.tv_phonegame_detail_loading);
		tvPluginDownloadCount = (TextView) findViewById(R.id.tv_phonegame__detail_installposition);
		tvPluginSize = (TextView) findViewById(R.id.tv_phonegame_detail_installptr);

		// The description page URL is loaded into this WebView by refreshViews; the base-class
		// setup runs first, and the settings below override it.
		mWvPluginDetailIntro = (WebView) findViewById(R.id.wv_activity_phonegame_detail_introtext);
		super.initWebview(mWvPluginDetailIntro);
		mWvPluginDetailIntro.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

		WebSettings webSettings = mWvPluginDetailIntro.getSettings();
		// JavaScript, pop-up windows and DOM storage are enabled so the description page can run
		// scripts; file access stays off.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDomStorageEnabled(true);
		// 设置缓存地址
		String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
		webSettings.setAppCachePath(appCachePath);
		// 不允许访问文件
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		// 启用缓存
		webSettings.setAppCacheEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// LOAD_NO_CACHE makes each description load go to the network, even though the app cache
		// path and app cache are set just above.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Created after all views are found; refreshViews uses it for the icon and requestPlayGame
		// uses it for the reservation request.
		mAq = new a_2(this);
	}

	@Override
	public void onClick(View v) {
		// Install and update icons share tryDownloadInstallPlugin, which installs a file already
		// on disk or downloads it; all six community buttons go to goSms.
		switch (v.getId()) {
		case R.id.actionbar_plugin_game_share:
			playVideo();
			break;
		case R.id.iv_phonegame_detail_install_download:
			tryDownloadInstallPlugin();
			break;
		case R.id.iv_phonegame_detail_open_start:
			openPlugin();
			break;
		case R.id.iv_phonegame_detail_update_download:
			tryDownloadInstallPlugin();
			break;
		case R.id.iv_phonegame_detail_uninstall:
			uninstallPlugin();
			break;
		case R.id.btn_phonegame_detail_subgame:
			requestPlayGame();
			break;
		case R.id.btn_phonegame_detail_install_sms:
		case R.id.btn_phonegame_detail_open_sms:
		case R.id.btn_phonegame_detail_update_sms:
		case R.id.btn_phonegame_detail_goaccountkey_sms:
		case R.id.btn_phonegame_detail_uninstall_sms:
		case R.id.btn_phonegame_detail_subgame_sms:
			goSms();
			break;
		case R.id.iv_phonegame_detail_cancel:
			cancelDownloadPlugin();
			break;
		case R.id.iv_phonegame_detail_pause_or_restart:
			// The same button pauses while a task exists; once handleDownloadTaskEnd has cleared
			// the task, it restarts the download through tryDownloadInstallPlugin.
			if (mPluginDownloadTask != null) {
				pauseDownloadPlugin();
			} else {
				tryDownloadInstallPlugin();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 加载游戏详情
	 */
	private void loadPhoneGameDetail() {
		// Does nothing while a load is marked running, so repeated resumes do not stack detail
		// requests.
		if (!mLoadDataRunning) {
			new GameDetailLoadTask(this).execute();
		}
	}

	/**
	 * 解析游戏详情数据
	 */
	final void parseGameDetailIntro(JSONObject responseJson) {
		// A non-zero return_code or any parse exception returns before caching, saving and
		// redrawing, so mGameInfo keeps its earlier values. Missing keys come back from optInt and
		// optString as 0 and an empty string, and overwrite earlier values with those; gAskTag
		// alone defaults to -1.
		try {
			int returnCode = responseJson.getInt("return_code");
			if (returnCode != 0) {
				return;
			}

			JSONObject cacheData = responseJson.getJSONObject("data");

			mGameInfo.setAccountType(cacheData.optInt("AccountType"));
			mGameInfo.setAttentionInfo(cacheData.optString("attentionInfo"));
			mGameInfo.setDescriptionUrl(cacheData.optString("descriptionUrl"));
			mGameInfo.setFileSize(cacheData.optString("Filesize"));
			mGameInfo.setForceUpdate(cacheData.optInt("forceUpdate"));
			mGameInfo.setHtmlUrl(cacheData.optString("htmlUrl"));
			mGameInfo.setIsAttention(cacheData.optInt("isAttention"));
			mGameInfo.setLargeImgUrl(cacheData.optString("largeImgUrl"));
			mGameInfo.setPackageName(cacheData.optString("packageName"));
			mGameInfo.setPluginName(cacheData.optString("pluginName"));
			mGameInfo.setSmallImgUrl(cacheData.optString("smallImgUrl"));
			mGameInfo.setType(cacheData.optInt("type"));
			mGameInfo.setVideoIntrUrl(cacheData.optString("videoIntrUrl"));
			mGameInfo.setGaskTag(cacheData.optInt("gAskTag", -1));// 读取“gAsk社区”标签，缺省为-1

			mGameInfo.setDownloadTimes(cacheData.optInt("downloadTimes"));// 下载次数
			mGameInfo.setVersion(cacheData.optString("version"));// 版本
			// Plugin type 0 takes downloadUrl; every other type, for example sub-game type 11,
			// takes htmlUrl as its download URL.
			if (mGameInfo.getPluginType() == 0) {
				// 原生插件
				mGameInfo.setDownloadUrl(cacheData.optString("downloadUrl"));
			} else {
				// HTML5插件
				mGameInfo.setDownloadUrl(cacheData.optString("htmlUrl"));
			}
			mGameInfo.setLoadState(2);// 已经从服务器读取过数据

		} catch (Exception e) {
			Log.e(TAG, TAG + " parse json[" + responseJson + "] error: ", e);
			return;
		}

		// 缓存数据
		MemoryCache.put(mGameInfo.getCacheKey(), mGameInfo, PHONE_GAME_INFO_CACHE_VALID_MILLISECOND);

		// 检查插件状态
		new SaveGameInfoTask(this).execute();

		// 刷新界面
		refreshViews();
	}

	/**
	 * 刷新界面
	 */
	final void refreshViews() {
		// Without game info nothing is drawn; views keep their layout defaults.
		if (mGameInfo == null) {
			return;
		}

		// 游戏视频按钮
		if (!TextUtils.isEmpty(mGameInfo.getVideoUrl())) {
			// INVISIBLE, not GONE, keeps the space of the video button so the layout does not
			// shift.
			mIvVideo.setVisibility(View.VISIBLE);
		} else {
			mIvVideo.setVisibility(View.INVISIBLE);
		}

		// 游戏名字
		if (!TextUtils.isEmpty(mGameInfo.getPluginName())) {
			tvPluginName.setVisibility(View.VISIBLE);
			tvPluginName.setText(mGameInfo.getPluginName());
		} else {
			tvPluginName.setVisibility(View.INVISIBLE);
		}

		// 游戏简介
		if (!TextUtils.isEmpty(mGameInfo.getIntro())) {
			tvPluginIntro.setVisibility(View.VISIBLE);
			tvPluginIntro.setText(mGameInfo.getIntro());
		} else {
			tvPluginIntro.setVisibility(View.INVISIBLE);
		}

		// 游戏下载人数
		if (mGameInfo.getDownloadTimes() > 0) {
			tvPluginDownloadCount.setVisibility(View.VISIBLE);
			tvPluginDownloadCount.setText("" + mGameInfo.getDownloadCountText());
		} else {
			tvPluginDownloadCount.setVisibility(View.INVISIBLE);
		}
		// 游戏大小
		if (!TextUtils.isEmpty(mGameInfo.getFileSize())) {
			tvPluginSize.setVisibility(View.VISIBLE);
			tvPluginSize.setText(mGameInfo.getFileSize());
		} else {
			tvPluginSize.setVisibility(View.INVISIBLE);
		}

		// 游戏图标
		if (!TextUtils.isEmpty(mGameInfo.getSmallImgUrl())) {
			// Runs only when the small image URL is non-empty, though the URL passed is
			// getIconUrl.
			mAq.b(R.id.iv_phonegame_detail_icon).a(mGameInfo.getIconUrl());
		}

		// 游戏介绍
		if (!TextUtils.isEmpty(mGameInfo.getDescriptionUrl())) {
			// Runs on every refresh, so the description page reloads after each resume, parse and
			// download event.
			mWvPluginDetailIntro.loadUrl(mGameInfo.getDescriptionUrl());
		}

		// 显示/隐藏游戏ＩＮＦＯ、预览按钮等
		if (mGameInfo.getPluginType() == 11) {// 子游戏
			// Sub-game (type 11) branch: every plugin action layout and the progress bar are
			// hidden, and only the reservation layout can show, when attentionInfo is non-empty.
			mIvPluginStatus.setBackgroundResource(2130838006);
			mIvPluginStatus.setVisibility(View.VISIBLE);// 设置子游戏状态
			mPluginInfoLayout.setVisibility(View.GONE);// 隐藏子游戏预览和游戏ＩＮＦＯ

			mInstallLayout.setVisibility(View.GONE);
			mOpenLayout.setVisibility(View.GONE);
			mUpdateLayout.setVisibility(View.GONE);
			mPutShortcutToDesktopLayout.setVisibility(View.GONE);
			mUninstallLayout.setVisibility(View.GONE);
			showSmsButton(mRequestSmsButton);

			mLayoutDownloadProgress.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(mGameInfo.getAttentionInfo())) {
				mRequestBtn.setText(mGameInfo.getAttentionInfo());
				// Animates only when the layout is not yet on screen, so later refreshes do not
				// replay the animation.
				if (!mRequestLayout.isShown()) {
					showAnimation(mRequestLayout);
				}

				mRequestLayout.setVisibility(View.VISIBLE);

				// 修改子游戏预约按钮状态
				if (mGameInfo.getIsAttention() == 1) {
					// A game already reserved (isAttention 1) gets the other background and a
					// button that cannot be clicked; any other value re-enables it.
					mRequestBtn.setBackgroundResource(2130837921);
					mRequestBtn.setClickable(false);
				} else {
					mRequestBtn.setBackgroundResource(2130837521);
					mRequestBtn.setClickable(true);
				}
			} else {
				mRequestLayout.setVisibility(View.INVISIBLE);
			}
		} else {
			// Install state and progress are recomputed here, before the branches below read them.
			PluginStatusHelper.updateStatus(this, mGameInfo);// 刷新插件内存中状态

			if (mGameInfo.getInstallState() != 1) {
				PluginStatusHelper.updateProgress(mGameInfo);// 插件没安装的，才检测下载的插件
			}

			// Becomes true only when a download applies, meaning the plugin is not installed or is
			// installed with an update; only then is the progress area considered.
			boolean bVisible = false;
			mRequestLayout.setVisibility(View.GONE);

			if (mGameInfo.getInstallState() == 1) {
				// 插件已安装
				if (mGameInfo.hasUpdate()) {
					// 插件有更新
					mIvPluginStatus.setBackgroundResource(2130837912);
					mIvPluginStatus.setVisibility(View.VISIBLE);
					mPutShortcutToDesktopLayout.setVisibility(View.GONE); // 不显示《放入桌面》按钮
					mInstallLayout.setVisibility(View.GONE);
					mUpdateLayout.setVisibility(View.VISIBLE);
					showSmsButton(mUpdateSmsButton);
					// A launch restriction of 1 hides the open layout even though the plugin is
					// installed.
					if (mGameInfo.getLaunchRestriction() == 1) {
						// 不显示启动按钮
						mOpenLayout.setVisibility(View.GONE);
					} else {
						mOpenSmsButton.setVisibility(View.GONE);
						mOpenLayout.setVisibility(View.VISIBLE);
					}
					bVisible = true;
				} else {
					// 无更新，显示启动按钮
					mIvPluginStatus.setVisibility(View.GONE);
					mInstallLayout.setVisibility(View.GONE);
					mOpenLayout.setVisibility(View.VISIBLE);
					showSmsButton(mOpenSmsButton);
					mUpdateLayout.setVisibility(View.GONE);
					mPutShortcutToDesktopLayout.setVisibility(View.GONE);
				}

				mUninstallLayout.setVisibility(View.GONE);
			} else {
				// 插件未安装
				mIvPluginStatus.setBackgroundResource(2130837913);
				mIvPluginStatus.setVisibility(View.VISIBLE);
				mInstallLayout.setVisibility(View.VISIBLE);
				showSmsButton(mInstallSmsButton);
				mOpenLayout.setVisibility(View.GONE);
				mUpdateLayout.setVisibility(View.GONE);
				mPutShortcutToDesktopLayout.setVisibility(View.GONE);
				mUninstallLayout.setVisibility(View.GONE);
				bVisible = true;
			}

			// Running task: install layout hidden and progress shown. No task but progress above
			// 0, such as 40 left by a paused download: install layout and progress both shown,
			// reading "40%". Progress 0: progress hidden.
			if (bVisible) {
				// 刷新下载按钮
				if (mPluginDownloadTask != null) {
					// 显示下载进度
					mInstallLayout.setVisibility(View.GONE);
					mLayoutDownloadProgress.setVisibility(View.VISIBLE);
					mPluginImageProgress.setProgress(mGameInfo.getDownloadProgress());
					mPluginDownloadSpeed.setText(mGameInfo.getDownloadProgress() + "%");
				} else {
					if (mGameInfo.getDownloadProgress() > 0) {
						// 显示下载进度
						mInstallLayout.setVisibility(View.VISIBLE);
						mLayoutDownloadProgress.setVisibility(View.VISIBLE);
						mPluginImageProgress.setProgress(mGameInfo.getDownloadProgress());
						mPluginDownloadSpeed.setText(mGameInfo.getDownloadProgress() + "%");
					} else {
						mLayoutDownloadProgress.setVisibility(View.GONE);
					}
				}

				refreshRestartOrPauseDownload();
			} else {
				mLayoutDownloadProgress.setVisibility(View.GONE);
			}

			// 如果显示下载进度，则隐藏按钮布局
			if (mLayoutDownloadProgress.getVisibility() == View.VISIBLE) {
				mLayoutBtns.setVisibility(View.GONE);
			} else {
				mLayoutBtns.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 根据社区标签显示或隐藏社区按钮
	 */
	private void showSmsButton(Button btn) {
		// A community game id of -1 hides the given button, and any other id shows it; goSms
		// applies the same -1 test.
		if (mGameInfo.getGaskGameId() != -1) {
			btn.setVisibility(View.VISIBLE);
		} else {
			btn.setVisibility(View.GONE);
		}
	}

	/**
	 * 刷新暂停下载按钮状态
	 */
	private void refreshRestartOrPauseDownload() {
		// The icon shows the pause state while a task exists and the restart state otherwise.
		if (mPluginDownloadTask != null) {
			mIvPauseDownload.setImageResource(2130838092);
		} else {
			mIvPauseDownload.setImageResource(2130838093);
		}
	}

	/**
	 * 刷新下载进度
	 */
	final void handleDownloadProgressUpdate(Integer progress) {
		// A null progress is ignored; a value is stored in mGameInfo first so that the next
		// refreshViews redraws the same number.
		if (progress != null) {
			mGameInfo.setDownloadProgress(progress);
			mPluginImageProgress.setProgress(mGameInfo.getDownloadProgress());
			mPluginDownloadSpeed.setText(mGameInfo.getDownloadProgress() + "%");
		}
	}

	/**
	 * 处理下载任务结束
	 */
	final void handleDownloadTaskEnd(int result) {
		// Result 1 on a native plugin (type 0) starts the installer; on other types it only
		// notifies status listeners. Result 2 shows an error toast, and result 3 makes the
		// pause/restart icon visible again.
		switch (result) {
		case 1: // 下载成功
			if (mGameInfo != null && mGameInfo.getPluginType() == 0) {
				gotoInstallPlugin();
			} else {
				PluginStatusHelper.notifyChanged(); // 刷新插件状态
			}
			break;
		case 2: // 下载失败
			Toast.makeText(this, "下载插件出错，请重试", Toast.LENGTH_SHORT).show();
			break;
		case 3: // 下载暂停
			mIvPauseDownload.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

		// The task is cleared before the refresh, so refreshViews sees no download and shows the
		// restart icon and the saved progress instead of live progress.
		mPluginDownloadTask = null;
		refreshViews();
	}

	/**
	 * 尝试下载安装插件
	 */
	private void tryDownloadInstallPlugin() {
		// With no game info, no action is taken.
		if (mGameInfo == null) {
			return;
		}

		// The install layout is hidden first; the refreshViews at the end of the download path
		// decides again whether it shows.
		mInstallLayout.setVisibility(View.GONE);

		// An APK already on disk for this name and version goes straight to the installer with no
		// network or storage checks.
		String pluginFile = PluginFiles.getApkPath(mGameInfo.getApkName(), mGameInfo.getApkVersion());
		if (new File(pluginFile).exists()) {
			gotoInstallPlugin();
		} else {
			// 下载之前，先检查网络
			if (AppHelper.getNetworkInfo() == null) {
				// Checks run in order (network, then mounted external storage, then no running
				// task), so a second tap during a download starts nothing new.
				showSimpleContentDialog("联网设置", "手机需要连接到网络才能使用此功能，是否现在进行联网设置？", new DetailOpenSettingsClickListener(this), new DetailCloseClickListener(this));
			} else if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				// 检查SD卡
				showOneBtnDialog("插件安装失败", "无法读取SD卡，请确认SD卡正常", new DetailCancelClickListener(this));
			} else if (mPluginDownloadTask == null) {
				// 判断是否已经在下载，未下载则开始下载插件
				mPluginDownloadTask = new DownloadTask(this, mGameInfo, new DetailDownloadCallback(this));
				mPluginDownloadTask.execute();

				// Logged only when a new task was started.
				PluginStatistics.submitImLog(this, mGameInfo, false);
			}

			// 刷新插件状态
			refreshViews();
		}
	}

	/**
	 * 启动安装插件
	 */
	private void gotoInstallPlugin() {
		if (mGameInfo == null) {
			return;
		}

		// Uses the same name-and-version path as tryDownloadInstallPlugin, so it installs the file
		// that the download wrote there.
		File f = new File(PluginFiles.getApkPath(mGameInfo.getApkName(), mGameInfo.getApkVersion()));

		Intent intent = Utils.createInstallIntent(this, f.getPath());
		startActivity(intent);
	}

	/**
	 * 放置快捷方式到桌面
	 */
	private void putShortcutToDesktop() {


	}// end putShortcutToDesktop()

	/**
	 * 删除插件
	 */
	private void uninstallPlugin() {
		// Uninstalling happens only after the confirmation shown by PluginUninstaller, which
		// receives this screen's callback.
		PluginUninstaller.confirmUninstall(this, mGameInfo, new DetailDialogCallback(this));
	}

	/**
	 * 播放视频
	 */
	private void playVideo() {
		// Opens the video in the common web view activity, full screen with orientation 2, only
		// when a video URL exists.
		if (!TextUtils.isEmpty(mGameInfo.getVideoUrl())) {
			Intent it = new Intent();
			it.setClass(this, TXZCommenWebviewActivity.class);
			it.putExtra("url", mGameInfo.getVideoUrl());
			it.putExtra("isfullscreen", true);
			it.putExtra("orientation", 2);
			startActivity(it);
		}
	}

	@Override
	public void openDetailUrl(String url, String title, int gameId, String imageUrl, String params) {
		// An empty URL is ignored; the other parameters are not read here.
		if (StringUtils.isEmpty(url)) {
			return;
		}

		// 游戏介绍页
		Intent it = new Intent();
		it.setClass(this, TXZCommenWebviewActivity.class);
		// SINGLE_TOP reuses the web view activity when it is already on top of the task instead of
		// stacking another one.
		it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		it.putExtra("title", title);
		it.putExtra("url", url);
		it.putExtra("isfullscreen", true);
		startActivity(it);
	}

	/**
	 * 打开插件
	 */
	private void openPlugin() {
		// Sets the flag before launching so that a quick second tap returns at once.
		if (bOpened)
			return;

		bOpened = true;
		PluginLauncher.launchPlugin(this, mGameInfo, PLUGIN_LOGIN_REQUEST);

		// 2秒后允许再次打开插件
		new Handler().postDelayed(new ResetOpenedRunnable(this), 2000);
	}

	/**
	 * 动画
	 */
	private void showAnimation(View view) {
		// Uses ctx, so it relies on onCreate having set it.
		Animation animation = AnimationUtils.loadAnimation(ctx, 2130968598);
		view.startAnimation(animation);
	}

	/**
	 * 预约游戏
	 */
	private void requestPlayGame() {
		// Shows a loading dialog, then sends the app id as the only parameter on a signed URL;
		// AttentionResponseHandler receives the JSON response.
		showDialogLoading(getResources().getString(2131296566));
		HashMap<String, String> params = new HashMap<String, String>(0);
		params.put("appid", "" + mGameInfo.getAppId());
		String url = RequestSigner.buildSignedUrl(ctx, "http://service.example/fk/app/jipinhui/setAttention", 0x3AE, params);
		Log.i(TAG, TAG + " ready to access url[" + url + "]");
		mAq.a(url, JSONObject.class, new AttentionResponseHandler(this));
	}

	/**
	 * 取消下载
	 */
	private void cancelDownloadPlugin() {
		// The download is not touched here; the choice is left to the listeners passed to the
		// confirmation dialog.
		showSimpleContentDialog("取消下载", "您确定要取消下载该插件吗？", new DownloadRetryClickListener(this), new DetailDismissClickListener(this));
	}

	/**
	 * 暂停下载
	 */
	private void pauseDownloadPlugin() {
		// stopDownload does not clear mPluginDownloadTask, so the refresh below still sees a
		// running task until handleDownloadTaskEnd runs.
		if (mPluginDownloadTask != null) {
			mPluginDownloadTask.stopDownload(); // 暂停下载
		}
		Toast.makeText(this, (mGameInfo != null) ? ("暂停下载" + mGameInfo.getPluginName()) : "暂停下载", Toast.LENGTH_SHORT).show();
		refreshViews();
		// Hidden after the refresh; handleDownloadTaskEnd shows it again when it receives result
		// 3.
		mIvPauseDownload.setVisibility(View.GONE);
	}

	/**
	 * 进入社区界面
	 */
	private void goSms() {
		// Without game info or with community id -1, only a toast is shown; otherwise that id goes
		// to the community screen as "gameId".
		if (mGameInfo == null || mGameInfo.getGaskGameId() == -1) {
			Toast.makeText(ctx, "暂时无法访问社区，请耐心等待", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent it = new Intent(ctx, GaskMainActivity_.class);
		it.putExtra("gameId", mGameInfo.getGaskGameId());
		startActivity(it);
	}
}
