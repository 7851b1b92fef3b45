/*
 * Shows a phone number and area, received as extras, read-only on the register layout under the
 * recovery title. The region name is found by matching the area against each AreaPrefix in the
 * area registry. The clear button opens AkYouniUpdateActivity with nameUI, phone and area, then
 * closes this screen.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.sdk.area.AreaPrefix;
import com.quararex.sdk.area.AreaRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 注册界面
 * 
 */
public class AkYouniPhoneRegisterActivity extends Activity {

	//uuid
	String uuid;

	// 当前Activity句柄
	Context context = null;


	// 进度条
	ProgressDialog progressDialog = null;

	// 提示框
	Dialog dialog = null;

	// 点击发送验证码次数
	private int clickCount = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_register_layout);
		context = this;
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if(bundle != null){
			// Missing keys put null into these fields, replacing the empty-string defaults. With
			// no extras at all, the defaults stay.
			area = bundle.getString("area");
			phone = bundle.getString("phone");
			nameUi2 = bundle.getString("nameUI");
			Log.d("AkYouniPhoneRegisterActivity", phone+nameUi2+area);
		}
		initViews();
	}
	
	String phone = "";
	String area = "";
	String nameUi2 = "";
	private void initViews(){
		// 左上角文字
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.phonegetback_title);
		TextView regionText = (TextView) findViewById(R.id.region_text);
		// The listener below captures this local rather than the field, so onDestroy setting the
		// field to null does not affect it.
		Context context = this;
		Map areas = AreaRegistry.getAreas();
		boolean isin = false;
		if(areas != null && areas.size() > 0){
			Iterator it = areas.entrySet().iterator();
			while(it.hasNext()){
				Entry en = (Entry)it.next();
				AreaPrefix ap = (AreaPrefix)en.getValue();
				String prefix = ap.getPrefix();
				// The first area whose prefix equals the passed area supplies the region text,
				// which is its map key. If nothing matches, or the registry is null or empty, the
				// fixed fallback label is shown.
				if(prefix.equals(area)){
					regionText.setText((CharSequence)en.getKey());
					isin = true;
					break;
				}
			}
		}
		if(!isin){
			regionText.setText("其他");
		}
		

		// 手机号码输入框
		EditText phoneEdit = (EditText) findViewById(R.id.phone_edit);
		phoneEdit.setText(phone);
		// The number is shown but cannot be edited, focused or clicked. It changes only by going
		// through the update screen.
		phoneEdit.setEnabled(false);
		phoneEdit.setFocusable(false);
		phoneEdit.setClickable(false);
		phoneEdit.setEnabled(false);

		// 手机号码输入框中的修改按钮
		ImageView clearButton = (ImageView) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The number and area go back with nameUI, so the update screen keeps them.
				Intent intent=new Intent(context,AkYouniUpdateActivity.class);
				intent.putExtra("nameUI", nameUi2);
				intent.putExtra("phone", phone);
				intent.putExtra("area", area);
				context.startActivity(intent);
				finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		System.gc();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		context = null;
		progressDialog = null;
		dialog = null;
	}


	/**
	 * 验证码获取Handler
	 */
	Handler handler = new Handler() {

		/**
		 * 数据处理
		 */
		@Override
		public void handleMessage(Message msg) {
		}
	};
}
