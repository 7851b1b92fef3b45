/*
 * Shows one plugin passed in the plugin_info extra, fetches its HTML description, and drives
 * download, install, open, upgrade and uninstall from one screen. A locally stored description is
 * shown first; a signed request then replaces it through DetailResponseCallback, which writes into
 * the shared pluginInfo and descWebView fields. refreshViews maps pluginInfo's state and the
 * current downloadTask onto buttons, badge and progress bar. It runs after clicks, download
 * completion, resume and uninstall confirmation. onDownloadProgress and onDownloadComplete apply a
 * download's progress and end result.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.plugin.download.DownloadTask;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatistics;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginUninstaller;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.codec.Base64Codec;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ClassName: TxzPluginDetailActivity
 * @Description:插件详情
 */
public class TxzPluginDetailActivity extends BaseActivity {
	static final String TAG = TxzPluginDetailActivity.class.getSimpleName().toString() ;
	private a_2 ajaxHelper = null ;
	/**
	 * Shared with DetailResponseCallback, which overwrites several of its fields from the detail
	 * reply. When it is null, most methods return early and do nothing.
	 */
	PluginInfo pluginInfo = null ;
	private Button installButton ;
    private Button extraButton ;
    private Button openButton ;
	private Button upgradeButton;
	private Button secondaryButton;
	private ImageView statusImage = null ;
	/**
	 * Assigned in onCreate only when pluginInfo is non-null; DetailResponseCallback loads the
	 * decoded description into it.
	 */
	WebView descWebView = null ;
	ProgressBar progressBar = null ;
	TextView progressText = null ;
	private ImageView cancelImage ;
	ImageView pauseImage ;
	private RelativeLayout progressLayout ;
	private RelativeLayout contentLayout ;
	private LinearLayout bottomLayout;
	/**
	 * Non-null while a download started by startInstall is held. startInstall refuses to start a
	 * second one, refreshViews then shows the pause icon and hides the install button, and
	 * onDownloadComplete resets it to null.
	 */
	DownloadTask downloadTask = null ;
	/**
	 * Set from the install_at_once extra. A value of 1 makes onResume start one install for a
	 * plugin that is not yet installed.
	 */
	private int installAtOnce = 0 ;

	/**
	 * 下载结束后的处理
	 */
	final void onDownloadComplete(int result){
		// Each result gets its own reaction first, whether an install, a notification, a toast or
		// the pause icon. Every case then falls through to clearing downloadTask and redrawing.
		switch (result) {
		case 1:
			// Result 1 on platform 0 opens the installer instead of calling
			// PluginStatusHelper.notifyChanged; on other platforms only the notification happens.
			if(pluginInfo != null && pluginInfo.getPlatform() == 0){
				installPlugin() ;
				break ;
			}
			PluginStatusHelper.notifyChanged() ;
			break ;
		case 2:
			Toast.makeText(this, "下载插件出错，请重试", Toast.LENGTH_SHORT).show() ;
			break ;
		case 3:
			pauseImage.setVisibility(View.VISIBLE) ;
			break ;
		case 4:
			Toast.makeText(this, "手机空间不足，请清理空间后再下载", Toast.LENGTH_SHORT).show() ;
			break ;
		default:
			break ;
		}
		// downloadTask is cleared before refreshViews, so the redraw no longer treats the download
		// as running.
		downloadTask = null ;
		refreshViews() ;
	}

