/*
 * Shows one bound account's details: its name, login alias, points and three lock switches, plus
 * unbinding. onCreate reads the account id, name and nickname from the intent extras, wires each
 * row and switch to a listener class, and creates the message handler and AccountBindPresenter.
 * onResume then queries the account by id, and the answer goes to messageHandler. The static
 * helpers take the activity as a parameter, so listener and callback classes can open dialogs,
 * start phone verification and call the service through it. busy and mobileMode carry one static
 * password switch from its start to its result.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.api.account.QueryRequest;
import com.mirovik.sdaccountkey.api.account.SwitchInfoListener;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.ui.TXZLockAniActivity;
import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyHelper;
import com.mirovik.sdaccountkey.ui.view.SlipButton;

public class TXZAccountInfoActivity extends TXZAccountBaseActivity {
	private final int stateNone = 0;
	private final int stateOne = 1;
	private final int stateTwo = 2;
	private final int stateThree = 3;
	private final int stateFour = 4;
	private final int stateFive = 5;
	private final int stateSeven = 7;
	static final String logTag = TXZAccountInfoActivity.class.getSimpleName();
	/**
	 * Taken from the "id" extra; it keys the cached switch preferences and the account query, and
	 * is the id passed to the lock and reset-password helpers.
	 */
	String accountId;
	/**
	 * displayName comes from the "name" extra and fills the name row until a query answers;
	 * userName is set only by a successful query.
	 */
	String displayName, userName;
	String nickname;
	/**
	 * False in onCreate, then taken from a successful query; passed to showConfirmUnBindDialog to
	 * choose how the unbind is confirmed.
	 */
	boolean isPhoneAccount;

	private TextView displayNameText, aliasText;

	private RelativeLayout nicknameRow, passwordRow, unbindRow, lockRow;
	TextView pointsText;
	ProgressBar pointsProgress;
	Context context;
	private SlipButton loginSwitch, secureSwitch, transferSwitch;
	/**
	 * backPressed becomes true on a back key-up, and from then on AccountInfoLoadCallback posts
	 * nothing; refreshing is copied from a successful query.
	 */
	boolean backPressed, refreshing;
	/**
	 * busy drops a static password switch while one is in flight (AccountInfoHandler clears it with the result);
	 * mobileMode is the lock state that switch started from.
	 */
	boolean busy, mobileMode;
	/**
	 * Created in onCreate, so every helper that calls it must run after onCreate.
	 */
	AccountBindPresenter accountService;

	/**
	 * A null points value shows "--" instead of a number; the progress bar is hidden in both
	 * cases.
	 */
	static void showPoints(TXZAccountInfoActivity activity, String points) {
		activity.pointsText.setVisibility(View.VISIBLE);
		if (points != null)
			activity.pointsText.setText("点券: " + points);
		else
			activity.pointsText.setText("点券: --");
		activity.pointsProgress.setVisibility(View.GONE);
	}

	/**
	 * The account name is placed between the warning and the closing question. Confirm goes to
	 * UnbindConfirmClickListener, which also receives the "don't remind again" checkbox; cancel
	 * goes to HideDialogRefreshClickListener.
	 */
	static void showUnlockStaticPasswordDialog(TXZAccountInfoActivity activity,
			String sndaId, String displayName) {
		String warning = "解锁静态密码会降低账号安全性，请谨慎操作！一旦发现异常登录，请立即锁定点券，并踢人下线！您确定解锁账号"
				+ displayName;
		String message = warning + "的静态密码吗？";
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity.context)
				.inflate(2130903210, null);
		((TextView) layout.findViewById(2131297267)).setText(message);
		CheckBox box = (CheckBox) layout.findViewById(2131297269);
		((TextView) layout.findViewById(2131297270)).setText("下次不再提醒");
		activity.showSimpleCustomContentDialog("解锁静态密码", layout, "确认",
				"取消", new UnbindConfirmClickListener(activity, box, sndaId),
				new HideDialogRefreshClickListener(activity));
	}

	static void lockStaticPassword(TXZAccountInfoActivity activity,
			String sndaId, boolean mobile) {
		// busy stays set until the result, so a second switch cannot start meanwhile.
		if (activity.busy)
			return;
		activity.busy = true;
		activity.mobileMode = mobile;
		activity.showDialogLoading(activity.getResources().getString(R.string.dialogLoadingText));
		// The service gets the negation of mobile, e.g. mobile=true sends false, while mobileMode
		// keeps the original value for startLockActivity.
		activity.accountService.setStaticPasswordLock(sndaId, !mobile,
				new StaticPasswordLockCallback(activity));
	}

	static void showUnbindPasswordDialog(TXZAccountInfoActivity activity,
			String message) {
		// A null or empty message is replaced by two resource strings with the account's display
		// name between them.
		if (message == null || message.length() <= 0) {
			String prefix = activity.getResources().getString(2131165428)
					+ activity.displayName;
			message = prefix + activity.getResources().getString(2131165429);
		}
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity
				.getSystemService("layout_inflater")).inflate(2130903053, null);
		((TextView) layout.findViewById(2131296382)).setText(message);
		EditText passwordText = (EditText) layout.findViewById(2131296385);
		AlertDialog dialog = new AlertDialog.Builder(activity.context)
				.setTitle(2131165425).setView(layout).create();
		Button okButton = (Button) layout.findViewById(2131296387);
		okButton.setOnClickListener(new DialogInputClickListener(activity, passwordText, 1, dialog));
		// The layout's own OK and cancel buttons are hidden, so only the dialog's buttons act.
		// They get new DialogInputClickListeners on the same password field and dialog, with 1 for
		// OK and 0 for cancel.
		okButton.setVisibility(View.GONE);
		Button cancelButton = (Button) layout.findViewById(2131296388);
		cancelButton.setOnClickListener(new DialogInputClickListener(activity, passwordText, 0, dialog));
		cancelButton.setVisibility(View.GONE);
		DialogInputClickListener okClick = new DialogInputClickListener(activity, passwordText, 1, dialog);
		activity.showSimpleContentDialog("解绑通行证账号", null, layout, "确定",
				"取消", okClick, new DialogInputClickListener(activity, passwordText, 0, dialog));
	}

	static void showUnbindChildAccountDialog(TXZAccountInfoActivity activity,
			String sndaId, String displayName) {
		Log.d(logTag, "ShowUnbindChildAccountDlg, sndaId:" + sndaId
				+ ", displayName:" + displayName + ",bPhone:" + activity.isPhoneAccount);
		// On success the unbind reports to UnbindSuccessCallback; isPhoneAccount is as the last
		// successful query left it, or false.
		activity.showConfirmUnBindDialog(new UnbindSuccessCallback(activity),
				displayName, activity.isPhoneAccount, sndaId);
	}

	static void showUnbindLoginHint(TXZAccountInfoActivity activity, String name) {
		activity.showOneBtnDialog("解绑通行证账号",
				"解绑后，请用" + name + "登录", new SkipUnbindClickListener(activity));
	}

	/**
	 * Phone verification runs first, and LoginLockCheckListener receives its outcome. The secure
	 * and transfer helpers below follow the same pattern with their own listeners.
	 */
	static void verifyForLoginSwitch(TXZAccountInfoActivity activity) {
		PhoneVerifyHelper.verifyPhoneNumber(new LoginLockCheckListener(activity),
				activity, activity);
	}

	static void showResetPasswordSuggestion(TXZAccountInfoActivity activity,
			String sndaId) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity.context)
				.inflate(2130903127, null);
		Button resetButton = (Button) layout.findViewById(2131296838);
		resetButton.setText("重置密码");
		// Reset goes to SetStaticKeyClickListener for this account; the dialog's "unbind anyway"
		// button goes to UnbindClickListener, and "don't unbind" hides the dialog.
		resetButton.setOnClickListener(new SetStaticKeyClickListener(activity, sndaId));
		resetButton.setTextAppearance(activity.context, 2131230742);
		activity.showSimpleContentDialog("解绑通行证账号",
				"为了防止您忘记密码，导致解绑后账号丢失，建议您重置静态密码！",
				layout, "直接解绑", "不解绑", new UnbindClickListener(activity, sndaId),
				new AccountInfoHideDialogClick(activity));
	}

	static void verifyForSecureSwitch(TXZAccountInfoActivity activity) {
		PhoneVerifyHelper.verifyPhoneNumber(new StaticKeyLockCheckListener(activity),
				activity, activity);
	}

	static void verifyForTransferSwitch(TXZAccountInfoActivity activity) {
		PhoneVerifyHelper.verifyPhoneNumber(new CouponLockCheckListener(activity),
				activity, activity);
	}

	/** The account's name as the query gave it; "--" when it failed. */
	static void updateDisplayName(TXZAccountInfoActivity activity, String name) {
		// A null or empty name leaves the current text, which is the name from the intent extras.
		if (name != null && name.length() > 0)
			activity.displayNameText.setText(name);
	}

	/** An unbind the account's state holds back (or the server refused): the reset-password suggestion. */
	static void showUnbindResult(TXZAccountInfoActivity activity, String message) {
		// The message is ignored; the suggestion always uses the activity's own accountId.
		showResetPasswordSuggestion(activity, activity.accountId);
	}

	/** A switch went through: the lock screen shows it, locking when a lock was asked for. */
	final void startLockActivity() {
		Intent intent = new Intent(this, TXZLockAniActivity.class);
		// The "lock" extra is added only when the switch did not start in mobile mode.
		if (!mobileMode)
			intent.putExtra("lock", "1");
		startActivity(intent);
	}

	/** The login switch (and the name row): the phone is verified first. */
	final void doRefresh() {
		verifyForLoginSwitch(this);
	}

	/** The static password switch (and its row). */
	final void doSecondVCode() {
		verifyForSecureSwitch(this);
	}

	/** The coupon switch (and its row). */
	final void doThirdVCode() {
		verifyForTransferSwitch(this);
	}

	/** The delete button: the account is unbound from this phone. */
	final void doDeleteAccount() {
		verifyForUnbind(this);
	}

	/** Unbinds the account with its static password (the unbind password dialog). */
	final void doQueryDynamic(String password) {
		// The loading dialog is shown before the asynchronous unbind; UnbindResponseCallback gets
		// the outcome through the wrapped UnbindClickListener.
		showDialogLoading(getResources().getString(R.string.dialogLoadingText));
		accountService.unbindAccount(accountId, displayName, password,
				new UnbindResponseCallback(new UnbindClickListener(this, displayName)));
	}

	/** The query's answer while the loading dialog covers the screen: message 0 shows the name and switches. */
	static final class AccountInfoLoadCallback implements SwitchInfoListener {
		final TXZAccountInfoActivity activity;

		AccountInfoLoadCallback(TXZAccountInfoActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onSwitchInfo(int err, String errMsg, String name, boolean isPhone, boolean refresh, String userName) {
			activity.hideProgressDialog();
			// arg1 carries the error code, and obj carries the name on success or the error
			// message on failure.
			Message msg = activity.messageHandler.obtainMessage(0, err, 0, err == 0 ? name : errMsg);
			// Account fields change only on success, so a failed query keeps the earlier values.
			if (err == 0) {
				activity.isPhoneAccount = isPhone;
				activity.refreshing = refresh;
				activity.userName = userName;
			}
			// A query that finishes after back was pressed never reaches the handler.
			if (!activity.backPressed) activity.messageHandler.sendMessage(msg);
		}
	}

	/**
	 * Fills the alias and the three switches from values cached in GlobalSettings under
	 * buildPrefKey(accountId, n), with n = 2, 4, 5 and 6. It does not call the server.
	 */
	final void refreshSwitchStates() {
		// update alias
		{
			String key = buildPrefKey(accountId, 2);
			AkApplication.getInstance();
			final String name = GlobalSettings.getString2(key, null);
			if (name != null && name.length() > 0) {
				aliasText.setVisibility(View.VISIBLE);
				String showName = name;
				// Names longer than 8 characters are cut to 5 plus "...", e.g. "abcdefghij" shows
				// as "abcde..."; a name of exactly 8 characters is shown whole.
				if (showName.length() > 8)
					showName = showName.substring(0, 5) + "...";
				aliasText.setText("登录别名: " + showName);
			} else
				aliasText.setVisibility(View.GONE);
		}
		{
			String key = buildPrefKey(accountId, 4);
			String value = GlobalSettings.getString2(key, "");
			// Only the stored value "1" checks the login switch; a missing key reads as "" and
			// leaves it unchecked.
			if (value.length() > 0 && value.equals("1")) {
				loginSwitch.setChecked(true);
			} else {
				loginSwitch.setChecked(false);
			}
		}

		{
			String key = buildPrefKey(accountId, 5);
			String firewallValue = GlobalSettings.getString2(key, "");
			// For the secure switch the checked value is "2", not "1".
			if (firewallValue.length() > 0 && firewallValue.equals("2")) {
				secureSwitch.setChecked(true);
			} else {
				secureSwitch.setChecked(false);
			}
		}

		{
			String key = buildPrefKey(accountId, 6);

			String ticketValue = GlobalSettings.getString2(key, "");
			// For the transfer switch the checked value is "0"; any other value, or no value,
			// leaves it off.
			if (ticketValue.length() > 0 && ticketValue.equals("0")) {
				transferSwitch.setChecked(true);
			} else {
				transferSwitch.setChecked(false);
			}
		}
	}

	static void verifyForUnbind(TXZAccountInfoActivity activity) {
		// The tracker event is recorded before verification, so it is counted even if verification
		// is abandoned.
		AkApplication.getTracker().onEvent("账号详情", "解绑账号");
		PhoneVerifyHelper.verifyPhoneNumber(new UnbindCheckListener(activity),
				activity, activity);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked and requestCode is not; any RESULT_OK result posts
		// message 5 to the handler, and other codes are ignored.
		switch (resultCode) {
		case RESULT_OK:
			Message msg = messageHandler.obtainMessage(5);		//message的ID
			messageHandler.sendMessage(msg);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
		final Bundle extras = this.getIntent().getExtras();
		// Without extras, accountId, displayName and nickname stay null, and the name row is set
		// to null text.
		if (extras != null) {
			accountId = extras.getString("id");
			displayName = extras.getString("name");
			nickname = extras.getString("nickname");
		}
		Log.d(logTag, "displayName:" + displayName + ",mNickName:" + nickname);

		this.setContentView(R.layout.txz_account_info);

		// Reset here so each new instance starts with no query result and no back press.
		isPhoneAccount = false;
		refreshing = false;
		context = this;
		backPressed = false;
		mTitleTextView = (TextView) findViewById(R.id.titlebar_title);
		initBackOfActionBar();
		mTitleTextView.setText("账号详情");

		displayNameText = (TextView) findViewById(R.id.txz_account_info_id);
		displayNameText.setText(displayName);

		aliasText = (TextView) findViewById(R.id.txz_account_info_alias);
		pointsText = (TextView) findViewById(R.id.txz_account_info_points_text);
		pointsProgress = (ProgressBar) findViewById(R.id.txz_account_info_points_progress);

		this.nicknameRow = (RelativeLayout) findViewById(R.id.txz_account_info_nickname_layout);
		this.nicknameRow
				.setOnClickListener(new AccountInfoRefreshClick(this));

		this.loginSwitch = (SlipButton) findViewById(R.id.txz_account_info_login_toggle);
		this.loginSwitch
				.setOnSlipListener(new AccountInfoRefreshToggle(this));

		this.lockRow = (RelativeLayout) findViewById(R.id.txz_account_info_lock);
		this.lockRow.setOnClickListener(new AccountInfoSecondClick(this));

		this.secureSwitch = (SlipButton) findViewById(R.id.txz_account_info_secure_toggle);
		this.secureSwitch
				.setOnSlipListener(new AccountInfoSecondToggle(this));

		this.passwordRow = (RelativeLayout) findViewById(R.id.txz_account_info_password);
		this.passwordRow.setOnClickListener(new AccountInfoThirdClick(this));

		this.transferSwitch = (SlipButton) findViewById(R.id.txz_account_info_transfer_protection_toggle);
		this.transferSwitch
				.setOnSlipListener(new AccountInfoThirdToggle(this));

		this.unbindRow = (RelativeLayout) findViewById(R.id.txz_account_info_unbind);
		this.unbindRow.setOnClickListener(new AccountInfoStaticKeyClick(this));
		
		Button delBtn = (Button) findViewById(R.id.txz_account_info_del);
		delBtn.setOnClickListener(new AccountInfoDeleteClick(this));

		// The handler and the presenter must exist before onResume queries, because the callbacks
		// post to messageHandler and the helpers call accountService.
		this.messageHandler = new AccountInfoHandler(this);
		this.accountService = new AccountBindPresenter(this);

		this.loadVipLevel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Both key codes mark the screen as closing; the event still goes to super, which
			// handles the back key.
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_BACKSLASH:
				backPressed = true;
				break;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including a return from verification or the lock screen. When the
		// stored flag is true, the cached states are shown at once and the query runs without a
		// loading dialog through AccountInfoSaveCallback. Otherwise a loading dialog covers the
		// screen until AccountInfoLoadCallback hides it.
		if (GlobalSettings.getBoolean2("ak_query_switch", false)) {
			this.refreshSwitchStates();
			QueryRequest h = new QueryRequest(this);
			h.queryByAccountId(accountId,
					new AccountInfoSaveCallback(this));
		} else {
			this.showDialogLoading(getResources().getString(R.string.dialogLoadingText));
			QueryRequest h = new QueryRequest(this);
			h.queryByAccountId(accountId,
					new AccountInfoLoadCallback(this));
		}
	}

}
