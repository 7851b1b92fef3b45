/*
 * Settings screen for message reminders. It shows rows for sound, vibrate, ring, net-down, push
 * login, blocking and unbinding, and sends each click to a listener class that receives this
 * activity. The receive switch and key toggles run through switchMsgReceive and switchKey, which
 * show progressDialog2 and wait for asynchronous callbacks. Server results come back through
 * handleMessage as a type code. onCreate binds the views and loads the receive time window, and
 * onResume then redraws every switch from preferences, the app settings and the push login key.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.AppSettings;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.ManagedKey;
import com.mirovik.sdaccountkey.keymanage.keys.PushLoginKey;

/**
 * Message remind setting activity.
 */
public class AkMsgSetting extends BasePreference {

	private ImageView soundIcon;
	private RelativeLayout soundLayout;
	private TextView soundLabel;

	ImageView vibrateIcon;

	ImageView ringIcon;
	private RelativeLayout ringLayout;
	private TextView ringLabel;

	ImageView netDownIcon;
	private RelativeLayout netDownLayout;
	private TextView netDownLabel;
	private ImageView pushLoginIcon;

	private final int maxHour = 23;
	private final int soundMode = 1;
	private final int vibrateMode = 2;
	private final int ringMode = 4;
	private final int netDownMode = 7;
	private final int pushLoginMode = 10;
	private final int allMode = 12;

	Context context;
	ProgressDialog progressDialog2 = null;
	int hour;
	int minute;
	/**
	 * These defaults stay in effect when the message manager has no app settings yet, because
	 * onCreate then skips loading the times.
	 */
	String startTime = "00";
	String endTime = "24";

	Dialog dialog = null;
	/**
	 * Receives results on the main thread and forwards them to this activity; the details are in
	 * MsgSettingHandler.
	 */
	Handler handler = new MsgSettingHandler(this);

	/**
	 * Show a progress dialog and switch the message receiving on or off.
	 */
	static void switchMsgReceive(AkMsgSetting setting, Context context, boolean enable) {
		// Each call replaces progressDialog2 with a new dialog; clearProgressDialog only drops the
		// reference and does not dismiss anything.
		setting.progressDialog2 = new ProgressDialog(context);
		setting.progressDialog2.setMessage(setting.getResources().getString(2131362031));
		setting.progressDialog2.show();
		// The receive switch uses inverted state codes: enabling sends 0 and disabling sends 1.
		int state = enable ? 0 : 1;
		AccountKeyHelper.getInstance().setReceiveSwitch(context, state,
				new MsgReceiveSwitchCallback(setting, enable));
	}

	/**
	 * Show a progress dialog and switch the named key on or off.
	 */
	static void switchKey(AkMsgSetting setting, String keyName, boolean enable) {
		setting.progressDialog2 = new ProgressDialog(setting.context);
		setting.progressDialog2.setMessage(setting.getResources().getString(2131362031));
		setting.progressDialog2.show();
		ManagedKey key = KeyManager.getInstance((Context) null).getKey(keyName);
		// The callback gets the key name, the requested state and the key itself, so it can act on
		// that key when the change finishes.
		key.setEnabled(enable, new KeySwitchCallback(setting, keyName, enable, key));
	}

	/**
	 * Parse the start and end time settings. invoked by <code>onCreate</code>
	 */
	final void loadTimeSetting() {
		// The start value goes into hour and the end value into minute, each with one leading "0"
		// removed first. For example "08" and "24" give hour 8 and minute 24, and "00" becomes
		// "0", which gives 0.
		try {
			if (startTime.startsWith("0")) {
				hour = Integer.parseInt(startTime.substring(1));
			} else {
				hour = Integer.parseInt(startTime);
			}
			if (endTime.startsWith("0")) {
				minute = Integer.parseInt(endTime.substring(1));
			} else {
				minute = Integer.parseInt(endTime);
			}
		} catch (Exception ex) {
			// Any failure, including a null time string or a non-numeric one, resets the fields to
			// 0 and 24, the same as the "00" and "24" defaults.
			hour = 0;
			minute = 24;
		}
	}

