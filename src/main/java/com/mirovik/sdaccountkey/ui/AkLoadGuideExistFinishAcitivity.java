/*
 * Finishes the guide on a screen with a tappable guide area. A click on the area goes to
 * GuideLayoutClickListener, and a click on the back image goes to GuideSkipClickListener.
 * checkAccountUpdate either calls finishGuide at once, when "ak_account_update" is set, or shows a
 * progress dialog and sends an HTTP request answered by GuideExistUpdateCallback. finishGuide
 * marks the guide done, dismisses that dialog if it is still up, opens the home tab of the main
 * screen and starts the push connection service and the account and key setup. On every resume,
 * the guide area is hidden when the stored "ak_guide_jm_status" is "2".
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.account.AccountManager;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.keymanage.KeyManager;

public class AkLoadGuideExistFinishAcitivity extends Activity {
	Context context;
	ImageView guideImage;
	boolean hasShown;
	ProgressDialog progressDialog ;
	Handler handler = new GuideExistHandler(this);
	private RelativeLayout guideLayout;
	private final int registerOk=-17002051;
	final void finishGuide()
	{
		PreferenceUtil.putBoolean("ak_load_guide", true);
		//隐藏进度框
		if (progressDialog != null && progressDialog.isShowing()) {
        	progressDialog.dismiss();
        	progressDialog = null;
        }
		 //进入主页面
		 Intent intent =new Intent();
		 intent.setClass(this, AkMainTabActivity.class);
			// Index 2 selects the "home" tab, the third one AkMainTabActivity adds.
			intent.putExtra("tab",2);
		 startActivity(intent);
		 // Execution continues after finish(), so the service start and manager calls below still
		 // run with this activity as context.
		 finish();
		//连接服务器
		      Intent ditent = new Intent();
		   ditent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
		   // A service intent must name its package (Android 5 refuses an action alone).
		   ditent.setPackage(context.getPackageName());
		   ditent.putExtra("startflag", "startflagActivity");			
		   context.startService(ditent);	
		   AccountManager.getInstance(context).requestAccountList();
			   KeyManager mgr = KeyManager.getInstance(context);
		    mgr.refresh();
		 AccountKeyHelper.getInstance().init(context);
			KeyManager.getInstance(context).setListener(null);
	}

	static void clearProgressDialog(AkLoadGuideExistFinishAcitivity acitivity)
	{
		// Clears the field without dismissing the dialog. The caller is responsible for a dialog
		// that is still showing.
		acitivity.progressDialog = null;
	}

	static void checkAccountUpdate(AkLoadGuideExistFinishAcitivity acitivity)
	{
		//未标记ak_account_update时先请求更新，再进入主页面
		if (PreferenceUtil.getBoolean("ak_account_update")) {
			acitivity.finishGuide();
		} else {
			// Kept in the field so finishGuide can dismiss it later if it is still showing.
			acitivity.progressDialog = new ProgressDialog(acitivity.context);
			acitivity.progressDialog.setMessage("正在初始化，请稍候...");
			acitivity.progressDialog.show();
			// The request completes asynchronously in GuideExistUpdateCallback, and this method
			// returns immediately.
			new HttpRequest(acitivity.context, 937)
					.request("https://keyserver.example/fk/key/update", null, new GuideExistUpdateCallback(acitivity));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_guide_finish_exist);
		context =this;
		// Starts false on every creation of the activity.
		hasShown = false;
		guideLayout = (RelativeLayout)findViewById(R.id.ak_exist_guide);
		guideImage = (ImageView)findViewById(R.id.ak_exist_guide_image);
		// Same view id as guideLayout, so the click listener sits on the very area that onResume
		// may hide.
		RelativeLayout topLayout = (RelativeLayout)findViewById(R.id.ak_exist_guide);
		 topLayout.setOnClickListener(new GuideLayoutClickListener(this));
		 ImageView imgBack =(ImageView) findViewById(R.id.ak_back);
		imgBack.setOnClickListener(new GuideSkipClickListener(this));
	}
	@Override
	protected void onResume() {
	
		super.onResume();
		//状态为"2"时隐藏引导区域
		if(PreferenceUtil.getString("ak_guide_jm_status", null) != null){
		    String status = PreferenceUtil.getString("ak_guide_jm_status", null);
			if(status!=null&&"2".equals(status)){
					guideLayout.setVisibility(View.GONE);
		   }
		}
		
	}

}
