/*
 * Shows a list of accounts, each with a dynamic-key lock and a consume lock that can be turned on
 * or off. On resume it does one of two things. If the query has run before, it rebuilds the list
 * from a cached "account:info" string in preferences. Otherwise it shows a progress dialog and
 * asks KeyManager to query login and consume data. Row toggles show the shared progress dialog
 * m_Dialog and send the switch through AccountBindPresenter or ConsumeSwitchManager. Static
 * helpers let outside callers dismiss that dialog and re-read each account's lock state through
 * refreshAccountInfo.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.core.account.ConsumeSwitchManager;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.ui.view.AkPluginListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 密保锁画面：按账号打开或关闭动态密保和消费锁
 */
public class AkBlockActivity extends Activity {
	Handler handler = new BlockActivityHandler(this);

	final private int modeDynamicKeyOn = 1;
	final private int modeDynamicKeyOff = 2;
	final private int modeConsumeOn = 3;
	final private int modeConsumeOff = 4;
	final private int modeQuery = 5;
	final private int modeRefresh = 6;
	final private int modeDismiss = 7;

	private AccountListAdapter adapter;

	Context context;
	/**
	 * One progress dialog reference shared by every request. Each request overwrites it, and
	 * dismissDialogAndRefresh or clearDialog set it back to null.
	 */
	ProgressDialog m_Dialog;

	boolean loading;

	/**
	 * Row positions read by switchSelectedDynamicKey and switchSelectedConsume. Each must be a
	 * valid index into accounts when those helpers run, or get throws IndexOutOfBoundsException.
	 */
	int selectedIndex = 0;
	int selectedConsumeIndex = 0;

	/**
	 * Holds AccountItem objects and is the same list handed to the adapter. It is cleared and
	 * refilled in place rather than reassigned, and each change is followed by
	 * notifyDataSetChanged.
	 */
	List accounts;

