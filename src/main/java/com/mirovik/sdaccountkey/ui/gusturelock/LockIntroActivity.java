/*
 * Shows an intro screen whose start button opens LockSetupActivity and then, through the
 * fall-through into the cancel case, closes this screen, while the cancel button only closes it.
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class LockIntroActivity extends BaseActivity {
	
	private Button startButton;
	private Button cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_intro);
		
		initBackOfActionBar();
		initTitleOfActionBar("G家启动密码升级");
	       
		startButton = (Button) findViewById(R.id.btn_start_lock);
		cancelButton = (Button) findViewById(R.id.btn_cancel_lock);
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other view id match no case and do nothing.
		switch (v.getId()) {
		case R.id.btn_start_lock:
			startActivity(new Intent(this, LockSetupActivity.class));
			// 继续执行下一分支，关闭本界面
		case R.id.btn_cancel_lock:
			finish();
		}
	}
}
