/*
 * Shows one account's detail screen and drives its security actions. onCreate reads the "id" and
 * "name" extras, fills the name, alias and points views, and attaches a listener object to each
 * switch row, switch and unbind control. onResume either paints cached switch states from
 * preferences and queries quietly, or shows a loading dialog and queries. The static helpers take
 * the activity as their first argument and work on its fields, building confirmation dialogs or
 * launching verify tasks through TransferHelper. switchStaticKey shares the staticKeyRequesting
 * and staticKeyTargetState fields with the activity handed to its callback.
 */
package com.mirovik.sdaccountkey.ui.accountManage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.PushManager;
import com.mirovik.sdaccountkey.core.service.AccountInfoManager;
import com.mirovik.sdaccountkey.core.service.LoadingHelper;
import com.mirovik.sdaccountkey.core.service.StaticKeyService;
import com.mirovik.sdaccountkey.ui.helper.TransferHelper;
import com.mirovik.sdaccountkey.ui.view.SlipButton;
import com.mirovik.sdaccountkey.util.format.PhoneFormatter;

public class TXZAccountInfoActivity extends TXZAccountBaseActivity {
	private final int statusNone = 0;
	private final int statusOne = 1;
	private final int statusTwo = 2;
	private final int statusThree = 3;
	private final int statusFour = 4;
	private final int statusFive = 5;
	private final int statusSeven = 7;

	boolean isProcessing;
	/**
	 * Chooses which warning showUnbindAccountDialog builds; onCreate starts it at false.
	 */
	boolean isPhoneBound;
	/**
	 * Set by switchStaticKey before a request is sent; while it is true, further switch requests
	 * are ignored.
	 */
	boolean staticKeyRequesting;
	/**
	 * The on/off state asked for by the pending static key request, kept on the activity that is
	 * handed to StaticKeySwitchCallback.
	 */
	boolean staticKeyTargetState;

	String accountId2;// 账号ID
	String extraText;

	TextView pointsTextView;
	ProgressBar progressBar;
	/**
	 * Set when a back key-up is seen; onCreate resets it to false.
	 */
	boolean backPressed;
	Context context;
	String accountName;

	private TextView nameTextView;
	private TextView nicknameTextView;

	private RelativeLayout staticKeyRow;
	private RelativeLayout passwordRow;
	private RelativeLayout loginRow;
    private RelativeLayout unbindRow;
	private SlipButton staticKeySwitch;
	private SlipButton passwordSwitch;
	private SlipButton loginSwitch;
	private AccountInfoManager accountManager;

	/**
	 * Makes the points label visible and hides the progress bar; a null points value is shown as
	 * "--" rather than left blank.
	 */
	static void showPoints(TXZAccountInfoActivity activity, String points) {
		activity.pointsTextView.setVisibility(View.VISIBLE);
		if (points != null) {
			activity.pointsTextView.setText("点券: " + points);
		} else {
			activity.pointsTextView.setText("点券: --");
		}
		activity.progressBar.setVisibility(View.GONE);
	}

