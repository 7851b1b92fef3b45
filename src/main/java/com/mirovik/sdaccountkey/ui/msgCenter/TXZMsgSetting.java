/*
 * Builds the message-settings screen from one shared row layout, repeated for the message, shake,
 * sound, one-key-login, private-message, time-range and shield rows, and gives every row and each
 * of the five switches a listener object that holds this activity. onCreate either starts loading
 * the settings from the server or takes the cached start and end hours, and onResume then sets the
 * switches from the cached settings and preferences through refreshSwitches. Switch changes go
 * through the static helpers below, which check for a login session, show a loading dialog and
 * submit the change. refresh reacts to the integer result code passed as its first parameter.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.LoginHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.SwitchPref;
import com.mirovik.sdaccountkey.core.SwitchPrefManager;
import com.mirovik.sdaccountkey.core.account.AccountLoginManager;
import com.mirovik.sdaccountkey.core.account.MsgBlackWhiteList;
import com.mirovik.sdaccountkey.core.config.LoginConstants;
import com.mirovik.sdaccountkey.core.net.LoginKeyPref;
import com.mirovik.sdaccountkey.core.net.UrlBuilder;
import com.mirovik.sdaccountkey.ui.HttpRequestTask;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息设置主功能界面
 */
public class TXZMsgSetting extends TXZMsgSettingBaseActivity {
	final static String tag2 = TXZMsgSetting.class.getSimpleName();
	private RelativeLayout timeRangeRow;// 设置提醒时段
	private RelativeLayout shieldRow;// 设置消息屏蔽

	// UI控件定义
	String startTime = "00";
	/**
	 * With the default start "00", the pair covers the whole day: parseTimeRange turns them into 0
	 * and 24.
	 */
	String endTime = "24";
	private SlipButton messageSwitch;
	SlipButton shakeSwitch;
	SlipButton soundSwitch;
	SlipButton oneKeyLoginSwitch;
	private SlipButton privateMsgSwitch;// 接收私信提醒

	private RelativeLayout messageRow;// 消息提醒
	private RelativeLayout shakeRow;// 震动提醒
	private RelativeLayout soundRow;// 铃声提醒

	private RelativeLayout oneKeyLoginRow;// 一键登录行
	private RelativeLayout privateMsgRow;// 接收私信行

