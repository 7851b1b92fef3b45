/*
 * Entry activity that obtains a login ticket and returns it to its caller as the "st" extra.
 * onCreate reads appId and accountType from the intent, then starts an automatic login handled by
 * AutoLoginCallback. A failed login runs an account check, which leads either to a retried login
 * handled by AutoLoginErrorCallback or to a registration screen; an OK result from that screen
 * under 30005 triggers startAutoLogin. The package callbacks read and write appId, accountType and
 * progressDialog directly, so these fields are shared state.
 */
package com.mirovik.sdaccountkey.ui.openapi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.OpenAPI;

/**
 * 本类是开放接口调用的入口类。<br>
 * 调用接口，会先判断是否登陆，如果没有登陆先登陆、如果没有账号，需要注册一个。
 * 
 */
public class GetTicketActivity extends BaseActivity {

	// 日志记录用的标识
	final static String TAG = GetTicketActivity.class.getSimpleName();

	// 请求的游戏的应用ID
	int appId = 293;

	// 账户类型
	int accountType = 2;

	// 登录时显示的对话框
	protected ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 从Intent中获取需要的App ID
		try {
			// If reading the extras throws, the error is logged and the defaults 293 and 2 stay in
			// place.
			Bundle extras = getIntent().getExtras();
			if (null != extras) {
				// appId
				if (extras.containsKey("appId")) {
					appId = extras.getInt("appId", 293);
				}

				// accountType
				if (extras.containsKey("accountType")) {
					accountType = extras.getInt("accountType", 2);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "try get param[appId, accountType] exception: ", e);
		}

		// init is called before each mobileAutoLogin, both here and in startAutoLogin.
		OpenAPI.init(this);
		OpenAPI.mobileAutoLogin(new AutoLoginCallback(this), false, this, null);
	}

	/**
	 * 返回执行后的结果
	 * 
	 * @param st
	 *            返回的值
	 */
	final void returnResult(String st) {
		// 发送通知至调用activity
		Intent data = new Intent();
		data.putExtra("st", st);
		// The ticket goes back with RESULT_OK; each other exit path finishes without setting a
		// result.
		this.setResult(RESULT_OK, data);

		// 结束
		this.finish();
	}

	/**
	 * 启动自动登录
	 */
	final void startAutoLogin() {
		// 再次登陆，获取ticket
		OpenAPI.init(this);
		OpenAPI.mobileAutoLogin(new AutoLoginErrorCallback(this), false, this,
				null);
	}

	/**
	 * 处理启动的页面的返回值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 错误处理标识
		boolean errorHandler = false;

		// Any result code other than RESULT_OK, for example a cancelled plugin or registration,
		// falls through to the finish at the end.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 30004:
				// 取得返回信息
				if (null == data) {
					errorHandler = true;
					break;
				}

				Bundle extras = data.getExtras();
				if (null == extras) {
					errorHandler = true;
					break;
				}

				// 获取返回值
				int code = extras.getInt("code");
				String desc = extras.getString("desc");

				// Code 9000 only logs desc and finishes, and -10241612 shows desc as a toast and
				// finishes, both without a result. Any other code returns the "st" extra.
				switch (code) {
				case 9000:
					Log.i(TAG, desc);
					finish();
					break;
				case -10241612:
					AppHelper.showToast(this, desc);
					finish();
					break;
				default:
					// 返回获取到的数据
					this.returnResult(extras.getString("st"));
					break;
				}

				break;
			case 30005:
				this.startAutoLogin();
				break;
			}
		} else {
			errorHandler = true;
		}

		// 是否需要按照错误方式处理
		if (errorHandler) {
			this.finish();
		}
	}
}
