/*
 * Shows the user's linked accounts in a list under a status header, and lets the user open, bind
 * or create accounts. onCreate wires the header views, binds the adapter to the accounts list,
 * builds the two-entry bottom menu and shows a loading dialog. onResume then asks AccountSwitchApi
 * for the account list each time the screen returns. The static helpers take the activity as a
 * parameter and work on its shared fields. refreshAccountList rebuilds accounts from
 * loadedAccounts, so loadedAccounts must be filled before it runs, and a limit of 20 accounts is
 * checked before the create flow and the add menu.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.accountManage.bind.TXZPwdLoginActivity_;
import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.common.AkFlags;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.net.api.AccountSwitchApi;
import com.mirovik.sdaccountkey.util.view.AkPluginListView;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiAccountManagerActivity extends TXZAccountBaseActivity implements
		AdapterView.OnItemClickListener {
	private static final String TAG = MultiAccountManagerActivity.class
			.getSimpleName();

	private RelativeLayout statusLayout;
	private TextView scoreText;
	private TextView scoreValue;
	private TextView scoreUnit;
	private ImageView statusIcon;
	private TextView statusText;
	private TextView descriptionText;

	/**
	 * This is the adapter's backing list. It is final and changed only in place, each time
	 * followed by notifyDataSetChanged, so the adapter keeps seeing the same instance.
	 */
	final List accounts = new ArrayList(0);
	/**
	 * Holds the latest loaded records, which refreshAccountList copies into accounts as a whole.
	 */
	final List loadedAccounts = new ArrayList(0);
	AccountRecordAdapter adapter = null;
	AkPluginListView listView = null;
	AccountSwitchApi accountSwitchApi = null;
	/**
	 * Reset to an empty string before the password login screen opens.
	 */
	String sessionToken = "";

	private List menuItems = new ArrayList(0);

	/**
	 * Header for safe mode: fixed texts, the protected day count appended to the description, and
	 * a fixed blue background colour instead of a drawable.
	 */
	final void showProtectedStatus(int days) {
		this.scoreText.setText("已开启");
		this.scoreValue.setText("安全");
		this.scoreUnit.setText("模式");
		this.statusText.setText("账号和点券被冻结");
		this.descriptionText.setText("已保护" + days + "天");
		this.statusIcon.setImageResource(2130837997);
		this.statusLayout.setBackgroundColor(Color.parseColor("#1e9deb"));
	}

	/**
	 * Does nothing in safe mode, so the header set by showProtectedStatus stays. Scores of 100 or
	 * more show "100" (130 also shows 100), put the protected day count in the status text and
	 * clear the description. Scores from 50 to 99 and scores below 50 each pick their own icon and
	 * background, so 75 takes the middle branch.
	 */
	private void showRiskScore(int score, int days) {
		if (AkFlags.safeMode)
			return;
		this.scoreText.setText("账号安全评分");
		this.scoreValue.setText(score + "");
		this.scoreUnit.setText("分");
		this.statusText.setText("账号存在风险");
		this.descriptionText.setText("请选择有风险的账号修复");
		if (score >= 100) {
			this.scoreValue.setText("100");
			this.statusText.setText("已保护" + days + "天");
			this.descriptionText.setText("");
			this.statusIcon.setImageResource(2130837995);
			this.statusLayout.setBackgroundResource(2130837727);
		} else if (score >= 50) {
			this.statusIcon.setImageResource(2130838001);
			this.statusLayout.setBackgroundResource(2130837725);
		} else {
			this.statusIcon.setImageResource(2130837999);
			this.statusLayout.setBackgroundResource(2130837726);
		}
	}

	/**
	 * The current account count is passed so the limit check runs against it.
	 */
	static void startBindAccount(MultiAccountManagerActivity activity) {
		activity.checkAccountLimit(new BindLimitCallback(activity),
				activity.accounts.size());
	}

	static void updateRiskScore(MultiAccountManagerActivity activity,
			int score, int days) {
		activity.showRiskScore(score, days);
	}

	static void startCreateAccount(MultiAccountManagerActivity activity) {
		// At 20 or more accounts a one-button notice is shown instead of starting creation. A null
		// list goes straight to the launch.
		if (activity.accounts != null && activity.accounts.size() >= 20) {
			activity.showOneBtnDialog("提示",
					"对不起，您的通行证已达到绑定上限，如需创建，请先解绑",
					new DismissLimitDialogClickListener(activity));
		} else {
			ActivityLauncher.launch(
					new CreateAccountVerifyListener(activity), activity,
					activity);
		}
	}

	static void loadAccountDetail(MultiAccountManagerActivity activity,
			int position) {
		// The row position is given to the callback; the activity keeps no record of the pending
		// query.
		activity.accountSwitchApi.queryAccountDetail(new AccountDetailCallback(
				activity, position));
	}

	static void openPasswordLogin(MultiAccountManagerActivity activity) {
		// The token is cleared before OpenAPI.init and before the login screen starts.
		activity.sessionToken = "";
		OpenAPI.init(activity);
		activity.startActivity(new Intent(AkApplication.getAppContext(),
				TXZPwdLoginActivity_.class));
	}

	/**
	 * 刷新账号列表，并将刚绑定的账号移到列表末尾
	 */
	static void refreshAccountList(MultiAccountManagerActivity activity) {
		// Rebuilds the shown list from loadedAccounts and refreshes it once before any reordering.
		activity.accounts.clear();
		activity.accounts.addAll(activity.loadedAccounts);
		activity.adapter.notifyDataSetChanged();
		if (StringUtils.isNotEmpty(TXZAccountBaseActivity.targetSndaId)) {
			Iterator iterator = activity.accounts.iterator();
			AccountInfo pendingRecord = null;
			// Each record whose SndaId equals targetSndaId is removed, and the last one seen is
			// appended. For example A, B, C with target B becomes A, C, B, and the list scrolls to
			// index 2.
			while (iterator.hasNext()) {
				AccountInfo record = (AccountInfo) iterator.next();
				if (record != null
						&& TXZAccountBaseActivity.targetSndaId
								.equals(record.getSndaId())) {
					iterator.remove();
					pendingRecord = record;
				}
			}
			if (pendingRecord != null) {
				activity.accounts.add(pendingRecord);
				activity.adapter.notifyDataSetChanged();
				activity.listView.smoothScrollToPosition(activity.accounts
						.size() - 1);
			}
			// Cleared whether or not a match was found, so the move happens only once for each
			// target value.
			TXZAccountBaseActivity.targetSndaId = null;
		}
	}

	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();
		if (intent == null)
			return;
	}

	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case 2131558495:
			// With fewer than 20 accounts, or no list, the bottom menu opens; otherwise the limit
			// notice is shown.
			if (accounts == null || accounts.size() < 20) {
				showBottomButtonPopupMenu(menuItems);
				break;
			}
			showOneBtnDialog("提示",
					"对不起，您的通行证已达到绑定上限，如需创建，请先解绑",
					new DismissDialogClickListener(this));
		default:
			break;
		}
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before any findViewById lookup below.
		setContentView(2130903140);
		this.accountSwitchApi = new AccountSwitchApi(this);
		this.mBackImageView = ((ImageView) findViewById(2131558489));
		if (this.mBackImageView != null)
			this.mBackImageView
					.setOnClickListener(new CloseActivityClickListener(this));
		Log.d(TAG, "onCreate");
		this.statusLayout = ((RelativeLayout) findViewById(2131558960 - 12));
		this.mTitleTextView = ((TextView) findViewById(2131558470));
		this.scoreText = ((TextView) findViewById(2131558962 - 12));
		this.scoreValue = ((TextView) findViewById(2131558963 - 12));
		this.scoreUnit = ((TextView) findViewById(2131558964 - 12));
		this.statusIcon = ((ImageView) findViewById(2131558961 - 12));
		this.statusText = ((TextView) findViewById(2131558965 - 12));
		this.descriptionText = ((TextView) findViewById(2131558966 - 12));
		this.mTitleTextView.setText("账号管理");
		this.listView = ((AkPluginListView) findViewById(2131558968 - 12));
		// The adapter shares the accounts list, so later in-place changes appear after
		// notifyDataSetChanged.
		this.adapter = new AccountRecordAdapter(this, accounts);
		this.listView.setOnItemClickListener(this);
		this.listView.setAdapter(this.adapter);
		((ImageView) findViewById(2131558495))
				.setOnClickListener(this);
		// 初始化弹出菜单标题
		BottomMenuItem bindItem = new BottomMenuItem();
		bindItem.setType(1);
		bindItem.setText("绑定已有通行证");
		bindItem.setOnClickListener(new HideBottomMenuClickListener(this));
		menuItems.add(bindItem);
		BottomMenuItem createItem = new BottomMenuItem();
		createItem.setType(1);
		createItem.setText("新建通行证");
		createItem
				.setOnClickListener(new HideBottomMenuRefreshClickListener(this));
		menuItems.add(createItem);
		// The header starts from the cached AkFlags values; the score view is used only outside
		// safe mode.
		if (!AkFlags.safeMode) {
			showRiskScore(AkFlags.score, AkFlags.protectedDays);
		} else {
			showProtectedStatus(AkFlags.protectedDays);
		}
		// Shown at creation, before onResume starts the list query.
		this.showDialogLoading(getString(2131165212));

	}

	protected void onDestroy() {
		super.onDestroy();
	}

	public void onItemClick(AdapterView parent, View view,
			int position, long id) {

		AccountInfo record = (AccountInfo) this.adapter
				.getItem(position);
		// Rows without a record are ignored.
		if (record == null)
			return;
		AkApplication.getStatAgent().onEvent("账号详情", "进入账号详情");
		// The whole record goes in the recordInfo extra, so AccountInfo must be Serializable or
		// Parcelable for putExtra to accept it.
		startActivity(new Intent(this, AccountInfoActivity_.class).putExtra(
				"recordInfo", record));
	}

	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
		// Queried on every resume, so coming back from the detail, login or creation screens
		// reloads the list.
		this.accountSwitchApi.batchQueryAccounts(new AccountListLoadCallback(
				this));
	}
}
