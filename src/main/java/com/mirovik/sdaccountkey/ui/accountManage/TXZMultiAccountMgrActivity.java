/*
 * Lists the accounts on the device, adds new ones through a password-login screen, and toggles the
 * lock-mode view. onResume fills the shared account list either from the "ak_query_info"
 * preference, refreshing through keyManager once after creation, or from a keyManager query behind
 * a progress dialog. The login screen's result reaches onActivityResult, is reported to
 * OpenAPI.loginFeedBack and passed to callBack. callBack hands it to handleBindResult unless back
 * was pressed since the last resume. A "from" value of "crm" or "gift" changes the title and hides
 * the login bar.
 */
package com.mirovik.sdaccountkey.ui.accountManage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.model.CountryRepository;
import com.mirovik.sdaccountkey.core.service.LoadingHelper;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.mirovik.sdaccountkey.ui.view.AkPluginListView;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

import java.util.List;

/**
 * 多账号管理界面
 * 
 */
public class TXZMultiAccountMgrActivity extends TXZAccountBaseActivity implements PwdLoginCallBack {
	RelativeLayout lockLayout;
	AccountListAdapter accountAdapter;// 账户列表适配器
	ProgressDialog progressDialog;
	boolean firstLoad;// 打开当前界面第一次数据是否加载
	private AkPluginListView accountListView;// 账号列表
	private RelativeLayout addAccountLayout;
	List accountList;
	Context context;
	private ImageView helpIcon;
	String fromSource;

	ImageView lockIcon;
	ImageView unlockIcon;
	TextView lockTextView;
	private RelativeLayout loginLayout;
	private ScrollView scrollView;
	private final int modeOne = 1;
	private final int modeThree = 3;
	private boolean cancelled = false;// 用户按返回键后忽略登录回调
	private String userName = "";

	/**
	 * One callback object receives every bind result forwarded by callBack.
	 */
	private final AccountCallback loginCallback = new LoginBindCallback(this);

	static void requestAddAccount(TXZMultiAccountMgrActivity activity) {
		// Passes the current number of accounts to checkAccountLimit, with AddAccountCallback as
		// the continuation.
		activity.checkAccountLimit(new AddAccountCallback(activity), activity.accountList.size());
	}

	/**
	 * Turns lock mode off in the adapter and restores the lock icon, the hidden lock layout and
	 * the "账号锁" label.
	 */
	static void exitLockMode(TXZMultiAccountMgrActivity activity) {
		activity.accountAdapter.setLockMode(false);
		activity.lockLayout.setVisibility(View.GONE);
		activity.unlockIcon.setVisibility(View.GONE);
		activity.lockIcon.setVisibility(View.VISIBLE);
		activity.lockTextView.setText("账号锁");
	}

	final void loadLocalAccounts() {// 加载本地列表数据
		Context context = this.context;
		// The preference holds "id:name" entries joined by commas, and clearing first keeps
		// repeated calls from duplicating rows. For example, "1001:Alice,,1002" yields one
		// account: the empty entry is skipped and "1002" has no name. "1:a:b" gives id "1" and
		// name "a".
		String string = Preferences.getString("ak_query_info", "");
		accountList.clear();
		String[] accounts = string.split(",");
		for (int i = 0; i < accounts.length; i++) {
			if (accounts[i].length() > 0) {
				String[] subStrings = accounts[i].split(":");
				CountryRepository account = new CountryRepository();
				try {
					account.setId(subStrings[0]);
					account.setName(subStrings[1]);
				} catch (ArrayIndexOutOfBoundsException e) {
					continue;
				}
				accountList.add(account);
			}
		}
		// accountList is the list given to the adapter in onCreate, so this notification shows the
		// reloaded rows.
		accountAdapter.notifyDataSetChanged();
	}

	static void startPwdLogin(TXZMultiAccountMgrActivity activity) {
		// Clears loginSessionId before each attempt; the login screen is started with request code
		// 0, and its result returns through onActivityResult.
		activity.loginSessionId = "";
		OpenAPI.init(activity.context);
		activity.startActivityForResult(new Intent(AkApplication.getAppContext(), TXZPwdLoginActivity.class), 0);
	}

	static ProgressDialog clearProgressDialog(TXZMultiAccountMgrActivity activity) {
		// Always returns null after clearing the field, so a caller can clear it and use the
		// result in one expression.
		activity.progressDialog = null;
		return null;
	}

	static boolean markFirstLoad(TXZMultiAccountMgrActivity activity) {
		// Re-arms firstLoad, so the next onResume on the cached path calls queryAccountList again.
		activity.firstLoad = true;
		return true;
	}

	protected final void addAccount(String accountId, String accountName) {
		// Appends to the in-memory list without notifying the adapter, and clears
		// "ak_query_switch" so the account detail screen's next onResume shows a loading dialog
		// and queries.
		CountryRepository account = new CountryRepository();
		account.setId(accountId);
		account.setName(accountName);
		accountList.add(account);

		Context context = this.context;
		Preferences.putBoolean("ak_query_switch", false);
	}

	/**
	 * 回调的方法，登录或绑定返回结果
	 * 
	 * @param status 状态
	 * @param msg 状态描述
	 * @param sID 会话ID
	 */
	@Override
	public void callBack(int status, String msg, String sID) {
		Log.i("AkMultiAccountMgrActivity", "AkMultiAccountMgrActivity.PwdLoginCallBack,code:" + status + ",message:" + msg + ",sessionId:"
				+ sID);
		// A result arriving after a back key-up is dropped; onResume resets the flag.
		if (!cancelled) {
			handleBindResult(loginCallback, userName, status, msg, sID);
		}
	}

