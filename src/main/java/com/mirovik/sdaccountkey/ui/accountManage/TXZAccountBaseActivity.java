/*
 * Base screen for account-management activities: it runs the passport binding, verification,
 * password-change, switch and VIP-level flows as dialogs and network requests, and hands each
 * result to a callback object that also holds this activity. The static helpers take the activity
 * and drive the same flows from outside an instance. keyManager is built in onCreate, so every
 * path that uses it needs onCreate to have run first. The two switch methods share the busy and
 * lockRequested flags, and launchLockScreen reads lockRequested and clears busy.
 */
package com.mirovik.sdaccountkey.ui.accountManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.common.PushManager;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.account.ConsumeSwitchManager;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.network.CrmRequest;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.TXZLockAniActivity;
import com.mirovik.sdaccountkey.ui.helper.TransferHelper;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.mirovik.sdaccountkey.util.text.AccountMasker;

import java.util.Timer;

public class TXZAccountBaseActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Null until onCreate; the static helpers and handleBindResult call queryBindState, verifyCode
	 * and unbindPhone on it.
	 */
	public LoadingHelper keyManager;
	/**
	 * Read by access$3100 and access$3400 as the account to query or verify; nothing in this class
	 * assigns it.
	 */
	public String accountId;
	private final int minLevel = 1;
	private final int maxLevel = 3;

	public Handler uiHandler = null;

	/**
	 * Set to the open argument of either switch method; launchLockScreen turns true into the extra
	 * "lock" = "1".
	 */
	public boolean lockRequested = false;
	public boolean pendingFlag = false;
	/**
	 * While true, setDynamicKeySwitch and setConsumeSwitch return at once, so a second tap cannot
	 * start a second request; launchLockScreen sets it back to false.
	 */
	public boolean busy = false;

	/**
	 * Stays -1 until loadVipLevel sets it; showConfirmBindDialog maps 2, 3 and 4 to gold, platinum
	 * and diamond, and any other value, -1 included, to ordinary member.
	 */
	int vipLevel = -1;

	Timer mEndTimer = null;
	int mScdMinute = 59;

	Handler mTimerHandler = new CountdownHandler(this);

	/**
	 * A null callback does nothing; otherwise a loading dialog covers the bind-state query for
	 * accountId, whose result goes to BindQueryCallback together with call.
	 */
	static void access$3100(TXZAccountBaseActivity activity, AccountCallback call) {
		if (call != null) {
			activity.showDialogLoading(activity.getResources().getString(R.string.txz_dialog_load_post));
			activity.keyManager.queryBindState(activity.accountId, new BindQueryCallback(activity, call));
		}
	}

	// 修改静态密码的对话框
	static void access$3200(TXZAccountBaseActivity activity, AccountCallback call, int aCode, String aMsg) {
		// Both password fields go to the OK listener with call, aCode and aMsg, so it can compare
		// the entries and keep the bind flow going when tapped.
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2130903165, null);
		((TextView) layout.findViewById(2131165841)).setText("为了您的安全，请您立即修改静态密码");
		EditText pwdEdit = (EditText) layout.findViewById(2131165844);
		EditText confirmEdit = (EditText) layout.findViewById(2131165847);
		((Button) layout.findViewById(2131165849)).setOnClickListener(new ModifyPasswordOkListener(activity,
				pwdEdit, confirmEdit, call, aCode, aMsg));
		((Button) layout.findViewById(2131165850)).setOnClickListener(new ModifyPasswordCancelListener(activity));
		activity.showDialog("绑定通行证账号", layout);
	}

	// 已绑定其他手机时，需要短信验证
	static void access$3300(TXZAccountBaseActivity activity, AccountCallback call, String aPhone) {
		if (call != null) {
			// aPhone appears twice in the message, as the phone already bound and as the one
			// receiving the code.
			String content = "您的账号已绑定到手机" + aPhone + "，系统将向手机" + aPhone
					+ "发送验证码，验证通过后才能绑定到本手机";
			RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(2130903152, null);
			((TextView) layout.findViewById(2131165789)).setText(content);
			EditText codeEdit = (EditText) layout.findViewById(2131165793);
			Button sendButton = (Button) layout.findViewById(2131165794);
			// The send button is passed to its own listener so the listener can act on that same
			// button.
			sendButton.setOnClickListener(new SendVerifyCodeListener(activity, sendButton));
			((Button) layout.findViewById(2131165795)).setOnClickListener(new VerifyCodeOkListener(activity,
					codeEdit, call));
			((Button) layout.findViewById(2131165796)).setOnClickListener(new VerifyCodeCancelListener(activity));
			activity.showDialog("绑定通行证账号", layout);
		}
	}

	static void access$3400(TXZAccountBaseActivity activity, AccountCallback call, String aCode, int aCount,
			String aMsg) {
		// The typed code goes to verifyCode; aCount and aMsg are only forwarded to
		// BindVerifyCallback with call.
		activity.showDialogLoading(activity.getResources().getString(R.string.txz_dialog_load_post));
		activity.keyManager.verifyCode(activity.accountId, aCode, new BindVerifyCallback(activity, aCount, call,
				aMsg));
	}

	// 绑定提示对话框
	static void access$3500(TXZAccountBaseActivity activity, BindInfo aBindInfo) {
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(2130903171, null);
		TextView tipView = (TextView) layout.findViewById(2131165925);
		tipView.setText("立即绑定，享受多重安全保障和便捷通道：\r\n. 超安全的三种手机登录方式\n. 最及时的登录、消费提醒\n. 随身账号管理\n. 一键快速转账");
		// The tip view is hidden because the same text is passed as the dialog message below, so
		// it shows only once; the OK listener reads the "do not remind next time" box and gets
		// aBindInfo.
		tipView.setVisibility(View.GONE);
		CheckBox noRemindBox = (CheckBox) layout.findViewById(2131165927);
		((TextView) layout.findViewById(2131165928)).setText("下次不再提醒");
		activity.showOneBtnDialog("绑定通行证账号",
				"立即绑定，享受多重安全保障和便捷通道：\r\n. 超安全的三种手机登录方式\n. 最及时的登录、消费提醒\n. 随身账号管理\n. 一键快速转账",
				layout, new BindTipOkListener(activity, noRemindBox, aBindInfo));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created after super.onCreate so the helper is bound to an initialised activity.
		keyManager = new LoadingHelper(this);
	}

	protected final void launchLockScreen() {
		Intent intent = new Intent(this, TXZLockAniActivity.class);
		if (lockRequested) {
			intent.putExtra("lock", "1");
		}
		startActivity(intent);
		// Clears the guard so the next switch request can run.
		busy = false;
	}

	protected final void handleBindResult(final AccountCallback call,
			final String aAccId, final int rspCode, final String rspMsg,
			final String aStartDate) {
		// -10801017 is dropped silently; 0 opens the unbind step with aStartDate, whose
		// UnbindCallback carries call and aAccId; any other code, e.g. 5, only shows rspMsg as a
		// toast.
		switch (rspCode) {

		case -10801017:// 此返回码不做处理
			break;

		case 0:
			showDialogLoading(getResources().getString(R.string.txz_dialog_load_post));
			keyManager.unbindPhone(aStartDate, new UnbindCallback(this, call, aAccId));
			break;

		default:
			AppHelper.showToast(this, rspMsg);
			break;
		}
	}

	// 绑定受限制
	public final void checkBindLimit(BindInfo aBindInfo, int aCount) {
		if (aBindInfo != null) {
			// Below the limit, e.g. aCount 20, the transfer request runs; at 21 or more only the
			// bind-limit dialog appears. A null aBindInfo does neither.
			if (aCount < 21) {
				TransferHelper.request(new BindLimitCallback(this, aBindInfo), this,
						this);
			} else {
				showOneBtnDialog("绑定通行证账号", "对不起，您的手机已达到绑定上限，如需继续绑定，请先解绑",
						new LimitDialogOkListener(this));
			}
		}
	}

	// 是否确定要绑定
	protected final void showConfirmBindDialog(BindInfo aBindInfo,
			String aAccId, String aPhone) {
		if (aBindInfo == null) {
			return;
		}

		StringBuilder content = new StringBuilder();
		// With no phone, the text names the masked main phone from preferences; with a phone, it
		// names the member level from vipLevel, so loadVipLevel must run first or the level reads
		// as ordinary.
		if (StringUtils.isEmpty(aPhone)) {
			content.append("绑定后，示例通行证").append(aAccId).append("所消耗的积点信息将迁移入本手机 ")
					.append(AccountMasker.mask(Preferences.getString("ak_main_phonenum", ""))).append(" 上。");
		} else {
			String curLevel = "";
			switch (vipLevel) {
			case 2:
				curLevel = "黄金会员";
				break;

			case 3:
				curLevel = "白金会员";
				break;

			case 4:
				curLevel = "钻石会员";
				break;

			default:
				curLevel = "普通会员";
				break;
			}

			content.append(aAccId)
					.append("已绑定其他手机，本手机成功绑定后，该账号所消耗的积点将留在原手机上，其会员等级以及小刻度信息会以本手机为准，")
					.append("即为").append(curLevel).append("。");
		}

		String title = "绑定通行证账号";

		View view = LayoutInflater.from(this).inflate(
				R.layout.dlg_layout_confirmbind, null);

		CharSequence msg = content.toString();
		((TextView) view.findViewById(R.id.tvUnbindWarnInfo)).setText(msg);

		LinearLayout linearvip = (LinearLayout) view
				.findViewById(R.id.bind_vip_llayout);

		// A missing country code defaults to "86", so the VIP block and its policy link show
		// unless another code is stored.
		if (!"86".equals(Preferences.getString("txz_country_code", "86"))) {
			linearvip.setVisibility(View.GONE);
		} else {
			linearvip.setVisibility(View.VISIBLE);
			TextView tv = (TextView) view.findViewById(R.id.tv_click_policy);
			tv.setOnClickListener(new VipPolicyLinkListener(this));
		}

		CharSequence tip = "确认绑定账号" + aAccId + "吗？";
		((TextView) view.findViewById(R.id.tvUnbindWarnNumber)).setText(tip);
		String[] btnNames = new String[] { "确定", "取消" };

		// The first button name goes with the bind listener and the second with the cancel
		// listener.
		showSimpleCustomContentDialog(title, view, btnNames[0], btnNames[1],
				new ConfirmBindOkListener(this, aBindInfo),
				new ConfirmBindCancelListener(this));
	}

	protected final void setDynamicKeySwitch(final String aAccId,
			boolean open, int aCheckWay) {
		if (!busy) {
			busy = true;
			lockRequested = open;
			showDialogLoading(getResources().getString(R.string.txz_dialog_load_post));
			// The dynamic key guards the account's log-in: its switch is the account's login lock.
			new AccountBindPresenter(this).setLoginLock(aAccId, open,
					new DynamicKeySwitchCallback(this));
		}
	}

	protected final void loadVipLevel() {
		// A cached level in preferences is used as is, with no network call; only without it is
		// the CRM query sent for all stored IDs, and the result goes to VipLevelCallback.
		if (Preferences.contains("crm_hightLevel")) {
			int level = Preferences.getInt("crm_hightLevel", -1);
			this.vipLevel = level;
			return;
		}

		CrmRequest request = new CrmRequest(this);
		request.setApiName("UserInfo");
		request.setSubPath("QueryVipLevelsBySndaIds");
		request.putParam("sndaIds", SndaIdUtils.getSndaIds());
		request.request(new VipLevelCallback(this));
	}

	public final void setConsumeSwitch(final String aAccId, boolean open,
			int aCheckWay) {
		if (!busy) {
			busy = true;
			lockRequested = open;
			showDialogLoading(getResources().getString(R.string.txz_dialog_load_post));
			// The manager is looked up by its preference key and cast, so the registered manager
			// must be a ConsumeSwitchManager; aCheckWay is forwarded unchanged.
			ConsumeSwitchManager managerWithKey = (ConsumeSwitchManager) PushManager
					.getInstance(this).getManager("ak_consume_switch_open_pref");
			managerWithKey.setSwitch(aAccId, open, aCheckWay,
					new ConsumeSwitchCallback(this));
		}
	}
}
