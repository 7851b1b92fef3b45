/*
 * Activity for the QR-code login screen, with a login button and a direct-show checkbox that both
 * send their taps to onClick. Tapping login with no active network offers a dialog to open network
 * settings or to cancel. With a network it calls Code2xScan.prepare() and starts Code2xScan_.
 * Tapping the checkbox stores its new checked state under the txz_code_show_direct preference.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.common.PrefsStore;

public class TXZCodeLoginActivity extends BaseActivity {
	private final static String TAG = TXZCodeLoginActivity.class.getSimpleName();
	private Button loginButton;
	private CheckBox directShowCheckBox;
	
	@Override
	public void onClick(View view) {
		Log.d(TAG, "onClick start ...");
		// BaseActivity's click handling runs first for every click, before this screen's switch on
		// the view id.
		super.onClick(view);
		
		switch(view.getId()) {
		case R.id.login_code_login_button:
			// A null network type means there is no active connection, so the scan screen is not
			// opened and the settings prompt appears instead.
			if(null == AkCommonUtils.getActiveNetworkType()) {
				new AlertDialog.Builder(this)
					.setTitle("联网设置")
					.setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？")
					.setPositiveButton("设置网络",
						new SettingsDialogListener(this))
					.setNegativeButton("取消", new CancelListener(this)).create()
					.show();
			} else {
				// Code2xScan.prepare() is called before each start of the scan activity, here and
				// in the handler's failure paths.
				Code2xScan.prepare();

				Intent intent = new Intent(this, Code2xScan_.class);

				TXZCodeLoginActivity.this.startActivity(intent);
			}
			break;
		case R.id.direct_show_checkbox:
			if(null != this.directShowCheckBox ) {
				boolean isChecked = this.directShowCheckBox.isChecked();
				Log.d(TAG, "check box is checked["+isChecked+"]");
				// The stored preference mirrors the checkbox after each tap: checked stores true
				// and unchecked stores false.
				if(isChecked) {
					PrefsStore.putBoolean("txz_code_show_direct", true);
				} else {
					PrefsStore.putBoolean("txz_code_show_direct", false);
				}
			}
			
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_login_code_login);

		// Both views register this activity as their click listener, so their taps reach onClick
		// and are told apart by view id.
		this.loginButton = (Button)this.findViewById(R.id.login_code_login_button);
		this.loginButton.setOnClickListener(this);
		
		this.directShowCheckBox = (CheckBox)this.findViewById(R.id.direct_show_checkbox);
		this.directShowCheckBox.setOnClickListener(this);
		
		// The action bar gets its back control and the title 二维码登录 (QR-code login).
		this.initBackOfActionBar();
		this.initTitleOfActionBar("二维码登录");
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy start ...");
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "onPause start ...");
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
	}

	
}