	/**
	 * 更新下载进度
	 */
	final void onDownloadProgress(Integer progress){
		if(progress != null){
			// The percentage is stored as pluginInfo's min level so a later refreshViews redraws
			// the same value. For example, 42 sets the bar to 42 and the text to 42%. A null
			// progress is ignored.
			pluginInfo.setMinLevel(progress.intValue()) ;
			progressBar.setProgress(pluginInfo.getMinLevel()) ;
			progressText.setText(pluginInfo.getMinLevel()+"%") ;
		}
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		try {
			// Any failure reading the extras is only logged, which leaves the fields not yet read
			// at their defaults.
			Bundle bundle = this.getIntent().getExtras();
			if(bundle != null){
				if(bundle.containsKey("plugin_info")){
					pluginInfo = (PluginInfo)bundle.get("plugin_info") ;	
				}
				if(bundle.containsKey("install_at_once"))
				{
					installAtOnce = bundle.getInt("install_at_once");
				}
			}
		} catch (Exception e) {
			Log.e(TAG, TAG+" get param[plugin_info] error: ", e);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if(pluginInfo != null){
			// 30003 is the request code passed to PluginLauncher.launchPlugin in onClick, so only
			// results of that launch are handled.
			if(requestCode == 30003){
				PluginLauncher.handleActivityResult(this, data, pluginInfo);
			}
		}
	}
		
	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId() ;
		switch (id) {
		case R.id.install_button:
		case R.id.upgrade_button:{
			startInstall();
			break;
		}
		case R.id.open_button :{
			// openPending stays true after a launch, so further taps are ignored until it is
			// reset. A PluginResetOpenedRunnable is posted to run 3000 ms later.
			if(!openPending){
				openPending = true ;
				AkApplication.getTracker().trackEvent("G品页面", "打开某个插件") ;
				PluginLauncher.launchPlugin(this, pluginInfo, 30003) ;
				new Handler().postDelayed(new PluginResetOpenedRunnable(this), 3000) ;
			}
			break ;
		}
		case R.id.secondary_button:{
			PluginUninstaller.confirmUninstall(this, pluginInfo, new DetailActionCallback(this));
			break;
		}
		case R.id.cancel_image:
		{
			//弹出对话框提示，是否取消下载
		    showSimpleContentDialog( "取消下载", "您确定要取消下载该插件吗？", new CancelDownloadClickListener(this),new DialogDismissClickListener2(this)) ;
			break;
		}
		case R.id.pause_image: {
			// With a download held, the tap pauses it; otherwise the same image starts the install
			// again through startInstall.
			if(downloadTask != null) {
				//暂停下载
				if(downloadTask!=null) {
					downloadTask.stopDownload() ;
				}
				Toast.makeText(this, (pluginInfo != null ? ("暂停下载"+pluginInfo.getTitle()) : "暂停下载") , Toast.LENGTH_SHORT).show() ;
				refreshViews() ;
				// The pause image is hidden after refreshViews, which would otherwise have just
				// set its icon.
				pauseImage.setVisibility(View.GONE) ;
			} else {
				startInstall() ;
			}
			break;
		}
		default:
			break;
		}
	}

	private void startInstall() {
		if(pluginInfo == null){
			return ;
		}
		// The install button is hidden up front. When a dialog or download follows, the
		// refreshViews call below decides whether it comes back.
		installButton.setVisibility(View.GONE) ;
		// The APK path is built from description and version exactly as in installPlugin, so a
		// file already downloaded is installed without downloading again.
		File apkFile = new File(PluginFiles.getApkPath(pluginInfo.getDescription(), pluginInfo.getVersion())) ;
		if(apkFile.exists()){
			//安装APK
			installPlugin() ;
		}else{
			// Checks run in order: network, then mounted external storage, then no download
			// already held. The first two show a dialog when they fail, and a held download makes
			// the tap start nothing.
			if(AppHelper.getNetworkInfo() == null) {
				//是否需要打开联网设置
				String title = "联网设置"  ;
				String message = "手机需要连接到网络才能使用此功能，是否现在进行联网设置？" ;
				showSimpleContentDialog(title, message, new OpenSettingsClickListener(this), new DialogCloseClickListener(this)) ;
			} else {
				if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
				{
					showOneBtnDialog("插件安装失败", "无法读取SD卡，请确认SD卡正常", new DialogCancelClickListener(this)) ;
				} else {
					if(downloadTask == null) {
						downloadTask = new DownloadTask(this, pluginInfo, new DownloadCallback(this)) ;
						//执行下载
						downloadTask.execute() ;
						// The install log is submitted only when a new download actually starts.
						PluginStatistics.submitImLog(this, pluginInfo,true) ;
					}
				}
			}
			refreshViews() ;
		}
	}

	final void installPlugin(){
		Log.d(TAG, "gotoInstallPlugin") ;
		if(pluginInfo == null){
			return ;
		}
		AkApplication.getTracker().trackEvent("G品页面", "安装某插件", pluginInfo.getDescription()) ;
		File apkFile = new File(PluginFiles.getApkPath(pluginInfo.getDescription(), pluginInfo.getVersion())) ;
		// Opens the system installer for the file. The new status is read by refreshViews when
		// onResume runs again.
		Intent intent = Utils.createInstallIntent(this, apkFile.getPath()) ;
		startActivity(intent) ;
	}
	