	/**
	 * The account name is spliced into the warning text, and the "don't remind again" checkbox
	 * travels with the key to the confirm listener.
	 */
	static void showUnlockStaticKeyDialog(TXZAccountInfoActivity activity, String key, String name) {
		String message = "解锁静态密码会降低账号安全性，请谨慎操作！一旦发现异常登录，请立即锁定点券，并踢人下线！您确定解锁账号"
				+ name;
		message = message + "的静态密码吗？";
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity.context).inflate(2130903171, null);
		((TextView) layout.findViewById(2131165925)).setText(message);
		CheckBox checkBox = (CheckBox) layout.findViewById(2131165927);
		((TextView) layout.findViewById(2131165928)).setText("下次不再提醒");
		activity.showSimpleCustomContentDialog("解锁静态密码", layout, "确认", "取消",
				new UnlockStaticKeyConfirmListener(activity, checkBox, key), new UnlockStaticKeyCancelListener(activity));
	}

	static void switchStaticKey(TXZAccountInfoActivity activity, String key, boolean enable) {
		// 防止重复提交
		if (!activity.staticKeyRequesting) {
			// The flag and the target state are stored before the loading dialog and the service
			// call, so a second tap during the request finds the flag already set.
			activity.staticKeyRequesting = true;
			activity.staticKeyTargetState = enable;
			activity.showDialogLoading(activity.getResources().getString(R.string.ak_message_data_loading));
			((StaticKeyService) PushManager.getInstance(activity.context).getService("ak_static_key_open_pref"))
					.setStaticKeyState(key, enable, 1, new StaticKeySwitchCallback(activity));
		}
	}

	static void showUnbindPasswordDialog(TXZAccountInfoActivity activity, String message) {
		// A null or empty message is replaced by two string resources placed around accountName.
		if (message == null || message.length() <= 0) {
			String prefix = activity.getResources().getString(2131296722) + activity.accountName;
			message = prefix + activity.getResources().getString(2131296723);
		}
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity.getSystemService("layout_inflater"))
				.inflate(2130903046, null);
		((TextView) layout.findViewById(2131165267)).setText(message);
		EditText passwordInput = (EditText) layout.findViewById(2131165270);
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle(2131296719).setView(layout).create();
		Button confirmButton = (Button) layout.findViewById(2131165272);
		confirmButton.setOnClickListener(new UnbindPasswordClickListener(activity, passwordInput, activity.context, 1, dialog));
		// The layout's own buttons are wired and then hidden, so input comes through the dialog's
		// buttons, with code 1 for confirm and 0 for cancel; the AlertDialog built above goes to
		// every listener but is not shown here.
		confirmButton.setVisibility(View.GONE);
		Button cancelButton = (Button) layout.findViewById(2131165273);
		cancelButton.setOnClickListener(new UnbindPasswordClickListener(activity, passwordInput, activity.context, 0, dialog));
		cancelButton.setVisibility(View.GONE);
		activity.showSimpleContentDialog("解绑通行证账号", null, layout, "确定", "取消",
				new UnbindPasswordClickListener(activity, passwordInput, activity.context, 1, dialog),
				new UnbindPasswordClickListener(activity, passwordInput, activity.context, 0, dialog));
	}

	static void showUnbindAccountDialog(TXZAccountInfoActivity activity, String name) {
		UnbindAccountAction unbindAction = new UnbindAccountAction(activity);
		// With a bound phone the text names the masked number from "ak_main_phonenum" (empty if
		// unset); otherwise a general warning about losing the safety phone is used.
		String message = activity.isPhoneBound
				? "解绑后，该账号将不能使用"
				+ PhoneFormatter.mask(Preferences.getString("ak_main_phonenum", ""))
				+ "号码登录，且将自动解除所有的安全设置。同时，该账号所消耗的积点将留在本手机上，其会员等级为普通会员。"
				: "解绑后，本手机将不再是该账号的安全手机，且将自动解除所有的安全设置。同时，该账号所消耗的积点将留在本手机上，其会员等级为普通会员。";
		View view = LayoutInflater.from(activity).inflate(2130903178, null);
		((TextView) view.findViewById(2131165953)).setText(message);
		LinearLayout layout = (LinearLayout) view.findViewById(2131165954);
		// 仅国内号码显示该区域
		if (!"86".equals(Preferences.getString("txz_country_code", "86"))) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
			((TextView) view.findViewById(2131165955)).setOnClickListener(new UnbindPhoneLinkListener(activity));
		}
		((TextView) view.findViewById(2131165956)).setText("确认解绑账号" + name + "吗？");
		activity.showSimpleCustomContentDialog("解绑账号", view, "确定", "取消",
				new UnbindAccountConfirmListener(activity, unbindAction), new UnbindAccountCancelListener(activity));
	}

	/**
	 * Like the other start*Verify helpers, wraps a task object around the activity and hands both
	 * to TransferHelper.execute.
	 */
	static void startUnbindVerify(TXZAccountInfoActivity activity) {
		TransferHelper.execute(new UnbindVerifyTask(activity), activity, activity);
	}

	static void showUnbindNotice(TXZAccountInfoActivity activity, String loginName) {
		activity.showOneBtnDialog("解绑通行证账号", "解绑后，请用" + loginName + "登录", new UnbindNoticeListener(activity));
	}

	static void startStaticKeyVerify(TXZAccountInfoActivity activity) {
		TransferHelper.execute(new StaticKeyVerifyTask(activity), activity, activity);
	}

	/**
	 * The inflated layout supplies a styled reset button bound to ResetPasswordClickListener,
	 * while the dialog's buttons offer direct unbinding or keeping the binding, both with the
	 * account.
	 */
	static void showResetPasswordDialog(TXZAccountInfoActivity activity, String account) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity.context).inflate(2130903101, null);
		Button resetButton = (Button) layout.findViewById(2131165574);
		resetButton.setText("重置密码");
		resetButton.setOnClickListener(new ResetPasswordClickListener(activity, account));
		resetButton.setTextAppearance(activity.context, 2131361806);
		activity.showSimpleContentDialog("解绑通行证账号",
				"为了防止您忘记密码，导致解绑后账号丢失，建议您重置静态密码！",
				layout, "直接解绑", "不解绑", new DirectUnbindListener(activity, account), new KeepBindingListener(activity));
	}

	static void startPasswordVerify(TXZAccountInfoActivity activity) {
		TransferHelper.execute(new PasswordVerifyTask(activity), activity, activity);
	}

	static void startLoginVerify(TXZAccountInfoActivity activity) {
		TransferHelper.execute(new LoginVerifyTask(activity), activity, activity);
	}

	final void refreshLocalState() {// 从本地配置刷新登录别名和各开关状态
		// Key suffixes 2, 4, 5 and 6 select this account's alias, static key, password and login
		// entries.
		String aliasKey = AppHelper.buildKey(accountId2, 2);

		AkApplication.getAppContext();

		String alias = Preferences.getString(aliasKey, null);
		if (alias != null && alias.length() > 0) {
			nicknameTextView.setVisibility(View.VISIBLE);

			String shownAlias = alias;
			// Aliases over eight characters show their first five plus "...": "abcdefghij" becomes
			// "abcde...", while an eight-character alias is shown whole.
			if (shownAlias.length() > 8) {
				shownAlias = shownAlias.substring(0, 5) + "...";
			}

			this.nicknameTextView.setText("登录别名: " + shownAlias);
		} else {
			nicknameTextView.setVisibility(View.GONE);
		}

		String staticKeyPref = AppHelper.buildKey(accountId2, 4);
		Context context = this.context;
		String staticKeyState = Preferences.getString(staticKeyPref, "");

		// Each switch is on only for one stored value: static key "1", password "2", login "0"; a
		// missing entry reads as "" and turns the switch off.
		if (staticKeyState.length() > 0 && staticKeyState.equals("1"))
			staticKeySwitch.setChecked(true);
		else
			staticKeySwitch.setChecked(false);

		String passwordPref = AppHelper.buildKey(accountId2, 5);

		String passwordState = Preferences.getString(passwordPref, "");

		if (passwordState.length() > 0 && passwordState.equals("2"))
			passwordSwitch.setChecked(true);
		else
			passwordSwitch.setChecked(false);

		String loginPref = AppHelper.buildKey(accountId2, 6);

		String loginState = Preferences.getString(loginPref, "");

		if (loginState.length() > 0 && loginState.equals("0"))
			loginSwitch.setChecked(true);
		else
			loginSwitch.setChecked(false);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, whatever the request code; it posts message 5 to uiHandler,
		// and cancelled or failed results do nothing.
		switch (resultCode) {
		case Activity.RESULT_OK:
			Message message = uiHandler.obtainMessage(5);
			uiHandler.sendMessage(message);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		// Without extras, accountId2 and accountName stay null, and the null id is still passed to
		// the queries in onResume.
		if (bundle != null) {
			accountId2 = bundle.getString("id");
			accountName = bundle.getString("name");
		}
		setContentView(R.layout.ak_account_info);

		isPhoneBound = false;
		isProcessing = false;
		context = this;
		backPressed = false;
		accountManager = new AccountInfoManager(this);
		keyManager = LoadingHelper.getInstance(context);
		mTitleTextView = (TextView) findViewById(R.id.tv_title);
		initBackOfActionBar();
		mTitleTextView.setText("账号详情");

		nameTextView = (TextView) findViewById(R.id.ak_info_name);
		nameTextView.setText(accountName);// 显示账号昵称
		nicknameTextView = (TextView) findViewById(R.id.ak_info_nickname);// 显示用户登录的昵称
		pointsTextView = (TextView) findViewById(R.id.ak_info_points);
		progressBar = (ProgressBar) findViewById(R.id.ak_info_progress_bar);// 账号查询中的进度条

		staticKeyRow = (RelativeLayout) findViewById(R.id.ak_set_group_1_row_1);
		staticKeyRow.setOnClickListener(new StaticKeyRowClickListener(this));
		staticKeySwitch = (SlipButton) findViewById(R.id.ak_set_group_1_row_1_switch);
		staticKeySwitch.setOnChangedListener(new StaticKeySwitchListener(this));

		passwordRow = (RelativeLayout) findViewById(R.id.ak_set_group_1_row_2);
		passwordRow.setOnClickListener(new PasswordRowClickListener(this));
		passwordSwitch = (SlipButton) findViewById(R.id.ak_set_group_1_row_2_switch);
		passwordSwitch.setOnChangedListener(new PasswordSwitchListener(this));

		loginRow = (RelativeLayout) findViewById(R.id.ak_set_group_1_row_3);
		loginRow.setOnClickListener(new LoginRowClickListener(this));
		loginSwitch = (SlipButton) findViewById(R.id.ak_set_group_1_row_3_switch);
		loginSwitch.setOnChangedListener(new LoginSwitchListener(this));
		
        unbindRow = (RelativeLayout)findViewById(R.id.ak_set_group_unbind_row);
        unbindRow.setOnClickListener(new UnbindRowClickListener(this));

		Button unbindButton = (Button) findViewById(R.id.ak_btn_account_info_unbind);
		unbindButton.setOnClickListener(new UnbindButtonClickListener(this));

		uiHandler = new AccountInfoHandler(this);
		loadVipLevel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back and backslash key-ups only set backPressed; the event still goes to the superclass.
		switch (keyCode) {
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

		Context context = this.context;
		// When "ak_query_switch" is set, cached states show at once and the query runs with
		// AccountInfoRefreshCallback and no dialog; otherwise a loading dialog covers the query
		// with AccountInfoLoadCallback. addAccount on the account manager screen clears this flag.
		boolean bPK = Preferences.getBoolean("ak_query_switch", false);

		if (bPK) {
			refreshLocalState();

			accountManager.queryAccountInfo(accountId2, new AccountInfoRefreshCallback(this));

		} else {
			showDialogLoading(getResources().getString(R.string.ak_message_data_loading));

			accountManager.queryAccountInfo(accountId2, new AccountInfoLoadCallback(this));
		}
	}
}
