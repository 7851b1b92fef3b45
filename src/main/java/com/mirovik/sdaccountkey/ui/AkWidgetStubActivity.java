/*
 * Reads the "tab", "push", "dk" and "xcode" extras. It then shows an unlock dialog when a startup
 * password is stored, or else opens the scan screen or the main tab and finishes. In the dialog
 * case, the activity finishes when the dialog is dismissed.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.code2x.Code2xScan;

/**
 * 使用widget，桌面小挂件，进入此activity进行中转，同时显示解锁界面
 *
 */
public class AkWidgetStubActivity extends Activity {
	private Context context;
	int tabIndex;
	boolean xcodeRequested;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("AkWidgetStubActivity", "onCreate");
		context = this;
		// Tab 2 is used when the intent has no "tab" extra, the same tab AkSplashActivity opens.
		tabIndex = 2;
		xcodeRequested = false;

		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			Log.d("AkWidgetStubActivity", extras.toString());

			tabIndex = extras.getInt("tab", tabIndex);
			if (extras.containsKey("push")) {
				PreferenceUtil.putInt("ak_home_tab_index", 2);
			}

			if (extras.containsKey("dk")) {
				// Written after the "push" check, so when both keys are present the stored tab
				// index ends as 0.
				PreferenceUtil.putInt("ak_home_tab_index", 0);
			}
			
			if (extras.containsKey("xcode")) {
				xcodeRequested = true;
			}
		}

		// "start_pwd" is written by AkStartPwdInputActivity.savePassword.
		if (PreferenceUtil.contains("start_pwd")) {
			LayoutInflater factory = LayoutInflater.from(context);
			final RelativeLayout countView = (RelativeLayout) factory
					.inflate(R.layout.ak_widget_unlock_gesture, null);
			final EditText input = (EditText) countView
					.findViewById(R.id.et_wu_input);

			final AlertDialog unlockDialog = new AlertDialog.Builder(context).setTitle(
					R.string.unlock_dialog_title).setView(countView).create();

			Button unlockOk = (Button) countView.findViewById(R.id.bt_wu_ok);
			// Both buttons share UnLockClickListener and differ only in the fourth argument: 1 for
			// OK and 0 for Cancel.
			unlockOk.setOnClickListener(new UnLockClickListener(this, input, context,
					1, unlockDialog));

			Button unlockCancel = (Button) countView
					.findViewById(R.id.bt_wu_cancel);
			unlockCancel.setOnClickListener(new UnLockClickListener(this, input,
					context, 0, unlockDialog));
			unlockDialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
				}
			});
			unlockDialog.show();
		} else {
			// Without a password, "xcode" takes priority over the tab choice, and the decode count
			// is reset before the scan screen starts.
			if (xcodeRequested) {	
				Code2xScan.resetDecodeCount();
				Intent intent = new Intent(context, Code2xScan.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, AkMainTabActivity.class);
				intent.putExtra("tab", tabIndex);
				startActivity(intent);
			}

			// Finishing after either start removes this activity from the back stack.
			finish();
		}
	}
}
