/*
 * Guide screen shown at the end of setup for an existing account: the user can tick an agreement
 * row, and the submit button leads through SubmitGuideClickListener into finishGuide. finishGuide
 * records the guide as done, starts the push message service, starts several background fetches
 * and then replaces itself with the main screen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.model.MsgService;
import com.mirovik.sdaccountkey.api.account.KeyStatusClient;
import com.mirovik.sdaccountkey.api.points.GameListManager;
import com.mirovik.sdaccountkey.push.LoginNotifier;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

public class TXZLoadGuideExistFinishAcitivity extends BaseActivity{
	
	private static final String TAG = TXZLoadGuideExistFinishAcitivity.class.getSimpleName();
	
	Context context;
	/**
	 * Set to false on each create; SubmitGuideClickListener reads it to decide whether to fetch
	 * the shield config.
	 */
	boolean agreed;

	ImageView checkBox;
	private RelativeLayout statusLayout;

	private final int successCode = -17002051;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_finish_exist);
		
		context = this;
		agreed = false;
		// 初始化标题
		initTitleOfActionBar("欢迎使用G家");
			
		statusLayout = (RelativeLayout) findViewById(R.id.ak_guide_message_layout);
		checkBox = (ImageView) findViewById(R.id.ak_guide_message_check_button);		
		statusLayout.setOnClickListener(new ToggleAgreementClickListener(this));
			
		TextView loginButton = (TextView)findViewById(R.id.ak_finish_do);
		loginButton.setOnClickListener(new SubmitGuideClickListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		
		// When the stored guide status is "2" the agreement row is hidden; this check repeats on
		// every resume, and nothing here shows the row again.
		if (GlobalSettings.contains2("ak_guide_jm_status")) {
			String jm = GlobalSettings.getString2("ak_guide_jm_status", null);
			if (jm != null && "2".equals(jm)) {
				statusLayout.setVisibility(View.GONE);
			}
		}
	
	}
	
	final void finishGuide() {
		
		GlobalSettings.putBoolean("ak_load_guide", true);
		
		// 启动消息服务
		Intent intent = new Intent();
		// Setting the package makes the service intent explicit, which Android requires for
		// startService on newer versions.
		intent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
		intent.setPackage(context.getPackageName());
		intent.putExtra("startflag", "startflagActivity");
		context.startService(intent);

		GameListManager.getInstance(context).refreshGameListAsync();

		LoginNotifier.getInstance(context).requestLoginNotify();

		MsgService.getInstance().fetchMessageSettings(context);		

		KeyStatusClient preenessApi = new KeyStatusClient(this);		
		preenessApi.queryKeyStatus();	
		
		//启动主页
		Intent intent1 = new Intent();
		intent1.setClass(this, TXZMainActivity.class);
		intent1.putExtra("tab", 0);
		startActivity(intent1);
		// Finishing removes the guide from the back stack, so Back from the main screen does not
		// return here.
		finish();	
	}	
}
