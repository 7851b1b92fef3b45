/*
 * Shows one plugin from PluginManager's plugin list, chosen by the "index" extra, and drives its
 * download, install and launch. onCreate binds the views and loads the cached HTML description.
 * onResume registers downloadHandler with PluginManager, asks once for the plugin detail and,
 * unless a download is running, sets which panels, icons and buttons are visible from the plugin's
 * type, install state, upgrade flag and stored progress. startDownload either installs an APK
 * already in the file cache or starts a PluginDownloadTask that reports back through
 * downloadHandler. onActivityResult handles request code 10 by opening the plugin with the
 * returned "st" value or by showing an error dialog.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

import com.mirovik.download.Utils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginDownloadTask;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginManager;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.whq.android.util.codec.Base64Codec;

public class AkPluginDetailActivity extends Activity{
	/**
	 * Stays -1 only when the intent carries no extras at all; onCreate uses it to pick the plugin
	 * from the list, and startDownload uses it again to reach the same list entry.
	 */
	int pluginIndex = -1;
	boolean resumed = false;
	/**
	 * Set through markDetailLoaded; while it is false, every onResume asks PluginManager to load
	 * the detail again.
	 */
	boolean detailLoaded = false;
	/**
	 * When this is null, onCreate shows an error and finishes before any view field is bound, and
	 * onResume returns early, so the view fields are never touched.
	 */
	PluginInfo plugin = null;
	ImageView statusIcon = null;
	AppFileCache fileCache = null;
	RelativeLayout installPanel = null;
	RelativeLayout progressPanel = null;
	ProgressBar downloadProgress = null;
	TextView progressText = null;
	ImageView launchIcon = null;
	ImageView downloadIcon = null;
	ImageView cancelIcon = null;
	WebView descriptionView = null;
	Button primaryButton = null;
	Button secondaryButton = null;
	Button tertiaryButton = null;
	String statusText = null;
	Context context;
	
	/**
	 * Stores the value on the plugin as well as in the views, so a later onResume or startDownload
	 * can show the same progress again; 42 displays as "42/100".
	 */
	void updateProgress(int progress) {
		int percent = progress;
		plugin.setProgress(percent);
		downloadProgress.setProgress(percent);
		progressText.setText(""+percent+"/100");
	}
	
	/**
	 * Always makes the primary and tertiary buttons visible and leaves the secondary button alone.
	 * True enables the primary button in the normal style. False greys it out and disables it,
	 * while the tertiary button stays enabled with the red style. onResume passes false while an
	 * upgrade download is partly done and true otherwise.
	 */
	private void setButtonsState(boolean needUpdate) {
		primaryButton.setVisibility(View.VISIBLE);
		tertiaryButton.setVisibility(View.VISIBLE);
		if(needUpdate)
		{
			primaryButton.setEnabled(true);
			primaryButton.setBackgroundResource(R.drawable.base_btn_normal_white);
			primaryButton.setTextColor(Color.parseColor("#666666"));
			
			tertiaryButton.setEnabled(true);
			tertiaryButton.setBackgroundResource(R.drawable.base_btn_normal);
			tertiaryButton.setTextColor(Color.parseColor("#ffffff"));
		}
		else
		{
			primaryButton.setEnabled(false);
			primaryButton.setBackgroundResource(R.drawable.base_btn_disable);
			primaryButton.setTextColor(Color.parseColor("#aaaaaa"));
			
			tertiaryButton.setEnabled(true);
			tertiaryButton.setBackgroundResource(R.drawable.base_btn_normal_red);
			tertiaryButton.setTextColor(Color.parseColor("#dddddd"));
		}
	}
	/**
	 * Returns true at once if the plugin already has a shortcut; this method does not set that
	 * flag itself. It looks for an activity that answers the PLUGIN_MAIN action inside the
	 * plugin's package and, on a match, broadcasts a launcher INSTALL_SHORTCUT request whose
	 * target is an ACTION_MAIN intent for that activity. It returns false when no such activity is
	 * found.
	 */
	final boolean createShortcut(PluginInfo plugin) {
		if(plugin.isShortcutCreated()) {
			 return true;
		}
		String mainActiName = null;
		int drawId = 0;
		String appName = plugin.getName();
		PackageManager pm = context.getPackageManager();
		
		Intent mainIntent = new Intent("com.mirovik.sdaccountkey.action.PLUGIN_MAIN", null);
		mainIntent.addCategory(Intent.CATEGORY_DEFAULT);
		
		List<ResolveInfo> infos = pm.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES);
		// The loop stops at the first match in the plugin's package, and that activity's label,
		// class name and icon id are the ones used.
		for(int i = 0; i < infos.size(); i++) {
			ResolveInfo info = infos.get(i);
			if(info.activityInfo.packageName.equals(plugin.getPackageName())) {
				appName = info.loadLabel(pm).toString();
				mainActiName = info.activityInfo.name;
				drawId = info.activityInfo.applicationInfo.icon;
				break;
			}
		}
		if(null != mainActiName) {
			Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
			// Asks the launcher not to add a second shortcut with the same name.
			intent.putExtra("duplicate", false);	// 不允许重复
			ComponentName comp = new ComponentName(plugin.getPackageName(), mainActiName);
			intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
					(new Intent(Intent.ACTION_MAIN)).setComponent(comp));

			Context remoteContext = null;
			// The icon id belongs to the plugin's package, so it must be resolved through that
			// package's context. If that context cannot be created, the shortcut is still sent,
			// only without an icon.
			if(this.context.getPackageName().equals(plugin.getPackageName())) {// 相同包名
				remoteContext = this.context;
			} else {
				try {
					remoteContext = this.context.createPackageContext(plugin.getPackageName(), Context.CONTEXT_INCLUDE_CODE|Context.CONTEXT_IGNORE_SECURITY);
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			if(null != remoteContext) {
				// 设置快捷方式的图片
				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,Intent.ShortcutIconResource.fromContext(remoteContext,drawId));
			}
			context.sendBroadcast(intent);
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Checks three cases in order: with no current account it shows NO_ACCOUNT; with mounted
	 * external storage it downloads or installs; otherwise it shows a non-cancelable dialog that
	 * PluginSdCardDialogListener closes.
	 */
	void startDownload() {
		if(AppHelper.getCurrentAccount() == null)
		{
			AccountInfoUtil.showMessage(context, ResultCodes.NO_ACCOUNT);
		}
		else if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			String pkgName = plugin.getPackageName();
			// The same name pattern as in deleteCachedFiles: package com.a.b with version code 3
			// gives "com.a.b.v3.apk".
			String apk = pkgName+".v"+plugin.getVersionCode()+".apk";
			// The downloading flag is set before either branch so that onResume does not rebuild
			// the layout while this step runs.
			plugin.setDownloading(true);
			plugin.setDownloadRequested(true);
			plugin.setStatus(3);
			// For an installed plugin being upgraded, the primary button is disabled while the new
			// APK is fetched.
			if(plugin.getInstallState() == 1)
			{
				setButtonsState(false);
			}
			// A cached APK needs no download: the downloading flag is cleared again, the install
			// panel is shown and the system installer opens on the cached file.
			if(fileCache.exists(apk))
			{
				// 安装包已在本地，直接安装
				plugin.setDownloading(false);
				progressPanel.setVisibility(View.GONE);
				installPanel.setVisibility(View.VISIBLE);
				launchIcon.setVisibility(View.VISIBLE);
				cancelIcon.setVisibility(View.GONE);
				downloadIcon.setVisibility(View.GONE);
				File apkFile = new File(fileCache.getPath(apk));
				Intent intent = Utils.createInstallIntent(context, apkFile.getPath());
				context.startActivity(intent);
			}
			else
			{
				// Shows the progress panel starting from the plugin's stored progress, so a
				// resumed download does not jump back to zero on screen.
				statusIcon.setVisibility(View.GONE);
				progressPanel.setVisibility(View.VISIBLE);
				downloadProgress.setProgress(plugin.getProgress());
				progressText.setText(""+plugin.getProgress()+"/100");
				installPanel.setVisibility(View.GONE);
				launchIcon.setVisibility(View.GONE);
				cancelIcon.setVisibility(View.VISIBLE);
				downloadIcon.setVisibility(View.VISIBLE);
				downloadIcon.setBackgroundResource(2130837768);
				// The task receives the whole plugin list, the index and downloadHandler, and is
				// stored on the list entry at pluginIndex so other code can reach it through that
				// entry.
				PluginDownloadTask task = new PluginDownloadTask(context,
						PluginManager.getInstance(context).getPlugins(), pkgName, pluginIndex, downloadHandler);
				((PluginInfo)PluginManager.getInstance(context).getPlugins().get(pluginIndex)).setDownloadTask(task);
				try
				{
					// The URL is read from the list entry, not from the plugin field.
					task.execute(new URL[]{new URL(((PluginInfo)PluginManager.getInstance(context)
							.getPlugins().get(pluginIndex)).getUrl())});
				}
				catch(MalformedURLException e)
				{
					// A malformed URL is sent as message 7 carrying INVALID_DOWNLOAD_URL and the
					// app id, so the handler reports it the same way it reports other download
					// errors.
					Message message = downloadHandler.obtainMessage(7);
					message.arg1 = ResultCodes.INVALID_DOWNLOAD_URL;
					message.arg2 = plugin.getAppId();
					downloadHandler.sendMessage(message);
				}
			}
		}
		else
		{
			new AlertDialog.Builder(context).setCancelable(false).setTitle(2131362278)
					.setMessage(getResources().getString(2131362279))
					.setPositiveButton(android.R.string.ok, new PluginSdCardDialogListener(this)).show();
		}
	}
	
	/**
	 * Once this is set, onResume stops asking PluginManager for the detail.
	 */
	void markDetailLoaded() {
		detailLoaded = true;
	}
	
	public final void deleteCachedFiles(PluginInfo plugin)
	{
		// The icon's cache key is the last path segment of its URL: a URL ending in /img/p.png
		// gives "p.png". With no "/" in the URL, lastIndexOf gives -1, the start index becomes 0
		// and the whole string is used.
		String icon = plugin.getIconUrl().substring(plugin.getIconUrl().lastIndexOf("/")+1);
		fileCache.delete(icon);
		
		String apk = plugin.getPackageName()+".v"+plugin.getVersionCode()+".apk";
		fileCache.delete(apk);
	}
	
	/**
	 * Created when the field is initialized, before onCreate runs. onResume registers it with
	 * PluginManager, and each download task gets it.
	 */
	Handler downloadHandler = new PluginDetailHandler(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plugin_detail);
		context = this;
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null)
		{
			// Bundle.getInt returns 0 when "index" is absent, so extras without this key select
			// the first plugin.
			pluginIndex = bundle.getInt("index");
		}
		if(pluginIndex != -1
				&& PluginManager.getInstance(context).getPlugins() != null)
		{
			plugin = (PluginInfo)PluginManager.getInstance(context).getPlugins().get(pluginIndex);
		}
		// The cache is created before the null check, so it is set even when the activity finishes
		// at once.
		fileCache = new AppFileCache(context, (byte)0);
		if(plugin == null)
		{
			AccountInfoUtil.showErrorAndFinish(this.context, 
					"查询插件详细信息失败", this);
			return;
		}
		Button backButton = (Button)findViewById(R.id.btnBack);
		backButton.setOnClickListener(new BackClickListener(this));
		
		ImageView icon = (ImageView)findViewById(R.id.plugin_icon);
		PluginManager.getInstance(context).getImageLoader().loadImage(icon, plugin.getIconUrl());
		statusIcon = (ImageView)findViewById(R.id.plugin_status_icon);
		((TextView)findViewById(R.id.plugin_name)).setText(plugin.getName());
		installPanel = (RelativeLayout)findViewById(R.id.install_info);
		((TextView)findViewById(R.id.version_content)).setText(""+plugin.getVersion());
		((TextView)findViewById(R.id.date_content)).setText(plugin.getDate());
		progressPanel = (RelativeLayout)findViewById(R.id.progress_info);
		downloadProgress = (ProgressBar)findViewById(R.id.progress_bar);
		progressText = (TextView)findViewById(R.id.progress_text);
		launchIcon = (ImageView)findViewById(R.id.launch_icon);
		launchIcon.setOnClickListener(new PluginLaunchClickListener(this));
		downloadIcon = (ImageView)findViewById(R.id.download_icon);
		downloadIcon.setOnClickListener(new PluginDownloadClickListener(this));
		cancelIcon = (ImageView)findViewById(R.id.cancel_icon);
		cancelIcon.setOnClickListener(new PluginCancelClickListener(this));
		descriptionView = (WebView)findViewById(R.id.plugin_desc);
		descriptionView.setBackgroundColor(Color.TRANSPARENT);
		// The description is HTML that may run scripts and open windows. Wide-viewport overview
		// mode scales it to the screen, and cached copies are used before the network.
		WebSettings ws = descriptionView.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		descriptionView.setHorizontalScrollBarEnabled(false);
		descriptionView.setVerticalScrollBarEnabled(false);
		if(plugin != null)
		{
			// The description is kept in preferences under the app id followed by "desc" (app id
			// 12 gives "12desc"). It is URL-decoded, then Base64-decoded, and loaded as HTML with
			// an about:blank base.
			String descKey = plugin.getAppId()+"desc";
			if(PreferenceUtil.contains(descKey))
			{
				String enDesc = PreferenceUtil.getString(plugin.getAppId()+"desc", null);
				if(enDesc != null)
				{
					descriptionView.loadDataWithBaseURL("about:blank", Base64Codec.decode(URLDecoder.decode(enDesc)), "text/html", "utf-8", null);	
				}
			}
			
		}
		primaryButton = (Button)findViewById(R.id.primaryButton);
		primaryButton.setOnClickListener(new PluginPrimaryClickListener(this));
		secondaryButton = (Button)findViewById(R.id.secondaryButton);
		secondaryButton.setOnClickListener(new PluginSecondaryClickListener(this));
		tertiaryButton = (Button)findViewById(R.id.tertiaryButton);
		tertiaryButton.setOnClickListener(new PluginTertiaryClickListener(this));
		
	}
	protected void onResume() {
		super.onResume();
		// Cleared again in onStop.
		resumed = true;
		if(plugin == null)
		{
			return;
		}
		// Registered on every resume so that download messages from PluginManager reach this
		// activity.
		PluginManager.getInstance(context).setHandler(downloadHandler);
		if(!detailLoaded)
		{
			PluginManager.getInstance(context).loadPluginDetail(plugin.getAppId(), new PluginDetailLoadCallback(this));
		}
		// Skips the refresh during a download, so the progress shown by the handler is not
		// overwritten.
		if(!plugin.isDownloading()) //如果插件下载正在进行，则不刷新界面
		{
			// Type 0 is an installable package; type 1 is an HTML plugin, which onActivityResult
			// opens in AkHtmlPluginActivity.
			if(plugin.getType() == 0)
			{
				String pkgName = plugin.getPackageName();
				if(pkgName != null && pkgName.length() > 0)
				{
					try{
						// The install state is checked against the package manager on each resume.
						// With an empty or null package name, the stored state is kept.
						context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
						plugin.setInstallState(1);
					}
					catch(NameNotFoundException e){
						e.printStackTrace();
						plugin.setInstallState(0);
					}
				}
				if(plugin.getInstallState() == 1)
				{
					
					if(plugin.isNeedsUpgrade()) //有新版本
					{
						// A progress above 0 means an upgrade download has started: progress is
						// shown with a refresh icon and the primary button is disabled.
						if(plugin.getProgress() > 0)// <=0说明未开始下载
						{
							statusIcon.setVisibility(View.GONE);
							installPanel.setVisibility(View.GONE);
							progressPanel.setVisibility(View.VISIBLE);
							downloadProgress.setProgress(plugin.getProgress());
							progressText.setText(""+plugin.getProgress()+"/100");
							launchIcon.setVisibility(View.GONE);
							downloadIcon.setVisibility(View.VISIBLE);
							downloadIcon.setBackgroundResource(R.drawable.ic_navi_refresh);
							cancelIcon.setVisibility(View.VISIBLE);
							
							setButtonsState(false);
							
						}
						else
						{
							// The upgrade has not started yet: the update status icon and the
							// launch icon are shown with both buttons enabled.
							statusIcon.setVisibility(View.VISIBLE);
							statusIcon.setBackgroundResource(R.drawable.online_update_0);
							installPanel.setVisibility(View.VISIBLE);
							progressPanel.setVisibility(View.GONE);
							launchIcon.setVisibility(View.VISIBLE);
							launchIcon.setBackgroundResource(R.drawable.detail_down);
							cancelIcon.setVisibility(View.GONE);
							downloadIcon.setVisibility(View.GONE);
							
							setButtonsState(true);
							
						}
					
					}
					else
					{
						// Installed and up to date: the plugin can be launched, and the primary
						// button is hidden after setButtonsState has shown it.
						statusIcon.setVisibility(View.GONE);
						installPanel.setVisibility(View.VISIBLE);
						progressPanel.setVisibility(View.GONE);
						launchIcon.setVisibility(View.VISIBLE);
						launchIcon.setBackgroundResource(R.drawable.detail_down);
						cancelIcon.setVisibility(View.GONE);
						downloadIcon.setVisibility(View.GONE);
						
						setButtonsState(true);
						primaryButton.setVisibility(View.GONE);
					}
					
				}
				else
				{
					// Not installed: all three buttons stay hidden. Either the partial download
					// progress is shown, or the download status icon is shown when nothing has
					// been fetched.
					if(plugin.getProgress() > 0)// <=0说明未开始下载
					{
						statusIcon.setVisibility(View.GONE);
						installPanel.setVisibility(View.GONE);
						progressPanel.setVisibility(View.VISIBLE);
						downloadProgress.setProgress(plugin.getProgress());
						progressText.setText(""+plugin.getProgress()+"/100");
						launchIcon.setVisibility(View.GONE);
						downloadIcon.setVisibility(View.VISIBLE);
						downloadIcon.setBackgroundResource(R.drawable.ic_navi_refresh);
						cancelIcon.setVisibility(View.VISIBLE);
						primaryButton.setVisibility(View.GONE);
						secondaryButton.setVisibility(View.GONE);
						tertiaryButton.setVisibility(View.GONE);
					}
					else
					{
						statusIcon.setVisibility(View.VISIBLE);
						statusIcon.setBackgroundResource(R.drawable.online_bg_0);
						installPanel.setVisibility(View.VISIBLE);
						progressPanel.setVisibility(View.GONE);
						launchIcon.setVisibility(View.VISIBLE);
						launchIcon.setBackgroundResource(R.drawable.ic_navi_down);
						cancelIcon.setVisibility(View.GONE);
						downloadIcon.setVisibility(View.GONE);
						primaryButton.setVisibility(View.GONE);
						secondaryButton.setVisibility(View.GONE);
						tertiaryButton.setVisibility(View.GONE);
					}
				}
			}
			else if(plugin.getType() == 1) {
				
				// HTML plugins need no install, so only the launch icon is shown and every button
				// is hidden.
				statusIcon.setVisibility(View.GONE);
				installPanel.setVisibility(View.VISIBLE);
				progressPanel.setVisibility(View.GONE);
				launchIcon.setVisibility(View.VISIBLE);
				launchIcon.setBackgroundResource(R.drawable.detail_down);
				cancelIcon.setVisibility(View.GONE);
				downloadIcon.setVisibility(View.GONE);
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.GONE);
				tertiaryButton.setVisibility(View.GONE);
			}
		}
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		resumed = false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only request code 10 is handled. A code of 0 opens the plugin with the returned "st"
		// value. AUTH_CANCELED, AUTH_CLOSED and -10801005 do nothing, and any other code shows the
		// error dialog.
		if(requestCode == 10 && data != null)
		{
			Bundle bundle = data.getExtras();
			if(bundle != null)
			{
				int code = bundle.getInt("code");
				String desc = bundle.getString("desc");
				
				if(code == 0)
				{
					String st = bundle.getString("st");
					int pid = bundle.getInt("pid");
					Log.d("onActivityResult", ""+requestCode+":"+resultCode+":"+pid);
					if(plugin.getType() == 0)
					{
						try
						{
							// The intent names only the action and the package, so the plugin's
							// own PLUGIN_MAIN activity is resolved. If it is missing, a toast asks
							// the user to reinstall.
							Intent pluginIntent = new Intent();
							pluginIntent.setPackage(plugin.getPackageName());
							pluginIntent.setAction("com.mirovik.sdaccountkey.action.PLUGIN_MAIN");
							pluginIntent.putExtra("st", st);
							startActivity(pluginIntent);
						}
						catch(ActivityNotFoundException e)
						{
							Toast.makeText(context, "打开插件异常，请卸载插件，重新安装插件", Toast.LENGTH_SHORT).show();
						}
					}
					else if(plugin.getType() == 1)
					{
						// An HTML plugin runs inside this app, which passes it the pid, URL, name
						// and st.
						Intent pluginIntent = new Intent(context, AkHtmlPluginActivity.class);
						pluginIntent.putExtra("pid", pid);
						pluginIntent.putExtra("url", plugin.getUrl());
						pluginIntent.putExtra("name", plugin.getName());
						pluginIntent.putExtra("st", st);
						startActivity(pluginIntent);
					}
				}
				else if (code != ResultCodes.AUTH_CANCELED&&code != ResultCodes.AUTH_CLOSED&&code!=-10801005)
				{
					// A full-screen dialog whose title reads "code:desc"; code 5 with desc
					// "timeout" shows "5:timeout".
					Dialog downloadFailDialog = new Dialog(context, R.style.fullscreenDialog);
					downloadFailDialog.setContentView(R.layout.dialog_common_ok);
					Window dialogWindow = downloadFailDialog.getWindow();
					WindowManager.LayoutParams params = dialogWindow.getAttributes();
					params.width = WindowManager.LayoutParams.FILL_PARENT;
					params.height = WindowManager.LayoutParams.FILL_PARENT;
					dialogWindow.setAttributes(params);
					
					TextView title = (TextView)dialogWindow.getDecorView().findViewById(R.id.title);
					title.setText(code+":"+desc);
					Button okButton = (Button)dialogWindow.getDecorView().findViewById(R.id.ok);
					okButton.setOnClickListener(new PluginErrorDialogListener(this, downloadFailDialog));
					downloadFailDialog.show();
				}
			}
		}
	}
	
}
