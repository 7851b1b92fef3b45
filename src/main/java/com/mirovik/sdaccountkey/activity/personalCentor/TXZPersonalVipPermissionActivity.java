/*
 * Shows one switch that sets whether the user's VIP level is public, and keeps that choice in
 * SettingsStore under "txz_user_isshowviplevel". A subclass assigns slipButton, toggleLayout and
 * visibilityService before afterViews runs, and initViews attaches listener objects to the switch
 * and its row. submitVisibility sends a requested value to visibilityService, and its callback
 * passes the reply to handleUpdateResult. The stored flag changes only on result code 0, and the
 * switch is redrawn from the stored flag on every outcome.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AppInfo;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.core.net.api.UserInfoApi;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.quararex.whq.android.util.StringUtils;

public class TXZPersonalVipPermissionActivity extends BaseActivity {

	static final String TAG = TXZPersonalVipPermissionActivity.class
			.getSimpleName();

	protected RelativeLayout toggleLayout;

	protected SlipButton slipButton;

	protected UserInfoApi visibilityService;

	protected void afterViews() {
		initViews();
	}

	private void initViews() {
		mTitleTextView = (TextView) findViewById(R.id.title);

		
		// slipButton must already be assigned here, because it is not looked up in this method,
		// unlike the title view.
		slipButton.SetOnChangedListener(new VipSlipChangeListener(this));
		
		toggleLayout = (RelativeLayout) findViewById(R.id.layou_toggle_visibility);
		toggleLayout.setOnClickListener(new VipRowClickListener(this));

		initBackOfActionBar();
		mTitleTextView.setText("VIP等级公开");
	}

	/**
	 * With no usable network, nothing is sent and no loading dialog appears. The requested value
	 * also goes into the callback so the result can be stored without reading the switch again.
	 */
	final void submitVisibility(String name, boolean isVisibility1) {
		if (chkNetworkValid()) {
			showDialogLoading(getResources().getString(R.string.loading));
			visibilityService.updateVipLevelVisibility(isVisibility1,
					new VipPermissionCallback(this, isVisibility1));
		}
	}

	final void handleUpdateResult(int code, String message, boolean isVisibility) {
		hideDialog();
		// The do/while(true) runs exactly once, because every path ends in break; it serves as a
		// block that can be left early.
		do {
			try {
				if (code != 0) {
					if (!StringUtils.isEmpty(message)) {
						AppInfo.showToast(this, message);
					} else {
						AppInfo.showToast(this, "修改失败!");
					}
					// on failure the toggle is redrawn from the stored flag
					break;
				} else {
					// Only code 0 stores the new value. Any other code shows the server message,
					// or a fixed text when that message is empty.
					SettingsStore.putBoolean("txz_user_isshowviplevel", isVisibility, this);
				}

			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
			break;
		} while (true);
		
		refreshToggleState();
		

	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshToggleState();
	}
	
	private void refreshToggleState(){
		// With nothing stored, the default true applies, so the switch starts in the on position.
		boolean isVisibility = SettingsStore.getBoolean("txz_user_isshowviplevel", true,
				this);
		Log.d(TAG, 	"isPublic:" + isVisibility);
		slipButton.setNowChoose(isVisibility);
	}
}
