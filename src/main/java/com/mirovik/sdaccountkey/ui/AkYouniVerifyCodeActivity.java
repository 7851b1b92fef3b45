/*
 * Shows the code-entry layout with a hint built from the area and phone passed in. The submit
 * button passes phone, area and nameUI on to AkYouniPhoneRegisterActivity and closes this screen.
 * The cancel button only closes it.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.mirovik.sdaccountkey.R;

/**
 * 安全卫士注册页面
 *
 */
public class AkYouniVerifyCodeActivity extends Activity {


	String phone = null;
	String area;
	String nameUi = null;
	private TextView hintText = null;
	EditText codeEdit = null;
	private ImageView submitButton = null;
	private ImageView cancelButton = null;
	private boolean busy = false;
	Context context = null;
	private int backPressCount;
	ProgressDialog progressDialog = null;
	String uuid = "";
	
	// 进入启动页
	private void openSplash() {
		Intent intent = new Intent();
		intent.setClass(context, AkSplashActivity.class);
		intent.putExtra("nameUI", nameUi);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_active1);
		
		context = this;
		backPressCount = 0;
		
		Intent intent = getIntent();
		// Extras are required, because getExtras() is dereferenced for each read. Missing keys
		// come back as null.
		phone = intent.getExtras().getString("phone");
		area = intent.getExtras().getString("area");
		uuid = intent.getExtras().getString("uuid");
		nameUi = intent.getExtras().getString("nameUI");
		codeEdit =  (EditText)findViewById(R.id.code_edit);
		submitButton  = (ImageView)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AkYouniPhoneRegisterActivity.class);
				intent.putExtra("phone", phone);
				intent.putExtra("area", area);
				intent.putExtra("nameUI", nameUi);
				context.startActivity(intent);
				AkYouniVerifyCodeActivity.this.finish();
			}
			
		});
		
		cancelButton  = (ImageView)findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				AkYouniVerifyCodeActivity.this.finish();
			}
    		
    	});
		
		hintText = (TextView)findViewById(R.id.hint_text);
		
		String msg =  this.getResources().getString(R.string.phone_vcode_msg);
		String message =  this.getResources().getString(R.string.phone_vcode_msg1);
		// Area and phone are joined by a hyphen between the two message parts. For example, area
		// 44 and phone 5550100 give phone_vcode_msg + "44-5550100" + phone_vcode_msg1.
		String newMsg = msg + area +"-"+ phone + message;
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
		}

	};
	
	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		boolean isPreDispatched = true;
		// Back and backslash key-ups return true without calling super, so Activity.onKeyUp's
		// default back handling never sees them. Every other key goes through super.
		switch (key) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			break;
		default:
			isPreDispatched = super.onKeyUp(key, event);
			break;
		}
		return isPreDispatched;
	}
	
}
