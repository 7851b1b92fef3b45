/*
 * Base activity whose onClick finishes it. initTitleBar fills in the given activity's title text
 * and wires its two title buttons. switchToMainTab starts AkMainTabActivity with the "tab" extra
 * set to 2.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

/**
 * 基类,处理点击按钮后自动销毁activity
 * 
 */
public class AkBackBaseActivity extends Activity implements View.OnClickListener {
	Activity activity;

	/**
	 * The views are looked up in paramActivity, but the back button's listener is this object, so
	 * a click finishes this activity, not necessarily paramActivity.
	 */
	public final void initTitleBar(String title, Activity paramActivity) {
		this.activity = paramActivity;
		TextView view = (TextView) paramActivity.findViewById(R.id.titletext);
		view.setText(title);
		Button arrowBtn = (Button) paramActivity
				.findViewById(R.id.btnMainOperationBack);
		arrowBtn.setOnClickListener(this);

		Button locateBtn = (Button) paramActivity.findViewById(R.id.btnHome);
		locateBtn.setOnClickListener(new BackButtonListener(this));
	}

	public void switchToMainTab() {
		Intent intent = new Intent();
		intent.setClass(this, AkMainTabActivity.class);
		intent.putExtra("tab", 2);
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
