/*
 * Base screen for the app's activities. On create it reads the display metrics and the optional
 * protocolStr and sliding_sub_menu extras, loads the shake animation and starts the service. On
 * each resume it runs the start-password gate unless a subclass turned it off with
 * setNeedChkStartPwd. The gate either launches the password or gesture-lock screen, or calls
 * markUnlocked and counts as passed; that result, kept in mStartPwdPassed, decides whether onPause
 * calls markUnlocked again.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.ServiceStarter;
import com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity;
import com.mirovik.sdaccountkey.activity.common.InputStartPwdActivity_;
import com.mirovik.sdaccountkey.activity.gusturelock.LockActivity_;

public class BaseActivity extends BaseFuncActivity implements
		View.OnClickListener, DialogHost {

	public static final String TAG = BaseActivity.class.getSimpleName();

	//是否检查校验程序,在一些特殊的Activity中需要需要阻止校验
	private boolean mStartPwdPassed = true;
	/**
	 * Read by onResume before each check and true by default, so every subclass is checked unless
	 * it calls setNeedChkStartPwd(false).
	 */
	private boolean mNeedChkStartPwd = true;

	//检查启动密码,校验结束意味着不需要任何操作
	protected boolean chkStartPwd() {
		// Stays false when a lock screen was launched; only the branch where isNoLockRequired
		// reports true returns true.
		boolean need = false;

		// 检查启动密码
		// 如果还没有通过<启动验证>
		if (! InputStartPwdActivity.isNoLockRequired(this)) {
			// 如果<启动密码>启用了
			if (GlobalSettings.isEnabled("start_pwd")) {
				Intent toIntent = new Intent(this, InputStartPwdActivity_.class);
				startActivity(toIntent);
			}else {
				// 如果未启用,则启动手势锁界面,要求校验
				Intent toIntent = new Intent(this, LockActivity_.class);
				startActivity(toIntent);
			}
		}else {
			// 启动密码验证通过则清除验证标志
			InputStartPwdActivity.markUnlocked();
			need = true;
		}

		return need;
	}

	/**
	 * Stored login info is cleared and the service instance reset before the first-run screen
	 * opens on tab 0; this activity is not finished here.
	 */
	public void clearLoginInfoAndGotoLoginFirstActivity() {
		AppHelper.clearLoginInfo();
		AkConnectService.instance.reset();
		Intent intent = new Intent(this, TXZFirstActivity_.class);
		intent.putExtra("tab", 0); // 默认显示登录界面供登录用户使用
		startActivity(intent);
	}
	
	protected void getParameters() {
		// Any exception from reading the extras or building the NavigationModel is only logged,
		// and fields not yet set keep their earlier values.
		try {
			Bundle bundle = getIntent().getExtras();
			// 可能传递两个参数,
			//       protocolStr(对应BridgeUrl),
			//       sliding_sub_menu(对应子模块)
			if (bundle != null) {
				if(bundle.containsKey("protocolStr")){
					String protocolUrl = bundle
							.getString("protocolStr");
					mNavigationModel = new NavigationModel(protocolUrl);
				}
				if(bundle.containsKey("sliding_sub_menu")){
					mSubMenu = bundle.getString("sliding_sub_menu");
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "try get param[protocolStr] exception: ", e);
		}
	}

	/** The sub-module named by the "sliding_sub_menu" extra, passed on by the navigation screen. */
	protected String mSubMenu = null;

	protected Animation shakeAnim;

	public Handler handler = new ActivityMessageHandler(this);

	/**
	 * Empty hook that subclasses override to reload their content.
	 */
	protected void refresh(Object... params) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_btn_back:
			finish();
			break;
		default:

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Metrics are filled first, before the extras are read and the service is started.
		this.getWindowManager().getDefaultDisplay().getMetrics(getmDisplayMetrics());
		getParameters();
		shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
		// Called on every onCreate of every subclass.
		ServiceStarter.start();//启动service
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// When the last check launched a lock screen the unlock mark is left alone; if checking
		// was off, the flag keeps its last value, at first true.
		if (mStartPwdPassed) {
			InputStartPwdActivity.markUnlocked();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		//检查校验程序,下一次须激活的是校验操作,在需要校验的情况下
		if (mNeedChkStartPwd) {
			// 是否在进行验证
			mStartPwdPassed = chkStartPwd();
			if (!mStartPwdPassed) {
				//需要校验程序
				return;
			}
		}

	}

	/**
	 * Takes effect at the next onResume; false skips the check and leaves mStartPwdPassed at its
	 * last value.
	 */
	protected void setNeedChkStartPwd(boolean need) {
		this.mNeedChkStartPwd = need;
	}
}
