/*
 * Runs one password across a list of accounts and reports which accounts failed. The password
 * arrives in the "pwd" extra. On resume the account list comes either from the stored
 * "ak_query_info" string or from an asynchronous key-store query behind a progress dialog.
 * reloadAccounts fills the shared accountList and starts changePassword on currentIndex. It also
 * starts a 400 ms PollTask timer and switches the screen to its in-progress state. showResult
 * later switches it to the result page. The helper listeners, callbacks and handler all receive
 * this activity and reach its package-private fields.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.account.AccountEntry;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;

public class AkGlobalChangePwdActivity extends Activity {
	/**
	 * Created fresh by reloadAccounts and cancelled and nulled on back key and in onDestroy.
	 * clearTimer only drops the reference.
	 */
	Timer timer;
	Context context;
	TextView titleView;
	TextView summaryView;
	Button confirmButton;
	ProgressBar progressBar;
	RelativeLayout emptyLayout;
	RelativeLayout resultLayout;
	ScrollView scrollView;
	RelativeLayout actionLayout;
	private LinearLayout contentLayout;
	private ListView listView;
	AccountAdapter adapter;
	List accountList;
	ProgressDialog progressDialog;
	private Drawable background = null;
	/**
	 * Index into accountList of the account passed to changePassword. It is reset to 0 in
	 * onCreate.
	 */
	int currentIndex;
	/**
	 * Set by the back keys after the timer is stopped.
	 */
	boolean exitRequested = false;
	Handler handler = new SetPwdHandler(this);
	private String password;
	private AccountKeyStore keyManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_global_password);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// password stays null when the extra is missing, and changePassword passes it on as
			// is.
			if (extras.containsKey("pwd"))
				password = extras.getString("pwd");
		}
		context = this;
		timer = null;
		currentIndex = 0;
		keyManager = new AccountKeyStore(context);
		background = getResources().getDrawable(R.drawable.bg1);

		((LinearLayout) findViewById(R.id.bg_layout))
				.setBackgroundDrawable(background);

		progressBar = (ProgressBar) findViewById(R.id.ak_gb_firstpg);
		confirmButton = (Button) findViewById(R.id.btn_submit);

		resultLayout = (RelativeLayout) findViewById(R.id.ak_gb_resultlayout);
		resultLayout.setOnClickListener(new BackClickListener(this));

		actionLayout = (RelativeLayout) findViewById(R.id.ak_gb_secondline);
		actionLayout.setOnClickListener(new RetryClickListener(this));

		scrollView = (ScrollView) findViewById(R.id.ak_gb_accountlistscroll);
		emptyLayout = (RelativeLayout) findViewById(R.id.ak_gb_emptyLayout);
		titleView = (TextView) findViewById(R.id.ak_gb_firstline_textview);
		contentLayout = (LinearLayout) findViewById(R.id.ak_gb_contentLayout);
		summaryView = (TextView) findViewById(R.id.ak_gb_tiplayout);

		listView = (ListView) findViewById(R.id.global_password_all_listview);
		accountList = new ArrayList();
		adapter = new AccountAdapter(context, accountList);
		listView.setAdapter(adapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the flag is set, the saved list is used directly. Otherwise the key store is
		// queried, and LoadCallback receives the result.
		if (PreferenceUtil.getBoolean("ak_query_account_list", false)) {
			reloadAccounts();
		} else {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(getResources()
					.getString(R.string.ak_info7));
			// The dialog is kept in a field so onDestroy can dismiss it if the activity goes away
			// before the query finishes.
			progressDialog.show();
			keyManager.queryAccounts(new LoadCallback(this));
		}
	}

	final void reloadAccounts() {
		// The stored value holds comma-separated "accountId:name" pieces. For example,
		// "a1:Tom,,a2" gives one entry for a1. The empty piece is skipped. "a2" has no name field,
		// so fields[1] throws and that entry is dropped.
		String accountInfo = PreferenceUtil.getString("ak_query_info", "");
		accountList.clear();
		String[] accountArr = accountInfo.split(",");
		for (int i = 0; i < accountArr.length; i++) {
			String esn = accountArr[i];
			if (esn.length() > 0) {
				String[] fields = esn.split(":");
				AccountEntry entry = new AccountEntry();
				try {
					entry.setAccountId(fields[0]);
					entry.setName(fields[1]);
					// Every entry starts in state 0, mode 0 and unselected. changePassword moves
					// the current entry to state 1.
					entry.setState(0);
					entry.setMode(0);
					entry.setSelected(false);
				} catch (ArrayIndexOutOfBoundsException e) {
					continue;
				}
				accountList.add(entry);
			}
		}
		adapter.notifyDataSetChanged();

		// Calling get on an empty list would throw, so the first change starts only when at least
		// one account was parsed.
		if (accountList != null && accountList.size() > 0) {
			changePassword(currentIndex);
		}
		// An earlier timer is cancelled first, so only one PollTask runs after a reload.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		timer = new Timer();
		TimerTask task = new PollTask(this);
		// The first run is immediate, and the task then repeats every 400 ms.
		timer.schedule(task, 0, 400);
		progressBar.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
		// The retry row stays disabled while changes are running. showResult enables it again.
		actionLayout.setClickable(false);
		actionLayout.setEnabled(false);
		titleView.setText(R.string.ak_info4);
		summaryView.setVisibility(View.GONE);
		scrollView.scrollTo(0, 0);

	}

	/**
	 * idx must be a valid index into accountList. The entry is marked state 1 before the request,
	 * and PasswordCallback receives the outcome.
	 */
	final void changePassword(int idx) {
		AccountEntry ent = (AccountEntry) accountList.get(idx);
		ent.setState(1);
		AccountKeyStore keyManager = AccountKeyStore.getInstance(context);
		keyManager.changePassword(password, ent.getAccountId(),
				new PasswordCallback(this));
	}

	/**
	 * Only clears the field and does not cancel the Timer.
	 */
	static void clearTimer(AkGlobalChangePwdActivity activity) {
		activity.timer = null;
	}

	// Shows the result page listing the accounts whose password could not be set
	static void showResult(AkGlobalChangePwdActivity activity) {
		activity.progressBar.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.confirmButton.setFocusable(false);
		activity.confirmButton.setClickable(false);
		activity.actionLayout.setEnabled(true);
		activity.actionLayout.setClickable(true);
		activity.titleView.setText(R.string.ak_gb_result_title);
		// Names of entries whose isSuccess is false are joined with "、". With accounts A (failed),
		// B and C (failed), the result is "A、C", and the summary reports 3 accounts.
		String failedNames = "";
		for (int i = 0; i < activity.accountList.size(); i++) {
			AccountEntry entry = (AccountEntry) activity.accountList.get(i);
			if (!entry.isSuccess()) {
				if (failedNames.length() > 0) {
					failedNames = failedNames + "、";
				}
				failedNames = failedNames + entry.getName();
			}
		}
		String summary = "共有" + activity.accountList.size() + "个账号，其中"
				+ failedNames + "的密码设置失败";
		activity.summaryView.setText(summary);
		activity.titleView.setVisibility(View.VISIBLE);
		// The scroll runs after the pending layout pass, once the result views are visible.
		activity.scrollView.post(new ScrollResultRunnable(activity));
	}

	/**
	 * Drops the reference without dismissing the dialog.
	 */
	static void clearProgressDialog(AkGlobalChangePwdActivity activity) {
		activity.progressDialog = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		// Clearing the drawable's callback stops it from holding a reference to the view it was
		// drawn into.
		if (background != null)
			background.setCallback(null);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Both keys stop the timer and set exitRequested. super.onKeyUp still runs, and every
		// key-up is reported as handled.
		case KeyEvent.KEYCODE_BACKSLASH:
		case KeyEvent.KEYCODE_BACK:
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			exitRequested = true;
			break;
		}
		super.onKeyUp(keyCode, event);
		return true;
	}
}
