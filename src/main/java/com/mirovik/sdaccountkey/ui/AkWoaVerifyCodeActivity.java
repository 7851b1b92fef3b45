/*
 * Takes the verification code for a phone number passed in by the previous screen and submits it
 * through the session manager keyed by the incoming uuid. Submitting sets busy and shows a
 * progress dialog that cannot be cancelled. The handler's what == 6 branch dismisses that dialog,
 * clears busy and shows a success dialog or an error alert. The "result" extra picks the success
 * wording, with -1 meaning activation. A "from" of 1 sends every exit through tab 2 of the main
 * tab screen.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.login.LoginStateManager;

/**
 * 安全卫士注册页面
 *
 */
public class AkWoaVerifyCodeActivity extends Activity {


	private String phone = null;
	private TextView hintText = null;
	EditText codeEdit = null;
	private ImageView submitButton = null;
	private ImageView cancelButton = null;
	private boolean busy = false;
	Context context = null;
	/**
	 * Copied from the "result" extra. -1 selects the activation success text; any other value
	 * selects the modification text.
	 */
	private int result;
	private int backPressCount;
	ProgressDialog progressDialog = null;
	String uuid = "";
	int from;
	
	// 根据查询结果进入已有账号页面或无账号页面
	private void openAccountPage() {
		String registerData = PreferenceUtil.getString("ak_register", "");
		String queryInfo = PreferenceUtil.getString("ak_query_info_stub", "");
		if (queryInfo.length() > 0) {
			Intent intent = new Intent(this, AkExistAccountActivity.class);
			intent.putExtra("data", queryInfo);
			startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent(this, AkNoAccountActivity.class);
			intent.putExtra("data", registerData);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_active1);
		
		context = this;
		backPressCount = 0;
		from = -1;
		
		Intent intent = getIntent();
		// getExtras() must not be null here, because every read dereferences it. Bundle.getInt
		// returns 0 for a missing key, so with no "from" extra, from ends as 0 rather than the -1
		// set just above.
		phone = intent.getExtras().getString("phone");
		result = intent.getExtras().getInt("result");
		uuid = intent.getExtras().getString("uuid");
		from = intent.getExtras().getInt("from");
		
		codeEdit =  (EditText)findViewById(R.id.code_edit);
		submitButton  = (ImageView)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// busy blocks a second submission while a request is pending. Only the handler's
				// what == 6 branch sets it back to false.
				if (busy) {
					return;
				}

				// 验证码为空，中断返回
				String code = codeEdit.getText().toString();
				// A code of only whitespace counts as empty. The request is not sent and busy
				// stays false.
				if (code.trim().length() <= 0) {
					AkUtil.alertInfo(context, getResources().getString(R.string.fail_input_vcode));
					return;
				}
				
				busy = true;
				
				// 弹出等待窗口
				progressDialog = ProgressDialog.show(context, "", getResources().getString(R.string.ak_waiting_msg));
				progressDialog.setCancelable(false);
				
				LoginStateManager m = LoginStateManager.getSessionManager(uuid);
				m.verifyByMobile(context, AkUtil.mobileNameUI, code, handler, 1);
			}
    		
    	});
		
		cancelButton  = (ImageView)findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				if(from == 1){
					Context context = AkApplication.getAppContext();
					Intent intent = new Intent(context, AkMainTabActivity.class);
					intent.putExtra("tab", 2);
					startActivity(intent);
					finish();
					return;
				}
				AkWoaVerifyCodeActivity.this.finish();
			}
    		
    	});
		
		hintText = (TextView)findViewById(R.id.hint_text);
		
		String msg =  this.getResources().getString(R.string.phone_vcode_msg);
		String message =  this.getResources().getString(R.string.phone_vcode_msg1);
		// The hint is phone_vcode_msg + phone + phone_vcode_msg1, with no separator added around
		// the number.
		String newMsg = msg + phone + message;
		hintText.setText(newMsg);
	}


	/**
	 * 验证码获取Handler
	 */
	public Handler handler = new Handler() {

		/**
		 * 数据处理
		 */
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 验证码验证
			case 6:
				progressDialog.dismiss();
				busy = false;
				// arg1 0 is success. Negative values get the fixed faile_vcode_msg text, and
				// positive ones are turned into text by Utils4Plugin.parseIntent.
				if (msg.arg1 == 0) {	
					AlertDialog.Builder builder = new AlertDialog.Builder(context);

					String successMessage = context.getResources().getString(R.string.ak_success_modify_ui);
					if(result == -1){
						successMessage = context.getResources().getString(R.string.ak_active_success);
					}
					builder.setMessage(successMessage);
					builder.setTitle(getResources().getString(R.string.ak_info_message));							
					builder.setPositiveButton(getResources().getString(R.string.ak_confirm_btn),
							new android.content.DialogInterface.OnClickListener() {		  
						public void onClick(DialogInterface dialog, int which) {
							// Same exit as the cancel button: origin 1 returns to tab 2 of the
							// main tab screen, and any other origin just closes this screen.
							if(from == 1){
								Context context = AkApplication.getAppContext();
								Intent intent = new Intent(context, AkMainTabActivity.class);
								intent.putExtra("tab", 2);
								startActivity(intent);
								finish();
								return;
							}
							AkWoaVerifyCodeActivity.this.finish();

						}
					});
					builder.show();
				} else if (msg.arg1 < 0) {
					AkUtil.alertInfo(context, context.getResources().getString(R.string.faile_vcode_msg));
				} else {
					AkUtil.alertInfo(context, (Utils4Plugin.parseIntent(context, msg.arg1)));					
				}
				
				break;
			}
		}

	};
	
	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		boolean isPreDispatched = true;
		// The first back or backslash key-up is consumed and only counted. From the second on, the
		// session is marked inactive. With from == -1 the key is consumed again; otherwise the
		// case falls through into default, so super.onKeyUp handles it.
		switch (key) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			if(backPressCount <= 0){
				backPressCount += 1;
				return isPreDispatched;
			}
			
			LoginStateManager.getSessionManager(null).setActive(false);
			if (from == -1) {
				return isPreDispatched;
			}
		default:
			isPreDispatched = super.onKeyUp(key, event);
			break;
		}
		return isPreDispatched;
	}
	
}
