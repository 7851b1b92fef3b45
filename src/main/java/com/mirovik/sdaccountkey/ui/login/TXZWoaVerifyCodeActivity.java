/*
 * Confirms a phone number with an SMS code. On creation it reads the phone, uuid, origin and
 * country code from the launching intent, fills in the hint and starts a send-code task. The code
 * the user types is sent to the account API while a progress dialog shows. handleVerifyResult
 * closes that dialog and either resets local state and restarts at the splash screen (from == 1)
 * or opens the existing-account or no-account screen. A helper can also pull the code from recent
 * inbox messages newer than a timestamp passed in.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.core.SessionManager;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.api.AccountApi;
import com.mirovik.sdaccountkey.common.codes.ResultCodes;
import com.mirovik.sdaccountkey.common.data.LocalData;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.guide.AkSplashActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZExistAccountActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZNoAccountActivity;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证手机号码
 *
 */
public class TXZWoaVerifyCodeActivity extends BaseActivity {
	
	private static final String TAG = TXZWoaVerifyCodeActivity.class.getSimpleName();
	
	// Context
	Context context;
	// 返回键的点击次数
	private int backPressCount;
	// 传入参数，从哪个页面跳转过来
	int from;
	// 手机号码
	private String phone;
	private String countryCode;
	private String uuid = "";
	//控件
	EditText codeInput;
	private TextView phoneHintText;
	
	/**
	 * Inbox messages dated at or before this value are skipped when reading the code. It is taken
	 * from the intent and stays 0 when there are no extras.
	 */
	private long existSmsMaxTimestamp = 0;
	ProgressDialog progressDialog;

	final String readVerifyCodeFromSms(Context context) {
		Cursor cursor = null;
		try {
			// 获取手机内部短信
			cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[] { "_id", "address", "body", "service_center", "date" }, "", null, "date desc");
			// 在最近的短信中查找验证码
			if (cursor != null) {
				int iCount = 0;
				// moveToNext runs before the counter test, and iCount is checked before it is
				// incremented, so at most eleven of the newest rows (sorted date desc) are
				// examined.
				while (cursor.moveToNext() && iCount <= 10) {
					iCount++;
					String body = cursor.getString(2);
					// The date column is parsed as a long. A non-numeric value throws, is caught
					// below, and the method returns null.
					long smsTime = Long.parseLong(cursor.getString(cursor.getColumnIndex("date")));
					
					if (smsTime > existSmsMaxTimestamp && body.contains("登录G家") && body.contains("验证码：") && body.contains("（")) {
						// Because .* is greedy, the capture runs from the marker to the last
						// full-width bracket. For example, "验证码：4821（有效）" yields "4821".
						Pattern pattern = Pattern.compile("验证码：(.*)（");
						Matcher matcher = pattern.matcher(body);
						if (matcher.find()) {
							return matcher.group(1);
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "读取短信内容出错: ", e);
		} finally {
			// Closing in finally also releases the cursor when the code is returned from inside
			// the loop.
			if (cursor != null)
				cursor.close();
		}
		return null;
	}
	
	final void handleVerifyResult(int code, String message) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			// The field is nulled so a later call does not try to dismiss the same dialog again.
			progressDialog = null;
		}
		String text = message + " 错误码[" + code + "]";
		// With a blank message and any code other than GENERIC_ERROR, a fixed prompt is used
		// instead. For example, message "" and code 5 give "请输入正确的短信验证码！错误码[5]".
		if (code != ResultCodes.GENERIC_ERROR && StringUtils.isBlank(message)) {
			text = message + "请输入正确的短信验证码！错误码[" + code + "]";
		}
		// Only from == 1 takes the re-login path. Every other value, including the -1 left when
		// the intent has no extras, takes the registration path.
		if (from == 1) {
			if (code != 0) {
				new AlertDialog.Builder(context).setTitle("提示").setMessage(text)
						.setPositiveButton("知道了", new ReloginErrorClickListener(this)).create().show();
			} else {
				// 清除本地状态后回到启动页
				LocalData.reset();
				Preferences.setStatus(0);
				SessionManager.getInstance(this).remove(MediaType.SINAWEIBO.toString());
				AkConnectService.getInstance().stop();
				AkApplication.resetApp(this);
				persistCountryCode();
				Intent intent = new Intent();
				intent.setClass(context, AkSplashActivity.class);
				startActivity(intent);
				finish();
			}
		} else if (code != 0) {
			new AlertDialog.Builder(context).setTitle("提示").setMessage(text)
					.setPositiveButton("知道了", new RegisterErrorClickListener(this)).create().show();
		} else {
			// The country code is saved only on success, before either next screen is opened.
			persistCountryCode();
			String registerData = Preferences.getString("ak_register", "");
			String queryInfo = Preferences.getString("ak_query_info_stub", "");
			// A non-empty stored query result leads to the existing-account screen. Otherwise the
			// register data, which may be the "" default, goes to the no-account screen.
			if (queryInfo.length() > 0) {
				Intent intent = new Intent(this, TXZExistAccountActivity.class);
				intent.putExtra("data", queryInfo);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(this, TXZNoAccountActivity.class);
				intent.putExtra("data", registerData);
				startActivity(intent);
				finish();
			}
		}
	}
	
