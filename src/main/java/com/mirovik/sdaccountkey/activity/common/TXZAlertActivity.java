/*
 * Shows a one-button notice that the login has expired, the first time the window gains focus;
 * ExpiredAlertListener handles the button.
 */
package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.activity.BaseActivity;

public class TXZAlertActivity extends BaseActivity{
	private boolean alertShown = false; //是否显示了通行证的登录失效提示
	private void showExpiredDialog(){
		if(!alertShown){
			alertShown = true;
			showOneBtnDialog("提示", "对不起，您的登录状态已失效，请重新登录！", new ExpiredAlertListener(this));
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		//登录失效提示框，只提示一次
		if(hasFocus){
			showExpiredDialog();
		}
	}
	
}
