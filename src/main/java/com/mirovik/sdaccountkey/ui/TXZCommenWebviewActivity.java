/*
 * Shows a web page in a WebView that is set up from intent extras: the url, a requested
 * orientation, a fullscreen flag, a title, a flag that asks before leaving, and a JSON sub-menu.
 * onCreate reads the extras first because the window flags and initViews depend on them. It then
 * builds the views, lets the base activity set up the WebView, shows a loading dialog and loads
 * the url. Clicks from both toolbars arrive in onClick and are told apart by view id. Pages on
 * ku6.com count as video: pausing blanks the page, and the next resume closes the activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.ui.phoneverify.menu.GridMenuItem;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TXZCommenWebviewActivity extends BaseWebviewActivity {

	private static final String TAG = TXZCommenWebviewActivity.class.getSimpleName();

	RelativeLayout actionBarLayout;
	private WebView mWebView;
	private ImageView mBackImageView, mPreImageView, mNextImageView, mRefreshImageView;
	private LinearLayout bottomBarLinearLayou;
	private String url = "http://download.example/cdn/appFile/help/ServiceProtocol.html";
	/**
	 * -1 requests sensor rotation, 1 portrait and 2 landscape. getParameters turns a missing
	 * orientation extra into 1, so -1 survives only when the intent has no extras at all.
	 */
	private int orientation = -1;
	boolean isFullscreen = false;
	private String title = "";
	private String phone = "";

	boolean change = false;
	/**
	 * Set in onPause for video pages so that onResume closes the activity.
	 */
	private boolean needQuit = false;

	/**
	 * True only for ku6.com urls that passed the Flash test in initViews.
	 */
	private boolean isVideo = false;

	private Context ctx;

	/**
	 * A value of 1 makes the title-bar back button and the back key ask before closing; any other
	 * value, the default 0 included, closes directly.
	 */
	private int flagNeedDlg;

	private RelativeLayout bottomSecondLayout;
	private ImageView lvBack, lvFull;

	PointF start = new PointF();

	/**
	 * Returns true if any installed package is named com.adobe.flashplayer; each call walks the
	 * whole list of installed packages.
	 */
	private boolean check() {
		final int flags = PackageManager.GET_SERVICES;  
		PackageManager packageManager = getPackageManager();  
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(flags);  
		for (PackageInfo packageInfo : packageInfos) {  
			if ("com.adobe.flashplayer".equals(packageInfo.packageName)) {  
				return true;  
			}  
		}  

		return false;
	}

	/**
	 * Builds the grid menu with a refresh item first, then one item per array element using its
	 * Title and ImgUrl, which are empty when absent. Parsing stops at the first error and keeps
	 * what was built: "abc" gives only the refresh item, and a two-element array whose second
	 * element is not an object gives two items.
	 */
	private List getMenuListFromJson(String json) {

		List temp = new ArrayList(0);

		GridMenuItem ginsengItem = new GridMenuItem();
		ginsengItem.setIconRes(R.drawable.grid_popup_icon_help);
		ginsengItem.setBadgeCount(1);
		ginsengItem.setTitle("刷新");
		ginsengItem
				.setAction(new WebviewRefreshClickListener(this));
		temp.add(ginsengItem);

		try {
			// 接受返回的json数据
			JSONArray jsonArry = new JSONArray(json);
			JSONObject jsonObj;

			for (int i = 0; i < jsonArry.length(); i++) {
				jsonObj = jsonArry.getJSONObject(i);

				GridMenuItem gridMenuItem = new GridMenuItem();
				gridMenuItem.setTitle(jsonObj.optString("Title"));
				gridMenuItem.setImageUrl(jsonObj.optString("ImgUrl"));
				gridMenuItem.setAction(new DetailUrlClickListener(this,
						jsonObj));
				temp.add(gridMenuItem);
			}
		} catch (Exception e) {
			Log.e(TAG, "parse json [" + json + "] exception: ", e);
		}

		return temp;
	}

	/**
	 * Parses the SDK level string. A non-numeric value yields 0, which skips the API 16 file-URL
	 * settings and makes the API 14 Flash test apply.
	 */
	private static int getPhoneAndroidSDK() {                     
		int version = 0;                     
		try {  
			version = Integer.valueOf(android.os.Build.VERSION.SDK);                 
		} catch (NumberFormatException e) {                     
			e.printStackTrace();                 
			}                 
		return version;      
		} 

	/**
	 * 初始化界面上到控件
	 * 
	 */
	private void initViews() {
		RelativeLayout root = (RelativeLayout) findViewById(R.id.title_bar);
		root.setBackgroundColor(Color.WHITE);
		actionBarLayout = (RelativeLayout) findViewById(R.id.menu_actionbar);
		if (isFullscreen) {
			actionBarLayout.setVisibility(View.GONE);
		} else {
			actionBarLayout.setVisibility(View.VISIBLE);

		}
		// 标题栏左按钮
		mBackImageView = (ImageView) findViewById(R.id.actionbar_back);
		// Everything below, the WebView included, is set up only when the title bar has a back
		// button.
		if (mBackImageView != null) {
			mBackImageView.setImageResource(R.drawable.actionbar_back);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView.setOnClickListener(this);
			// 标题栏右按钮
			mMoreImageView = (ImageView) findViewById(R.id.actionbar_more);
			if (mMoreImageView != null) {
				if (!StringUtils.isEmpty(mSubMenu)) {
					List temp = getMenuListFromJson(mSubMenu);
					refreshBottomMenu(temp);
				}
				refreshRightTopMenu();
			}
			mMoreImageView.setOnClickListener(this);
			initTitleOfActionBar(title);
			bottomBarLinearLayou = (LinearLayout) findViewById(R.id.rllayout_id);
			// From here on, the field holds the bottom bar's back button. The title-bar button
			// keeps its listener, and onClick separates the two by id.
			mBackImageView = (ImageView) findViewById(R.id.imagev_comment_back);
			mBackImageView.setOnClickListener(this);
			mPreImageView = (ImageView) findViewById(R.id.imagev_comment_pre);
			mPreImageView.setOnClickListener(this);
			mNextImageView = (ImageView) findViewById(R.id.imagev_comment_next);
			mNextImageView.setOnClickListener(this);
			mRefreshImageView = (ImageView) findViewById(R.id.imagev_comment_refresh);
			mRefreshImageView.setOnClickListener(this);

			mWebView = (WebView) findViewById(R.id.webview);
			WebSettings webSetting = mWebView.getSettings();
			webSetting.setJavaScriptEnabled(true);
			webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
			webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
			webSetting.setAllowFileAccess(true);
			// The file-URL access setters exist only from API 16, so on older levels only general
			// file access is set.
			if (getPhoneAndroidSDK() >= 16) {
				webSetting.setAllowFileAccessFromFileURLs(false);
				webSetting.setAllowUniversalAccessFromFileURLs(false);
			}
			webSetting.setDomStorageEnabled(true);
			// A ku6.com page below level 14 with no Flash package shows an error and returns
			// before the chrome client, fullscreen bar and touch listener are set. Any other case,
			// such as level 10 with Flash installed, marks the page as video.
			if (url.contains("ku6.com")) {
				if (getPhoneAndroidSDK() < 14 && !check()) {
					showErrorDialog(this, "您没有安装flash播放器，可能无法播放视频");
					return;
				} else {
					isVideo = true;
				}
			}
			FullscreenVideoChromeClient c = new FullscreenVideoChromeClient(this, this, (byte) 0);
			mWebView.setWebChromeClient(c);

			//全屏界面
			bottomSecondLayout = (RelativeLayout) findViewById(R.id.bottom_second_layout_id);
			bottomSecondLayout.setVisibility(View.GONE);
			lvBack = (ImageView) findViewById(R.id.f_imagev_comment_back);
			lvBack.setOnClickListener(this);
			lvFull = (ImageView) findViewById(R.id.master_comment_fullscreen);
			lvFull.setOnClickListener(this);

			mWebView.setOnTouchListener(new WebviewTouchListener(this));

		}

	}

	private void setFullscreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// Each extra keeps the current value when absent, except orientation, which falls
				// back to 1 (portrait).
				url = bundle.getString("url", url);
				orientation = bundle.getInt("orientation", 1);
				isFullscreen = bundle.getBoolean("isfullscreen", false);
				if (bundle.containsKey("title")) {
					title = bundle.getString("title");
				}
				if (bundle.containsKey("flag_need_dlg")) {
					flagNeedDlg = bundle.getInt("flag_need_dlg");
				}
				if (bundle.containsKey("sliding_sub_menu")) {
					this.mSubMenu = bundle.getString("sliding_sub_menu");
					Log.d("mSubMenu", mSubMenu);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// The bottom bar's back button closes without a dialog, whatever flagNeedDlg holds.
		case R.id.imagev_comment_back:
			finish();
			break;
		case R.id.master_comment_fullscreen:
			bottomBarLinearLayou.setVisibility(View.VISIBLE);
			bottomSecondLayout.setVisibility(View.GONE);
			break;
		case R.id.imagev_comment_pre:
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				AppHelper.showToast(ctx, "已是最一页，无法后退");
			}
			break;
		case R.id.imagev_comment_next:
			if (mWebView.canGoForward()) {
				mWebView.goForward();
			} else {
				AppHelper.showToast(ctx, "已是最后一页,无法前进");
			}
			break;
		case R.id.imagev_comment_refresh:
			mWebView.reload();
			break;
		case R.id.f_imagev_comment_back:
			finish();
			break;
		case R.id.actionbar_back:
			// With flagNeedDlg set to 1, a confirmation dialog built with the two listeners is
			// shown instead of closing.
			if (flagNeedDlg == 1) {
				String text = "是否退出 " + title + "?";
				showSimpleContentDialog("提示", text, new WebviewCloseClickListener(this), new WebviewDialogHideListener(this));
			} else {
				finish();
			}
			break;
		case R.id.actionbar_more:
			if (!chkNeedDisplayBottomMenu()) {
				mWebView.reload(); // 刷新
			} else {
				showBottomMenu();
				return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// OpenAPI is initialised first, and getParameters runs before setFullscreen and initViews
		// because both read the values it stores.
		OpenAPI.init(this);
		this.getParameters();
		phone = AppHelper.getPhone();
		Log.i(TAG, "phone num [" + phone + "]");

		Log.d(TAG, "Flash " + check());

		if (isFullscreen) {
			setFullscreen();
		}
		setContentView(R.layout.txz_comment_webview);
		ctx = this;

		initViews();
		initWebview(mWebView);
		Log.d(TAG, "url:" + url);
		showDialogLoading(getString(R.string.loading));
		mWebView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		hideProgressDialog();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the page history first. With no history left, flagNeedDlg 1 shows the exit
		// dialog, and otherwise the base class handles the key; other keys go straight to the base
		// class.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && flagNeedDlg == 1) {
			String text = "是否退出 " + title + "?";
			showSimpleContentDialog("提示", text, new WebviewBackClickListener(this), new WebviewDialogHideAltListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The base handler still runs, but every key-up is reported as handled.
		super.onKeyUp(keyCode, event);
		return true;
	}

	@Override
	protected void onPause() {
		// On pause, video pages are replaced by a blank page, and needQuit makes the next onResume
		// close the activity.
		if (isVideo) {
			mWebView.loadUrl("about:blank");
			needQuit = true;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The method keeps going after finish, so the orientation request and super.onResume still
		// run.
		if (needQuit) {
			this.finish();
		}
		// An orientation is requested only when it differs from the current request; values other
		// than -1, 1 and 2 leave it unchanged.
		if (orientation == -1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else if (orientation == 1 && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == 2 && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onResume();
	}
}
