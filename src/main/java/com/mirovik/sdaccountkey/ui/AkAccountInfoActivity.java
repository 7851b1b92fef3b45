/*
 * Shows the protection state of one account whose id and name come from the launch extras.
 * refreshAccountInfo draws the level, alias, lock mark, three status icons and the unbind or
 * rebind row from values in AccountInfoUtil and PreferenceUtil. onResume calls queryAccount on
 * every return to the front, either after drawing those values or behind a progress dialog, as the
 * "ak_query_switch" preference decides. The package-private static helpers take the activity as a
 * parameter. They open the unbind, password and reset dialogs or start the dynamic key, static key
 * and consume switches. The progressDialog field is shared by those paths and dismissed in
 * onDestroy.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.account.AccountQueryManager;
import com.mirovik.sdaccountkey.core.account.ConsumeSwitchManager;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.keymanage.statickey.StaticKeyManager;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;

/**
 * 账号安全
 */
public class AkAccountInfoActivity extends AkBackBaseActivity {
	/**
	 * These view references are looked up once in onCreate; refreshAccountInfo and the static
	 * helpers then change them in place.
	 */
	private ImageView levelIcon;
	private TextView nameText;
	private TextView aliasText;
	ImageView lockIcon;
	
	private ImageView pocketIcon ;
	TextView valueText;
	
	private ImageView safeCardIcon;
	
	private ImageView staticPwdIcon;
	
	private RelativeLayout unbindLayout;
	private RelativeLayout rebindLayout;
	private TextView rebindTitle;
	private TextView rebindHint;
	
	/**
	 * Set to this activity in onCreate; confirmUnbind and the static helpers build dialogs and
	 * look up managers through it.
	 */
	Context context;
	/**
	 * Both stay null when the activity is started without extras.
	 */
	String accountId;
	String accountName;
	private AccountQueryManager accountQueryManager;
	ProgressDialog progressDialog;
	ProgressBar loadingBar;
	/**
	 * Set true in onCreate and by markQueryNeeded, and set false only when onResume takes the
	 * cached-values path.
	 */
	boolean queryNeeded;
	/**
	 * Set by onKeyUp when the back key is released.
	 */
	boolean exitPressed;
	
	/**
	 * Read by showConsumeValue to show or hide lockIcon; refreshAccountInfo uses a local String of
	 * the same name and leaves this field unchanged.
	 */
	boolean locked;
	
	private final int MSG_CODE_0 = 0;
	private final int MSG_CODE_1 = 1;
	private final int MSG_CODE_2 = 2;
	private final int MSG_CODE_3 = 3;
	private final int MSG_CODE_4 = 4;
	private final int MSG_CODE_5 = 5;
	private final int MSG_CODE_6 = 6;
	private final int MSG_CODE_7 = 7;
	
	/**
	 * Kept so onDestroy can clear its callback.
	 */
	private Drawable background = null;
	
