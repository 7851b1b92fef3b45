/*
 * Lists accounts on a page titled for binding a pass account, backed by one list shared with
 * AccountListAdapter. initViews creates the AccountBindPresenter and the adapter and wires the
 * password-login and add buttons. On each resume with a valid network, it shows a loading dialog,
 * loads through the presenter and cancels an account-info request. updateAccountList refills the
 * shared list in place, or moves to the no-account page when there is no list.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.core.net.request.AccountInfoRequest;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.util.view.AkPluginListView;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.List;

public class TXZExistAccountActivity extends TXZAccountBaseActivity {

	/**
	 * The adapter holds this same instance, so updates must use clear and addAll rather than
	 * assigning a new list.
	 */
	private List accounts = new ArrayList(
			0);

	private AccountListAdapter adapter;

	private AkPluginListView pluginList;

	String password = "";

	AccountBindPresenter loader;

	final void refreshAccounts() {
		loader.load(new ExistAccountCallback(this));
	}

	/**
	 * Clears the stored password before opening the password login page, which is started from the
	 * application context.
	 */
	final void startPwdLogin() {
		// 进入密码登录界面
		password = "";
		OpenAPI.init(this);
		Intent intent = new Intent(AkApplication.getInstance(),
				TXZPwdLoginActivity_.class);
		startActivity(intent);
	}

	private void cancelSync() {
		AccountInfoRequest request = new AccountInfoRequest(
				this);
		request.cancel();
	}

	/**
	 * A null result from loadAccountList opens the no-account page with the "ak_register" name and
	 * finishes this page. The adapter is notified in both cases.
	 */
	final void updateAccountList() {
		ArrayList list = loadAccountList();
		if (list != null) {
			accounts.clear();
			accounts.addAll(list);
		} else {
			String accountName = PrefUtil.getString(
					"ak_register", "", this);
			Intent intent = new Intent(
					TXZExistAccountActivity.this,
					TXZNoAccountActivity_.class);
			intent.putExtra("data", accountName);
			startActivity(intent);
			finish();
		}
		adapter.notifyDataSetChanged();
	}

	protected void initViews() {
		loader = new AccountBindPresenter(this);
		adapter = new AccountListAdapter(
				TXZExistAccountActivity.this,
				accounts);
		OpenAPI.init(this);
		initBackOfActionBar();
		initTitleOfActionBar("绑定通行证账号");
		pluginList = (AkPluginListView) findViewById(R.id.lv_account);
		pluginList.setAdapter(adapter);
		TextView buttonPwd = (TextView) findViewById(R.id.tv_register);
		buttonPwd
				.setOnClickListener(new BindAccountClickListener(TXZExistAccountActivity.this));
		LinearLayout addButton = (LinearLayout) findViewById(R.id.layout_add);
		addButton
				.setOnClickListener(new AddAccountClickListener(TXZExistAccountActivity.this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		accounts.clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (chkNetworkValid()) {
			showDialogLoading(getString(R.string.update_info_loading));
			// loader is created in initViews, which must have run before the first onResume.
			loader.load(new ExistAccountLoadListener(TXZExistAccountActivity.this));
			cancelSync();
		}
	}
}