	final void refreshViews(){
		if(pluginInfo == null){
			return ;
		}
		// Platform 11 hides both the content and the progress layouts and skips all status checks.
		if(pluginInfo.getPlatform() == 11)
		{
			contentLayout.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			return;
		}
		//检查插件状态
		PluginStatusHelper.updateStatus(this, pluginInfo) ;
		if(pluginInfo.getSize() != 1){
			PluginStatusHelper.updateProgress(pluginInfo) ;
		}
		boolean checkProgress = true ;
		// An installed plugin with an update (isNew) gets the upgrade button and update badge; its
		// open button is hidden when level is 1, a value PluginListLoader fills from forceUpdate.
		// An installed, current plugin shows only the open button, with no progress. A plugin that
		// is not installed shows the download badge and the install button.
		if(pluginInfo.getSize() == 1){	//已安装APK
			if(pluginInfo.isNew()){
				statusImage.setBackgroundResource(R.drawable.icon_yaoshi_update) ;
				statusImage.setVisibility(View.VISIBLE) ;
				extraButton.setVisibility(View.GONE) ;
				installButton.setVisibility(View.GONE) ;
				upgradeButton.setVisibility(View.VISIBLE) ;
				//判断是否有打开按钮
				if(pluginInfo.getLevel() == 1)
				{
					openButton.setVisibility(View.GONE) ;
				} else {
					openButton.setVisibility(View.VISIBLE) ;
				}
			} else {
				statusImage.setVisibility(View.GONE);
				installButton.setVisibility(View.GONE) ;
				openButton.setVisibility(View.VISIBLE) ;
				upgradeButton.setVisibility(View.GONE) ;
				extraButton.setVisibility(View.GONE) ;
				checkProgress = false ;
			}
			secondaryButton.setVisibility(View.GONE);
		} else {
			statusImage.setBackgroundResource(R.drawable.icon_yaoshi_downloadnow) ;
			statusImage.setVisibility(View.VISIBLE) ;
			installButton.setVisibility(View.VISIBLE) ;
			openButton.setVisibility(View.GONE) ;
			upgradeButton.setVisibility(View.GONE) ;
			extraButton.setVisibility(View.GONE) ;
			secondaryButton.setVisibility(View.GONE);
		}
		// Example: not installed, no download held, min level 35. The install button stays,
		// progress shows 35%, the pause image shows the not-selected icon and the bottom bar is
		// hidden.
		if(checkProgress) {
			if(downloadTask != null) {
				installButton.setVisibility(View.GONE);
				progressLayout.setVisibility(View.VISIBLE) ;
				progressBar.setProgress(pluginInfo.getMinLevel()) ;
				progressText.setText(pluginInfo.getMinLevel()+"%") ;
			} else if(pluginInfo.getMinLevel() > 0){
				//显示进度条 
				installButton.setVisibility(View.VISIBLE);
				progressLayout.setVisibility(View.VISIBLE) ;
				progressBar.setProgress(pluginInfo.getMinLevel()) ;
				progressText.setText(pluginInfo.getMinLevel()+"%") ;
			} else {
				progressLayout.setVisibility(View.GONE) ;
			}
			if(downloadTask != null) {
				pauseImage.setImageResource(R.drawable.icon_yaoshi_pause) ;
			} else {
				pauseImage.setImageResource(R.drawable.icon_yaoshi_noselect) ;
			}
		} else {
			progressLayout.setVisibility(View.GONE) ;
		}
		// The bottom button bar and the progress layout are never visible together.
		if(progressLayout.getVisibility() == View.VISIBLE){
			bottomLayout.setVisibility(View.GONE);
		}else{
			bottomLayout.setVisibility(View.VISIBLE);
		}
	}
	boolean openPending = false ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ;
		setContentView(R.layout.activity_plugin_detail) ;
		// pluginInfo is read right after super.onCreate, so it must be set by then. Mode 1 selects
		// the G品 title here and the getInfo URL below.
		if(pluginInfo != null && pluginInfo.getMode() == 1) {
			initTitleOfActionBar("G品介绍") ;
		} else {
			initTitleOfActionBar("插件介绍") ;
		}
		initBackOfActionBar() ;
		final TextView titleText = (TextView)findViewById(R.id.plugin_title_text) ;
		final TextView descText = (TextView)findViewById(R.id.plugin_desc_text) ;
		statusImage = (ImageView)findViewById(R.id.plugin_status_image) ;
		installButton = (Button)findViewById(R.id.install_button) ;
		installButton.setOnClickListener(this) ;
		upgradeButton = (Button)findViewById(R.id.upgrade_button) ;
		upgradeButton.setOnClickListener(this) ;
		openButton = (Button)findViewById(R.id.open_button) ;
		openButton.setOnClickListener(this) ;
		extraButton = (Button)findViewById(R.id.btn_extra) ;
		extraButton.setOnClickListener(this) ;
		secondaryButton = (Button)findViewById(R.id.secondary_button);
		secondaryButton.setOnClickListener(this);
		progressLayout = (RelativeLayout) findViewById(R.id.progress_layout) ;
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout) ;
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout) ;
		cancelImage = (ImageView)findViewById(R.id.cancel_image) ;
		cancelImage.setOnClickListener(this) ;
		pauseImage = (ImageView)findViewById(R.id.pause_image);
		pauseImage.setOnClickListener(this) ;
		progressBar = (ProgressBar)findViewById(R.id.progressbar_progress) ;
		progressText = (TextView)findViewById(R.id.progress_text) ;
		final TextView ratingText = (TextView)findViewById(R.id.plugin_rating_text) ;
		final TextView commentText = (TextView)findViewById(R.id.plugin_comment_text) ;
		ajaxHelper = new a_2(this) ;
		if(pluginInfo != null){
			titleText.setText(pluginInfo.getTitle()) ;
			descText.setText(pluginInfo.getCategory()) ;
			ratingText.setText(""+pluginInfo.getRankText()) ;
			commentText.setText(pluginInfo.getRankName()) ;
			ajaxHelper.b(R.id.plugin_image).a(pluginInfo.getIconUrl()) ;
		}
		if(pluginInfo != null){
			descWebView = (WebView)findViewById(R.id.webview_desc) ;
			descWebView.setBackgroundColor(Color.TRANSPARENT) ;
			WebSettings webSettings = descWebView.getSettings() ;
			webSettings.setJavaScriptEnabled(true) ;
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true) ;
			webSettings.setUseWideViewPort(true) ;
			webSettings.setLoadWithOverviewMode(true) ;
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true) ;
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) ;
			//尝试从本地读取
			if(pluginInfo != null && GlobalSettings.contains(pluginInfo.getSortOrder() + "desc")){
				String descData = GlobalSettings.getString(pluginInfo.getSortOrder() + "desc", null) ;
				Log.i(TAG, " plugin desc local data: " + descData) ;
				if(StringUtils.isNotEmpty(descData)){
					String showData = "" ;
					try{
						showData = Base64Codec.decode(URLDecoder.decode(descData)) ;
					}catch(Exception e){
						Log.e(TAG, " decode ("+descData+") exception: ", e) ;
					}
					descWebView.loadDataWithBaseURL("about:blank", showData, "text/html", "utf-8", null) ;
				}
			}
			String accessUrl = "http://service.example/fk/yaoshi/plugin/PluginInfo" ;
			Map<String, Object> reqDataMap = new HashMap<String, Object>(0) ;
			// Mode 1 sends the sort order as appid to the getInfo URL, and other modes send it as
			// PluginId to the PluginInfo URL. Both URLs are signed by RequestSigner with 942.
			if(pluginInfo.getMode() == 1)
			{
				reqDataMap.put("appid", ""+pluginInfo.getSortOrder()) ;
				accessUrl = "http://service.example/fk/yaoshi/jipinhui/getInfo";
			}else{
				reqDataMap.put("PluginId", ""+pluginInfo.getSortOrder()) ;
			}
			accessUrl = RequestSigner.buildSignedUrl(this, accessUrl, 942, reqDataMap) ;
			Log.i(TAG, TAG + " ready to access url[" + accessUrl + "]" ) ;
			ajaxHelper.a(accessUrl, JSONObject.class, new DetailResponseCallback(this)) ;
		}
		// This call runs even when pluginInfo is null.
		PluginStatistics.logCode112(this, pluginInfo) ;
	}
	
	@Override
	protected void onDestroy() {
		// Any download still held is stopped before the activity is destroyed.
		if(downloadTask!=null)
		{
			downloadTask.stopDownload() ;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws on every resume so changes made elsewhere, such as an install finished in the
		// system installer, show up.
		refreshViews() ;
		if(installAtOnce == 1&&pluginInfo!=null)
		{
			// Only a plugin that is not installed is installed automatically, and installAtOnce is
			// then reset so this happens once. An installed plugin keeps the flag, so it is
			// checked again on each resume.
			if(pluginInfo.getSize()!=1)
			{
				startInstall();
				installAtOnce = 0 ;
			}	
		}
	}
}
