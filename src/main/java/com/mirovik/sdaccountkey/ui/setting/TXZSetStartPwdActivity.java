/*
 * Shows a settings screen with two rows for the app's start password: one opens LockSetupActivity
 * to set a new one, the other asks for confirmation before deleting it. onCreate must run first,
 * since it sets the layout, stores the context that onClick reads, and fills each row's shared
 * sub-layout with a title, subtitle and icon. Both rows send their clicks to this activity's
 * onClick, which picks the action by view id. The delete dialog is built on first use and then
 * reused, and its buttons are handled by listener objects that receive this activity.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.gusturelock.LockSetupActivity;

public class TXZSetStartPwdActivity extends BaseActivity {

	private static final String TAG = TXZSetStartPwdActivity.class.getSimpleName();
	
	// 上下文
	Context context;

	// 修改启动密码
	private RelativeLayout modifyPwdLayout;
	// 删除启动密码
	private RelativeLayout deletePwdLayout;

	// 确认删除提示框
	private AlertDialog confirmDialog;

	@Override
	public void onClick(View view) {
		Log.d(TAG, "onClick start ...");
		
		// The base class gets the click before the row ids are matched; ids other than the two
		// rows fall to default and do nothing here.
		super.onClick(view);

		switch (view.getId()) {

		// 修改启动密码
		case R.id.setting_setPwd_modifyPwdLayout:
			// Relies on the context field, which onCreate sets to this activity.
			Intent intent = new Intent(context, LockSetupActivity.class);
			startActivity(intent);
			break;

		// 删除启动密码
		case R.id.setting_setPwd_deletePwdLayout:

			// Built on the first delete click and kept in the field, so later clicks show the same
			// dialog with the same listeners.
			if (confirmDialog == null) {
				confirmDialog = new AlertDialog.Builder(this)
						.setTitle("删除软件启动密码")
						.setMessage("确定要删除软件启动密码?")
						.setPositiveButton("确定",
								new DeleteStartPwdListener(this))
						.setNegativeButton("取消",
								new StartPwdDismissListener(this)).create();
			}
			confirmDialog.show();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setting_setpwd);
		context = this;

		initBackOfActionBar();
		initTitleOfActionBar("设置软件启动密码");

		// 修改启动密码
		modifyPwdLayout = (RelativeLayout) this
				.findViewById(R.id.setting_setPwd_modifyPwdLayout);
		// The activity itself is the listener, so a tap on this row reaches onClick with this
		// row's id.
		modifyPwdLayout.setOnClickListener(this);
		// Both rows embed the same sub-layout ids, so the lookup is made inside each row; a lookup
		// on the activity would find only one of them.
		TextView modifyPwdTextView = (TextView) modifyPwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_textview_first);
		modifyPwdTextView.setText("修改软件启动密码");
		TextView modifyPwdSubTextView = (TextView) modifyPwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_textview_second);
		modifyPwdSubTextView.setText("重置软件启动密码");
		((ImageView) modifyPwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_imageview))
				.setImageResource(R.drawable.setting_icon_modify_pwd);

		// 删除启动密码
		deletePwdLayout = (RelativeLayout) this
				.findViewById(R.id.setting_setPwd_deletePwdLayout);
		deletePwdLayout.setOnClickListener(this);
		TextView deletePwdTextView = (TextView) deletePwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_textview_first);
		deletePwdTextView.setText("删除软件启动密码");
		TextView modifyPwdSubTextView2 = (TextView) deletePwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_textview_second);
		modifyPwdSubTextView2
				.setText("删除软件启动密码");
		((ImageView) deletePwdLayout
				.findViewById(R.id.sdk_publicSettingsLayout_imageview))
				.setImageResource(R.drawable.setting_icon_delete_pwd);

	}
}
