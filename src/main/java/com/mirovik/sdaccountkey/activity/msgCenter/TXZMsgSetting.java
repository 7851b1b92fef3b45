/*
 * Builds the message box settings screen. onCreate wires each row's title, icon and switch to
 * listeners. It then reads the receive time range from the cached settings, or calls loadSettings
 * when nothing is cached. Each switch change shows a loading dialog and sends the new value to the
 * server through MsgCenterApi, PushLoginSettings, MsgCenterSettingRequest or a signed URL request,
 * each with its own callback. onResume calls refreshSwitches so the switches follow stored state.
 * refresh handles typed results: a saved time range, an error message, or a relogin prompt.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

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
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.net.msgcentersetting.MsgCenterSettingRequest;
import com.mirovik.sdaccountkey.api.points.PushLoginSettings;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Message box settings screen with switches for receiving, vibrate, sound, one-key login notice,
 * private messages and G问 invites, plus rows for the time range and blocking. The switches mirror
 * stored state, and refreshSwitches redraws them from AppConfigManager's cached settings and GlobalSettings on
 * every resume.
 */
public class TXZMsgSetting extends TXZMsgSettingBaseActivity {
	final static String TAG = TXZMsgSetting.class.getSimpleName();
	Context context;
	/**
	 * 消息总开关按钮
	 */
	private SlipButton receiveSwitch;
	/**
	 * 震动提醒的开关按钮
	 */
	SlipButton vibrateSwitch;
	/**
	 * 声音提醒的开关按钮
	 */
	SlipButton soundSwitch;
	/**
	 * 登录通知开关按钮
	 */
	SlipButton oneKeyLoginSwitch;
	/**
	 * 私信开关按钮
	 */
	private SlipButton privateMsgSwitch;
	/**
	 * G问邀请开关按钮
	 */
	private SlipButton inviteSwitch;

	/**
	 * 消息总开关的布局
	 */
	private RelativeLayout receiveLayout;
	/**
	 * 声音提醒的布局
	 */
	private RelativeLayout soundLayout;
	/**
	 * 震动提醒的布局
	 */
	private RelativeLayout vibrateLayout;
	/**
	 * 登录通知的布局
	 */
	private RelativeLayout oneKeyLoginLayout;
	/**
	 * 设置提醒时段的布局
	 */
	private RelativeLayout timeRangeLayout;
	/**
	 * 设置消息屏蔽的布局
	 */
	private RelativeLayout blockLayout;
	/**
	 * 私信布局
	 */
	private RelativeLayout privateMsgLayout;
	/**
	 * G问布局
	 */
	private RelativeLayout inviteLayout;

	/**
	 * Hour bounds derived by parseTimeRange from startTime and endTime; when parsing fails they
	 * fall back to 0 and 24.
	 */
	int startHour;
	int endHour;
	/**
	 * Two-character hour strings; onCreate overwrites these defaults only when cached settings
	 * exist.
	 */
	String startTime = "00";
	String endTime = "24";
	private Dialog timeDialog = null;

	/**
	 * 切换消息总开关，关闭前先弹出确认框
	 * 
	 * @param isEnabled 当前是否开启
	 */
	void switchReceive(boolean isEnabled) {
		// Turning off needs confirmation: the confirm listener gets the current state, and the
		// cancel listener is the reset listener. Turning on is sent at once with the inverted
		// value.
		if (isEnabled) {
			showSimpleContentDialog("确定关闭实时接收消息?",
					"关闭实时接收消息后,不能实时收到登录通知,活动消息",
					"确定", "取消", new ShieldConfirmListener(this, isEnabled),
					new ResetClickListener(this));
		} else {
			setReceiveEnabled(!isEnabled);
		}
	}

	/**
	 * 设置消息接收开关
	 * 
	 * @param isEnabled
	 */
	final void setReceiveEnabled(boolean isEnabled) {
		showDialogLoading(getResources().getString(R.string.setreceive));
		// The server takes a shield flag, so enabled maps to 0 and disabled to 1;
		// SetPrivacyCallback also receives the requested state.
		int shield = isEnabled ? 0 : 1;
		api.setShield(shield, new SetPrivacyCallback(TXZMsgSetting.this,
				isEnabled));
	}

