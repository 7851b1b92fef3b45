/*
 * Finishes a first-run guide. onCreate shows the stored phone number and wires the back image to
 * GuideImageClickListener. checkAccountUpdate goes straight to finishGuide when the
 * "ak_account_update" preference is set. Otherwise it shows a progress dialog and sends an HTTP
 * request whose GuideFinishUpdateCallback is given this activity. finishGuide records the guide as
 * done, opens the main tabs, finishes this screen, then starts the push connection service and
 * kicks off the account, key and helper setup. The package-private static helpers act on the
 * activity passed in, so the separate listener, handler and callback classes can use them.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.account.AccountManager;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.keymanage.KeyManager;

public class AkLoadGuidNewFinishActivity extends Activity {
	Context context;
	ProgressDialog progressDialog ;
	Handler handler = new GuideFinishHandler(this);
	private final int registerOk=-17002051;
	final void finishGuide()
	{
		// The flag is written before any navigation, so it is already stored even if a later
		// startup step throws.
		PreferenceUtil.putBoolean("ak_load_guide", true);
		 //进入主页面
		 Intent intent =new Intent();
		 intent.setClass(this, AkMainTabActivity.class);
			// Index 2 is the third tab that AkMainTabActivity.onCreate adds (0 account_login, 1
			// plugincenter, 2 home), so the home tab opens.
			intent.putExtra("tab",2);
		 startActivity(intent);
		 // finish() only schedules teardown. The lines below still run, and context still refers
		 // to this activity for startService and the manager calls.
		 finish();
		 //启动推送连接服务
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

	static void checkAccountUpdate(AkLoadGuidNewFinishActivity activity)
	{
		//未标记ak_account_update时先请求更新，再进入主页面
		if (PreferenceUtil.getBoolean("ak_account_update")) {
			activity.finishGuide();
		} else {
			activity.progressDialog = new ProgressDialog(activity.context);
			activity.progressDialog.setMessage("正在初始化，请稍候...");
			activity.progressDialog.show();
			// The response arrives asynchronously in GuideFinishUpdateCallback, and this method
			// returns right after sending the request.
			new HttpRequest(activity.context, 937)
					.request("https://keyserver.example/fk/key/update", null, new GuideFinishUpdateCallback(activity));
		}
	}

	static void clearProgressDialog(AkLoadGuidNewFinishActivity activity)
	{
		// Only drops the reference. A dialog that is still showing is not dismissed here, so
		// whoever calls this must dismiss it first.
		activity.progressDialog = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_load_guide_finish_new);	
		// Must be set before any listener can fire, because checkAccountUpdate and finishGuide
		// both use context for the dialog, the request and the managers.
		context =this;
		TextView contre=(TextView) this.findViewById(R.id.contre);
		// With no number stored, the label shows only the "账号:" prefix.
		contre.setText("账号:"+PreferenceUtil.getString("ak_main_phonenum", ""));
		ImageView imgBack =(ImageView) findViewById(R.id.ak_back);
		imgBack.setOnClickListener(new GuideImageClickListener(this));

	}

}
