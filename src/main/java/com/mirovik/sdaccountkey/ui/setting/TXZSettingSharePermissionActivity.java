/*
 * Lets the user grant or revoke Sina Weibo share authorization through the Baidu social SDK with a
 * slip switch. onCreate reads the client id, creates the auth listener, wires the switch to a
 * change listener and then sets the switch from the stored session. toggleShareAuthorization
 * either opens SocialOAuthActivity with client_id and media_type extras, or removes the stored
 * session and refreshes the switch.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.core.SessionManager;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;

public class TXZSettingSharePermissionActivity extends BaseActivity {

	static final String TAG = TXZSettingSharePermissionActivity.class
			.getSimpleName();

	SinaWeiboAuthListener authListener;
	String clientId;

	private SlipButton shareSlipButton;

	// 打开时发起新浪微博授权，关闭时移除已保存的授权
	void toggleShareAuthorization(boolean enabled) {
		if (enabled) {
			Log.d(TAG, "" + enabled);
			Bundle bundle = new Bundle();
			bundle.putString("client_id", clientId);
			bundle.putString("media_type", MediaType.SINAWEIBO.toString());
			Intent intent = new Intent(this, SocialOAuthActivity.class);
			intent.putExtras(bundle);
			// Set on SocialOAuthActivity's static hook rather than through the intent, and before
			// startActivity so it is in place when that screen opens.
			SocialOAuthActivity.setListener(authListener);
			startActivity(intent);
		} else {
			Log.d(TAG, "" + enabled);
			// The switch is refreshed only when remove returns true; otherwise it keeps its
			// current state.
			if (SessionManager.getInstance(this).remove(
					MediaType.SINAWEIBO.toString())) {
				updateSessionState();
			}
		}
	}

	final void updateSessionState() {
		SessionManager sManager = SessionManager
				.getInstance(TXZSettingSharePermissionActivity.this);
		SessionManager.Session session = sManager.get(MediaType.SINAWEIBO.toString());
		// Checked only when a Sina Weibo session exists and has not expired; a null or expired
		// session shows unchecked.
		shareSlipButton.setChecked(session != null && !session.isExpired());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_share_permission);

		clientId = SocialConfig.getInstance(this).getClientId(MediaType.BAIDU);
		authListener = new SinaWeiboAuthListener(this);

		mTitleTextView = (TextView) findViewById(R.id.custom_actionbar_tvTitle);
		shareSlipButton = (SlipButton) findViewById(R.id.share_permission_slipButton);
		shareSlipButton.setOnChangedListener(new ShareSwitchChangedListener(this));
		initBackOfActionBar();
		mTitleTextView.setText("分享授权管理");

		// Runs after shareSlipButton is found, since updateSessionState calls setChecked on it;
		// this gives the switch its initial state.
		updateSessionState();
	}
}
