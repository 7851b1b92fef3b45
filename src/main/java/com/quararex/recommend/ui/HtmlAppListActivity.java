/*
 * Hosts the recommendation list page in the inherited WebView. The constructor sets the page
 * address with the manager's fragment appended. onCreate sets the layout, publishes the static
 * instance and builds the views, which also tells the manager the list view is ready. It then
 * registers download, install, update and notify receivers on the manager's context, plus package
 * and network receivers. onDestroy unregisters only the package and network receivers.
 */
package com.quararex.recommend.ui;

import android.content.Context;
import android.os.Bundle;

import com.quararex.recommend.ReceiverRegistrar;
import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.receiver.NetworkReceiver;
import com.quararex.recommend.receiver.PackageInfoReceiver;
import com.quararex.recommend.util.CommonUtil;

public class HtmlAppListActivity extends HtmlBaseActivity {
	private static HtmlAppListActivity instance = null;
	private NetworkReceiver networkReceiver = null;
	
	public static HtmlAppListActivity getInstance() {
		return instance;
	}
	
	public HtmlAppListActivity() {
		super();
		// This runs in the constructor, so the manager's urlFragment is read when the object is
		// created, before onCreate.
		setUrlWithParams("http://h5.recommend.example/2001/index.html");
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		// This call comes after the base class has created the WebView and started the page load.
		RecommendManager.getInstance().onListViewInit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CommonUtil.getLayoutId(this, "sdw_recommend_html_list"));
		instance = this;
		initViews();
		
		Context context = RecommendManager.getInstance().getContext();
		// 注册广播
		ReceiverRegistrar.registerDownloadReceiver(context, this);
		ReceiverRegistrar.registerInstallReceiver(context, this);
		ReceiverRegistrar.registerUpdateReceiver(context, this);
		ReceiverRegistrar.registerNotifyReceiver(context, this);

		// The same arguments (this, null) are passed to unregister in onDestroy.
		PackageInfoReceiver.register(this, null);
		
		// 注册网络状态广播
		networkReceiver = new NetworkReceiver();
		// The receiver is registered on the application context, so onDestroy unregisters it with
		// the application context as well.
		networkReceiver.register(getApplicationContext());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		PackageInfoReceiver.unregister(this, null);
		
		networkReceiver.unregister(getApplicationContext());
	}
}
