/*
 * Lets the user enter a new static code twice and submit it for the key whose id comes in the
 * launching intent. onCreate binds the back row, the two inputs and a confirm listener built with
 * this activity. setStaticKey shows a progress dialog and sends the code with keyId to
 * RemoteKeyService, handing it a StaticKeyCallback for this activity. clearProgressDialog drops
 * the dialog reference.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.keymanage.remote.RemoteKeyService;

/**
 * 修改静态码
 */
public class AkSetStaticKeyActivity extends Activity {
	Context appContext;
	/** 启动方传入的 id */
	String keyId;
	EditText keyInput;
	private EditText confirmKeyInput;
	
	ProgressDialog progressDialog;
	Handler handler = new StaticKeyHandler(this);

	/**
	 * 显示进度框并提交新的静态码
	 */
	static void setStaticKey(AkSetStaticKeyActivity activity, String newKey) {
		// Reads appContext and keyId, both set in onCreate, so this must only run after the
		// activity has been created.
		activity.progressDialog = new ProgressDialog(activity.appContext);
		activity.progressDialog.setMessage(activity.getResources().getString(2131362031));
		activity.progressDialog.show();
		RemoteKeyService.getInstance(activity.appContext).setStaticKey(newKey, activity.keyId,
				new StaticKeyCallback(activity));
	}

	/**
	 * Only forgets the reference; it does not dismiss the dialog.
	 */
	static void clearProgressDialog(AkSetStaticKeyActivity activity) {
		activity.progressDialog = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_set_static_key);
		appContext = this;
		// Empty default when the intent has no extras; if extras exist but lack "id", getString
		// returns null instead.
		keyId = "";
		
		// 获取从其他Activity传来的数据
		Bundle data  = this.getIntent().getExtras();
		if (data!=null)
		{
			keyId = data.getString("id");
		}
		
		//为返回按钮添加监听
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.rl_set_back);
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		keyInput=(EditText)findViewById(R.id.setflag_input);
		confirmKeyInput=(EditText)findViewById(R.id.setflag_input2);
		
		RelativeLayout okLayout = (RelativeLayout) this.findViewById(R.id.title_bar_back_right_bn);
		okLayout.setOnClickListener(new StaticKeyConfirmListener(this, keyInput, confirmKeyInput, appContext));
	}
	
}
