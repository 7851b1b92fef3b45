/*
 * Base for activities that log in with a username and password through OpenAPI and get the outcome
 * back in onActivityResult under request code 10. pwdLogin hands the shared callback and the
 * credentials to OpenAPI. A result that carries extras is reported through OpenAPI.loginFeedBack
 * and then handed to the subclass through onPwdLoginResult.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

public abstract class BasePwdLoginActivity extends TXZAccountBaseActivity {

	/**
	 * One callback, built around this activity, is reused by every pwdLogin call.
	 */
	private PwdLoginCallBack pwdLoginCallBack = new BasePwdLoginCallback(this);

	/** 密码登陆 */
	protected void pwdLogin(String username, String password) {
		OpenAPI.pwdLogin(pwdLoginCallBack, username, password, false, false,
				this, null);
	}

	protected abstract void onPwdLoginResult(String msg, String sid);

	@Override
	/**
	 * 获取登陆界面的反馈信息
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 10:
			Bundle dataBundle = null;
			if (data != null) {
				dataBundle = data.getExtras();
				if (dataBundle != null) {
					String msg = dataBundle.getString("msg");
					String sid = dataBundle.getString("sid");
					OpenAPI.loginFeedBack(this, true, resultCode, sid);
					onPwdLoginResult(msg, sid);
				}
			}

			switch (resultCode) {
			case Activity.RESULT_OK:
                // With RESULT_OK but no Intent or no extras there is nothing to report, so the
                // activity just finishes; when extras were present it stays open and
                // onPwdLoginResult decides what follows.
                if(dataBundle == null){
                	finish();
                }
				break;
			}
			break;
		default:
			break;
		}
	}
}
