/*
 * Collects the phone number for registration or for getting an account back; the incoming "result"
 * extra picks which, with -1 meaning register. onCreate reads the "result" and "from" extras,
 * wires the views and copies the area registry's country names into regionNames. When the handler
 * gets a what == 5 reply with outcome 0, it opens AkWoaVerifyCodeActivity and passes on the phone,
 * result, uuid and from. Other replies become alerts chosen by the server return code. The back
 * key and the same "from" value decide whether leaving goes to the main tab, logs out or just
 * closes.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.login.LoginStateManager;
import com.quararex.sdk.SdkHelper;
import com.quararex.sdk.area.AreaRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 注册界面
 * 
 */
public class AkWoaPhoneRegisterActivity extends Activity {

	// 当前Activity句柄
	Context context = null;

	// 手机
	EditText phoneEdit = null;

	// 手机清除框
	private ImageView clearButton = null;

	// 城市选择
	TextView regionText = null;

	// 城市选择项
	private RelativeLayout countryLayout = null;

	// 国家和电话区号map表
	Map regions = null;

	// 城市Array
	ArrayList regionNames = null;

	// 返回码（挂失启用返回-1）
	int result = -1;

	// 点击发送验证码次数
	int clickCount = 0;

	// 进度条
	ProgressDialog progressDialog = null;

	// 提示框
	Dialog dialog = null;

	//uuid
	String uuid;

	/**
	 * Origin code from the caller; it stays -1 unless a "from" extra is present. A value of 1
	 * sends the back key here, and later the verify screen, to tab 2 of the main tab screen.
	 */
	int from = -1;

	// 检查字符串是否只由数字组成
	static boolean isNumeric(String str) {
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch < '0' || ch > '9') {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_register_layout);

		clickCount = 0;
		context = this;

		// 获取传递过来的信息
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if(bundle != null){
			if(bundle.containsKey("result")){
				// 返回码
				result = bundle.getInt("result");
			}
			if(bundle.containsKey("from")){
				from = bundle.getInt("from");
			}
		}

		TextView titleText = (TextView) findViewById(R.id.title_text);
		// Any result other than -1 means account recovery rather than registration, so the title
		// switches to phonegetback_title.
		if(result == -1){
			titleText.setText(R.string.register_title);
		}else{
			titleText.setText(R.string.phonegetback_title);
		}

		// 左上角文字
		regionText = (TextView) findViewById(R.id.region_text);

		// 手机号码输入框
		phoneEdit = (EditText) findViewById(R.id.phone_edit);

		// 手机号码输入框中的修改按钮
		clearButton = (ImageView) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				phoneEdit.setText("");

			}
		});

		// 国家选择栏
		countryLayout = (RelativeLayout) findViewById(R.id.country_layout);
		countryLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {



			}
		});


		// 获取国家和电话区号
		regions = AreaRegistry.getAreas();
		regions.toString();
		
		SdkHelper.prepare(context);
		
		
		regionNames = new ArrayList();

		// The keys of the area map are the region names. They are copied in the map's own
		// iteration order, so the list follows whatever Map type AreaRegistry returns.
		Set entrySet = regions.keySet();
		for (Iterator i = entrySet.iterator(); i.hasNext();) {
			String key=(String) i.next();
			regionNames.add(key);
		}

	}



	@Override
	protected void onResume() {
		super.onResume();

		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		phoneEdit = null;
		clearButton = null;
		context = null;
		countryLayout = null;
		regionText = null;
		// onDestroy assumes onCreate has run, because regions and regionNames are emptied here
		// without a null check.
		regions.clear();
		regions = null;
		regionNames.clear();
		regionNames = null;
		progressDialog = null;
		dialog = null;
	}

	// 返回一次
	private int backPressCount = 0;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		boolean isPreDispatched = false;
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			// Only the first back key event that reaches this method is swallowed: it bumps
			// backPressCount and returns false without dispatching. One press delivers a key-down
			// and then a key-up, so the key-up of that first press already goes on to the checks
			// below.
			if(backPressCount <= 0){
				backPressCount += 1;
				return isPreDispatched;
			}
			// For origin 1, the session is marked inactive and the main tab screen opens on tab 2.
			// This screen finishes and the event never reaches the default handling.
			if(from == 1){
				LoginStateManager.getSessionManager(null).setActive(false);
				Context context = AkApplication.getAppContext();
				Intent intent = new Intent(context, AkMainTabActivity.class);
				intent.putExtra("tab", 2);
				startActivity(intent);
				finish();
				return isPreDispatched;
			}
			// In recovery mode the session manager logs out with the same result code. The event
			// then still falls through to super, so the default back behaviour is kept.
			if(result != -1){
				LoginStateManager sm = LoginStateManager.getSessionManager(null);
				sm.logout(context, result);
			}
		}
		isPreDispatched = super.dispatchKeyEvent(event);
		return isPreDispatched;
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

			// Only what == 5 is handled. arg1 is the outcome (0 for success), arg2 is the server
			// return code, and obj is the text shown for some codes.
			switch (msg.what) {
			// 验证码获取
			case 5:
				progressDialog.dismiss();
				try{
					// This local result shadows the field, so the next screen's "result" extra
					// names the field explicitly.
					int result = msg.arg1;
					int retcode = msg.arg2;
					String message = (String)msg.obj;
					if (result == 0) {
						// On success this screen is not finished, so it stays in the back stack
						// beneath the verify screen.
						Intent intent = new Intent(AkWoaPhoneRegisterActivity.this, AkWoaVerifyCodeActivity.class);
						intent.putExtra("phone", phoneEdit.getText().toString());
						intent.putExtra("result", AkWoaPhoneRegisterActivity.this.result);
						intent.putExtra("uuid", uuid);
						intent.putExtra("from", from);
						startActivity(intent);
					}else if(retcode == 1405){
						// 您输入的手机号码已经注册
						AkUtil.alertInfo(context, getResources().getString(R.string.fail_register));
					}else if(retcode == 1304){
						//账号被锁定的错误提示
						AkUtil.alertInfo(context, message);
					}else if(retcode == 1401){
						AkUtil.alertInfo(context, message);
					}else if(retcode == 1402){
						// clickCount counts only 1402 replies since onCreate. The first three show
						// the server's message, and from the fourth on the cant_getvmsg text is
						// shown instead. Its XX or xx placeholder is replaced by
						// AkUtil.mainPhoneAreaPrefix when that prefix is not empty; with prefix
						// 44, "XX" becomes "44".
						clickCount++;
						if(clickCount >= 4){
							String msgStr = getResources().getString(R.string.cant_getvmsg);
							if(msgStr.indexOf("XX") > -1 && !Utils4Plugin.isNullOrEmpty(AkUtil.mainPhoneAreaPrefix)){
								msgStr = msgStr.replaceAll("XX", AkUtil.mainPhoneAreaPrefix);
								msgStr = msgStr.replaceAll("xx", AkUtil.mainPhoneAreaPrefix);
							}
							AkUtil.alertInfo(context, msgStr);
						}else{
							AkUtil.alertInfo(context, message);
						}
					}else{
						// 请求服务器失败
						AkUtil.alertInfo(context, getResources().getString(R.string.fail_request));
					}
				}catch(Exception e){
					// Any exception while handling the reply, such as msg.obj failing the String
					// cast, ends in an alert with an empty message.
					AkUtil.alertInfo(context, "");
				}

				break;
			}
		}

	};
}
