/*
 * Acts as a pass-through screen started with a "gotoTarget" extra: it opens the screen that the
 * target names and then finishes itself straight away. When no account is logged in, it opens the
 * first-run wizard in a new task instead, whatever the target is. The target "xcode" opens the QR
 * scan screen, "push" opens the push login screen, and "dk" leaves the choice to ActivityRouter.
 * Any other value, or no value, just finishes.
 */
package com.mirovik.sdaccountkey.activity.widgit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.ActivityRouter;
import com.mirovik.sdaccountkey.activity.guide.FirstActivityIntentBuilder;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.core.account.AccountSession;

public class AkWidgetStubActivity extends BaseActivity {
	private static final String TAG = AkWidgetStubActivity.class.getSimpleName();

	private Context context;

	/**
	 * The empty default means an intent without the extra matches no target.
	 */
	private String target="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
	    
		context = this;
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Log.d(TAG, bundle.toString());
			if (bundle.containsKey("gotoTarget")) {
				 target = bundle.getString("gotoTarget");
			}
		}
		
		if (!AccountSession.isLoggedIn()) {
			FirstActivityIntentBuilder firstWizardIntent = TXZFirstActivity_.newBuilder(this);
			firstWizardIntent.flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
			finish();
			return  ;
		}
		// Comparing with the constant first keeps a null target, from a key that has no string
		// value, from throwing.
		if ("xcode".equals(target)) {
			Code2xScan.prepare();
			
			Code2xScan_.intentBuilder(context).start();
			
		}else if("push".equals(target)){
			TXZKeyLoginActivity_.builderFor(context).start();
		}else if("dk".equals(target)){ 
			ActivityRouter.route(this);
		}
		finish();
		
	}

}