	/**
	 * Kept as a field so that onDestroy can clear its callback.
	 */
	private Drawable background = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903068);
		context = this;
		// 账号列表
		accounts = new ArrayList();
		// 本画面的Adapter，传入context、账号列表和本画面
		adapter = new AccountListAdapter(context, accounts, this);

		// 背景设置成图片
		background = getResources().getDrawable(2130837510);
		RelativeLayout rlMain = (RelativeLayout) findViewById(R.id.rlMain);
		rlMain.setBackgroundDrawable(background);

		// 添加返回的listener
		RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.goBack);
		rlBack.setOnClickListener(new BackClickListener(this));

		// 显示账号列表的ListView
		AkPluginListView listView = (AkPluginListView) this.findViewById(R.id.accountlist);

		// 添加账号
		RelativeLayout btnAdd = (RelativeLayout) findViewById(R.id.btn_addKey);
		btnAdd.setOnClickListener(new AddAccountClickListener(this));
		// 刷新用户密保锁信息
		RelativeLayout btnRefresh = (RelativeLayout) findViewById(R.id.btn_refresh);
		btnRefresh.setOnClickListener(new BlockRefreshClickListener(this));

		// 用定义的adapter设置ListView
		listView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the callback means the drawable set on rlMain no longer points back at that
		// view once the activity is gone.
		if (background != null) {
			background.setCallback(null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This flag decides between the cached list and a fresh query. It defaults to false, so a
		// device that has never stored it always queries.
		if (PreferenceUtil.getBoolean("ak_query_login_consume", false)) {
			// 已查询过，直接加载缓存的账号信息
			loadQueryInfo();
		} else {
			// 尚未查询，显示进度框
			if (m_Dialog != null && m_Dialog.isShowing()) {
				m_Dialog.dismiss();
			}
			m_Dialog = new ProgressDialog(context);
			m_Dialog.setMessage(getResources().getString(2131362031));
			m_Dialog.show();
			// 查询账号的登录与消费信息
			KeyManager.getInstance(context).queryLoginConsume(new QueryLoginCallback(this));
		}
	}

	/**
	 * Parses the cached string, splitting records on commas and fields on colons; field 0 is the
	 * account name and field 1 its login info. For "a1:x,,a2" the empty middle record is skipped
	 * and "a1" is added. "a2" has no field 1, so the ArrayIndexOutOfBoundsException drops it. An
	 * empty cache gives an empty list. Lock states come from AccountInfoUtil, not from the cached
	 * string.
	 */
	final void loadQueryInfo() {
		// 从本地缓存读取账号信息
		String info = PreferenceUtil.getString("ak_query_info", "");
		// accounts 是保存各个用户名的List
		// 先清空
		accounts.clear();
		// 各条记录用","隔开，记录内用":"隔开
		String[] values = info.split(",");

		for (int i = 0; i < values.length; i++) {
			if (values[i].length() > 0) {
				String[] value = values[i].split(":");
				// 绑定数据的bean = AccountItem
				AccountItem item = new AccountItem();
				try {
					// 用户名
					String account = value[0];
					item.setAccount(account);
					item.setLoginInfo(value[1]);
					item.setDynamicKeyState(AccountInfoUtil.getValue(account, 4));

					String balance = AccountInfoUtil.getValue(account, 6);
					item.setConsumeState(balance);
					accounts.add(item);
				} catch (ArrayIndexOutOfBoundsException ex) {
					continue;
				}
			}
		}
		adapter.notifyDataSetChanged(); // 刷新列表
	}

	/**
	 * 打开或关闭消费锁
	 * @param account 用户名
	 * @param isOpen 打开还是关闭操作
	 */
	private void setConsumeSwitchEnabled(String account, boolean isOpen) {
		m_Dialog = new ProgressDialog(context);
		m_Dialog.setMessage(getResources().getString(2131362031));
		m_Dialog.show();
		((ConsumeSwitchManager) KeyManager.getInstance(context).getManager(
				"ak_consume_switch_open_pref"))
				.setSwitch(account, isOpen, 0, new ConsumeSwitchToggleCallback(this));
	}

	/**
	 * 重新读取各账号的动态密保和消费锁状态并刷新列表
	 */
	public final void refreshAccountInfo() {
		// Keeps the existing accounts in their order and re-reads only the two lock states for
		// each one. loadQueryInfo, by contrast, rebuilds the list from the cache.
		if (accounts != null) {
			for (int index = 0; index < accounts.size(); index++) {
				AccountItem item = (AccountItem) accounts.get(index);
				String account = item.getAccount();
				item.setDynamicKeyState(AccountInfoUtil.getValue(account, 4));

				String balance = AccountInfoUtil.getValue(account, 6);
				item.setConsumeState(balance);

			}
		}
		// ListView更新Adapter的数据，在画面上显示出来
		adapter.notifyDataSetChanged();
	}

	/**
	 * 动态密保锁
	 * 
	 * 某行动态密保按钮按下的回调
	 * 
	 * 从本地缓存取得指定帐号的动态密保开关标记，据此发送开关指令
	 * 
	 * @param account
	 *            行所属帐号
	 */
	public final void toggleDynamicKey(String account) {
		if (account != null && account.length() > 0) {
			String flag = AccountInfoUtil.buildPrefKey(account, 4);
			String openFlag = PreferenceUtil.getString(flag, "");
			// Only a stored flag of exactly "1" sends enable=true. A missing flag (default "") or
			// any other value, such as "0", sends false. Null or empty accounts are ignored by the
			// outer check.
			if (openFlag.length() > 0 && openFlag.equals("1")) {
				setDynamicKeyEnabled(account, true);
			} else {
				setDynamicKeyEnabled(account, false);
			}
		}
	}

	/**
	 * 发送打开或关闭动态密保指令
	 * 
	 * @param account
	 * @param enable
	 */
	private void setDynamicKeyEnabled(String account, boolean enable) {

		m_Dialog = new ProgressDialog(context);
		m_Dialog.setMessage(getResources().getString(2131362031));
		m_Dialog.show();

		// The dynamic key guards the account's log-in: it is switched as the account's log-in lock.
		new AccountBindPresenter(context).setLoginLock(account, enable,
				new DynamicKeySwitchCallback(this));
	}

	/**
	 * 消费锁
	 * 
	 * 某行消费短信按钮按下的回调
	 * 
	 * 取得指定帐号的消费锁状态，据此发送开关指令
	 * 
	 * @param account
	 *            行所属帐号
	 */
	public final void toggleConsumeSwitch(String account) {
		// Here only the value "0" sends enable=true, and null or any other value sends false. Null
		// or empty accounts send nothing.
		if (account != null && account.length() > 0) {
			String openFlag = AccountInfoUtil.getValue(account, 6);
			if (openFlag != null && openFlag.equals("0")) {
				setConsumeSwitchEnabled(account, true);
			} else {
				setConsumeSwitchEnabled(account, false);
			}
		}
	}

	// 对当前选中行的账号发送动态密保开关指令（不显示进度框）
	static void switchSelectedDynamicKey(AkBlockActivity activity, boolean enable) {
		// Unlike setDynamicKeyEnabled, this path shows no dialog, and the callback is told which
		// direction was requested.
		String account = ((AccountItem) activity.accounts.get(activity.selectedIndex)).getAccount();
		new AccountBindPresenter(activity.context)
				.setLoginLock(account, enable, new SelectedDynamicKeyCallback(activity, enable));
	}

	// 对当前选中行的账号发送消费锁开关指令（不显示进度框）
	static void switchSelectedConsume(AkBlockActivity activity, boolean enable) {
		// Uses selectedConsumeIndex, not selectedIndex, and like the dynamic-key helper shows no
		// dialog.
		String account = ((AccountItem) activity.accounts.get(activity.selectedConsumeIndex)).getAccount();
		((ConsumeSwitchManager) KeyManager.getInstance(activity.context).getManager("ak_consume_switch_open_pref"))
				.setSwitch(account, enable, 0, new SelectedConsumeSwitchCallback(activity, enable));
	}

	/**
	 * Only a dialog that is still showing is dismissed and nulled. The list is refreshed in every
	 * case.
	 */
	static void dismissDialogAndRefresh(AkBlockActivity activity) {
		if (activity.m_Dialog != null && activity.m_Dialog.isShowing()) {
			activity.m_Dialog.dismiss();
			activity.m_Dialog = null;
		}
		activity.refreshAccountInfo();
	}

	static void showLoadingDialog(AkBlockActivity activity) {
		// Overwrites m_Dialog with a new dialog carrying the same message as the row requests.
		activity.m_Dialog = new ProgressDialog(activity.context);
		activity.m_Dialog.setMessage(activity.getResources().getString(2131362031));
		activity.m_Dialog.show();
	}

	static void clearDialog(AkBlockActivity activity) {
		// Only forgets the reference; the dialog itself is not dismissed here.
		activity.m_Dialog = null;
	}

}