	/**
	 * 设置一键登录提醒开关，无网络时恢复开关状态
	 * 
	 * @param isEnabled
	 */
	void switchOneKeyLogin(boolean isEnabled) {
		// Without a network nothing is sent, and refreshSwitches redraws every switch from stored
		// state, which undoes the slide the user just made.
		if (!chkNetworkValid()) {
			refreshSwitches();
		} else {
			showDialogLoading(getResources().getString(R.string.setreceive));
			PushLoginSettings pushLoginSettings = new PushLoginSettings(
					TXZMsgSetting.this);
			pushLoginSettings.uploadPushLoginSwitch(isEnabled,
					new ShieldCallback(this, pushLoginSettings, isEnabled));
		}
	}

	/**
	 * 设置G问开关 true:开启。 false:不开启
	 * 
	 * @param isEnabled
	 */
	final void setInvitePushEnabled(boolean isEnabled) {
		showDialogLoading(getString(R.string.setting_sending));
		MsgCenterSettingRequest request = new MsgCenterSettingRequest(
				TXZMsgSetting.this);
		// Same mapping as the receive switch: enabled sends shield 0 and disabled sends shield 1.
		int shield = isEnabled ? 0 : 1;
		SettingResultCallback callback = new SettingResultCallback(TXZMsgSetting.this);
		request.setShield(callback, shield);
	}

	/**
	 * 设置私信提醒开关，无网络时恢复开关状态
	 * 
	 * @param isEnabled
	 */
	void switchPrivateMsg(boolean isEnabled) {
		if (!chkNetworkValid()) {
			refreshSwitches();
		} else {
			showDialogLoading(getResources().getString(R.string.setreceive));
			// The method and shield parameters (shield is "0" for enabled, "1" for disabled) are
			// signed by RequestSigner together with the endpoint and the value 939 before the JSON
			// request is made.
			Map<String, String> params = new HashMap<String, String>(0);
			params.put("method", "set_shield");
			params.put("shield", isEnabled ? "0" : "1");
			String url = RequestSigner.buildSignedUrl(TXZMsgSetting.this,
					"http://service.example/fk/app/msgcentersetting/client_pri_msg_set",
					939, params);
			new ApiRequester(TXZMsgSetting.this).requestJson(url,
					new ShieldHttpCallback(this, isEnabled));
		}
	}

	/**
	 * 解析时间范围
	 */
	final void parseTimeRange() {
		try {
			// Strips one leading zero before parsing: "08" becomes 8, "00" becomes 0 and "24"
			// stays 24. A failure on either string resets both hours to the full range 0 to 24.
			if (startTime.startsWith("0")) {

				startHour = Integer.parseInt(startTime.substring(1));
			} else {
				startHour = Integer.parseInt(startTime);
			}
			if (endTime.startsWith("0")) {
				endHour = Integer.parseInt(endTime.substring(1));
			} else {
				endHour = Integer.parseInt(endTime);
			}
		} catch (Exception e) {
			startHour = 0;
			endHour = 24;
		}
	}

