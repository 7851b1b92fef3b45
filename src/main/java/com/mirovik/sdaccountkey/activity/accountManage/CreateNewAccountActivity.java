/*
 * Collects an account name, static password and optional verification code, checks them locally,
 * asks the presenter whether the name is available, then creates the account and passes the
 * credentials to the bind-login screen. Every resume fetches verification-code state, which sets
 * verifyCodeRequired, token and the code image that submitForm relies on later. Submission runs as
 * a chain: local checks, then checkAccount, then createAccount on success, then
 * openBindLoginActivity once the user confirms. The presenter is built in initViews, so
 * loadVerifyCode and submitForm depend on initViews having run first.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.logic.presenter.create.AccountCreatePresenter;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.mirovik.sdaccountkey.util.view.SlipButton.OnChangedListener;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.util.regex.Pattern;

public class CreateNewAccountActivity extends BaseActivity {
	
	/**
	 * Token that came with the latest verification code and is sent with createAccount; it keeps
	 * its previous value when a fetch says no code is needed.
	 */
	String token = "";
	
	/**
	 * Set by each verification-code fetch; when true, submitForm rejects an empty code.
	 */
	boolean verifyCodeRequired = false;
	
	ImageLoader imageLoader = ImageLoader.getInstance();

	protected EditText accountInput;
	
	protected EditText staticPwdInput;

	protected EditText verifyCodeInput;
	
	RelativeLayout verifyCodeLayout = null;
	ImageView verifyCodeImage = null;
	
	/**
	 * Value of the static-password-lock switch, true until the user changes it; passed to the
	 * bind-login screen as "staticPwdLock".
	 */
	boolean staticPwdLockEnabled = true;
	
	private AccountCreatePresenter presenter = null;

	/**
	 * Filled by submitForm and reused by the creation callbacks, so on success the bind screen
	 * receives exactly the values that were submitted.
	 */
	String accountName = "", staticPwd = "";
	
	/**
	 * Invoked only after the name check succeeds; each callback manages the loading dialog, and
	 * only success moves on, after the user acknowledges the info dialog.
	 */
	private void createAccount(String verifyCode) {
		
		presenter.createAccount(new AccountCreateListener() {

					@Override
					public void onCreateAccountBegin() {
						showDialogLoading(getString(R.string.create_account_progress_title));
					}

					@Override
					public void onCreateAccountSuccess(String returnCode,
							String message) {
						dismissDialogLoading();
						showDialogInfo("提示",
								"创建成功！",
								new DialogOnclickListener() {

									@Override
									public void onButtonOk() {
										openBindLoginActivity(accountName, staticPwd);
									}
								});
					}

					@Override
					public void onCreateAccountRetry(String message) {
						dismissDialogLoading();
						ToastUtil.show(CreateNewAccountActivity.this, message);
					}

					@Override
					public void onCreateAccountFailed(String returnCode,
							String message) {
						dismissDialogLoading();
						ToastUtil.show(CreateNewAccountActivity.this, message);
					}
				}, accountName, staticPwd, token, verifyCode);
	}

	final void openBindLoginActivity(String userName, String userPwd){
		
		// Finishes this screen before launching the bind-login screen, so back navigation does not
		// return to the creation form.
		finish();
		
		Intent bindIntent = new Intent(AkApplication.getInstance(), TXZPwdLoginActivity_.class);
		
		bindIntent.putExtra("username", userName);
		bindIntent.putExtra("password", userPwd);
		bindIntent.putExtra("staticPwdLock", staticPwdLockEnabled);
		bindIntent.putExtra("autoSubmit", true);
		bindIntent.putExtra("showConfirmBind", false);
		
		this.startActivityForResult(bindIntent, 1008);
	}
	
	/**
	 * Validation stops at the first failing rule and shows a toast; nothing is sent until every
	 * rule passes.
	 */
	private void submitForm() {

		accountName = accountInput.getText()
		.toString();
		
		staticPwd = staticPwdInput
				.getText().toString();
		
		String verifyCode = verifyCodeInput.getText().toString();
		
		if (StringUtils.isEmpty(accountName)) {
			ToastUtil.show(this, "请输入账号");
			return;
		}

		// Short names get the same message as the pattern check below; for example "ab1" stops
		// here.
		if (accountName.length() < 4){
			ToastUtil.show(this, "账号必须是4-16位字母或者数字，首位为字母");
			return;
		}
		
		// One leading letter plus 3 to 15 letters or digits gives 4 to 16 characters: "a123"
		// passes, "1abc" fails on its first character, and a 17-character name fails on length.
		if(!Pattern.matches("[a-zA-Z]{1}[a-zA-Z0-9]{3,15}", accountName))
		{
			ToastUtil.show(this, "账号必须是4-16位字母或者数字，首位为字母");
			return;
		}
		
		if (StringUtils.isEmpty(staticPwd)) {
			ToastUtil.show(this, "请输入静态密码");
			return;
		}
		
		// Letters and digits only, 6 to 30 characters; "abc12" (five characters) and "abc 123"
		// (contains a space) both fail.
		if(!Pattern.matches("[a-zA-Z0-9]{6,30}", staticPwd))
		{
			ToastUtil.show(this, "静态密码必须是6-30位字母或者数字");
			return;
		}
		
		// The code is required only when the latest fetch said so; otherwise an empty field is
		// allowed and passed through.
		if(verifyCodeRequired && StringUtils.isEmpty(verifyCode))
		{
			ToastUtil.show(this, "请输入验证码");
			return;
		}
		
		// The loading dialog is shown here rather than in onCheckAccountBegin, which is empty;
		// each outcome below dismisses it.
		showDialogLoading(getString(R.string.check_username_progress_title));
		presenter.checkAccount(new AccountCheckListener() {

			@Override
			public void onCheckAccountBegin() {

			}

			@Override
			public void onCheckAccountSuccess(String message) {
				dismissDialogLoading();
				// verifyCode is the value read at submission time, not read again from the field.
				createAccount(verifyCode);
			}

			@Override
			public void onCheckAccountRetry(String message) {
				dismissDialogLoading();
				ToastUtil.show(CreateNewAccountActivity.this, message);
			}

			@Override
			public void onCheckAccountFailed(String message) {
				dismissDialogLoading();
				ToastUtil.show(CreateNewAccountActivity.this, message);
			}
		}, accountName);

	}
	
	/**
	 * Called from every onResume, so returning to this screen fetches a fresh code and image.
	 */
	private void loadVerifyCode() {
		
		showDialogLoading(getString(R.string.account_manage_progress_title));
		
		presenter.fetchVerifyCode(new FetchVerifyCodeListener() {

			@Override
			public void onFetchCodeSuccess(VerifyCodeEntity entity) {

				dismissDialogLoading();
				
				verifyCodeRequired = entity.getVerifyCodeRequired();
				
				// When no code is needed, the input row is hidden and the method returns before
				// token is touched.
				if(verifyCodeRequired == false)
				{
					if(verifyCodeLayout.getVisibility() != View.GONE)
					{
						verifyCodeLayout.setVisibility(View.GONE);
					}
					return;
				}
				
				token = entity.getToken();
				String captureUrl = entity.getVerifyCodeUrl();
				// An empty image URL leaves the row's visibility as it was and shows the entity's
				// message instead.
				if (!StringUtils.isEmpty(captureUrl)) {
					
					if(verifyCodeLayout.getVisibility() != View.VISIBLE)
					{
						verifyCodeLayout.setVisibility(View.VISIBLE);
					}
					
					imageLoader.displayImage(captureUrl, verifyCodeImage);
				} else {
					ToastUtil.show(CreateNewAccountActivity.this,
							entity.getMessage());
				}
			}

			@Override
			public void onFetchCodeFailed(String message) {
				dismissDialogLoading();
				ToastUtil.show(CreateNewAccountActivity.this, message);
			}
		});
	}
	
	/**
	 * Runs once the content view is bound by the subclass; the presenter is created last, and
	 * loadVerifyCode and submitForm need it.
	 */
	protected void initViews() {
		
  		initBackOfActionBar();
		initTitleOfActionBar("新建通行证");
		initConfirmOfActionBar("新建");
		
		RelativeLayout addTips = (RelativeLayout) findViewById(R.id.account_add_tips);
		addTips.findViewById(R.id.account_manual_image).setVisibility(View.GONE);
		((TextView)addTips.findViewById(R.id.account_title)).setText("静态密码锁（开启更安全）");
		((TextView)addTips.findViewById(R.id.account_name_tips)).setText("开启后，禁止使用静态密码登录");
		
		SlipButton slidingButton = (SlipButton) addTips.findViewById(R.id.account_status_button);
		slidingButton.setVisibility(View.VISIBLE);
		// The switch starts from staticPwdLockEnabled; the switch listener and the row click both
		// write the same field, and a row tap flips the value and pushes it back into the switch.
		slidingButton.setNowChoose(staticPwdLockEnabled);
		slidingButton.SetOnChangedListener(new OnChangedListener() {

			@Override
			public void OnChanged(boolean checkState) {
				staticPwdLockEnabled = checkState;
			}
		});
		
		addTips.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				staticPwdLockEnabled = !staticPwdLockEnabled;
				slidingButton.setNowChoose(staticPwdLockEnabled);
			}
		});
		
		verifyCodeLayout = (RelativeLayout) this.findViewById(R.id.verify_code_layout);
		// Hidden until a fetch reports that a code is required.
		verifyCodeLayout.setVisibility(View.GONE);
		
		verifyCodeImage = (ImageView) findViewById(R.id.verify_code_image);
		presenter = new AccountCreatePresenter(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only the action-bar confirm button is handled here; the base class sees every click
		// first.
		switch (v.getId()) {
		case R.id.actionbar_text_confirm:
			submitForm();
			break;
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadVerifyCode();
	}
}
