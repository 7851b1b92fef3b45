/*
 * Shows the service agreement screen and, on each resume when chkStartPwd allows it, decides where
 * a starting user goes. A user who agreed ("ak_first_privace" is 1) or is logged in goes to the
 * freshman guide when the stored guide version differs from "versionName|versionCode", and to
 * AkSplashActivity_ otherwise. Other users also get the guide on a version mismatch; without one
 * they see the policy layout, with the agree button, checkbox and policy link wired to listener
 * classes. logAppInfo logs the version, channel and display metrics and loads the privacy request.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppConfig;
import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.core.account.SessionManager;
import com.mirovik.sdaccountkey.core.net.request.PrivacyRequest;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.ManifestUtil;

/**
 * 服务协议界面
 *
 */
public class TXZFirstActivity extends BaseActivity {
	private static final String TAG = TXZFirstActivity.class.getSimpleName();

	private Button agreeButton = null;

	ImageView checkBox = null;

	private Drawable background = null;// 背景图片

	protected PrivacyRequest privacyRequest;

	boolean agreed = false;

	/**
	 * Needs background loaded first, as onResume does. It sets agreed to true, which onResume then
	 * replaces from the stored preference.
	 */
	private void initViews() {
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_start);
		layout.setBackgroundDrawable(background);
		agreeButton = (Button) findViewById(R.id.bt_agree);

		agreeButton.setOnClickListener(new FirstPrivacyClickListener(this));

		agreed = true;
		checkBox = (ImageView) findViewById(R.id.iv_tips);
		checkBox.setOnClickListener(new PrivacyCheckboxToggleListener(TXZFirstActivity.this));

		TextView textPolicy = (TextView) findViewById(R.id.tv_policy);
		textPolicy.setText(Html.fromHtml("我已经阅读并同意  <u>服务协议</u>"));
		textPolicy.setOnClickListener(new OpenPrivacyClickListener(TXZFirstActivity.this));
	}

	protected void logAppInfo() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("vesion_name:").append(AppConfig.getVersionName());
		buffer.append(", vesion_code:").append(AppLauncher.getVersionCode(this));
		buffer.append(", application_channel:").append(
				ManifestUtil.getMetaData(this, "APPLICATION_CHANNEL"));
		Log.i(TAG, "APPINFO " + buffer.toString());
		Log.i(TAG, "DisplayMetrics: " + getmDisplayMetrics().toString());
		// privacyRequest is set by TXZFirstActivity_ before onCreate, and this method runs once
		// the layout is set.
		privacyRequest.load(new FirstIgnoreCallback(
				TXZFirstActivity.this));
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back and backslash finish this page and close the app's activities. The method returns
		// false for every key.
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			finish();
			AkApplication.finishActivities(this);
			break;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (chkStartPwd()) {
			background = TXZFirstActivity.this.getResources().getDrawable(R.drawable.mask_bg);
			int agree = PrefUtil.getInt("ak_first_privace", 0,
					TXZFirstActivity.this);
			if (agree == 1 || SessionManager.isLoggedIn()) {
				String versionInfo = PrefUtil.getString("txz_guide_view_verson", "", null);
				// Example: version name "2.1" with code 21 gives "2.1|21". Any difference from the
				// stored "txz_guide_view_verson", including an empty stored value, leads to the
				// guide.
				String thisVersionInfo = AppConfig.getVersionName() + "|" + AppLauncher.getVersionCode(TXZFirstActivity.this);
				if (!versionInfo.equals(thisVersionInfo)) {
					Intent guideIntent = new Intent();
					guideIntent.setClass(TXZFirstActivity.this, TXZFreshManGuideActivity_.class);
					startActivity(guideIntent);
					finish();
				} else {
					AkSplashActivity_.newBuilder(TXZFirstActivity.this).start();
					finish();
				}
			} else {
				String versionInfo = PrefUtil.getString("txz_guide_view_verson", "", null);
				String thisVersionInfo = AppConfig.getVersionName() + "|" + AppLauncher.getVersionCode(TXZFirstActivity.this);
				if (!versionInfo.equals(thisVersionInfo)) {
					Intent guideIntent = new Intent();
					guideIntent.setClass(TXZFirstActivity.this, TXZFreshManGuideActivity_.class);
					startActivity(guideIntent);
					finish();
				} else {
					((RelativeLayout) findViewById(R.id.layout_policy))
							.setVisibility(View.VISIBLE);
					initViews();
					if (checkBox != null) {
						// The default here is 1, unlike the 0 used above. With no stored value
						// this branch is reached (0 is not 1) and the box starts checked. Any
						// stored value other than 1 shows it unchecked.
						if (PrefUtil.getInt("ak_first_privace", 1,
								TXZFirstActivity.this) == 1) {
							agreed = true;
							checkBox.setImageResource(R.drawable.checked);
						} else {
							agreed = false;
							checkBox.setImageResource(R.drawable.uncheck);
						}
					}
				}
			}

		}
	}
}