	/**
	 * refresh the switches state
	 */
	final void refreshSwitches() {
		AppSettings setting = AkApplication.msgManager.getAppSettings();

		// Rows are active when settings are missing or their state is "0"; any other state greys
		// out the reminder rows and disables them.
		boolean accountMode = setting == null
				|| setting.state.equals("0") ? true
				: false;
		if (accountMode) {
			// soundIcon gets the true-state icon whatever the stored preference is. The
			// soundLayout enabled here is the row bound to relalayer_rem_vibrate in onCreate.
			soundIcon.setBackgroundResource(2130837832);
			soundLabel.setTextColor(Color.parseColor("#353535"));
			soundLayout.setClickable(true);
			soundLayout.setEnabled(true);

			// Each preference chooses between the two icons of this branch; a missing key reads as
			// true.
			boolean vibrate = PreferenceUtil.getBoolean("msg_setting_iszd", true);

			if (vibrate) {
				vibrateIcon.setBackgroundResource(2130837832);
			} else {
				vibrateIcon.setBackgroundResource(2130837830);
			}
			ringLabel.setTextColor(Color.parseColor("#353535"));
			ringLayout.setClickable(true);
			ringLayout.setEnabled(true);

			boolean ring = PreferenceUtil.getBoolean("msg_set_ring", true);
			if (ring) {
				ringIcon.setBackgroundResource(2130837832);
			} else {
				ringIcon.setBackgroundResource(2130837830);
			}
			netDownLabel.setTextColor(Color.parseColor("#353535"));
			netDownLayout.setClickable(true);
			netDownLayout.setEnabled(true);

			boolean netDown = PreferenceUtil.getBoolean("msg_setting_isnetdown", true);
			if (netDown) {
				netDownIcon.setBackgroundResource(2130837832);
			} else {
				netDownIcon.setBackgroundResource(2130837830);
			}
		} else {
			// In the greyed branch a second pair of icons is used, so the stored on/off state
			// stays visible while the row cannot be clicked.
			soundIcon.setBackgroundResource(2130837830);
			soundLabel.setTextColor(Color.parseColor("#999999"));
			soundLayout.setClickable(false);
			soundLayout.setEnabled(false);
			boolean vibrate = PreferenceUtil.getBoolean("msg_setting_iszd", true);
			if (vibrate) {
				vibrateIcon
						.setBackgroundResource(2130837833);
			} else {
				vibrateIcon
						.setBackgroundResource(2130837831);
			}
			ringLabel.setTextColor(Color.parseColor("#999999"));
			ringLayout.setClickable(false);
			ringLayout.setEnabled(false);
			boolean ring = PreferenceUtil.getBoolean("msg_set_ring", true);
			if (ring) {
				ringIcon.setBackgroundResource(2130837833);
			} else {
				ringIcon.setBackgroundResource(2130837831);
			}
			netDownLabel.setTextColor(Color.parseColor("#999999"));
			netDownLayout.setClickable(false);
			netDownLayout.setEnabled(false);
			boolean netDown = PreferenceUtil.getBoolean("msg_setting_isnetdown", true);
			if (netDown) {
				netDownIcon
						.setBackgroundResource(2130837833);
			} else {
				netDownIcon
						.setBackgroundResource(2130837831);
			}
		}

		// Push login is drawn after both branches, so it never depends on the account mode; an
		// enabled key shows the true-state icon.
		PushLoginKey pushLoginKey = (PushLoginKey) KeyManager.getInstance((Context) null).getKey(
				"pushlogin_key_pref");
		boolean pushLogin = pushLoginKey.isDisabled();

		if (!pushLogin) {
			pushLoginIcon.setBackgroundResource(2130837832);
		} else {
			pushLoginIcon.setBackgroundResource(2130837830);
		}
	}

	static void clearProgressDialog(AkMsgSetting setting) {
		setting.progressDialog2 = null;
	}

