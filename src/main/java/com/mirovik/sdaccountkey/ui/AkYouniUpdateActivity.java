/*
 * Decides where a passed-in phone number goes next. If it equals the stored main number, it goes
 * to the splash screen; otherwise it goes to AkYouniPhoneRegisterActivity with phone, area and
 * nameUI. Unless the ak_youni_update_first preference is set, an update layout showing the phone
 * appears first and its button makes the choice. If the preference is set, the choice is made at
 * once and no layout is set.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

public class AkYouniUpdateActivity extends Activity{

	Context context;
	private String phone = "";
	private String nameUi = "";
	private String area = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			phone = bundle.getString("phone");
			nameUi = bundle.getString("nameUI");
			area = bundle.getString("area");
			Log.d("AkYouniUpdateActivity", phone+nameUi+area);
		}
		context=this;
		// Set on every open, before either branch runs.
		PreferenceUtil.setBoolean("ak_load_guide", true);
		//判断是否是首次升级上来的
		if(!PreferenceUtil.getBoolean("ak_youni_update_first")){
			setContentView(R.layout.ak_update_layout);
			TextView phoneText=(TextView)findViewById(R.id.phone_text);
			phoneText.setText(phone);
			
			ImageView updateButton=(ImageView)findViewById(R.id.update_button);
			updateButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					navigateNext();
				}
			});
		}else {
			navigateNext();
		}
		
	}
	
	final void navigateNext(){
		String phoneNum = PreferenceUtil.getString("ak_main_phonenum", null);
		// A null stored number or a missing phone extra never matches, so the register path is
		// taken.
		if(phoneNum != null && phoneNum.equals(phone)){
			// 与已保存的手机号相同，直接进入启动页
			Intent intent=new Intent();
				intent.setClass(this, AkSplashActivity.class);
				intent.putExtra("nameUI", nameUi);
				startActivity(intent);
				finish();
		}else {
			// 否则进入注册页面
			Intent intent=new Intent();
				intent.setClass(this, AkYouniPhoneRegisterActivity.class);
				intent.putExtra("nameUI", nameUi);
				intent.putExtra("phone", phone);
				intent.putExtra("area", area);
				startActivity(intent);
				finish();
		}
	}
	
}
