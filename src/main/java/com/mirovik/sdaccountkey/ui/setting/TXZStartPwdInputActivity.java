/*
 * Screen for setting or changing a six-character start password. onCreate builds the form and
 * titles it by whether start_pwd already exists. onClick validates the two inputs when the action
 * bar confirm button is pressed and stores the value in GlobalSettings. Both fields are capped at
 * six characters by an InputFilter, so the length check only fails for shorter input.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class TXZStartPwdInputActivity extends BaseActivity{


	private Context context;
	private EditText newPwdInput;
	private EditText confirmPwdInput;
	
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.btn_actionbar_confirm:
			// 密码修改
			String newPwd = newPwdInput.getEditableText().toString();
			String confirmPwd = confirmPwdInput.getEditableText().toString();
			
			// Only a length of exactly 6 passes. For example, "abc" fails here, and both fields
			// are cleared so the user starts over.
			if (newPwd.length() == 6) {
				if (newPwd.equals(confirmPwd)) {
					// Stored as typed under start_pwd, the same key onCreate checks to choose
					// between the set and modify titles.
					GlobalSettings.putString("start_pwd", newPwd);
					
					this.finish();
					
					Toast.makeText(context, "设置启动密码成功", Toast.LENGTH_LONG).show();
				} else {
					showErrorDialog(this, "密码不一致");
					newPwdInput.getEditableText().clear();
					confirmPwdInput.getEditableText().clear();				
				}
			} else {
				showErrorDialog(this, "密码不能为空");
				newPwdInput.getEditableText().clear();
				confirmPwdInput.getEditableText().clear();
			}
						
			break;
		}
	}
	

	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.txz_input_new_pwd);
		
		context = TXZStartPwdInputActivity.this;
		
		initBackOfActionBar();
		initConfirmOfActionBar();
		
		// 密码输入
		if (GlobalSettings.contains2("start_pwd")) {
			initTitleOfActionBar("修改启动密码");
		} else {
			initTitleOfActionBar("设置启动密码");
		}
		
		RelativeLayout oldPwdRow = (RelativeLayout) this.findViewById(R.id.row_sd_pwd);
		// The shared layout's old password row is hidden, because this screen never asks for the
		// current password.
		oldPwdRow.setVisibility(View.GONE);
		
		newPwdInput = (EditText) this.findViewById(R.id.input_new_sd_pwd);
		newPwdInput.setHint("请输入新的密码 6位数字或字母组合");
		newPwdInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6)});
		
        confirmPwdInput = (EditText) this.findViewById(R.id.input_new_sd_pwd_confirm);
        confirmPwdInput.setHint("再次输入");
        confirmPwdInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6)});
	}
	
}
