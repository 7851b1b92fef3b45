/*
 * Creates the startup password. onCreate reuses a shared two-field layout, hides its notice block,
 * sets the title and field labels, limits both fields to 6 characters, and attaches a confirm
 * listener built with this activity. savePassword checks the two entries and stores the value
 * under "start_pwd", whose presence makes AkWidgetStubActivity ask for unlocking before going on.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;

/**
 * 创建启动密码
 *
 */
public class AkStartPwdInputActivity extends Activity {

	Context context;
	EditText newPwdInput;
	EditText confirmPwdInput;

	/**
	 * 两次输入一致且为6位时保存启动密码，否则提示并清空输入
	 */
	static void savePassword(AkStartPwdInputActivity activity) {
		String newPwd = activity.newPwdInput.getEditableText().toString();
		String confirmPwd = activity.confirmPwdInput.getEditableText().toString();
		// Only the first field's length is checked, and the second must equal it. Since input is
		// capped at 6, anything shorter fails here: "abc12" shows PASSWORD_LENGTH_INVALID, while
		// "abc123" with "abc124" shows PASSWORD_MISMATCH.
		if (newPwd.length() == 6) {
			if (newPwd.equals(confirmPwd)) {
				PreferenceUtil.putString("start_pwd", newPwd);
				activity.finish();
				Toast.makeText(activity.context, "设置启动密码成功", Toast.LENGTH_LONG).show();
			} else {
				AccountInfoUtil.showMessage(activity.context, ResultCodes.PASSWORD_MISMATCH);
				// Both fields are cleared on either failure, so the user retypes the pair.
				activity.newPwdInput.getEditableText().clear();
				activity.confirmPwdInput.getEditableText().clear();
			}
		} else {
			AccountInfoUtil.showMessage(activity.context, ResultCodes.PASSWORD_LENGTH_INVALID);
			activity.newPwdInput.getEditableText().clear();
			activity.confirmPwdInput.getEditableText().clear();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ak_txz_ire_layout);
		
		context = this;
		
		// 返回按钮事件
		RelativeLayout backButton = (RelativeLayout) this.findViewById(R.id.title_bar_back_left_bn);
		backButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// 标题
		TextView gestureTitle =  (TextView)this.findViewById(R.id.ak_txz_head_hint);
		gestureTitle.setText("设置启动密码");
		
		// 完成事件
		RelativeLayout secondNextButton = (RelativeLayout) this.findViewById(R.id.title_bar_back_right_bn);
		secondNextButton.setOnClickListener(new StartPwdConfirmListener(this));
		
		// 标题信息 gone隐藏
		LinearLayout notice = (LinearLayout)this.findViewById(R.id.txz_ire_layout);
		// GONE also frees the space the notice block would take in the layout.
		notice.setVisibility(View.GONE);
		
		// 密码长度限制为6位
		InputFilter[] filters = { new InputFilter.LengthFilter(6) };
		
		// 设置view提示
		TextView s_hint1 = (TextView) this.findViewById(R.id.ak_txz_setpwd_hint1);
		s_hint1.setText("新的密码");
		
		newPwdInput = (EditText) this.findViewById(R.id.ak_txz_pwdInput1);
		newPwdInput.setHint("6位数字或字母组合"); // 提示
		// LengthFilter only truncates input beyond 6 characters and sets no minimum; the minimum
		// is checked in savePassword.
		newPwdInput.setFilters(filters); // 限制长度
		
		// 设置view提示
		TextView s_hint2 = (TextView) this.findViewById(R.id.ak_txz_setpwd_hint2);
		s_hint2.setText("确认密码");
		
		confirmPwdInput = (EditText) this.findViewById(R.id.ak_txz_pwdInput2);
		confirmPwdInput.setHint("6位数字或字母组合"); // 提示
		confirmPwdInput.setFilters(filters); // 限制长度
	}
	
}