	/**
	 * Invoked when any message received.
	 */
	@Override
	public final void handleMessage(Object... o) {
		int handlertype = Integer.parseInt(o[0].toString());

		// The progress dialog is dismissed before any type is checked, so every result ends the
		// wait, including types not handled below.
		dismissProgress();

		if (handlertype == 9) {
			int errorcode = Integer.valueOf(o[1].toString());
		}
		if (handlertype == 8) {
			// The time dialog may not exist if the time was set some other way, so it is checked
			// before being dismissed.
			if (dialog != null)
				dialog.dismiss();
			Toast.makeText(this, "设置接收消息时间成功", Toast.LENGTH_SHORT).show();
		}
		// when any other error message received.
		if (handlertype == -1) {
			String errormsg = o[1].toString();
			try {
				// The alert cannot be cancelled, so the user must press OK, which runs
				// MsgSettingErrorOkListener; if showing the alert throws, the error is dropped.
				new AlertDialog.Builder(this).setCancelable(false)
						.setTitle(R.string.app_error_tip)
						.setMessage(errormsg)
						.setPositiveButton(android.R.string.ok, new MsgSettingErrorOkListener(this))
						.create().show();
			} catch (Exception ex) {
			}
		}
		if (handlertype == -2) {
			// Type -2 prepares an intent to AkMainTabActivity with tab 2, and the OK listener uses
			// it after the user accepts the message.
			final Intent it = new Intent(AkApplication.getAppContext(),
					AkMainTabActivity.class);
			Bundle b = new Bundle();
			b.putInt("tab", 2);
			it.putExtras(b);
			String errormsg = o[1].toString();
			try {
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setTitle(R.string.app_error_tip)
						.setMessage(errormsg)
						.setPositiveButton(android.R.string.ok,
								new MsgSettingLockedOkListener(this, it))
						.create().show();
			} catch (Exception ex) {
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbs_setting_ak);

		context = this;
		((Button) findViewById(2131165350))
				.setOnClickListener(new BackClickListener(this));

		((TextView) findViewById(R.id.main_title_text))
				.setText(R.string.bbs_msg_setting_title);

		soundIcon = (ImageView) findViewById(R.id.img_rem_sound);

		((RelativeLayout) findViewById(R.id.relalayer_rem_sound))
				.setOnClickListener(new MsgSettingSoundListener(this));

		soundLabel = (TextView) findViewById(R.id.txt_rem_sound);

		vibrateIcon = (ImageView) findViewById(R.id.img_rem_vibrate);

		// The vibrate row is stored in soundLayout, so enabling and disabling soundLayout in
		// refreshSwitches acts on the vibrate row.
		soundLayout = (RelativeLayout) findViewById(R.id.relalayer_rem_vibrate);
		soundLayout.setOnClickListener(new MsgSettingVibrateListener(this));

		ringLabel = (TextView) findViewById(R.id.txt_rem_ring);
		ringIcon = (ImageView) findViewById(R.id.img_rem_ring);

		ringLayout = (RelativeLayout) findViewById(R.id.relalayer_rem_ring);
		ringLayout.setOnClickListener(new MsgSettingRingListener(this));

		netDownLabel = (TextView) findViewById(R.id.txt_rem_net_down);
		netDownIcon = (ImageView) findViewById(R.id.img_rem_net_down);

		netDownLayout = (RelativeLayout) findViewById(R.id.relalayer_rem_net_down);
		netDownLayout.setOnClickListener(new MsgSettingNetDownListener(this));

		pushLoginIcon = (ImageView) findViewById(R.id.img_rem_push_login);
		((RelativeLayout) findViewById(R.id.relalayer_rem_push_login))
				.setOnClickListener(new MsgSettingPushLoginListener(this));

		((RelativeLayout) findViewById(R.id.relalayer_setting_block))
				.setOnClickListener(new MsgSettingBlockListener(this));

		((RelativeLayout) findViewById(R.id.relalayer_rem_cancel_binding))
				.setOnClickListener(new MsgSettingCancelBindingListener(this));
		// Without app settings the screen only shows progress and keeps the default times; once
		// settings exist, the start and end times are read and parsed into hour and minute.
		if (AkApplication.msgManager.getAppSettings() == null) {
			showProgress(this);
		} else {
			boolean accountMode = AkApplication.msgManager.getAppSettings().state
					.equals("0") ? true : false;
			startTime = AkApplication.msgManager.getStartTime();
			endTime = AkApplication.msgManager.getEndTime();
			loadTimeSetting();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The switches are redrawn on every resume, which by the Activity lifecycle comes after
		// onCreate has bound all the views refreshSwitches uses.
		refreshSwitches();
	}

}
