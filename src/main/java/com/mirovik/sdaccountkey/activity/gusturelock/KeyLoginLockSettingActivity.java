/*
 * Settings screen for the gesture lock. It asks lockService for the current lock status each time
 * it resumes, and from there opens the setup screen in modify mode or the forgotten-pattern
 * screen. Its views and lockService are filled in by KeyLoginLockSettingActivity_ before initViews
 * runs.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.setting.TXZForgetGesturePwdActivity_;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockPatternService;
import com.mirovik.sdaccountkey.util.view.SlipButton;

public class KeyLoginLockSettingActivity extends BaseActivity {

	//读取锁屏密码在服务器端的状态
	protected TextView lockStatusText;

	protected SlipButton forgetLayout;

	protected RelativeLayout forgetLayout2;

	protected RelativeLayout modifyLayout;
	
	protected LockPatternService lockService;

	protected void initViews() {
		initBackOfActionBar();
		initTitleOfActionBar("设置手势密码");
		forgetLayout.SetOnChangedListener(new SwitchChangeListener(this));
	}

	// 从服务器端读取手机锁在服务器端的状态
	private void loadLockStatus() {
		// When chkNetworkValid fails, this returns before the loading dialog is shown, so no
		// status query starts.
		if (!chkNetworkValid()) {
			return;
		}
		showDialogLoading(getString(2131623955));
		// The callback object is given this activity, so the result can be applied to this
		// screen's views.
		lockService.queryStatus(new LockStatusCallback(this));
    }
	
	protected void openModifyPassword() {
		AkApplication.getDbHelper().logEvent("一键验证", "修改手势密码");
		
		KeyLoginLockSetupActivity_.intent(this).mode("modify").start();
	}
	
	protected void openForgetPassword() {
		AkApplication.getDbHelper().logEvent("一键验证", "点击“忘记手势密码”");
		
		Intent intent = new Intent(this, TXZForgetGesturePwdActivity_.class);
		intent.putExtra("from", 1);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// This runs on every resume, not only after creation, so the status is queried again after
		// coming back from the modify or forgot screens.
		loadLockStatus();
	}
}
