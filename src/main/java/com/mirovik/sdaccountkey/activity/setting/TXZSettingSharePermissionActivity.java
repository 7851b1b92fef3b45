/*
 * Lets the user grant or revoke Sina Weibo sharing with one switch, using the Baidu social SDK.
 * initSharePermission reads the client id, creates the auth listener, and sets up the title and
 * switch. toggleSinaWeibo either starts SocialOAuthActivity or removes the stored session.
 * refreshSwitchState sets the switch from whether a live session exists.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.core.SessionManager;
import com.baidu.cloudsdk.social.core.SessionManager.Session;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.view.SlipButton;

/**
 * 社交网站分享授权界面
 * 
 */
public class TXZSettingSharePermissionActivity extends BaseActivity {
	static final String TAG = TXZSettingSharePermissionActivity.class
			.getSimpleName();

	protected SlipButton shareSwitch;

	private String clientId;
	private ShareAuthListener authListener;

	private void setButtonChecked(SlipButton btn, boolean isChecked) {
		btn.setNowChoose(isChecked);
	}

	void toggleSinaWeibo(boolean isChecked) {
		if (isChecked) {
			Log.d(TAG, "" + isChecked);
			Bundle bundle = new Bundle();
			bundle.putString("client_id", clientId);
			bundle.putString("media_type",
					MediaType.SINAWEIBO.toString());
			Intent intent = new Intent(this, SocialOAuthActivity.class);
			intent.putExtras(bundle);
			// The static listener is set before startActivity so it is already registered when the
			// OAuth activity starts.
			SocialOAuthActivity.setListener(authListener);
			startActivity(intent);
		} else {
			Log.d(TAG, "" + isChecked);
			if (SessionManager.getInstance(this).remove(
					MediaType.SINAWEIBO.toString())) {
				// 重新设置SWITCH的状态，这个状态我们并不受switch原有的状态的影响
				refreshSwitchState();
			}
		}
	}

	private void initShareViews() {
		mTitleTextView = (TextView) findViewById(R.id.title_text);
		shareSwitch.SetOnChangedListener(new ShareSwitchListener(this));

		initBackOfActionBar();
		mTitleTextView.setText("分享社交网站");// 设置标题
		refreshSwitchState();
	}

	final void refreshSwitchState() {
		Session session = SessionManager.getInstance(this).get(
				MediaType.SINAWEIBO.toString());
		// Example: with no session, or with an expired one, the switch shows off. Only a stored,
		// unexpired session shows it on.
		setButtonChecked(shareSwitch, session != null && !session.isExpired());
	}

	protected void initSharePermission() {
		// clientId and authListener are set before initShareViews attaches the switch listener, so
		// both exist before any toggle.
		clientId = SocialConfig.getInstance(this).getClientId(MediaType.BAIDU);
		authListener = new ShareAuthListener(this);
		initShareViews();
	}
}
