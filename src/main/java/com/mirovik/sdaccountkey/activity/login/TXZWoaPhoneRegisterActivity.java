/*
 * Phone number login and registration screen driven by an SMS code. requestSms checks the typed
 * number and builds phoneFull as country code, a dash and the digits, with 86 as the default code.
 * It then asks AccountSession for a code. startCountdown and tickCountdown hide the resend link
 * for 60 seconds using a Timer. verifyCode sends the typed code together with smsCode to
 * AccountSession. handleRegisterResult then branches on errcode, from and startedForResult to show
 * an error, return a result, open the splash screen or open an account page. The country comes
 * from TXZSelectCountryActivity_ under request code 30006.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.core.SessionManager;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.activity.guide.TXZExistAccountActivity_;
import com.mirovik.sdaccountkey.activity.guide.TXZNoAccountActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.error.ErrorCode;
import com.mirovik.sdaccountkey.core.net.request.lock.LockPatternService;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TXZWoaPhoneRegisterActivity extends BaseActivity {

	private static final String TAG = TXZWoaPhoneRegisterActivity.class
			.getSimpleName();

	/**
	 * Appended after the seconds in countdownText, so 59 is shown as 59 followed by a double
	 * quote.
	 */
	private final String quoteMark = "\"";

	private final int maxCodeLength = 10;

	protected RelativeLayout rootLayout;

	protected ScrollView scrollView;

	protected EditText phoneInput;

	protected TextView countdownText;

	protected EditText codeInput;

	protected TextView resendView;

	protected TextView countryText;

	/**
	 * -1 chooses the first action-bar title and lets requestSms finish early when the number
	 * equals the stored main phone; the value comes from the "result" extra.
	 */
	protected int result = -1;

	/**
	 * A value of 1 selects the login branch in handleRegisterResult and lets the second back-key
	 * event finish directly; the value comes from the "from" extra.
	 */
	protected int from = -1;

	/**
	 * When true, a successful non-login result returns RESULT_OK to the caller instead of opening
	 * an account page.
	 */
	protected boolean startedForResult = false;

	private String phoneFull = "";

	/**
	 * Empty means the default +86 shown in countryText; it is filled from the country picker.
	 */
	private String countryCode = "";

	private int backPressCount = 0;

	private int selection = -1;

	/**
	 * Must be non-blank before verifyCode sends anything; it is passed to verifySmsCode with the
	 * typed code.
	 */
	String smsCode = "";
	/**
	 * readVerificationCode only considers inbox messages dated after this time.
	 */
	long smsStartTime = 0L;
	SmsTask smsTask = null;
	private Timer timer = null;
	private CountdownTask countdownTask = null;
	private int countdown = 60;

	Handler handler = new RegisterHandler(this);

	Handler delayHandler = new DelayHandler(this);

	/**
	 * 从收件箱最近的短信中读取验证码
	 */
	String readVerificationCode(Context context) {
		Cursor cursor = null;
		try {
			// Reads the SMS inbox newest first; any failure, including an unparsable date, is
			// logged and the method returns null.
			cursor = context.getContentResolver().query(
					Uri.parse("content://sms/inbox"),
					new String[] { "_id", "address", "body",
							"service_center", "date" }, "", null, "date desc");
			if (cursor != null) {
				int count = 0;
				// moveToNext runs before the count test, and count++ compares the old value, so
				// counts 0 through 10 pass and at most 11 messages are checked.
				while (cursor.moveToNext()
						&& (count++) <= 10) {
					String smsbody = cursor.getString(2);
					long smsTime = Long.parseLong(cursor.getString(cursor
							.getColumnIndex("date")));
					if (smsTime > smsStartTime) {
						// A body must contain all three fixed markers before the pattern is
						// applied.
						if (smsbody.contains("登录极管家") && smsbody.contains("验证码：")
								&& smsbody.contains("（")) {
							// The group captures everything between the code label and the last
							// full-width opening parenthesis, because .* is greedy.
							Pattern p = Pattern.compile("验证码：(.*)（");
							Matcher m = p.matcher(smsbody);
							if (m.find()) {
								return m.group(1);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "读取短信内容出错: ", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	void initViews() {
		OpenAPI.init(this);
		initBackOfActionBar(new BackClickListener(this));

		initConfirmOfActionBar("确定", new ConfirmClickListener(this));

		// The display shows +86 while countryCode is still empty; requestSms treats empty the same
		// as 86.
		countryText.setText("中国[+86]");

		phoneInput.setOnEditorActionListener(new PhoneEditorActionListener(this));

		codeInput.setOnTouchListener(new CodeInputTouchListener(this));

		codeInput.setOnTouchListener(new CodeScrollTouchListener(this));

		if (result == -1) {
			initTitleOfActionBar(getResources().getString(2131624091));
		} else {
			initTitleOfActionBar(getResources().getString(2131624089));
		}

		resendView.setVisibility(View.VISIBLE);
		countdownText.setVisibility(View.GONE);
	}

	void onSubResult(int resultCode, Intent data) {
		// Passes the child's data back with RESULT_OK whatever resultCode the child returned, then
		// closes.
		setResult(RESULT_OK, data);
		finish();
	}

	protected void openCountrySelector() {
		Intent callIntent = new Intent();
		callIntent.setClass(this, TXZSelectCountryActivity_.class);
		callIntent.putExtra("code", countryCode);
		callIntent.putExtra("selection", selection);
		// The subclass's onActivityResult routes request code 30006 to onCountryResult; the picker
		// reads the "selection" extra to know the last choice.
		startActivityForResult(callIntent, 30006);
	}

	void onCountryResult(int resultCode, Intent data) {
		// A null result, as when the picker closes without a choice, keeps the current country.
		if (data != null) {
			String name = data.getStringExtra("country");

			this.countryCode = data.getStringExtra("code");
			this.selection = data.getIntExtra("selection", -1);

			countryText.setText(name + "[+" + countryCode + "]");
		}
	}

	protected void requestSms() {
		String phone = this.phoneInput.getEditableText().toString();
		Log.d(TAG, "countryCode:" + this.countryCode + " phone.length() "
				+ phone.length());
		// Empty or non-numeric input is cleared and rejected before any other check.
		if (phone.length() <= 0 || StringUtils.isNumeric(phone) == false) {
			phoneInput.getEditableText().clear();
			Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
			return;
		}

		// Only the +86 case, explicit or by default, requires exactly 11 digits; other country
		// codes accept any length.
		if ((StringUtils.isEmpty(this.countryCode))
				|| (this.countryCode.equals("86"))) {
			if (phone.length() != 11) {
				Toast.makeText(this, "手机号码长度不正确", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// When result is -1, entering the number already stored as the main phone closes the
		// screen without requesting a code.
		if ((this.result == -1)
				&& (phone.equals(SettingsStore.getString("ak_main_phonenum",
						"", this)))) {
			finish();
			return;
		}

		// Example: code 852 gives "852-" followed by the digits; an empty code falls back to the
		// "86-" prefix.
		if (!StringUtils.isEmpty(this.countryCode)) {
			this.phoneFull = (this.countryCode + "-" + phone);
		} else {
			this.phoneFull = ("86-" + phone);
		}

		showDialogLoading(getString(2131624157));

		if(AppInfo.isDebug()) {
			Log.d(TAG,"AkWoaPhoneRegisterActivity,phoneExtra:" + phoneFull + ",result:" + this.result);
		}
		AccountSession.requestSmsCode(new RequestSmsCallback(this), this, this.phoneFull);
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown timer and any SMS task so neither outlives the activity.
		cancelTimers();
		cancelRequest();
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The first back-key event only bumps the counter and returns false without reaching
			// super. Later events finish at once when from is 1; otherwise they go through normal
			// dispatch.
			if (this.backPressCount < 1) {
				this.backPressCount += 1;
				return false;
			}

			if (from == 1) {
				finish();
				return false;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed() {
		finishWithCancel();
	}

	private void saveCountryCode() {
		// Only non-default codes are stored; for empty or 86 nothing is written, so any code
		// stored earlier remains.
		if ((StringUtils.isEmpty(this.countryCode))
				|| ("86".equals(this.countryCode)))
			return;
		Log.d(TAG, "persistCountryCode [" + countryCode + "]");
		SettingsStore.putString("txz_country_code",
				this.countryCode, this);
	}

	void handleRegisterResult(int errcode, String errMsg) {
		hideProgressDialog();

		// Runs on every result, success or error, before any branch.
		new LockPatternService(this)
				.setPattern(null);

		String msg = errMsg + " 错误码[" + errcode + "]";
		// A non-zero code with a blank message gets the prompt to enter the correct SMS code
		// added.
		if ((errcode != 0) && (StringUtils.isBlank(errMsg))) {
			msg = errMsg + "请输入正确的短信验证码！" + "错误码[" + errcode + "]";
		}
		// On the login path, success removes the SINAWEIBO session entry, starts AkConnectService,
		// finishes the other activities through AkApplication, saves the country code and opens
		// the splash screen.
		if (from == 1) {
			if (errcode != 0) {
				new AlertDialog.Builder(this)
						.setTitle("提示")
						.setMessage(msg)
						.setPositiveButton("知道了",
								new LoginErrorClickListener(
										this)).create().show();
			} else {
				SessionManager.getInstance(this).remove(
						MediaType.SINAWEIBO.toString());
				startService(new Intent(this, AkConnectService.class));

				AkApplication.finishActivities(this);

				saveCountryCode();

				Intent intent = new Intent();
				intent.setClass(this, AkSplashActivity_.class);
				startActivity(intent);

				finish();
			}

		} else if (errcode != 0) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage(msg)
					.setPositiveButton(
							"知道了",
							new RegisterErrorClickListener(this))
					.create().show();
		} else if (this.startedForResult) {
			setResult(RESULT_OK, new Intent());
			finish();
		} else {
			saveCountryCode();
			goToAccountPage();
		}
	}

	private void postDelayedCheck() {
		// Runs DelayedCheckRunnable 300 ms later on delayHandler.
		this.delayHandler.postDelayed(
				new DelayedCheckRunnable(this), 300L);
	}

	private void cancelTimers() {
		// The fields are nulled so a repeated call does nothing and startCountdown can create a
		// fresh Timer.
		if (this.timer != null) {
			this.timer.cancel();
			this.timer.purge();
			this.timer = null;
		}
		if (this.countdownTask != null) {
			this.countdownTask.cancel();
			this.countdownTask = null;
		}
	}

	final void verifyCode() {
		// The countdown is stopped and the resend link restored before the checks, so even a
		// rejected attempt ends the countdown.
		cancelTimers();
		cancelRequest();

		resendView.setVisibility(View.VISIBLE);
		countdownText.setVisibility(View.GONE);

		if (StringUtils.isBlank(this.smsCode)) {
			doHideSoftInput();
			showOneBtnDialog(getString(2131623972), "请先获取验证码！");
			return;
		}

		// 验证码验证
		String code = codeInput.getEditableText().toString();
		// Only an empty code is rejected here; any other input is sent on with verifySmsCode.
		if (code.length() <= 0) {
			codeInput.getEditableText().clear();
			showErrMsgDialog(ErrorCode.INVALID_INPUT, "输入的验证码位数不正确", false);

		} else {
			showDialogLoading(getString(2131623939));
			AccountSession.verifySmsCode(new VerifyCodeCallback(this),
					this, code, this.smsCode);

		}

	}

	final void cancelRequest() {
		if (this.smsTask != null) {
			this.smsTask.setRunning(false);
			// The task is marked not running, cancelled with interruption allowed, and dropped, so
			// a second call does nothing.
			this.smsTask.cancel(true);
			this.smsTask = null;
		}
	}

	final void startCountdown() {
		// Resetting to 60 lets a restarted countdown begin from the full count.
		this.countdown = 60;

		resendView.setVisibility(View.GONE);
		countdownText.setVisibility(View.VISIBLE);
		countdownText.setText(countdown + quoteMark);

		this.timer = new Timer();
		this.countdownTask = new CountdownTask(this, (byte) 0);
		// The first tick comes after one second, then one every second.
		this.timer.schedule(this.countdownTask, 1000L, 1000L);
	}

	final void tickCountdown() {
		// Counting down from 60, the 60th tick reaches 0, which restores the resend link and
		// cancels the timer; earlier ticks only redraw, for example 59 after the first.
		this.countdown -= 1;
		if (this.countdown <= 0) {

			resendView.setVisibility(View.VISIBLE);
			countdownText.setVisibility(View.GONE);
			cancelTimers();
		} else {
			countdownText.setText(countdown + quoteMark);
		}
	}

	private void goToAccountPage() {
		String data = SettingsStore
				.getString("ak_register", "",
						this);
		String queryResult = SettingsStore.getString(
				"ak_query_info_stub", "", this);
		Intent intent;
		// A non-blank stored query result opens the existing-account page with that data;
		// otherwise the no-account page gets the stored registration data.
		if ((StringUtils.isNotBlank(queryResult))
				&& (queryResult.length() > 0)) {
			intent = new Intent(this,
					TXZExistAccountActivity_.class);
			intent.putExtra("data", queryResult);
			startActivity(intent);
			finish();
		} else {
			intent = new Intent(this,
					TXZNoAccountActivity_.class);
			intent.putExtra("data", data);
			startActivity(intent);
			finish();
		}
	}

	final void finishWithCancel() {
		// Reports RESULT_OK even for a cancel, with no data Intent, so the caller receives null
		// data.
		setResult(RESULT_OK);
		finish();
	}

}
