/*
 * Presents the password form that binds a pass account. Intent extras prefill the fields and
 * flags. initPage then builds the action bar, the inputs and the static-password switch. The
 * action-bar button, or autoSubmit, runs validateAndLogin, which hands the typed credentials to
 * pwdLogin. When the base class reports a result through onPwdLoginResult, the stored username,
 * the phone number, the password and showConfirmBind go to handleResult together with
 * loginCallback. initPage dereferences usernameInput and passwordInput, so it must run only after
 * those views are bound.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.accountManage.AccountCallback;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.mirovik.sdaccountkey.activity.accountManage.bind.SlipChangeListener;
import com.quararex.woa.android.OpenAPI;

public class TXZPwdLoginActivity extends BasePwdLoginActivity {

	protected EditText usernameInput;
	protected EditText passwordInput;
	/**
	 * Holds the prefill from the "username" extra; startLogin later overwrites it with the typed
	 * account, so onPwdLoginResult reports the account the login was actually started with.
	 */
	private String username = "";
	private String password = "";
	/**
	 * Switch state, written from the "staticPwdLock" extra, from the switch listener and from taps
	 * on the row.
	 */
	boolean staticPwdLock = false;;
	private boolean autoSubmit = false;
	private boolean showConfirmBind = true;
	AccountBindPresenter presenter = null;

	/**
	 * The presenter is created before the views. With autoSubmit set, the prefilled values are
	 * submitted at once, so an empty prefill produces an error dialog instead of a request.
	 */
	protected void initPage() {
		presenter = new AccountBindPresenter(this);
		setupViews();
		if (autoSubmit) {
			validateAndLogin();
		}
	}

	@Override
	protected void onPwdLoginResult(String phoneNo, String pwd) {
		OpenAPI.init(this);
		OpenAPI.loginFeedBack(this, true, 0, pwd);
		// username here is the field stored by startLogin, not the phoneNo delivered with the
		// result.
		handleResult(loginCallback, username, 0, phoneNo, pwd, showConfirmBind);
	}

	/**
	 * Reads the current text of both fields each time. The account is checked first, so with both
	 * empty only the account error appears and nothing is sent.
	 */
	private void validateAndLogin() {
		final String account = usernameInput.getEditableText().toString();
		String pwd = passwordInput.getEditableText().toString();
		if (TextUtils.isEmpty(account)) {
			showErrorDialog("账号不能为空");
		} else if (TextUtils.isEmpty(pwd)) {
			showErrorDialog("密码不能为空");
		} else {
			startLogin(account, pwd);
		}
	}

	/**
	 * The account is stored before pwdLogin so that onPwdLoginResult can pass it on later; the
	 * loading dialog is shown first so it is up while the request runs.
	 */
	private void startLogin(String username, String password) {
		this.username = username;
		showDialogLoading(getString(2131623955));
		pwdLogin(username, password);
	}

	/**
	 * Created once per instance and reused by handleResult on every result.
	 */
	private final AccountCallback loginCallback = new PwdLoginListener2(this);

	private void setupViews() {
		mTitleTextView = (TextView) findViewById(R.id.actionbar_title);
		initBackOfActionBar();
		mTitleTextView.setText("绑定通行证账号");

		usernameInput.setText(username);
		passwordInput.setText(password);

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
				validateAndLogin();
			}

		});
		
		RelativeLayout changeRl = (RelativeLayout) findViewById(R.id.option_static_pwd);
		changeRl.findViewById(R.id.tv_title2).setVisibility(View.GONE);
		((TextView) changeRl.findViewById(R.id.tv_title)).setText("静态密码锁（开启更安全）");
		((TextView) changeRl.findViewById(R.id.tv_content)).setText("开启后，禁止使用静态密码登录");
		final SlipButton sb = (SlipButton) changeRl.findViewById(R.id.sb_ctrl);
		sb.setVisibility(View.VISIBLE);
		// Starts the switch in the state read from the extras.
		sb.setNowChoose(staticPwdLock);
		sb.SetOnChangedListener(new SlipChangeListener() {
			@Override
			public void OnChanged(boolean checkState) {
				staticPwdLock = checkState;
			}
		});
		// Tapping anywhere on the row flips the field and pushes the new state to the switch, so
		// both entry points keep the field and the switch in agreement.
		changeRl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				staticPwdLock = !staticPwdLock;
				sb.setNowChoose(staticPwdLock);
			}
		});
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		try {
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				if (bundle.containsKey("username")) {
					username = bundle.getString("username");
				}
				if (bundle.containsKey("password")) {
					password = bundle.getString("password");
				}
				// Each key is read only if present, so missing keys keep the defaults: empty
				// strings, false, and true for showConfirmBind.
				if (bundle.containsKey("staticPwdLock")) {
					staticPwdLock = bundle.getBoolean("staticPwdLock");
				}
				if (bundle.containsKey("autoSubmit")) {
					autoSubmit = bundle.getBoolean("autoSubmit");
				}
				if (bundle.containsKey("showConfirmBind")) {
					showConfirmBind = bundle.getBoolean("showConfirmBind");
				}
			}
		} catch (Exception e) {
			// A failure is logged and swallowed. Fields already read keep their new values and the
			// rest stay at their defaults.
			Log.e(TAG, "try get params exception: ", e);
		}
	}

}
