/*
 * Shows the plugin center list and opens plugins. onCreate builds one plugins list that is shared
 * with PluginManager and PluginListAdapter. onResume either does a first load behind a progress
 * dialog or refreshes from the server and reloads the JSON cached under "ak_plugin_list".
 * loadPluginList turns that JSON into PluginInfo entries and restores partial download progress
 * from .tmp and .info files on external storage. Plugins are opened directly by openPlugin, or,
 * when they need an account, through handler message 11 and then onActivityResult for request 10,
 * which passes the returned "st" value on.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;
import com.mirovik.sdaccountkey.keymanage.plugin.DownloadProgress;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginManager;

/**
 * 插件中心界面。
 *
 */
public class AkPluginCenter extends Activity {
	/** 上下文 */
	Context context;
	/** 数据绑定对象 */
	List plugins;
	/** 界面绑定对象 */
	ListView listView;
	/**
	 * False after onCreate; only markLoaded sets it.
	 */
	boolean loaded;
	/** 数据绑定对象 */
	PluginListAdapter pluginAdapter;
	/** 插件管理类 */
	private PluginManager pluginManager;
	/** 文件存储工具类 */
	AppFileCache fileStore;
	ProgressDialog progressDialog;
	private RelativeLayout  layoutEmpty;
	/** 一些标志位 */
	boolean firstLoad=true;
	boolean needsRefresh=true;
	boolean destroyed=false;
	/**
	 * The same handler is given to the list adapter and is registered with the PluginManager
	 * singleton on every resume.
	 */
	Handler handler = new PluginCenterHandler(this);
	/** 打开插件，需要授权的插件交给 handler 处理 */
	static void openPlugin(AkPluginCenter center, PluginInfo info) {
		info.getAppId();
		// Account type 0 opens at once; types 1 and 2 go to the handler as message 11. Any other
		// account type or plugin type does nothing.
		if (info.getAccountType() == 0) {
			if (info.getType() == 0) {
				try {
					Intent i = new Intent();
					i.setPackage(info.getPackageName());
					i.setAction("com.mirovik.sdaccountkey.action.PLUGIN_MAIN");
					// A native plugin is started by an implicit intent limited to its package; if
					// no activity matches, the toast asks the user to reinstall.
					center.context.startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							center.context,
							"打开插件异常，请卸载插件，重新安装插件",
							Toast.LENGTH_SHORT).show();
				}
			} else if (info.getType() == 1) {
				Intent i = new Intent(center.context, AkHtmlPluginActivity.class);
				i.putExtra("url", info.getUrl());
				i.putExtra("name", info.getName());
				center.context.startActivity(i);
			}
		} else if (info.getAccountType() == 1 || info.getAccountType() == 2) {
			Message message = center.handler.obtainMessage(11);
			message.obj = info;
			center.handler.sendMessage(message);
		}
	}
	/** 加载插件到内存中 */
	final boolean loadPluginList(){
		boolean result = false;
		// Returns true whenever the cached key exists and parsing starts, even if a JSONException
		// stops it partway; entries parsed before the failure stay in the list.
		boolean cached = PreferenceUtil.contains("ak_plugin_list");
		if(cached){
			String response = PreferenceUtil.getString("ak_plugin_list", null);
			JSONArray pluginArray=null;
			if(response!=null||response.length()<=0){
				// Cleared before refilling, so repeated loads do not duplicate entries.
				plugins.clear();
				JSONObject json = null;
				try {
					pluginArray = new JSONArray(response);
					int last = pluginArray.length();
					for (int i = 0; i < last; i++) {
						PluginInfo aPluginInfo = new PluginInfo();
						json = pluginArray.getJSONObject(i);
						// Each getInt or getString throws JSONException on a missing key, which
						// ends the loop for all remaining entries.
						aPluginInfo.setDownloadTimes(json.getInt("downloadTimes"));//下载次数
						aPluginInfo.setIconUrl(json
								.getString("installedIconUrl"));//图标URL
						aPluginInfo.setAppId(json.getInt("AppId"));//id
						aPluginInfo.setAccountType(json.getInt("AccountType"));
						// The single-argument decode uses the platform default charset; newlines
						// are stripped so the name fits one line.
						aPluginInfo.setName(URLDecoder.decode(json
								.getString("pluginName")).replaceAll("\n", ""));
						aPluginInfo.setIntroduction(json.getString("introduction"));//介绍
						aPluginInfo.setType(json.getInt("type"));//插件类型
						aPluginInfo.setFileSize(json.getString("Filesize"));
						aPluginInfo.setPackageUrl(json.getString("packageUrl"));//下载的URL
						// Only type 0 entries carry a package name, a version and a resumable
						// download; every other type is marked status 1 with no download needed.
						if (aPluginInfo.getType() == 0) {
							aPluginInfo.setForceUpdate(json.getInt("forceUpdate"));//是否强制升级
							aPluginInfo.setPackageName(json.getString("packageName"));//包名
							aPluginInfo.setVersion(json.getString("version"));//版本号
							//检查插件是否已经下载到临时文件
							String tempFilename = Environment
									.getExternalStorageDirectory()
									+ "/sdaccountkey/plugin/"
									+ aPluginInfo.getPackageName() + ".tmp";
							String infoFileName = Environment
									.getExternalStorageDirectory()
									+ "/sdaccountkey/plugin/"
									+ aPluginInfo.getPackageName() + ".info";
							File tempFile = new File(tempFilename);
							File infoFile = new File(infoFileName);
							if(infoFile.exists()&&tempFile.exists()){
								FileInputStream fileInputStream = null;
								try {
									fileInputStream  = 
										    new FileInputStream(infoFileName);
									ObjectInputStream inputStream = new ObjectInputStream(
											fileInputStream) {
										@Override
										protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
											if (!DownloadProgress.class.getName().equals(desc.getName())) {
												throw new InvalidClassException(desc.getName(), "unexpected class in download progress");
											}
											return super.resolveClass(desc);
										}
									};
									DownloadProgress progress=(DownloadProgress) inputStream.readObject();
									closeQuietly(fileInputStream);
									// A matching version turns the saved sizes into a percentage,
									// for example 512 of 2048 bytes gives (100.0*512)/2048 = 25. A
									// different version deletes the stale partial download.
									if(progress.getVersion() !=null&&progress.getVersion().equals(aPluginInfo.getVersion())){
										int process = (int)((100.0f*progress.getDownloadedSize())/progress.getTotalSize());
										aPluginInfo.setProgress(process);
									}else{
										tempFile.delete();
										infoFile.delete();
									}
								} catch (IOException e) {
									closeQuietly(fileInputStream);
									tempFile.delete();
									infoFile.delete();
								} catch (ClassNotFoundException e) {
									closeQuietly(fileInputStream);
									tempFile.delete();
									infoFile.delete();
								}
								
							}
						} else {
							aPluginInfo.setStatus(1);
							aPluginInfo.setNeedsDownload(false);
						}
						plugins.add(aPluginInfo);
					}
					// Runs after the list is filled; PluginManager was given this same list object
					// in onCreate.
					pluginManager.checkInstalled();
					result = cached;
				} catch (JSONException e) {
					e.printStackTrace();
					result = cached;
				}
			}
		}
		// The adapter is notified even when nothing was loaded, so the list redraws its current
		// contents.
		pluginAdapter.notifyDataSetChanged();
		return result;
	}
	static void clearFirstLoad(AkPluginCenter center) {
		center.firstLoad = false;
	}
	private static void closeQuietly(FileInputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
	static void markLoaded(AkPluginCenter center) {
		center.loaded = true;
	}
	static void clearProgressDialog(AkPluginCenter center) {
		center.progressDialog = null;
	}
	static void markNeedsRefresh(AkPluginCenter center) {
		center.needsRefresh = true;
	}
	/** 通过ApplyId来更新当前的状态 */
	public final void updatePluginStatus(int applyId) {
		// Only the first entry with a matching id is updated; an unknown id changes nothing.
		int size = plugins.size();
		for(int i=0;i<size;i++ ){
			PluginInfo info = (PluginInfo) plugins.get(i);
			if(info.getAppId()==applyId){
				info.setNeedsUpgrade(true);
				info.setUpgrading(false);
				info.setDownloadState(3);
				break;//找到就中断循环
			}
		}
	}
	public final void saveDownloadNames(PluginInfo pluginInfo) {
		// Takes the text after the last '/'; with no '/', lastIndexOf gives -1 and the whole URL
		// is used. The APK name follows, for example package p.q and version 1.2 give
		// "p.q.v1.2.apk".
		String filename=pluginInfo.getDownloadUrl().substring(pluginInfo.getDownloadUrl().lastIndexOf("/")+1);
		fileStore.addFileName(filename);
		StringBuffer apkName = new StringBuffer();
		apkName.append(pluginInfo.getPackageName());
		apkName.append(".v");
		apkName.append(pluginInfo.getVersion());
		apkName.append(".apk");
		fileStore.addFileName(apkName.toString());
	}
	/** 通过插件ID，来查找插件 */
	public final PluginInfo findPluginById(int id){
		
		// Linear search that returns the first match, or null.
		int size = plugins.size();
		for(int i=0;i<size;i++){
			PluginInfo aPluginInfo=(PluginInfo) plugins.get(i);
			if(aPluginInfo.getAppId()==id){
				return aPluginInfo;
			}
		}
		return null;
	}
	/**
	 * 界面回调事件
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only request 10 with returned data is handled; resultCode is ignored.
		if (requestCode == 10 && intent != null) {
			Bundle extr = intent.getExtras();
			if (extr != null) {
				int errorCode = extr.getInt("code");
				String errorDesc = extr.getString("desc");
				if (errorCode != 0) {
					// A non-zero code shows a full-screen "code:desc" dialog, except for auth
					// canceled, auth closed and -10801005, which close quietly.
					if (errorCode != ResultCodes.AUTH_CANCELED &&
							errorCode != ResultCodes.AUTH_CLOSED &&
							errorCode != -10801005) {
						Dialog errorDialog = new Dialog(context,
								R.style.MyDialogStyle);
						errorDialog.setContentView(R.layout.common_alert);
						Window window = errorDialog.getWindow();
						// 设置窗口尺寸
						WindowManager.LayoutParams params = window.getAttributes();
						params.width = WindowManager.LayoutParams.FILL_PARENT;
						params.height = WindowManager.LayoutParams.FILL_PARENT;
						window.setAttributes(params);
						((TextView) window.getDecorView().findViewById(R.id.tv_msg1))
								.setText(errorCode + ":" + errorDesc);
						Button cancle = (Button) window.getDecorView().findViewById(
								R.id.cancel);
						cancle.setOnClickListener(new ErrorDialogCloseListener(this, errorDialog));
						errorDialog.show();
					}
				} else {
					// Code 0 means success. "st" is passed to the plugin found by "pid", as an
					// extra for native plugins or appended to the URL for HTML ones; for example
					// URL u and st abc give "u?st=abc".
					String state = extr.getString("st");
					PluginInfo aPluginInfo = findPluginById(extr.getInt("pid"));
					// A plugin id not in the current list is ignored.
					if (aPluginInfo == null) {
						return;
					}
					if (aPluginInfo.getType() == 0) {
						try {
							Intent i = new Intent();
							i.setPackage(aPluginInfo.getPackageName());
							i.setAction("com.mirovik.sdaccountkey.action.PLUGIN_MAIN");
							i.putExtra("st", state);
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
							Toast.makeText(
									context,
									"" + "打开插件异常，请卸载插件，重新安装插件",
									Toast.LENGTH_SHORT).show();
						}
					} else if (aPluginInfo.getType() == 1) {
						Intent i = new Intent(context, AkHtmlPluginActivity.class);
						StringBuffer url = new StringBuffer();
						url.append(aPluginInfo.getUrl());
						url.append("?st=").append(state);
						i.putExtra("url", url.toString());
						i.putExtra("name", aPluginInfo.getName());
						startActivity(i);
					}
				}
			}
		}

	}
	/** 界面加载，初始化变量 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_plugin_activity);
		context=this;
		// When this activity runs embedded in a parent, the parent is used as the context for
		// dialogs, the manager and the file cache.
		if(getParent()!=null){
			context = getParent();
		}
		plugins = new ArrayList();
		pluginManager = new PluginManager(this.context, plugins);
		loaded=false;
		fileStore = new AppFileCache(this.context, "sdaccountkey/plugin", (byte) 0);
		listView = (ListView) this.findViewById(R.id.ak_plugin_list);
		listView.setOnItemClickListener(new PluginItemClickListener(this));
		listView.setOnItemLongClickListener(new PluginItemLongClickListener(this));
		pluginAdapter = new PluginListAdapter(
				this, plugins ,listView,handler);
		listView.setAdapter(pluginAdapter);
	}
	/**
	 * Dismisses any open progress dialog, then drops references to the list, adapter, views and
	 * helpers, and marks the activity destroyed.
	 */
	@Override
	protected void onDestroy(){
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
			progressDialog =null;
		}
		context=null;
		pluginManager =null;
		if(plugins != null){
			plugins.clear();
			plugins = null;
		}
		pluginAdapter = null;
		fileStore = null;
		listView = null;
		progressDialog = null;
		layoutEmpty=null;
		destroyed=true;
		super.onDestroy();
		System.gc();
	}
	@Override
	protected void onResume(){
		super.onResume();
		PluginManager.getInstance(context).setHandler(handler);
		// Acts as a flag: it stays 1 only when no plugin is downloading, and only then is the list
		// requested or reloaded.
		int i = 1;
		if(plugins != null){
			for(int c=0;c<plugins.size();c++){
				if(((PluginInfo)plugins.get(c)).isDownloading()){
					// The child index is the list position minus the first visible position;
					// getChildAt returns null for rows off screen, and then only the reload is
					// skipped.
					View view = listView.getChildAt(c - listView.getFirstVisiblePosition());
					if (view == null) {
						i = 0;
						break;
					}
					ImageView image = (ImageView)view.findViewById(
												R.id.ak_plugin_status_img);
					RelativeLayout nwRl = (RelativeLayout)view.findViewById(
												R.id.nd_c);
					RelativeLayout pw = (RelativeLayout)view.findViewById(
												R.id.d_pw);
					ImageView upgradeImg = (ImageView)view.findViewById(
												R.id.upgrade_img);
					ImageView downloadingImg = (ImageView)view.findViewById(
												R.id.downloading_img);
					ImageView loadingImg = (ImageView)view.findViewById(
												2131165773);
					ProgressBar progressBar = (ProgressBar)view.findViewById(
												R.id.plugin_dw_progress);
					// Puts the first downloading row back into its downloading look: the status
					// image and nd_c are hidden, and the progress area and loading images are
					// shown.
					image.setVisibility(View.GONE);
					nwRl.setVisibility(View.GONE);
					pw.setVisibility(View.VISIBLE);
					upgradeImg.setVisibility(View.GONE);
					downloadingImg.setVisibility(View.VISIBLE);
					loadingImg.setBackgroundDrawable(context.getResources()
							.getDrawable(R.drawable.ak_loading_img));
					loadingImg.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.VISIBLE);
					i = 0;
					break;
				}
			}
		}
		if(i==1){
			// After the first load, one server refresh is started while needsRefresh is set.
			// loadPluginList then runs right away on whatever is cached.
			if(!firstLoad){
				if (needsRefresh) {
					needsRefresh = false;
					pluginManager
							.requestPluginList(new PluginListRefreshCallback(this));
				}
				loadPluginList();
			}
			else{
				// On the first load, any old dialog is dismissed, a new progress dialog is shown,
				// and the list is emptied before the request goes out with PluginListLoadCallback.
				if(progressDialog!=null&&progressDialog.isShowing()){
					progressDialog.dismiss();
					progressDialog=null;
				}
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(getResources().getString(R.string.ak_processing));
				progressDialog.show();
				plugins.clear();
				pluginManager.requestPluginList(new PluginListLoadCallback(this));
			}
		}
	}
}
