/*
 * Shows the stored account list and starts password logins to add more. The list object from
 * MultiAccountClient is shared with the adapter and refilled from the "ak_query_info" setting;
 * each resume either shows that stored list or queries the server behind a loading dialog. A login
 * opened by startPwdLogin comes back through onActivityResult to callBack and on to onCheckResult,
 * unless back was pressed. The "from" extra "crm" or "gift" changes the title and hides the bottom
 * bar.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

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
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.mirovik.sdaccountkey.util.view.AkPluginListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

import java.util.List;

public class TXZMultiAccountMgrActivity extends TXZAccountBaseActivity implements PwdLoginCallBack {
	final private static String TAG = TXZMultiAccountMgrActivity.class.getSimpleName();
	private ImageView addButton;
	Context context;
	String fromSource;
	List accounts;
	AccountListAdapter adapter;
	/**
	 * Set on create and by markNeedRefresh; onResume clears it when it starts its one background
	 * query.
	 */
	boolean needRefresh;
	private AkPluginListView accountListView;
	private RelativeLayout addAccountLayout;
	private RelativeLayout bottomLayout;
	RelativeLayout lockedLayout;
	private ScrollView accountScrollView;
	TextView statusText;
	ImageView lockIcon;
	ImageView arrowIcon;
	private final int loginType = 1;
	private final int maxCount;
	/**
	 * Set on a back or backslash key release and cleared on create and resume; while set, login
	 * results in callBack are dropped.
	 */
	private boolean backPressed;
	private String lastUserName;
	private final LoginResultCallback loginCallback = new MultiAccountBindToast( this );

	public TXZMultiAccountMgrActivity() {
		maxCount = 3;
		backPressed = false;
		lastUserName = "";
	}

	/**
	 * Appends a session with the given token and account id to the list the adapter also holds,
	 * and sets "ak_query_switch" to false.
	 */
	static void addAccount(TXZMultiAccountMgrActivity activity, String token, String accountId) {
		SessionInfo sessionInfo = new SessionInfo();
		sessionInfo.setToken(token);
		sessionInfo.setAccountId(accountId);
		activity.accounts.add(sessionInfo);
		Context currentContext = activity.context;
		GlobalSettings.put("ak_query_switch", false);
	}

	/**
	 * Passes the current account count to checkAccountLimit with AccountLimitCallback as the
	 * continuation.
	 */
	static void startAddAccount(TXZMultiAccountMgrActivity activity) {
		activity.checkAccountLimit(new AccountLimitCallback(activity), activity.accounts.size());
	}

	static void exitEditMode(TXZMultiAccountMgrActivity activity) {
		activity.adapter.setSelectMode(false);
		activity.lockedLayout.setVisibility(View.GONE);
		activity.arrowIcon.setVisibility(View.GONE);
		activity.lockIcon.setVisibility(View.VISIBLE);
		activity.statusText.setText("账号锁");
	}

	/**
	 * Clears loginName and initialises OpenAPI before opening the password login screen with
	 * request code 0; its result arrives in onActivityResult.
	 */
	static void startPwdLogin(TXZMultiAccountMgrActivity activity) {
		activity.loginName = "";
		OpenAPI.init(activity.context);
		activity.startActivityForResult(new Intent(AkApplication.getAppContext(), TXZPwdLoginActivity.class), 0);
	}

	/**
	 * Always returns true; the flag makes the next onResume start a background query once a list
	 * has been stored.
	 */
	static boolean markNeedRefresh(TXZMultiAccountMgrActivity activity) {
		activity.needRefresh = true;
		return true;
	}

	/**
	 * Asks the server for the accounts again (after a lock switch); the list is redrawn from what it stores
	 * (exitRefresh).
	 */
	final void reloadAccountList() {
		MultiAccountClient.queryAccounts(new MultiAccountLoadCallback(this));
	}

	/** A background query has ended: the list shows what is stored now. */
	final void exitRefresh() {
		// adapter is null after onDestroy, so a query that ends after the screen is gone changes
		// nothing.
		if (adapter != null)
			loadAccountsFromPrefs();
	}

	/** The title button: queries the accounts again behind the loading dialog, as a first opening does. */
	final void refreshAllAccounts() {
		showDialogLoading(getString(2131165272));
		MultiAccountClient.queryAccounts(new MultiAccountQueryCallback(this));
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		// fromSource stays null without an intent; every later test on it treats null like an
		// unknown source.
		Intent intent = getIntent();
		if(intent != null)
			fromSource = intent.getStringExtra("from");
	}

	/**
	 * Rebuilds the shared list from "ak_query_info", a comma-separated list of
	 * token:accountId:ticket entries, clearing it first so an empty setting leaves an empty list,
	 * then tells the adapter.
	 */
	final void loadAccountsFromPrefs() {
		String queryInfo = GlobalSettings.getString2("ak_query_info", "");
		accounts.clear();
		String entries[] = queryInfo.split(",");
		for(int i = 0; i < entries.length; i++)
		{
			if(entries[i].length() > 0)
			{
				String fields[] = entries[i].split(":");
				SessionInfo sessioninfo = new SessionInfo();
				// An entry with fewer than three fields is skipped through the caught index error
				// and extra fields are ignored; for "t1:a1:k1,,t2:a2" only t1 is added.
				try
				{
					sessioninfo.setToken(fields[0]);
					sessioninfo.setAccountId(fields[1]);
					sessioninfo.setTicket(fields[2]);
				}
				catch(ArrayIndexOutOfBoundsException e) { continue; }
				accounts.add(sessioninfo);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903207);
		Log.d(TAG, "onCreate");
		context = this;
		if(getParent() != null)
			context = getParent();
		backPressed = false;
		needRefresh = true;
		// accounts and the adapter hold the same list object, so changes to accounts show after
		// notifyDataSetChanged.
		accounts = MultiAccountClient.getAccounts();
		adapter = new AccountListAdapter(this, accounts);
		mTitleTextView = ((TextView)findViewById(R.id.ui_title_layout_main_text));
		
		initBackOfActionBar();
		// Only the default case, with no source or another one, gets the title button, wired to
		// MultiAccountRefreshClick.
		if(!StringUtils.isEmpty(fromSource) && "crm".equals(fromSource)){
			mTitleTextView.setText("　请选择需要服务的账号");
		}else if(!StringUtils.isEmpty(fromSource) && "gift".equals(fromSource)){
			mTitleTextView.setText(" 账号列表");
		}else{
			mTitleTextView.setText("账号管理");
			
			addButton = (ImageView)findViewById(R.id.ui_title_layout_main_refresh);
			addButton.setImageResource(2130838032);
			addButton.setVisibility(View.VISIBLE);
			addButton.setOnClickListener( new MultiAccountRefreshClick( this ));
		}
		addAccountLayout = (RelativeLayout)findViewById(R.id.list_item_add);
		// Registering a click listener makes the row clickable, so updateListEnabled must run
		// after it to leave the row disabled and not clickable.
		addAccountLayout.setOnClickListener( new MultiAccountHandleClick( this ));
		accountScrollView = (ScrollView)findViewById(R.id.accountlistScroll);
		accountListView = (AkPluginListView)findViewById(R.id.accountlist);
		accountListView.addFooterView(new View(this));
		accountListView.setOnItemClickListener( new MultiAccountItemClickListener( this ));
		updateListEnabled();
		accountListView.setAdapter(adapter);
		statusText = (TextView)findViewById(R.id.list_item_status_value);
		lockIcon = (ImageView)findViewById(R.id.list_item_lock);
		arrowIcon = (ImageView)findViewById(R.id.list_item_arrow);
		lockedLayout = (RelativeLayout)findViewById(R.id.lockedLayout);
		bottomLayout = (RelativeLayout)findViewById(R.id.bottomLayout);
		
		// By operator precedence this reads as crm or gift, so both sources hide the bottom bar
		// and let the scroll view fill the screen with no bottom margin.
		if(!StringUtils.isEmpty(fromSource) && "crm".equals(fromSource) || "gift".equals(fromSource)){
			bottomLayout.setVisibility(View.GONE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
			         RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			lp.bottomMargin = 0;
			accountScrollView.setLayoutParams(lp);
		}else{
			bottomLayout.setOnClickListener( new MultiAccountEditToggleClick( this ));
		}
		
		messageHandler = new MultiAccountHandler( this );
		hideProgressDialog();
		loadVipLevel();
		
		AkApplication.getStatistics().trackEvent( "账号详情", "打开页面" );
	}

	/**
	 * Keeps the list usable and the add-account row disabled and not clickable; a disabled view
	 * does not deliver clicks to its listener.
	 */
	final public void updateListEnabled() {
		accountListView.setEnabled( true );
		accountListView.setClickable( true );
		addAccountLayout.setEnabled( false );
		addAccountLayout.setClickable( false );
	}

	public void callBack( int code, String message, String sessionId ){
		Log.i(TAG, (new StringBuilder()).append("AkMultiAccountMgrActivity.PwdLoginCallBack,code:").append(code)
				.append(",message:").append(message).toString());
		if(backPressed)
			return;
		else
			onCheckResult( loginCallback, lastUserName, code, message, sessionId);
	}

	/**
	 * This screen does nothing with the other login callbacks.
	 */
	public void eCardCallBack( int code, String message, String sessionId, String values[] )
	{
	}

	public void verifyCodeCallBack( int code, String message, String sessionId, String plugin )
	{
	}

	public void eKeyCallBack( int code, String message, String sessionId, String recommend )
	{
	}

	protected void onActivityResult( int requestCode, int resultCode, Intent intent )
	{
		// Without an intent or extras no login feedback is sent and callBack is not called;
		// requestCode is not checked.
		if(intent == null)
			return;
		Bundle bundle = intent.getExtras();
		if(bundle == null)
			return;
		String msg = bundle.getString("msg");
		String sessionId = bundle.getString("sid");
		lastUserName = bundle.getString("user_name");
		OpenAPI.loginFeedBack( this, true, resultCode, sessionId );
		callBack(resultCode, msg, sessionId);
	}

	protected void onDestroy() {
		super.onDestroy();
		context = null;
		// This clears the list object obtained from MultiAccountClient.getAccounts, not only
		// this field.
		if(accounts != null)
		{
			accounts.clear();
			accounts = null;
		}
		// Nulling adapter makes exitRefresh ignore queries that finish later.
		adapter = null;
		accountListView = null;
		addAccountLayout = null;
		System.gc();
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch(keyCode)
		{
		default:
			break;

		// Both the back key and the backslash key count as back; the event still goes to super.
		case KeyEvent.KEYCODE_BACKSLASH:
		case KeyEvent.KEYCODE_BACK:
			Log.d(TAG, "BackPressed");
			backPressed = true;
			break;
		}
		return super.onKeyUp(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
		backPressed = false;
		// A true "ak_query_account_list" shows the stored list at once and adds one background
		// query if needRefresh was set; false or missing takes the loading-dialog query instead.
		boolean listQueried = GlobalSettings.getBoolean2("ak_query_account_list", false);
		
		if(listQueried) {
			loadAccountsFromPrefs();
			if(needRefresh){
				needRefresh = false;
				MultiAccountClient.queryAccounts( new MultiAccountLoadCallback( this ));
			}
		}else
		{
			showDialogLoading( getString(2131165272) );
			MultiAccountClient.queryAccounts( new MultiAccountQueryCallback( this ));
			return;
		}
		return;
	}

}
