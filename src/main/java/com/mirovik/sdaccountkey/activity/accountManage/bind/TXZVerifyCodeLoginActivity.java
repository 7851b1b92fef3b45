/*
 * Second step of the pass-account bind when a captcha is required. The intent carries a guid and
 * an image url; the screen shows the captcha, and the action-bar button sends the typed code with
 * the guid through OpenAPI.pwdVerifyCodeLogin. As PwdLoginCallBack it receives the outcome.
 * Success returns msg and sid to the caller with RESULT_OK and finishes, while failures and
 * verify-code results are posted to the handler as message 20.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.image.ImageOptions;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

public class TXZVerifyCodeLoginActivity extends TXZPwdLoginActivity implements PwdLoginCallBack {
	private Context context;
	private String guid;
	private String url;

	/**
	 * Receives message 20, with the result code in arg1 and the first message string in obj.
	 */
	private Handler handler = new VerifyCodeHandler(this);

	protected ImageView captchaImage;
	protected EditText verifyCodeInput;

	/**
	 * Replaces the parent's page setup entirely, so no presenter is created and the parent's form
	 * setup does not run. guid and url are read first because setupViews needs url.
	 */
	@Override
	protected void initPage() {
		context = this;
		getParameters();
		validateAndLogin();
	}

	/**
	 * Reached only with a non-empty code. The loading dialog stays up until one of the callbacks
	 * hides it.
	 */
	void loginWithVerifyCode(String value) {
		showDialogLoading(getString(2131623958));
		OpenAPI.pwdVerifyCodeLogin(this, guid, value, context, false, false);
	}

	/**
	 * Errors from the image loader are printed and ignored, so the rest of the screen is still
	 * built.
	 */
	private void setupViews() {
		try {
			ImageLoader.getInstance().displayImage(url, captchaImage, ImageOptions.verifyCodeImageOptions, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Being private, this does not override the parent's method of the same name. It builds the
	 * action bar and the captcha screen and wires the submit button to the code check, without
	 * validating anything itself.
	 */
	private void validateAndLogin() {
		mTitleTextView = (TextView) findViewById(R.id.actionbar_title);
		initBackOfActionBar();
		mBackImageView.setImageResource(2130837922);
		mTitleTextView.setText("绑定通行证账号");
		setupViews();

		ImageView rightContainer = (ImageView) findViewById(R.id.actionbar_right_container);
		rightContainer.setBackgroundColor(-13198884);
		rightContainer.setVisibility(View.VISIBLE);
		TextView rightTextView = (TextView) findViewById(R.id.tv_actionbar_right_detail);
		rightTextView.setText(2131623938);
		rightTextView.setPadding(10, 0, 10, 0);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String value = verifyCodeInput.getEditableText().toString();
				// An empty code only shows an error dialog and sends nothing.
				if (TextUtils.isEmpty(value)) {
					showErrorDialog("验证码不能为空");
				} else {
					loginWithVerifyCode(value);
				}
			}

		});
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();
		if (intent != null) {
			guid = intent.getStringExtra("guid");
			url = intent.getStringExtra("url");
		}
	}

	@Override
	public void verifyCodeCallBack(int param, String paramString1, String paramString2, String paramString3) {
		hideProgressDialog();
		// The loading dialog is hidden before posting. callBack uses the same message 20 for
		// failed logins, so the handler sees both kinds of result alike.
		Message msg = handler.obtainMessage(20);
		msg.arg1 = param;
		msg.obj = paramString1;
		handler.sendMessage(msg);
	}

	@Override
	public void callBack(int param, String paramString1, String paramString2) {
		hideProgressDialog();
		// Only result code 0 counts as success; any other code, including negative ones, goes to
		// the handler.
		if (param == 0) {
			Intent intent = new Intent();
			intent.putExtra("msg", paramString1);
			intent.putExtra("sid", paramString2);
			setResult(Activity.RESULT_OK, intent);
			finish();
		} else {
			Message msg = handler.obtainMessage(20);
			msg.arg1 = param;
			msg.obj = paramString1;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Required by PwdLoginCallBack; this screen takes no action on these results.
	 */
	@Override
	public void eKeyCallBack(int paramInt, String msg, String paramString2, String paramString3) {
	}

	@Override
	public void eCardCallBack(int paramInt, String paramString1, String paramString2, String[] paramArrayOfString) {
	}
}