	/**
	 * Built during field initialization, before onCreate runs, with this activity passed in.
	 */
	Handler handler = new AccountInfoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			accountId = bundle.getString("id");
			accountName = bundle.getString("name");
		}
		setContentView(R.layout.account_info_new);
        AkBackTitleBar akBackTitleBar = (AkBackTitleBar) findViewById(R.id.account_title);
        akBackTitleBar.initviewWithActivityandTitle("账号保护", this);
		
		locked = false;
		context = this;		
		queryNeeded = true;		
		exitPressed = false;
		accountQueryManager = new AccountQueryManager(this);
		keyStoreManager = AccountKeyStore.getInstance(context);
		
		// The state background is held in a field as well as set on the view, so onDestroy can
		// detach it.
		background = getResources().getDrawable(R.drawable.account_icon01);
		RelativeLayout stateLayout = (RelativeLayout) findViewById(R.id.statelayout);
		stateLayout.setBackgroundDrawable(background);
		
		levelIcon = (ImageView) findViewById(R.id.leveltext);
		
		nameText = (TextView) findViewById(R.id.nameText);
		lockIcon = (ImageView) findViewById(R.id.lock_icon);
		nameText.setText(this.accountName);
		
		aliasText = (TextView) findViewById(R.id.aliasText);
		
		valueText = (TextView) findViewById(R.id.valueText);
		loadingBar = (ProgressBar) findViewById(R.id.loading);
		RelativeLayout pwdLayout = (RelativeLayout) findViewById(R.id.password_layout);
		pwdLayout.setOnClickListener(new AccountInfoClickListener(this));
		
		pocketIcon = (ImageView) findViewById(R.id.pocket_icon);
		RelativeLayout pocketLayout = (RelativeLayout )findViewById(R.id.pocket_layout);
		pocketLayout.setOnClickListener(new SecurityClickListener(this));
		
		safeCardIcon = (ImageView ) findViewById(R.id.safe_card_icon);
		RelativeLayout safeCardLayout = (RelativeLayout ) findViewById(R.id.safe_card_layout);
		safeCardLayout.setOnClickListener(new LockClickListener(this));
		
		staticPwdIcon = (ImageView ) findViewById(R.id.static_pwd_icon);		
		unbindLayout = (RelativeLayout) findViewById(R.id.unbind_layout);
		unbindLayout.setOnClickListener(new UnbindClickListener(this));

		rebindLayout = (RelativeLayout) findViewById(R.id.rebind_layout);
		RelativeLayout rebindBtn = (RelativeLayout) findViewById(R.id.unbind_btn);
		rebindBtn.setOnClickListener(new RebindClickListener(this));
		
		RelativeLayout protectBtn = (RelativeLayout) findViewById(R.id.safe_protect_layout);
		protectBtn.setOnClickListener(new SafeClickListener(this));
		
		rebindTitle = (TextView) findViewById(R.id.rebind_title_text);
		rebindHint = (TextView) findViewById(R.id.rebind_content_text);		
		Button btn = (Button) findViewById(R.id.btnAccountInfoBack);
		btn.setOnClickListener(new BackClickListener(this));
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Dismissing an open dialog here keeps its window from outliving the activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Clearing the callback drops the drawable's reference to the view it was set on, and
		// through that view to this activity.
		if (background != null) {
			background.setCallback(null);
		}		
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Both key codes set exitPressed, and the event still goes to the superclass, so normal
		// back handling runs.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACKSLASH:		   
		case KeyEvent.KEYCODE_BACK:
			exitPressed = true;
			break;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// With the switch on, cached values are drawn at once and the query runs with no dialog.
		// With it off or unset, the user waits behind a progress dialog, and a different callback
		// class is passed.
		if (PreferenceUtil.getBoolean("ak_query_switch", false)) {
			refreshAccountInfo();
			
			queryNeeded = false;
			accountQueryManager.queryAccount(accountId,
					new QueryAccountCallback(this));
		} else {
			// A new dialog is created on each resume, after any earlier one is dismissed.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(getResources().getString(R.string.pd_loading_msg));
			progressDialog.show();
			
			accountQueryManager.queryAccount(accountId,
					new QueryAccountFailCallback(this));
		}
	}

	/**
	 * 初始化账号信息。
	 */
	final void refreshAccountInfo() {
		// The value at index 3 is read as the level. It must be null, empty or an integer string,
		// and null or empty counts as 0.
		String level = AccountInfoUtil.getValue(accountId, 3);
		int resId = R.drawable.first;
		// Example: "3" selects third, and 0 and 1 share first. Any other number, such as 5,
		// matches no case and leaves levelIcon's earlier background, because resId is applied only
		// inside a case.
		switch (level != null && level.length() > 0 ? Integer.parseInt(level) : 0) {
		case 0:
		case 1:
			resId = R.drawable.first;
	    	levelIcon.setBackgroundResource(resId);
			break;
		case 2:
			resId = R.drawable.second;
	    	levelIcon.setBackgroundResource(resId);
			break;
		case 3:
			resId = R.drawable.third;
	    	levelIcon.setBackgroundResource(resId);
			break;
		case 4:
			resId = R.drawable.four;
	    	levelIcon.setBackgroundResource(resId);
			break;
		}
		
		// A non-empty value at index 2 is shown with a prefix; otherwise the row is set to GONE so
		// it takes no space.
		String alias =AccountInfoUtil.getValue(accountId, 2); 
		if (alias != null && alias.length() > 0) {
			aliasText.setVisibility(View.VISIBLE);
			aliasText.setText("登录别名:"+alias);
		} else {
			aliasText.setVisibility(View.GONE);
		}
		
		// This local String shadows the boolean field of the same name; only the value "1" at
		// index 8 shows lockIcon.
		String locked = AccountInfoUtil.getValue(accountId, 8);
		if (locked != null && locked.equals("1")) {
			lockIcon.setVisibility(View.VISIBLE);
		} else {
			lockIcon.setVisibility(View.GONE);
		}
		
		// The next three icons follow one pattern. Each starts as right_b and becomes right only
		// when the preference under buildPrefKey(accountId, n) equals a fixed flag: index 4 needs
		// "1", 5 needs "2" and 6 needs "0". A missing preference reads as "" and keeps right_b.
		resId = R.drawable.right_b;
		String makeHole = AccountInfoUtil.buildPrefKey(accountId, 4);		
		String makeHoleFlag = PreferenceUtil.getString(makeHole, "");
		if (makeHoleFlag.length() > 0 && makeHoleFlag.equals("1")) {
			resId = R.drawable.right;
		}
		pocketIcon.setBackgroundResource(resId);
		
		resId = R.drawable.right_b;
		String safeCard = AccountInfoUtil.buildPrefKey(accountId, 5);
		String safeCardFlag = PreferenceUtil.getString(safeCard, "");
		if (safeCardFlag.length() > 0 && safeCardFlag.equals("2")) {
			resId = R.drawable.right;
		}
		safeCardIcon.setBackgroundResource(resId);
		
		resId = R.drawable.right_b;
		String staticPwd = AccountInfoUtil.buildPrefKey(accountId, 6);
		String staticPwdFlag = PreferenceUtil.getString(staticPwd, "");
		if (staticPwdFlag.length() > 0 && staticPwdFlag.equals("0")) {
			resId = R.drawable.right;
		}
		staticPwdIcon.setBackgroundResource(resId);
		// 锁定键值判断。
		String lockKey = AccountInfoUtil.buildPrefKey(accountId, 7);
		// A non-empty reason other than "0" swaps the unbind row for the rebind row, and the
		// reason must parse as an integer. Reasons 1, 2 and 3 pick matching title and hint
		// strings. Any other value, such as 4, shows the rebind row with whatever text it already
		// had.
		String lockedReason = PreferenceUtil.getString(lockKey, "");
		if (lockedReason.length() > 0 && !lockedReason.equals("0")) {
			unbindLayout.setVisibility(View.GONE);
			rebindLayout.setVisibility(View.VISIBLE);

			int reason = Integer.parseInt(lockedReason);

			if (reason == 1) {
				rebindTitle.setText(R.string.security_change_title_hint);
				rebindHint.setText(R.string.security_change_content_hint);
			} else if (reason == 2) {
				rebindTitle.setText(R.string.security_assertion_title_hint);
				rebindHint.setText(R.string.security_assertion_content_hint);
			} else if (reason == 3) {
				rebindTitle.setText(R.string.security_info_title_hint);
				rebindHint.setText(R.string.security_info_content_hint);
			}
		} else {
		  unbindLayout.setVisibility(View.VISIBLE);
		  rebindLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Filled in onCreate from AccountKeyStore.getInstance for this context.
	 */
	AccountKeyStore keyStoreManager;
	
	/**
	 * The warning text embeds the given account. Yes goes to ConfirmUnbindDialogListener and No
	 * goes to CancelUnbindListener, both built with this activity.
	 */
	public final void confirmUnbind(String account) {
		String title = context.getResources().getString(R.string.dialog_title_hint);
		String message = "解绑会导致账号安全性大幅下降，您确定解绑账号"
				+ account + "吗？\r\n(解绑后将自动解除登录、消费屏蔽)";
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(R.string.is_yes, new ConfirmUnbindDialogListener(this))
			.setNegativeButton(R.string.is_no,
					new CancelUnbindListener(this)).create().show();
	}

	/**
	 * A null value is shown as "0". The lock mark follows the locked field, not the stored index-8
	 * value, and the loading bar is hidden whatever the value.
	 */
	static void showConsumeValue(AkAccountInfoActivity activity, String value) {
		activity.valueText.setVisibility(View.VISIBLE);
		if (value != null) {
			activity.valueText.setText(value);
		} else {
			activity.valueText.setText("0");
		}
		if (activity.locked) {
			activity.lockIcon.setVisibility(View.VISIBLE);
		} else {
			activity.lockIcon.setVisibility(View.GONE);
		}
		activity.loadingBar.setVisibility(View.GONE);
	}

	/**
	 * Replaces the shared progressDialog with a new one, then asks the manager registered under
	 * "ak_dynamic_key_pref" to switch, passing DynamicKeySwitchListener as the callback. The cast
	 * requires that manager to be a DynamicKeyManager, or a ClassCastException is thrown.
	 */
	static void switchDynamicKey(AkAccountInfoActivity activity, String account, boolean open) {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.pd_loading_msg));
		activity.progressDialog.show();
		DynamicKeyManager dynamicKeyManager = (DynamicKeyManager) KeyManager
				.getInstance(activity.context).getManager("ak_dynamic_key_pref");
		dynamicKeyManager.switchDynamicKey(account, open, new DynamicKeySwitchListener(activity));
	}

	/**
	 * A null or empty message is replaced by a default made of two resource strings around
	 * accountName. Both buttons get the same listener class with the password field and the
	 * dialog; they differ only by the flag, 1 for okBtn and 0 for cancelBtn.
	 */
	static void showUnbindPasswordDialog(AkAccountInfoActivity activity, String message) {
		activity.context.getResources().getString(R.string.dialog_title_hint);
		// 没有提示信息时使用默认提示
		if (message == null || message.length() <= 0) {
			message = activity.getResources().getString(2131362177) + activity.accountName
					+ activity.getResources().getString(2131362178);
		}
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
		RelativeLayout layout = (RelativeLayout) inflater.inflate(2130903046, null);
		TextView messageText = (TextView) layout.findViewById(2131165302);
		messageText.setText(message);
		EditText passwordEdit = (EditText) layout.findViewById(2131165305);
		AlertDialog dialog = new AlertDialog.Builder(activity.context)
			.setTitle(R.string.dialog_title_hint)
			.setView(layout).create();
		Button okBtn = (Button) layout.findViewById(2131165307);
		okBtn.setOnClickListener(new UnbindPasswordButtonListener(activity, passwordEdit, activity.context, 1, dialog));
		Button cancelBtn = (Button) layout.findViewById(2131165308);
		cancelBtn.setOnClickListener(new UnbindPasswordButtonListener(activity, passwordEdit, activity.context, 0, dialog));
		dialog.show();
	}

	/**
	 * Same sequence as switchDynamicKey, using the manager under "ak_static_key_open_pref" cast to
	 * StaticKeyManager, with StaticKeySwitchListener as the callback.
	 */
	static void switchStaticKey(AkAccountInfoActivity activity, String account, boolean open) {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.pd_loading_msg));
		activity.progressDialog.show();
		StaticKeyManager staticKeyManager = (StaticKeyManager) KeyManager
				.getInstance(activity.context).getManager("ak_static_key_open_pref");
		staticKeyManager.switchStaticKey(account, open, new StaticKeySwitchListener(activity));
	}

	/**
	 * The positive button leads to ResetPasswordDialogListener and the negative to
	 * DirectUnbindDialogListener, each carrying the account.
	 */
	static void showUnbindAdviceDialog(AkAccountInfoActivity activity, String account) {
		new AlertDialog.Builder(activity.context)
			.setTitle("解绑通行证账号")
			.setMessage("为了防止您忘记密码，导致解绑后账号丢失，建议您重置静态密码！")
			.setPositiveButton("重置密码", new ResetPasswordDialogListener(activity, account))
			.setNegativeButton("直接解绑",
					new DirectUnbindDialogListener(activity, account)).create().show();
	}

	/**
	 * Same sequence as switchDynamicKey, using the manager under "ak_consume_switch_open_pref"
	 * cast to ConsumeSwitchManager, with ConsumeSwitchListener as the callback.
	 */
	static void switchConsumeProtect(AkAccountInfoActivity activity, String account, boolean open) {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.pd_loading_msg));
		activity.progressDialog.show();
		ConsumeSwitchManager consumeSwitchManager = (ConsumeSwitchManager) KeyManager
				.getInstance(activity.context).getManager("ak_consume_switch_open_pref");
		consumeSwitchManager.switchConsume(account, open, new ConsumeSwitchListener(activity));
	}

	/**
	 * Works like showUnbindPasswordDialog, but with a password field and a confirmation field.
	 * Both buttons get the same listener class with both fields, the dialog and the account, and
	 * differ only by the flag, 1 or 0.
	 */
	static void showResetPasswordDialog(AkAccountInfoActivity activity, String account) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
		LinearLayout layout = (LinearLayout) inflater.inflate(2130903048, null);
		EditText passwordEdit = (EditText) layout.findViewById(2131165320);
		EditText confirmEdit = (EditText) layout.findViewById(2131165323);
		AlertDialog dialog = new AlertDialog.Builder(activity.context)
			.setTitle("重置密码")
			.setView(layout).create();
		Button okBtn = (Button) layout.findViewById(2131165325);
		okBtn.setOnClickListener(new ResetPasswordButtonListener(activity, passwordEdit, confirmEdit,
				activity.context, 1, dialog, account));
		Button cancelBtn = (Button) layout.findViewById(2131165326);
		cancelBtn.setOnClickListener(new ResetPasswordButtonListener(activity, passwordEdit, confirmEdit,
				activity.context, 0, dialog, account));
		dialog.show();
	}

	/**
	 * Reads the same lock reason that refreshAccountInfo checks, and it must parse as an integer.
	 * Reason 0 shows nothing, and 1, 2 and 3 pick a title and message. Any other nonzero value
	 * still shows the dialog, with an empty title and message.
	 */
	static void showRebindUnbindDialog(AkAccountInfoActivity activity) {
		String title = "";
		String message = "";
		String lockKey = AccountInfoUtil.buildPrefKey(activity.accountId, 7);
		int reason = Integer.parseInt(PreferenceUtil.getString(lockKey, ""));
		if (reason != 0) {
			switch (reason) {
			case 1:
				title = "解绑密宝";
				message = "您的账号已受到本软件保护，为了确保登录顺畅，建议您立即解绑手机密宝，同时屏蔽静态密码登录。";
				break;
			case 2:
				title = "解绑安全卡";
				message = "您的账号已受到本软件保护，为了确保登录顺畅，建议您立即解绑安全卡，同时屏蔽静态密码登录。";
				break;
			case 3:
				title = "解绑密宝、安全卡";
				message = "您的账号已受到本软件保护，为了确保登录顺畅，建议您立即解绑手机密宝、安全卡，同时屏蔽静态密码登录。";
				break;
			default:
				break;
			}
			new AlertDialog.Builder(activity.context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("确认解绑", new RebindUnbindConfirmListener(activity))
				.setNegativeButton("以后再说",
						new RebindUnbindLaterListener(activity)).create().show();
		}
	}

	/**
	 * Lets code that holds the activity set queryNeeded back to true; onResume clears it only on
	 * the cached-values path.
	 */
	static void markQueryNeeded(AkAccountInfoActivity activity) {
		activity.queryNeeded = true;
	}
}
