/*
 * Shows the QR-code login screen and routes its tappable views. The scan button opens the scanner
 * after Code2xScan_.prepare, the record image opens the login history, and the help image opens
 * the help screen with type 2, using the parent activity as context when embedded.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;

/**
 * 二维码登录页面
 */
public class AkQrCodeActivity extends Activity implements View.OnClickListener{
	
	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.qrcode_login);
		
		context = this;
		if (this.getParent() != null) {
			context = this.getParent();
		}
		
		((Button)findViewById(R.id.svscan_phone_scan)).setOnClickListener(this);
		((ImageView)findViewById(R.id.svscan_phone_lastrecord)).setOnClickListener(this);
		((ImageView)findViewById(R.id.pushlogin_login_help_image)).setOnClickListener(this);
	}
	@Override
	protected void onResume(){
		super.onResume();
		System.gc();
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View view) {

		Intent intent;
		switch (view.getId()) {
		// The light case shares the scan branch, so both open the scanner.
		case R.id.svscan_phone_light:
		case R.id.svscan_phone_scan:
			Code2xScan_.prepare();
			startActivity(new Intent(context, Code2xScan_.class));
			break;

		case R.id.svscan_phone_lastrecord:
			intent = new Intent(context, AkLoginRecordActivity.class);
			// Each non-scanner launch calls ActivityHelper.beforeStartActivity first; the scanner
			// path does not.
			ActivityHelper.beforeStartActivity();
			this.startActivity(intent);
			break;
		case R.id.pushlogin_login_help_image:
			intent = new Intent(context, AkHelpActivity.class);
			intent.putExtra("type", 2);
			ActivityHelper.beforeStartActivity();
			this.startActivity(intent);

			break;
		}
	}
}