	/**
	 * 刷新各开关的状态
	 */
	final void refreshSwitches() {
		// Receiving counts as on when nothing is cached or the cached title is "0". When it is
		// off, the vibrate, sound and invite rows are hidden, though their switches are still
		// updated below.
		MessageBundle bundle = AppConfigManager.getUserBlackWhite(this);
		boolean isEnabled = bundle == null
				|| bundle.getTitle().equals("0");
		if (isEnabled) {
			vibrateLayout.setVisibility(View.VISIBLE);
			soundLayout.setVisibility(View.VISIBLE);
			inviteLayout.setVisibility(View.VISIBLE);
		} else {
			vibrateLayout.setVisibility(View.GONE);
			soundLayout.setVisibility(View.GONE);
			inviteLayout.setVisibility(View.GONE);
		}
		receiveSwitch.setChecked(isEnabled);
		// Vibrate and sound show as on when no value has been stored yet.
		vibrateSwitch.setChecked(GlobalSettings.getBoolean2(
				"msg_setting_iszd", true));
		soundSwitch.setChecked(GlobalSettings.getBoolean2(
				"msg_set_ring", true));

		PushLoginSettings pushLoginSettings = new PushLoginSettings(
				TXZMsgSetting.this);
		// The two negations cancel, so this switch is checked exactly when isPushLoginEnabled
		// returns true.
		boolean isAFKReceiveOn = !pushLoginSettings.isPushLoginEnabled();
		oneKeyLoginSwitch.setChecked(!isAFKReceiveOn);
		
		// 刷新私信开关的状态
		boolean isPrivateMsgOpen = GlobalSettings.getBoolean2(
				"pri_msg_shield", false);
		// The stored value is a shield flag, so the switch shows on when it is false, which is
		// also the default.
		privateMsgSwitch.setChecked(!isPrivateMsgOpen);
		
		// 刷新G问开关状态
		boolean forbidLoginDay = GlobalSettings.getBoolean2(
				"gask_invite_push_hint_forbid", false);
		// The invite switch shows on unless the forbid flag is stored as true.
		inviteSwitch.setChecked(!forbidLoginDay);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The stored forbid flag is passed as the new enabled state, which flips it: forbid true
		// requests enabling (shield 0), and forbid false requests disabling (shield 1).
		case R.id.inviteLayout:
			boolean ifOpen = GlobalSettings.getBoolean2(
					"gask_invite_push_hint_forbid", false);
			setInvitePushEnabled(ifOpen);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every row below reuses one item layout: unused text lines are hidden, the title and icon
		// are set, security_switch is made visible, and a slide listener plus a row click listener
		// are attached.
		setContentView(R.layout.msgcenter_setting);
		context = this;

		initBackOfActionBar();
		initTitleOfActionBar(getResources().getString(
				R.string.setting_mainpage_msgset_txt));

		receiveLayout = (RelativeLayout) findViewById(R.id.title_receive);
		receiveLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		receiveLayout.findViewById(R.id.ic_text_bot).setVisibility(View.GONE);
		((TextView) receiveLayout.findViewById(R.id.ic_title))
				.setText("接收消息提醒");
		((ImageView) receiveLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_msg_receive);
		receiveSwitch = (SlipButton) receiveLayout
				.findViewById(R.id.security_switch);
		receiveSwitch.setVisibility(View.VISIBLE);
		receiveSwitch.setOnSlipListener(new SettingSwitchListener(this));
		receiveLayout.setOnClickListener(new ShieldStateClickListener(this));

		vibrateLayout = (RelativeLayout) findViewById(R.id.title_vibrate);
		vibrateLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		vibrateLayout.findViewById(R.id.ic_text_bot).setVisibility(View.GONE);
		((TextView) vibrateLayout.findViewById(R.id.ic_title)).setText("震动提醒");
		((ImageView) vibrateLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_msg_vibrate);
		vibrateSwitch = (SlipButton) vibrateLayout
				.findViewById(R.id.security_switch);
		vibrateSwitch.setVisibility(View.VISIBLE);
		vibrateSwitch.setOnSlipListener(new SettingSwitchListener3(this));
		vibrateLayout.setOnClickListener(new VibrateClickListener(this));

		soundLayout = (RelativeLayout) findViewById(R.id.title_sound);
		soundLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		soundLayout.findViewById(R.id.ic_text_bot).setVisibility(View.GONE);
		((TextView) soundLayout.findViewById(R.id.ic_title)).setText("声音提醒");
		((ImageView) soundLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_msg_sound);
		soundSwitch = (SlipButton) soundLayout.findViewById(R.id.security_switch);
		soundSwitch.setVisibility(View.VISIBLE);
		soundSwitch.setOnSlipListener(new RingSwitchListener(this));
		soundLayout.setOnClickListener(new RingClickListener(this));


		oneKeyLoginLayout = (RelativeLayout) findViewById(R.id.title_hint_login);
		oneKeyLoginLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		oneKeyLoginLayout.findViewById(R.id.ic_text_bot).setVisibility(
				View.VISIBLE);
		((TextView) oneKeyLoginLayout.findViewById(R.id.ic_title))
				.setText("接收一键登录提醒");
		((TextView) oneKeyLoginLayout.findViewById(R.id.ic_text_bot))
				.setText("若手机号泄漏,关闭可防止恶意骚扰");
		((ImageView) oneKeyLoginLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_login_alert);
		oneKeyLoginSwitch = (SlipButton) oneKeyLoginLayout
				.findViewById(R.id.security_switch);
		oneKeyLoginSwitch.setVisibility(View.VISIBLE);
		oneKeyLoginSwitch.setOnSlipListener(new NotifySwitchListener(this));
		oneKeyLoginLayout.setOnClickListener(new ToggleValueClickListener(
				TXZMsgSetting.this));

		privateMsgLayout = (RelativeLayout) findViewById(R.id.title_hint_pri_msg);
		privateMsgLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		privateMsgLayout.findViewById(R.id.ic_text_bot).setVisibility(View.VISIBLE);
		((TextView) privateMsgLayout.findViewById(R.id.ic_title)).setText("接收私信提醒");
		((TextView) privateMsgLayout.findViewById(R.id.ic_text_bot)).setText("当收到新私信时，会有消息提醒");
		((ImageView) privateMsgLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_pri_msg);
		privateMsgSwitch = (SlipButton) privateMsgLayout
				.findViewById(R.id.security_switch);
		privateMsgSwitch.setVisibility(View.VISIBLE);
		privateMsgSwitch.setOnSlipListener(new SecondSwitchListener(this));
		privateMsgLayout.setOnClickListener(new ShieldToggleClickListener(TXZMsgSetting.this));

		inviteLayout = (RelativeLayout) findViewById(R.id.inviteLayout);
		// Only this row's clicks go to this activity's onClick; its switch slides go to
		// SettingSwitchListener2.
		inviteLayout.setOnClickListener(this);
		inviteLayout.findViewById(R.id.ic_text).setVisibility(View.GONE);
		inviteLayout.findViewById(R.id.ic_text_bot).setVisibility(
				View.VISIBLE);
		((TextView) inviteLayout.findViewById(R.id.ic_title))
				.setText("接收G问邀请提醒");
		((TextView) inviteLayout.findViewById(R.id.ic_text_bot))
				.setText("当收到G问问题邀请时，会收到提醒");
		((ImageView) inviteLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_gask_invite);
		inviteSwitch = (SlipButton) inviteLayout.findViewById(R.id.security_switch);
		inviteSwitch.setVisibility(View.VISIBLE);
		inviteSwitch.setOnSlipListener(new SettingSwitchListener2(TXZMsgSetting.this));
		

		timeRangeLayout = (RelativeLayout) findViewById(R.id.title_recv_time);
		timeRangeLayout.findViewById(R.id.ic_text_bot).setVisibility(View.GONE);
		((TextView) timeRangeLayout.findViewById(R.id.ic_title))
				.setText("设置提醒时段");
		((ImageView) timeRangeLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.ic_msg_time);
		// The time range and block rows have no switch; each only opens further UI through its
		// click listener.
		timeRangeLayout.setOnClickListener(new TimeAreaPickerClickListener(this));

		blockLayout = (RelativeLayout) findViewById(R.id.title_block_set);
		blockLayout.findViewById(R.id.ic_text_bot).setVisibility(View.GONE);
		((TextView) blockLayout.findViewById(R.id.ic_title)).setText("设置消息屏蔽");
		((ImageView) blockLayout.findViewById(R.id.ic_arrow))
				.setImageResource(R.drawable.shield_setting);
		blockLayout.setOnClickListener(new BlockListOpenListener(this));

		// Without cached settings, loadSettings fetches them from the server and the time strings
		// keep their defaults. With a cache, only the hour prefix of each bound is kept.
		MessageBundle settings = AppConfigManager.getUserBlackWhite(this);
		if (settings == null) {
			loadSettings();
		} else {
			// The cache keeps the server's Recvstart and Recvend ("08:00:00"); their hours are used.
			startTime = settings.getCategory().substring(0, 2);
			endTime = settings.getSummary().substring(0, 2);
			// Must follow the substring steps so that startHour and endHour match the cached
			// strings.
			parseTimeRange();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// refreshSwitches needs every layout and switch found in onCreate, which has always run
		// before onResume; the switches are redrawn on each return to the screen.
		refreshSwitches();
	}

	@Override
	public void refresh(Object... params) {
		// params[0] carries the result type as text, and params[1] carries the message for types
		// -1 and -2. The progress dialog is hidden for every type.
		int handleType = Integer.parseInt(params[0].toString());
		hideProgressDialog();
		// Type 8 confirms that the receive time range was saved: the time dialog, if open, is
		// closed and a toast is shown.
		if (handleType == 8) {

			if (timeDialog != null) {
				timeDialog.dismiss();
			}
			// refresh timeSet view
			Toast.makeText(this, "设置接收消息时间成功", Toast.LENGTH_SHORT).show();
		}
		if (handleType == -1) {

			showErrorDialog(this, params[1].toString());

		}
		if (handleType == -2) {
			// Type -2 shows a relogin dialog that cannot be cancelled. Its OK button starts
			// TXZMainActivity, built on the application context, with tab 2; an exception while
			// showing the dialog is dropped.
			Intent intent = new Intent(AkApplication.getApp(),
					TXZMainActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("tab", 2);
			intent.putExtras(bundle);
			String msg = params[1].toString();
			try {
				new AlertDialog.Builder(this).setCancelable(false)
						.setTitle(R.string.tip_relogin).setMessage(msg)
						.setPositiveButton(android.R.string.ok, new StartIntentClickListener(this, intent)).create()
						.show();
			} catch (Exception e) {
			}
		}

	}

}
