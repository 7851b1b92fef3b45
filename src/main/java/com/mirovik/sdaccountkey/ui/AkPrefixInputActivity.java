/*
 * Takes a dynamic-password prefix typed twice and passes it to the dynamic key manager.
 * submitPrefix checks both fields, shows a progress dialog and calls setPrefix with a
 * PrefixSetCallback, which finishes the work asynchronously. handler and clearProgressDialog
 * relate to that dialog, and onCreate sets up the labels, the inputs and the listeners.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;

public class AkPrefixInputActivity extends Activity{
	EditText passwordInput;
	EditText confirmInput;
	ProgressDialog progressDialog;
	Context context;
	Handler handler = new PrefixInputHandler(this);
	
	/**
	 * Checks run in this order. When both fields are non-empty and equal, a length of up to 10
	 * characters starts the asynchronous save, and a longer prefix gives PREFIX_TOO_LONG. When
	 * both are non-empty but differ ("abc" against "abd"), the result is PREFIX_MISMATCH. When
	 * either is empty, the result is PREFIX_EMPTY.
	 */
	void submitPrefix() {
		String prefix = passwordInput.getEditableText().toString();
		String confirm = confirmInput.getEditableText().toString();
		if(prefix.length() > 0 && confirm.length() > 0 && prefix.equals(confirm))
		{
			if(prefix.length() <= 10 && confirm.length() <= 10)
			{
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(getResources().getString(2131362031));
				progressDialog.show();
				((DynamicKeyManager)KeyManager.getInstance((Context)null).getManager("ak_dynamic_key_pref"))
						.setPrefix(prefix, new PrefixSetCallback(this));
				// A successful submit returns here, so the fields keep their text while the save
				// is pending.
				return;
			}
			AccountInfoUtil.showMessage(context, ResultCodes.PREFIX_TOO_LONG);
		}
		else if(prefix.length() != 0 && confirm.length() != 0)
		{
			AccountInfoUtil.showMessage(context, ResultCodes.PREFIX_MISMATCH);
		}
		else
		{
			AccountInfoUtil.showMessage(context, ResultCodes.PREFIX_EMPTY);
		}
		// Every rejected input clears both fields.
		passwordInput.getEditableText().clear();
		confirmInput.getEditableText().clear();
	}
	
	/**
	 * Only drops the reference; it does not dismiss the dialog.
	 */
	void clearProgressDialog() {
		progressDialog = null;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prefix_input);
		context = this;
		
		Button backButton = (Button)findViewById(R.id.btnBack);
		backButton.setOnClickListener(new BackClickListener(this));
		
		TextView title = (TextView)findViewById(R.id.tilte_text);
		title.setText("设置动态密码前缀");
		
		RelativeLayout prefixInputPanel = (RelativeLayout)findViewById(R.id.prefix_input_panel);
		prefixInputPanel.setOnClickListener(new PrefixPanelClickListener(this));
		
		TextView infoText = (TextView)findViewById(R.id.info);
		infoText.setText("请输入前缀，设置成功后，登录应用时需使用前缀+动态密码方式登录");
		
		((TextView)findViewById(R.id.password_prefix)).setText("密码前缀");
		passwordInput = (EditText)findViewById(R.id.password_prefix_input);
		((TextView)findViewById(R.id.confirm_prefix)).setText("确认前缀");
		confirmInput = (EditText)findViewById(R.id.confirm_prefix_input);
		
	}
	
}
