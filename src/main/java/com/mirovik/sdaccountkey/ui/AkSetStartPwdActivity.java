/*
 * Builds the startup-password settings page on the same detail-page layout as the prefix screen.
 * It takes its title from the start_pwd_set string and wires one row to StartPwdSetListener and
 * the delete row to StartPwdResetListener. The background drawable is loaded once and has its
 * callback cleared on destroy.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;

public class AkSetStartPwdActivity extends Activity {
	
	Context context;
	
	private final int requestCode = 21;
	
	// 设置背景图片
	private Drawable backgroundDrawable = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_detailpage_main_div);

		// title
		AkBackTitleBar baTitleBar = (AkBackTitleBar) findViewById(R.id.background_title);
		baTitleBar.initviewWithActivityandTitle(getResources().getString(R.string.start_pwd_set), this);

		context = this;
		
		backgroundDrawable = getResources().getDrawable(
				R.drawable.listbg);
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.akkeymanager_layout);
		backLayout.setBackgroundDrawable(backgroundDrawable);
		
		RelativeLayout setLayout = (RelativeLayout) this.findViewById(2131165333);
		setLayout.setOnClickListener(new StartPwdSetListener(this));
		
		// The row with the prefix-delete id serves here as the reset action.
		RelativeLayout resetLayout = (RelativeLayout) this.findViewById(R.id.detailpage_prefix_delete);
		resetLayout.setOnClickListener(new StartPwdResetListener(this));
	}

	/**
	 * 活动销毁时执行资源清理代码
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cleared so the drawable no longer refers back to this destroyed screen's views.
		if (backgroundDrawable != null) {
			backgroundDrawable.setCallback(null);
		}
	}
}
