/*
 * Builds a three-tab home screen, one tab each for the dynamic-password, QR-code and push-login
 * activities. All three indicators are inflated from one shared layout. The starting tab comes
 * from the "index" extra, or else from the stored "ak_home_tab_index" preference. It is applied on
 * every resume, together with the masked phone number. Creating the screen marks the login state
 * as logged in. A click on the change-phone row opens AkBlockActivity.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.login.LoginStateManager;

public class AkHomeTabActivity extends TabActivity implements
		View.OnClickListener {
	Context context;
	TabHost tabHost = null;
	private int currentTab = 0;
	private boolean hasIndexExtra = false;
	private TextView phoneView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_main_tabbar_tab);
		context = this;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// If any extras exist, hasIndexExtra becomes true even when "index" is absent. In that
			// case getInt returns 0, and the stored preference is ignored.
			currentTab = extras.getInt("index");
			hasIndexExtra = true;
		}
		tabHost = getTabHost();

		// The tab host's first child is a LinearLayout whose first child is the TabWidget.
		// Indicators are inflated against it without being attached, so addTab can place them.
		LinearLayout mTabHost = (LinearLayout) tabHost.getChildAt(0);
		TabWidget mTabWidget = (TabWidget) mTabHost.getChildAt(0);

		// 添加动态密码页面
		LayoutInflater inflater = LayoutInflater.from(this);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(
				R.layout.ak_main_tabbar_image, mTabWidget, false);
		// Each TabSpec launches its activity as the tab content. The tag strings identify the
		// tabs.
		TabHost.TabSpec keytab = tabHost
				.newTabSpec("dynamickey")
				.setIndicator(layout)
				.setContent(
						new Intent(AkHomeTabActivity.this,
								AkDynamicPwdKeyActivity.class));
		tabHost.addTab(keytab);

		// 添加扫码页面
		TabWidget mTabWidget1 = (TabWidget) ((LinearLayout) tabHost
				.getChildAt(0)).getChildAt(0);
		LayoutInflater inflater1 = LayoutInflater.from(this);
		RelativeLayout layout1 = (RelativeLayout) inflater1.inflate(
				R.layout.ak_main_tabbar_image, mTabWidget1, false);
		TabHost.TabSpec qrcodetab = tabHost.newTabSpec("xcode")
				.setIndicator(layout1)
				.setContent(new Intent(this, AkQrCodeActivity.class));
		tabHost.addTab(qrcodetab);

		// 添加推送登录页面
		TabWidget mTabWidget3 = (TabWidget) ((LinearLayout) tabHost
				.getChildAt(0)).getChildAt(0);
		LayoutInflater inflater3 = LayoutInflater.from(this);
		RelativeLayout layout3 = (RelativeLayout) inflater3.inflate(
				R.layout.ak_main_tabbar_image, mTabWidget3, false);
		TabHost.TabSpec pushlogintab = tabHost
				.newTabSpec("pushlogin")
				.setIndicator(layout3)
				.setContent(new Intent(this, AkPushLoginActivity.class));
		tabHost.addTab(pushlogintab);

		// Pulls the bottom padding in by 5 pixels and keeps the other three sides.
		tabHost.setPadding(tabHost.getPaddingLeft(), tabHost.getPaddingTop(),
				tabHost.getPaddingRight(), tabHost.getPaddingBottom() - 5);
		TabWidget mTabWidget2 = tabHost.getTabWidget();
		// Each pass sets the background of child 0, so only the first indicator gets
		// tabbar_bg_color.
		for (int i = 0; i < mTabWidget2.getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(0)
					.setBackgroundResource(R.drawable.tabbar_bg_color);
		}

		// Indexes 1 and 2 exist because exactly three tabs were added above.
		tabHost.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.tabbar_bg_2);
		tabHost.getTabWidget().getChildAt(2)
				.setBackgroundResource(R.drawable.tabbar_bg_3);

		tabHost.setOnTabChangedListener(new TabChangeListener(this));

		// 显示电话/帐号
		phoneView = (TextView) findViewById(R.id.ak_main_phonenum);
		((LinearLayout) findViewById(R.id.ak_main_changephone))
				.setOnClickListener(this);

		// 设置登录状态
		LoginStateManager.getInstance(context).setLoggedIn(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ak_main_changephone: {
			Intent intent = new Intent();
			intent.setClass(this, AkBlockActivity.class);
			// Called just before startActivity.
			ActivityHelper.prepareForLaunch();
			startActivity(intent);
			break;
		}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d("AkHomeTabActivity", "onResume");
		super.onResume();
		String mainform = getString(R.string.ak_info6);
		String phonenum = PreferenceUtil.getString("ak_main_phonenum", "");
		// The phone number from preferences is shown masked, after the ak_info6 prefix text.
		phoneView.setText(mainform + AccountInfoUtil.maskPhone(phonenum));

		// A stored tab index applies only when the activity was not started with extras. It is
		// re-read on every resume.
		if (!hasIndexExtra && PreferenceUtil.contains("ak_home_tab_index"))
			currentTab = PreferenceUtil.getInt("ak_home_tab_index", 0);
		tabHost.setCurrentTab(currentTab);
	}

}
