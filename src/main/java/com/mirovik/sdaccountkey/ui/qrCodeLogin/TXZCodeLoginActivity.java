/*
 * Entry screen for QR-code login, with a login button, a help icon and a direct-login checkbox,
 * all routed to this activity's onClick. Login first checks for a network, then either offers the
 * network settings or opens Code2xScan. The help icon opens TXZHelpActivity, and the checkbox
 * saves its state as a preference. The lifecycle overrides only log before calling the superclass.
 */
package com.mirovik.sdaccountkey.ui.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.setting.TXZHelpActivity;

public class TXZCodeLoginActivity extends BaseActivity {
	
	private static final String logTag = TXZCodeLoginActivity.class.getSimpleName();
	
	private Button loginButton;
	private ImageView helpButton;
	private CheckBox directLoginCheckBox;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(logTag, "onCreate start ...");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_dialog);
		
		loginButton = (Button)findViewById(R.id.btn_login);
		// Passing this relies on BaseActivity acting as a click listener; onClick below dispatches
		// on the view id.
		loginButton.setOnClickListener(this);
		
		helpButton = (ImageView)findViewById(R.id.txz_input_dialog_btnhelp);
		helpButton.setOnClickListener(this);
		
		directLoginCheckBox = (CheckBox)findViewById(R.id.rdo_directlogin);
		directLoginCheckBox.setOnClickListener(this);
		
		initBackOfActionBar();
		initTitleOfActionBar("二维码登录");
	}
	
	@Override
	public void onClick(View v) {
		Log.d(logTag, "onClick start ...");
			
		// The superclass handles every click first, before the id switch runs.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_login:
			// A null network info is treated as having no connection; the two dialog buttons are
			// handled by NetworkSettingsListener and NetworkCancelListener.
			if (AppHelper.getNetworkInfo() == null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(TXZCodeLoginActivity.this);
				builder.setTitle("联网设置").setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？")
						.setPositiveButton("设置网络", new NetworkSettingsListener(this))
						.setNegativeButton("取消", new NetworkCancelListener(this)).create().show();
			} else {
				Code2xScan.clearScanState();
				Intent intent = new Intent(TXZCodeLoginActivity.this, Code2xScan.class);
				startActivity(intent);
			}
			
			break;
		case R.id.txz_input_dialog_btnhelp:
			Intent intent = new Intent(TXZCodeLoginActivity.this, TXZHelpActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
			break;
		case R.id.rdo_directlogin:
			if (directLoginCheckBox != null) {
				
				boolean bool = directLoginCheckBox.isChecked();
				Log.d(logTag, "check box is checked[" + bool + "]");
				
				// Stores the checkbox's state after the click under "txz_code_show_direct": true
				// when ticked, false otherwise.
				if (bool) {
					Preferences.putBoolean("txz_code_show_direct", true);
				} else {
					Preferences.putBoolean("txz_code_show_direct", false);
					
				}
			}
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		Log.d(logTag, "onDestroy start ...");
		
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		Log.d(logTag, "onPause start ...");
		
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		Log.d(logTag, "onResume start ...");
		
		super.onResume();
	}
}