	@Override
	protected void getParameters() {
		Intent intent = getIntent();
		if(null != intent && null != intent.getExtras()) {
			phone = intent.getExtras().getString("phone");
			uuid = intent.getExtras().getString("uuid");
			// getInt returns 0 for a missing key, so extras without "from" set it to 0, not -1.
			from = intent.getExtras().getInt("from");
	        countryCode = intent.getExtras().getString("countrycode");
	        existSmsMaxTimestamp = intent.getExtras().getLong("exist_sms_max_timestamp");
	        Log.d(TAG, "phone[" + phone + "] uuid[" + uuid + "] from[" + from + "] countryCode[" + countryCode + "]");
		}
		
		
	}
	
	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start ...");
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.txz_cell_phone_int_next:
		case R.id.confirm:
			submitCode();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txz_woa_verify_code);
		
		// set context
		context = this;
		
		// 做反复点击的次数
	    backPressCount = 0;
	    // This is set before getParameters, so it stays -1 only when the intent carries no extras.
	    from = -1;
	    // 获取入参
	    getParameters();
	    
	    // 初始化头菜单
	    initTitleOfActionBar("验证手机号码");
	    initConfirmOfActionBar();
	    
	    codeInput = (EditText) findViewById(2131166104);
	    codeInput.setOnEditorActionListener(new CodeEditorActionListener(this));
	    
		// get back button
		mBackImageView = (ImageView) findViewById(R.id.back);
		// The phone hint is filled in only when the back view exists in the layout.
		if (mBackImageView != null) {
			mBackImageView.setImageResource(R.drawable.ak_btn_back_selector);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView.setOnClickListener(new BackImageClickListener(this));
			
			phoneHintText =  (TextView) findViewById(R.id.txz_woa_to_phone_num);
	        String hint = getResources().getString(R.string.txz_sms_code_dialog_hint) + phone + getResources().getString(R.string.txz_phone_receive_code_hint);
	        phoneHintText.setText(hint);
		}
		
		// The send-code task starts on every creation of the activity.
		new SendCodeTask(this).execute();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = true;
		switch(keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_BACKSLASH:
				// The first back (or backslash) press is only counted and consumed. Later presses
				// are still consumed while from is -1, and otherwise fall through to super.
				if(backPressCount <= 0) {
					backPressCount++;
					break;
				}
				if(from == -1){
					break;
				}
				// 返回父类
			default:
				result = super.onKeyUp(keyCode, event);
				break;
		}
		
		return result;
	}
	
	/**
	 * this method is call by button next on click
	 */
	final void submitCode() {
		// 获取输入的验证码
		String codeSnda = codeInput.getEditableText().toString();
		//  验证码不能为空
		if (codeSnda.length() <= 0) {
			codeInput.getEditableText().clear();
			// 验证码为空
			AppHelper.showError(context, ResultCodes.EMPTY_VERIFY_CODE, "");
		} else {
			// The dialog is kept in a field so handleVerifyResult can dismiss it when the result
			// arrives.
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getResources().getString(R.string.txz_verify_dialog_content));
	        progressDialog.show();
			AccountApi.verifySmsCode(new VerifyCodeCallback(this), context, codeSnda, uuid);
		}
	}
	
	final void persistCountryCode() {
        // Empty codes and "86" are not written, so any previously stored value is left in place.
        if (!StringUtils.isEmpty(countryCode) && !"86".equals(countryCode)) {
            // store the country code
            Log.d(TAG, "persistCountryCode [" + countryCode + "]");
            Preferences.putString("txz_country_code", countryCode);
        }
    }
	
	
}