	@Override
	public void eCardCallBack(int arg0, String arg1, String arg2, String[] arg3) {
	}

	@Override
	public void eKeyCallBack(int arg0, String arg1, String arg2, String arg3) {
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();// 若需要对应启动参数，在传入intent中携带相应参数
		if (intent != null) {
			// fromSource stays null if this never runs, and null gives the default title in
			// onCreate.
			fromSource = intent.getStringExtra("from");
		}
	}

	public final void updateListState() {
		// Enables the account list and disables clicks on the add-account layout.
		accountListView.setEnabled(true);
		accountListView.setClickable(true);
		addAccountLayout.setEnabled(false);
		addAccountLayout.setClickable(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode serves as the status and the request code is ignored; without extras nothing
		// is reported and callBack is not called.
		if (data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				String msg = bundle.getString("msg");
				String sID = bundle.getString("sid");
				userName = bundle.getString("user_name");

				OpenAPI.loginFeedBack(this, true, resultCode, sID);
				callBack(resultCode, msg, sID);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_account_manager);
		context = this;
		// When the activity is embedded under a parent, the parent becomes the context used for
		// dialogs and preferences.
		if (getParent() != null) {
			context = getParent();
		}
		cancelled = false;
		firstLoad = true;

		keyManager = new LoadingHelper(this);

		// The adapter and this activity share one list object, which loadLocalAccounts clears and
		// refills.
		accountList = keyManager.getAccountList();
		accountAdapter = new AccountListAdapter(this, accountList);

		mTitleTextView = (TextView) findViewById(R.id.tv_title);
		initBackOfActionBar();
		if (!StringUtils.isEmpty(fromSource) && "crm".equals(fromSource)) {
			mTitleTextView.setText("　请选择需要服务的账号");
		} else if (!StringUtils.isEmpty(fromSource) && "gift".equals(fromSource)) {
			mTitleTextView.setText(" 账号列表");
		} else {
			mTitleTextView.setText("账号管理");
			helpIcon = (ImageView) findViewById(R.id.ak_account_manager_help);
			helpIcon.setImageResource(R.drawable.ak_title_help);
			helpIcon.setVisibility(View.VISIBLE);
			helpIcon.setOnClickListener(new HelpClickListener(this));
		}

		addAccountLayout = (RelativeLayout) findViewById(R.id.ak_account_manager_list_layout);
		addAccountLayout.setOnClickListener(new AddAccountClickListener(this));

		scrollView = (ScrollView) findViewById(R.id.ak_account_mgr_list_scroll_view);
		accountListView = (AkPluginListView) findViewById(R.id.ak_account_manager_heb_list);
		accountListView.addFooterView(new View(this));
		accountListView.setOnItemClickListener(new AccountItemClickListener(this));

		updateListState();
		accountListView.setAdapter(accountAdapter);

		lockTextView = (TextView) findViewById(R.id.ak_btn_account_manager_lock);
		lockIcon = (ImageView) findViewById(R.id.ak_account_manager_lock_enable);
		unlockIcon = (ImageView) findViewById(R.id.ak_account_manager_lock_disable);
		lockLayout = (RelativeLayout) findViewById(R.id.ak_account_manager_lock_layout);
		loginLayout = (RelativeLayout) findViewById(R.id.ak_account_manager_login_layout);

		// 来自crm或gift时隐藏登录布局
		if (!StringUtils.isEmpty(fromSource) && "crm".equals(fromSource) || "gift".equals(fromSource)) {
			this.loginLayout.setVisibility(View.GONE);
			RelativeLayout.LayoutParams scrollViewParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			scrollViewParam.bottomMargin = 0;
			scrollView.setLayoutParams(scrollViewParam);
		} else {
			loginLayout.setOnClickListener(new LoginLayoutClickListener(this));
		}

		uiHandler = new AccountMgrHandler(this);
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
		loadVipLevel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		context = null;
		if (accountList != null) {
			accountList.clear();
			accountList = null;
		}
		keyManager = null;
		accountAdapter = null;
		progressDialog = null;
		accountListView = null;
		addAccountLayout = null;

		System.gc();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			Log.d("AkMultiAccountMgrActivity", "BackPressed");
			// Marks results that arrive after a back key-up, so callBack ignores them.
			cancelled = true;
			break;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		cancelled = false;

		Context context = this.context;
		// With "ak_query_account_list" set, cached accounts show at once, and only the first
		// resume after onCreate (or after markFirstLoad) queries with AccountListRefreshCallback.
		// Otherwise every resume shows a progress dialog and queries with AccountListLoadCallback.
		boolean bQueryAccount = Preferences.getBoolean("ak_query_account_list", false);

		if (bQueryAccount) {
			loadLocalAccounts();

			if (firstLoad) {
				firstLoad = false;
				keyManager.queryAccountList(new AccountListRefreshCallback(this));
			}
		}

		if (!bQueryAccount) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(getResources().getString(R.string.ak_message_data_loading));
			progressDialog.show();

			keyManager.queryAccountList(new AccountListLoadCallback(this));
		}
	}

	@Override
	public void verifyCodeCallBack(int arg0, String arg1, String arg2, String arg3) {
	}
}