	/**
	 * Both hours are set only by parseTimeRange, from startTime and endTime.
	 */
	int startHour;// 开始时间（小时）
	int endHour;// 结束时间（小时）
	Context context;
	/**
	 * refresh dismisses this dialog on result 8 when it is set.
	 */
	private Dialog timeDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_setting_home);
		context = this;

		// action_bar
		initBackOfActionBar();
		String title = getResources().getString(R.string.bt_setting);
		initTitleOfActionBar(title);

		// 消息提醒
		messageRow = (RelativeLayout) findViewById(R.id.gift_rl0);
		// Hiding item_panel and item_tip2 leaves only the title, icon and switch in this row.
		messageRow.findViewById(R.id.item_panel).setVisibility(View.GONE);
		messageRow.findViewById(R.id.item_tip2).setVisibility(View.GONE);
		((TextView) messageRow.findViewById(R.id.item_tip1)).setText("接收消息提醒");
		((ImageView) messageRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_set_remind);
		// Every row holds a switch under the same id, so the lookup is made inside the row; an
		// activity-wide lookup would not tell the rows apart.
		messageSwitch = (SlipButton) messageRow
				.findViewById(R.id.setting_send_msg_slipbutton);
		messageSwitch.setVisibility(View.VISIBLE);
		messageSwitch.setOnChangeListener(new MessageSwitchCallback(this));
		messageRow.setOnClickListener(new MessageRowClickListener(this));

		// 震动提醒
		shakeRow = (RelativeLayout) findViewById(R.id.gift_rl2);
		shakeRow.findViewById(R.id.item_panel).setVisibility(View.GONE);
		shakeRow.findViewById(R.id.item_tip2).setVisibility(View.GONE);
		((TextView) shakeRow.findViewById(R.id.item_tip1)).setText("震动提醒");
		((ImageView) shakeRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_setting_shock);
		shakeSwitch = (SlipButton) shakeRow
				.findViewById(R.id.setting_send_msg_slipbutton);
		shakeSwitch.setVisibility(View.VISIBLE);
		shakeSwitch.setOnChangeListener(new ShakeSwitchCallback(this));
		shakeRow.setOnClickListener(new ShakeRowClickListener(this));

		// 声音提醒
		soundRow = (RelativeLayout) findViewById(R.id.gift_rl1);
		soundRow.findViewById(R.id.item_panel).setVisibility(View.GONE);
		soundRow.findViewById(R.id.item_tip2).setVisibility(View.GONE);
		((TextView) soundRow.findViewById(R.id.item_tip1)).setText("声音提醒");
		((ImageView) soundRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_setting_ms);
		soundSwitch = (SlipButton) soundRow
				.findViewById(R.id.setting_send_msg_slipbutton);
		soundSwitch.setVisibility(View.VISIBLE);
		soundSwitch.setOnChangeListener(new SoundSwitchCallback(this));
		soundRow.setOnClickListener(new SoundRowClickListener(this));

		// 一键登录
		oneKeyLoginRow = (RelativeLayout) findViewById(R.id.gift_rl4);
		oneKeyLoginRow.findViewById(R.id.item_panel).setVisibility(View.GONE);
		// The one-key-login and private-message rows keep item_tip2 visible as a second line of
		// hint text.
		oneKeyLoginRow.findViewById(R.id.item_tip2).setVisibility(View.VISIBLE);
		((TextView) oneKeyLoginRow.findViewById(R.id.item_tip1))
				.setText("接收一键登录提醒");
		((TextView) oneKeyLoginRow.findViewById(R.id.item_tip2))
				.setText("若手机号泄漏,关闭可防止恶意骚扰");
		((ImageView) oneKeyLoginRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_set_login);
		oneKeyLoginSwitch = (SlipButton) oneKeyLoginRow
				.findViewById(R.id.setting_send_msg_slipbutton);
		oneKeyLoginSwitch.setVisibility(View.VISIBLE);
		oneKeyLoginSwitch.setOnChangeListener(new OneKeyLoginSwitchCallback(
				this));
		oneKeyLoginRow.setOnClickListener(new OneKeyLoginRowClickListener(this));

		// 接收私信
		privateMsgRow = (RelativeLayout) findViewById(R.id.gift_rl5);
		privateMsgRow.findViewById(R.id.item_panel).setVisibility(View.GONE);
		privateMsgRow.findViewById(R.id.item_tip2).setVisibility(View.VISIBLE);
		((TextView) privateMsgRow.findViewById(R.id.item_tip1))
				.setText("接收私信提醒");
		((TextView) privateMsgRow.findViewById(R.id.item_tip2))
				.setText("当收到新私信时，会有消息提醒");
		((ImageView) privateMsgRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_setting_receive_another_message);
		privateMsgSwitch = (SlipButton) privateMsgRow
				.findViewById(R.id.setting_send_msg_slipbutton);
		privateMsgSwitch.setVisibility(View.VISIBLE);
		privateMsgSwitch.setOnChangeListener(new PrivateMsgSwitchCallback(this));
		privateMsgRow.setOnClickListener(new PrivateMsgRowClickListener(this));

		// 设置提醒时段
		timeRangeRow = (RelativeLayout) findViewById(R.id.gift_rl7);
		// Unlike the switch rows, item_panel is not hidden here; the row opens a further screen
		// through its click listener.
		timeRangeRow.findViewById(R.id.item_tip2).setVisibility(View.GONE);
		((TextView) timeRangeRow.findViewById(R.id.item_tip1))
				.setText("设置提醒时段");
		((ImageView) timeRangeRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_setting_time);
		timeRangeRow.setOnClickListener(new TimeRangeRowClickListener(this));

		// 设置消息屏蔽
		shieldRow = (RelativeLayout) findViewById(R.id.gift_rl8);
		shieldRow.findViewById(R.id.item_tip2).setVisibility(View.GONE);
		((TextView) shieldRow.findViewById(R.id.item_tip1)).setText("设置消息屏蔽");
		((ImageView) shieldRow.findViewById(R.id.item_logo))
				.setImageResource(R.drawable.msg_shield);
		shieldRow.setOnClickListener(new ShieldRowClickListener(this));

		// Without cached settings, the hours keep their defaults and the settings are fetched;
		// otherwise the cached start and end strings are parsed right away.
		if (AkApplication.appData.getMsgSettings() == null) {
			loadMsgSettings(this);
		} else {
			startTime = AkApplication.appData.getStartTime();
			endTime = AkApplication.appData.getEndTime();
			parseTimeRange();
		}
	}

	/*
	 * 将起止时间字符串（如"08"）转换为小时数，解析失败时使用全天
	 */
	final void parseTimeRange() {
		try {
			// One leading zero is stripped before parsing: "08" gives 8, "00" gives "0" and so 0,
			// "24" gives 24.
			if (startTime.startsWith("0"))
				startHour = Integer.parseInt(startTime.substring(1));
			else
				startHour = Integer.parseInt(startTime);
			if (endTime.startsWith("0"))
				endHour = Integer.parseInt(endTime.substring(1));
			else
				endHour = Integer.parseInt(endTime);
		} catch (Exception e) {
			// Any failure, such as a null string or a lone "0" that leaves an empty string to
			// parse, resets both hours to the full day, 0 to 24.
			startHour = 0;
			endHour = 24;
		}

	}

	/*
	 * 设置开关初始值
	 */
	final void refreshSwitches() {
		// 在消息提醒关闭的情况下，声音提醒和震动提醒两个模块不显示
		MsgBlackWhiteList sl = AkApplication.appData.getMsgSettings();
		// The message switch counts as on when no settings are cached or the cached switch value
		// is "0"; any other value means off.
		boolean msgSwitch = (sl == null || sl.getSwitch().equals("0")) ? true
				: false;
		// The shake and sound rows are only shown while the message switch is on.
		if (msgSwitch) {
			shakeRow.setVisibility(View.VISIBLE);
			soundRow.setVisibility(View.VISIBLE);
		} else {
			shakeRow.setVisibility(View.GONE);
			soundRow.setVisibility(View.GONE);
		}
		// 初始化开关
		messageSwitch.setChecked(msgSwitch);
		// Shake and sound default to on when the preference has never been saved.
		shakeSwitch.setChecked(Preferences.getBoolean(
				"msg_setting_iszd", true));
		soundSwitch.setChecked(Preferences.getBoolean(
				"msg_set_ring", true));

		// The preference stored under this key is cast to LoginKeyPref, so it must be of that
		// type; the one-key-login switch mirrors whether it is enabled.
		boolean tmp = !((LoginKeyPref) SwitchPrefManager.getInstance(
				(Context) null).get("pushlogin_key_pref")).isEnabled();
		oneKeyLoginSwitch.setChecked(tmp ? false : true);
		// The private-message switch shows the opposite of the shield flag, so with no saved flag
		// it is on.
		boolean shielded = Preferences.getBoolean("pri_msg_shield", false);
		privateMsgSwitch.setChecked(shielded ? false : true);
	}

	/*
	 * 提交接收消息总开关，开启时上传0，关闭时上传1
	 */
	final void setMessageSwitch(Context context, boolean checked) {
		openLoading(getResources().getString(R.string.dialog_msg_loading));
		// The server takes the inverse of the switch: on is sent as 0, off as 1.
		// MessageSwitchUpdateCallback gets checked to act on the reply.
		int flag = checked ? 0 : 1;
		AccountLoginManager.getInstance().updateMsgSwitch(context, flag,
				new MessageSwitchUpdateCallback(this, checked));
	}

	/*
	 * 切换服务端保存的推送开关，未登录时刷新开关并要求登录
	 */
	static void updatePushSwitch(TXZMsgSetting setting, String prefKey,
			boolean checked) {
		// Without a session the switches are reset from the stored values, undoing the user's
		// toggle, and the login screen is shown with this activity.
		if (LoginHelper.getSession() == null) {
			setting.refreshSwitches();
			LoginHelper.showLogin(setting, LoginConstants.MSG_SETTING,
					setting, "");
		} else {
			setting.showDialogLoading(setting.getResources().getString(
					R.string.dialog_msg_loading));
			// The pref is looked up by key each time; PushSwitchCallback receives the pref, the
			// requested state and the key to handle the reply.
			SwitchPref pref = SwitchPrefManager.getInstance((Context) null)
					.get(prefKey);
			pref.update(checked, new PushSwitchCallback(setting, pref,
					checked, prefKey));
		}
	}

	/*
	 * 关闭接收消息前先确认，开启时直接提交
	 */
	static void confirmMessageSwitch(TXZMsgSetting setting, boolean checked) {
		// When checked is true the user must confirm in a dialog first; the confirm and cancel
		// listeners carry the outcome. When false, true is submitted at once, which uploads 0.
		if (checked) {
			setting.showSimpleContentDialog("确定关闭实时接收消息?",
					"关闭实时接收消息后,不能实时收到登录通知,活动消息", "确定", "取消",
					new CloseMessageConfirmListener(setting, checked),
					new CloseMessageCancelListener(setting));
		} else {
			setting.setMessageSwitch(setting.context, !checked);
		}
	}

	/*
	 * 提交私信屏蔽设置，未登录时刷新开关并要求登录
	 */
	static void updatePrivateMsgShield(TXZMsgSetting setting, boolean checked) {
		if (LoginHelper.getSession() == null) {
			setting.refreshSwitches();
			LoginHelper.showLogin(setting, LoginConstants.MSG_SETTING,
					setting, "");
		} else {
			setting.showDialogLoading(setting.getResources().getString(
					R.string.dialog_msg_loading));
			Map map = new HashMap(0);
			map.put("method", "set_shield");
			// As with the message switch, a checked switch is sent as "0" and an unchecked one as
			// "1".
			map.put("shield", checked ? "0" : "1");
			String url = UrlBuilder.build(setting,
					"http://service.example/fk/app/msgcentersetting/client_pri_msg_set",
					939, map);
			// The request runs through HttpRequestTask, and PrivateMsgShieldCallback receives the
			// reply together with checked.
			new HttpRequestTask(setting).request(url,
					new PrivateMsgShieldCallback(setting, checked));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so switches show the stored values after login or
		// after another screen changed them.
		refreshSwitches();
	}

	// ================================回调handler==========================================
	@Override
	public void refresh(Object... param) {
		// The first parameter must hold an integer, otherwise parseInt throws; the loading dialog
		// is closed for every result code.
		int handlerType = Integer.parseInt(param[0].toString());
		closeLoading();
		// Result 8 closes the time dialog and confirms that the receiving time was saved.
		if (handlerType == 8) {
			if (timeDialog != null)
				timeDialog.dismiss();
			Toast.makeText(this, "设置接收消息时间成功", Toast.LENGTH_SHORT).show();
		}
		if (handlerType == -1) {
			showErrorDialog(this, param[1].toString());
		}
		// Result -2 prepares an intent to the main activity with tab 2 and shows a non-cancelable
		// dialog whose OK listener gets that intent; any exception raised while showing it is
		// swallowed.
		if (handlerType == -2) {
			Intent intent = new Intent(AkApplication.getInstance(),
					TXZMainActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("tab", 2);
			intent.putExtras(bundle);
			String msg = param[1].toString();
			try {
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setTitle(R.string.dialog_error2)
						.setMessage(msg)
						.setPositiveButton(android.R.string.ok,
								new ReloginDialogCallback(this, intent))
						.create().show();
			} catch (Exception e) {
			}
		}
	}
}
